package chat;

import activity.ItemActionListener;
import activity.ItemClickListener;

/**
 * Listener of the conversation list: onItemAction deletes a conversation (the row's edit button),
 * onItemClick2 opens it (a tap on the row).
 */
public interface MessageListener extends ItemActionListener, ItemClickListener {
}
