/*
 * One hard-coded integer layout identifier held as a compile-time constant.
 */
package app.ui.ids;

public abstract class LayoutIds {
	public static final int itemLayoutId = 2130903043;
}
