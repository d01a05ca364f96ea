/*
 * Package-private contract for objects that expose a string primary key.
 */
package com.valsania.datastruct;

interface KeyValuePersistentInterface {
	public String getPrimaryKey();
}
