package app.dialog.callback;

import android.widget.AdapterView;

/**
 * Called with the list, the row, its position and id when an item of a dialog's list is picked.
 */
public interface ItemClickListener extends AdapterView.OnItemClickListener {
}
