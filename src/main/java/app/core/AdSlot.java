/*
 * Abstract base giving subclasses a shared AdData field, initially null.
 */
package app.core;

public abstract class AdSlot {
    protected AdData adData = null;
}
