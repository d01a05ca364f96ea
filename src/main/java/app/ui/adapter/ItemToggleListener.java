/*
 * Callback receiving the list position of a row whose toggle was clicked.
 */
package app.ui.adapter;

public interface ItemToggleListener {
  void onToggleClick(int position);
}
