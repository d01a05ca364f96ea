/*
 * Holds a single compile-time int constant; being abstract, the class cannot be instantiated
 * directly.
 */
package app.resources;

public abstract class ResourceIds {

    public static final int firstId = 2130968996;


}
