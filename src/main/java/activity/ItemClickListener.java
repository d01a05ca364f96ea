/*
 * Single-method callback interface that passes an int index to its implementer.
 */
package activity;

public interface ItemClickListener {
    public void onItemClick2(int index);
}
