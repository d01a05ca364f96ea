package app.group;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import app.util.AppUtils;
import com.valsania.datastruct.UserGroup;
import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;

import java.util.ArrayList;

import activity.ItemClickListener;

/**
 * Lists the user's groups. A tap on a row's remove button reaches listener.onItemClick2 with that
 * row's current position.
 */
public class GroupAdapter extends ArrayAdapter {
    private final Context context;
    private int layoutId;
    private ArrayList items;
    private ItemClickListener listener= null;

    private class GroupViewHolder {
        public ImageView groupImage;
        public TextView nameText;
        public TextView descText;
        public TextView countText;
        public ImageView unreadBadge;
        public TextView unreadText;
        public TextView lastMessageText;
        public ImageButton removeButton;
        public ImageView removedIcon;
    }

    public GroupAdapter(Context context, ArrayList items, int layoutId, ItemClickListener listener) {
        super(context, layoutId, items);
        this.context = context;
        this.layoutId = layoutId;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        try {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            UserGroup userGroup = (UserGroup)items.get(position);
            GroupViewHolder holder = null;
            if (view == null) {
                view = inflater.inflate(layoutId, parent, false);
                holder = new GroupViewHolder();
                holder.groupImage        = view.findViewById(R.id.groupImg);
                holder.nameText          = view.findViewById(R.id.groupNameText);
                holder.unreadBadge       = view.findViewById(R.id.newBadge);
                holder.unreadText        = view.findViewById(R.id.unreadMsgText);
                holder.lastMessageText   = view.findViewById(R.id.lastMsgText);
                holder.removeButton      = view.findViewById(R.id.removeButton);
                holder.descText          = view.findViewById(R.id.descText);
                holder.countText         = view.findViewById(R.id.countText);
                holder.removedIcon         = view.findViewById(R.id.removedIcon);

                // The click listener is attached only when the row is inflated. It reads the
                // position from the button's tag at click time, not from this call.
                if(holder.removeButton != null) {
                    holder.removeButton.setTag(position);
                    holder.removeButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if(listener != null) {
                                listener.onItemClick2((Integer) view.getTag());
                            }
                        }});
                }
                view.setTag(holder);
            } else {
                holder = (GroupViewHolder) view.getTag();
                // A reused row keeps the listener from when it was inflated. The tag must be
                // refreshed here, or a click would report the row's earlier position.
                if(holder.removeButton != null) {
                    holder.removeButton.setTag(position);
                }
            }

            // Group info is fetched only when missing and cached on the item, so later binds skip
            // the lookup. It can still be null afterwards, and every use below checks for that.
            if(userGroup.data == null) {
                userGroup.data = ERApplication.getServiceHub().chatDb.getGroupInfo(userGroup.group_id);
            }
            if (holder.groupImage != null) {
                if (userGroup.data != null && !AppUtils.isEmptyString(userGroup.data.image_thumb_url)) {
                    ERApplication.getServiceHub().imageLoader.displayImage(userGroup.data.image_thumb_url, holder.groupImage);
                } else {
                    holder.groupImage.setImageDrawable(null);
                }
            }
            if (holder.nameText != null) {
                if (userGroup.data != null) {
                    holder.nameText.setText(userGroup.data.group_nm);
                }
            }

            if (holder.descText != null) {
                if(userGroup.data != null){
                    holder.descText.setText(userGroup.data.group_desc);
                }else{
                    holder.descText.setText("");
                }
            }

            // unread message count
            if (holder.unreadBadge != null) {
                if (userGroup.unreadmsg_cnt > 0) {
                    holder.unreadBadge.setVisibility(View.VISIBLE);
                } else {
                    holder.unreadBadge.setVisibility(View.GONE);
                }
            }

            // group user count
            if (holder.countText != null) {
                if(userGroup.data != null){
                    // Shows current over maximum members. For example, 12 of 50 gives "12/50".
                    holder.countText.setText(String.format("%d/%d", userGroup.data.cur_user_cnt, userGroup.data.max_user_cnt));
                }else{
                    holder.countText.setText("");
                }
            }

            // group description
            if (holder.descText != null) {
                if(userGroup.data != null){
                    holder.descText.setText(userGroup.data.group_desc);
                }else{
                    holder.descText.setText("");
                }
            }

            // unread message
            if (holder.unreadText != null) {
                if (userGroup.unreadmsg_cnt > 0) {
                    // For example, 3 unread messages give "3 " followed by the unread string.
                    String desc = String.format("%d %s", userGroup.unreadmsg_cnt, context.getResources().getString(R.string.unread));
                    holder.unreadText.setText(desc);
                } else {
                    holder.unreadText.setText("");
                }

            }

            // last message
            if(holder.lastMessageText != null) {
                // A non-empty draft takes priority over the last message. It is shown after the
                // draft label in brackets, e.g. "[label]hello".
                if(!TextUtils.isEmpty(userGroup.draft)){
                    String draftDesc = String.format("[%s]%s", view.getResources().getString(R.string.draft), userGroup.draft);
                    holder.lastMessageText.setText(draftDesc);
                }else if(!TextUtils.isEmpty(userGroup.last_msg)){
                    holder.lastMessageText.setText(userGroup.last_msg);
                }else{
                    holder.lastMessageText.setText("");
                }
            }

            if(holder.removeButton != null) {
                // Both flags must equal 1. The removed icon below uses the same test, so the
                // button and the icon always appear together.
                if(userGroup.removed == 1 && userGroup.remove_sync_flag == 1){
                    holder.removeButton.setVisibility(View.VISIBLE);
                }else{
                    holder.removeButton.setVisibility(View.GONE);
                }
            }

            if(holder.removedIcon != null) {
                if(userGroup.removed == 1 && userGroup.remove_sync_flag == 1){
                    holder.removedIcon.setVisibility(View.VISIBLE);
                }else{
                    holder.removedIcon.setVisibility(View.GONE);
                }
            }

        } catch (Exception e) {
            AppUtils.logException(e);
        }
        return view;
    }
}
