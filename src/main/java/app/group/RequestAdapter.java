/*
 * Binds a list of GroupRequest items into list rows for an ArrayAdapter. getView inflates the
 * given layout only when there is no row to recycle. It caches the row's child views in a
 * RequestViewHolder stored as the view tag, then fills each cached view from the request at that
 * position. Each child view is optional, so layouts that lack some of the ids still bind. On every
 * bind each present view is rewritten, cleared or hidden, so a recycled row does not keep the
 * previous request's content.
 */
package app.group;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.util.AppUtils;
import com.valsania.datastruct.GroupRequest;
import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;

import java.util.ArrayList;

public class RequestAdapter extends ArrayAdapter {
    private final Context context;
    private int layoutId;
    private ArrayList items;

    /**
     * Holds the row's child views so findViewById runs once per inflated row rather than on every
     * bind; a field is null when the layout lacks that id.
     */
    private class RequestViewHolder {
        public ImageView avatarImage;
        public TextView nameText;
        public ImageView inviterImage;
        public TextView inviterNameText;
        public ImageView groupImage;
        public TextView groupNameText;
        public TextView requestDescText;
        public ImageView newBadge;
    }

    public RequestAdapter(Context context, ArrayList items, int layoutId) {
        super(context, layoutId, items);
        this.context = context;
        this.layoutId = layoutId;
        this.items = items;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        try {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            GroupRequest requestInfo = (GroupRequest)items.get(position);
            // The description is recomputed with the current context and written back onto the
            // item on every bind, not only the first time.
            requestInfo.request_desc = requestInfo.parse_request_desc(context);
            RequestViewHolder holder = null;
            // A null view means there is nothing to recycle, so the layout is inflated with
            // attachToRoot false and the caller adds the returned view to the parent. A non-null
            // view is expected to carry a RequestViewHolder tag from an earlier inflation.
            if (view == null) {
                view = inflater.inflate(layoutId, parent, false);
                holder = new RequestViewHolder();
                holder.avatarImage = view.findViewById(R.id.userImg);
                holder.nameText = view.findViewById(R.id.userNameText);
                holder.inviterImage = view.findViewById(R.id.inviterImg);
                holder.inviterNameText = view.findViewById(R.id.inviterNameText);
                holder.groupImage = view.findViewById(R.id.groupImg);
                holder.requestDescText = view.findViewById(R.id.requestDescText);
                // The group name goes into the view with id descText, while the description uses
                // requestDescText.
                holder.groupNameText = view.findViewById(R.id.descText);
                holder.newBadge = view.findViewById(R.id.newBadge);

                view.setTag(holder);
            } else {
                holder = (RequestViewHolder) view.getTag();
            }

            if (holder.avatarImage != null) {
                // req_type 0 shows the sender's thumbnail, or the default avatar when the sender
                // or its URL is missing. Any other type shows the voice drawable.
                if (requestInfo.req_type == 0) {
                    if(requestInfo.sender != null){
                        if (AppUtils.isEmptyString(requestInfo.sender.image_thumb_url)) {
                            holder.avatarImage.setImageResource(R.drawable.ic_default_avatar);
                        } else {
                            ERApplication.getServiceHub().imageLoader.displayImage(requestInfo.sender.image_thumb_url, holder.avatarImage);
                        }
                    }else{
                        holder.avatarImage.setImageResource(R.drawable.ic_default_avatar);
                    }
                } else {
                    holder.avatarImage.setImageResource(R.drawable.voice);
                }
            }

            if (holder.inviterImage != null) {
                // always show image if inviter id > 0
                if(requestInfo.inviter != null){
                    holder.inviterImage.setVisibility(View.VISIBLE);
                    if (AppUtils.isEmptyString(requestInfo.inviter.image_thumb_url)) {
                        holder.inviterImage.setImageResource(R.drawable.ic_default_avatar);
                    } else {
                        ERApplication.getServiceHub().imageLoader.displayImage(requestInfo.inviter.image_thumb_url, holder.inviterImage);
                    }
                }else if(requestInfo.inviter_id > 0){
                    holder.inviterImage.setImageResource(R.drawable.ic_default_avatar);
                    holder.inviterImage.setVisibility(View.VISIBLE);
                }else{
                    holder.inviterImage.setVisibility(View.GONE);
                }
            }

            if (holder.nameText != null) {
                if (requestInfo.req_type == 0) {
                    if(requestInfo.sender != null)
                        holder.nameText.setText(requestInfo.sender.nick_nm);
                    else
                        holder.nameText.setText("");
                } else {
                    holder.nameText.setText("");
                }
            }
            if (holder.inviterNameText != null) {
                if (requestInfo.inviter == null) {
                    holder.inviterNameText.setVisibility(View.GONE);
                    holder.inviterNameText.setText("");
                } else {
                    holder.inviterNameText.setVisibility(View.VISIBLE);
                    holder.inviterNameText.setText(requestInfo.inviter.nick_nm);
                }
            }

            if (holder.groupImage != null) {
                if (requestInfo.data != null && !AppUtils.isEmptyString(requestInfo.data.image_thumb_url)) {
                    ERApplication.getServiceHub().imageLoader.displayImage(requestInfo.data.image_thumb_url, holder.groupImage);
                } else {
                    // Clearing the drawable stops a recycled row from showing another group's
                    // image.
                    holder.groupImage.setImageDrawable(null);
                }
            }
            if (holder.groupNameText != null) {
                if (requestInfo.data != null) {
                    holder.groupNameText.setText(requestInfo.data.group_nm);
                } else {
                    holder.groupNameText.setText("");
                }
            }

            if (holder.requestDescText != null) {
                holder.requestDescText.setText(requestInfo.request_desc);
            }

            if (holder.newBadge != null) {
                if (requestInfo.is_new) {
                    holder.newBadge.setVisibility(View.VISIBLE);
                } else {
                    holder.newBadge.setVisibility(View.GONE);
                }
            }

        } catch (Exception e) {
            // Any exception while binding is only logged, and the row is returned as far as it was
            // filled.
            AppUtils.logException(e);
        }
        return view;
    }
}
