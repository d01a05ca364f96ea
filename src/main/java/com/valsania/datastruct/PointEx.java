/*
 * Mutable pair of an int x and a long y, with no behavior.
 */
package com.valsania.datastruct;

public class PointEx {
	public int x;
	public long y;
}
