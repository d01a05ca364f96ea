package adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import activity.ItemClickListener;
import activity.UserListAdapter;
import chat.MessageListener;

import com.valsania.datastruct.UserInfo;

import java.util.ArrayList;

/**
 * Conversation list of MessageActivity: one row per pal (name, last message or draft, unread
 * count) as bound by UserListAdapter. A tap on a row opens the conversation; in edit mode the
 * row's edit button deletes it.
 */
public class MessageAdapter extends UserListAdapter {
    public static final String STATE_EDITING = "message_adapter_editing";

    private final ArrayList<UserInfo> users;
    private final MessageListener listener;

    public MessageAdapter(Context context, ArrayList<UserInfo> users, int layoutId, final MessageListener listener) {
        // UserListAdapter reports its edit button through onItemClick2; here it is the delete action.
        super(context, users, layoutId, new ItemClickListener() {
            @Override
            public void onItemClick2(int index) {
                listener.onItemAction(index);
            }
        });
        this.users = users;
        this.listener = listener;
    }

    @Override
    public View getView(final int position, View rowView, ViewGroup parent) {
        View row = super.getView(position, rowView, parent);
        if (row != null) {
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick2(position);
                }
            });
        }
        return row;
    }

    /**
     * Keeps the edit mode of the rows across a configuration change.
     */
    public void saveState(Bundle outState) {
        if (outState == null) return;
        boolean editing = false;
        for (UserInfo user : users) {
            editing |= user.editing;
        }
        outState.putBoolean(STATE_EDITING, editing);
    }

    public void restoreState(Bundle savedState) {
        if (savedState == null || !savedState.containsKey(STATE_EDITING)) return;
        boolean editing = savedState.getBoolean(STATE_EDITING);
        for (UserInfo user : users) {
            user.editing = editing;
        }
        notifyDataSetChanged();
    }
}
