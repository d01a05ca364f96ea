/*
 * Abstract supplier whose subclasses return some value from get.
 */
package data.source;

public abstract class ValueSource {

    public abstract Object get();

}
