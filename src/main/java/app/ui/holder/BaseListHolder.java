/*
 * Abstract ViewHolderBase subclass adding only a no-argument constructor.
 */
package app.ui.holder;

public abstract class BaseListHolder extends ViewHolderBase {
	public BaseListHolder() {
		super();
	}
}
