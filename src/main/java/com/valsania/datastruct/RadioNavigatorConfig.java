/*
 * Empty class with no fields or methods.
 */
package com.valsania.datastruct;

public class RadioNavigatorConfig {
}
