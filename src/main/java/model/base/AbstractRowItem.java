/*
 * Abstract base for row items that implements IoSupplier without adding members.
 */
package model.base;

import util.unchecked.IoSupplier;

public abstract class AbstractRowItem implements IoSupplier {
}
