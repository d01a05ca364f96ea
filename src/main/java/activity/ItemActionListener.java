/*
 * Callback receiving an item's position; SelectableGridAdapter calls it from edit buttons.
 */
package activity;

public interface ItemActionListener {
    public void onItemAction(int index);
}
