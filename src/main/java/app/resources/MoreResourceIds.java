/*
 * Holds a single compile-time int constant; being abstract, the class cannot be instantiated
 * directly.
 */
package app.resources;

public abstract class MoreResourceIds {

    public static final int secondId = 2132083951;


}
