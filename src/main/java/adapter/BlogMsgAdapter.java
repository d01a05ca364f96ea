/*
 * Binds each BlogActionMsg of a list to a row layout, keeping the row's looked-up views in a
 * ViewHolder stored as the row's tag so recycled rows skip findViewById. getView fills the
 * reviewer, time and blog part directly and gets the action text from describeAction. The list
 * read here is the same one handed to ArrayAdapter, so the super class's count and this class's
 * get(position) always refer to one list.
 */
package adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.valsania.datastruct.BlogActionMsg;
import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;

import java.util.ArrayList;

import activity.ItemActionListener;

/**
 * Rows of the blog notification list: who acted (avatar, nickname), what they did (a comment, a
 * voice comment, a like or a dislike), when, and the blog it was about (its thumbnail, or its
 * text when it has no image). A message in editing mode shows its action button, which reports
 * the row position to the listener.
 */
public class BlogMsgAdapter extends ArrayAdapter<BlogActionMsg> {
    private final Activity activity;
    /**
     * Rows are read from this list by position in getView; it is the list ArrayAdapter counts, so
     * it must not be swapped for another.
     */
    private final ArrayList<BlogActionMsg> messages;
    private final int layoutResId;
    private final ItemActionListener listener;

    /**
     * layoutResId must contain every view id that getView looks up, because the holder's views are
     * used without null checks.
     */
    public BlogMsgAdapter(Activity activity, ArrayList<BlogActionMsg> messages, int layoutResId, ItemActionListener listener) {
        super(activity, layoutResId, messages);
        this.activity = activity;
        this.messages = messages;
        this.layoutResId = layoutResId;
        this.listener = listener;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A row is inflated only when the list offers no recycled one; the holder built for it is
        // reused by every later bind of that row.
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(layoutResId, parent, false);
            holder = new ViewHolder();
            holder.imgAvatar = convertView.findViewById(R.id.img_msg_avatar);
            holder.txtName = convertView.findViewById(R.id.txt_msg_name);
            holder.txtAction = convertView.findViewById(R.id.txt_msg_action);
            holder.txtDate = convertView.findViewById(R.id.txt_msg_date);
            holder.imgBlog = convertView.findViewById(R.id.img_msg_blog);
            holder.txtBlog = convertView.findViewById(R.id.txt_msg_blog);
            holder.btnAction = convertView.findViewById(R.id.btn_msg_action);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Every view below is set on each bind, visibility included, because a recycled row may
        // still show another message.
        BlogActionMsg msg = messages.get(position);

        ERApplication.getServiceHub().imageLoader.displayImage(msg.reviewer_image_thumb_url, holder.imgAvatar, R.drawable.ic_launcher);
        holder.txtName.setText(msg.reviewer_nicknm);
        holder.txtAction.setText(describeAction(msg));
        holder.txtDate.setText(msg.update_time);

        // Both branches set both visibilities, so a recycled row never shows the thumbnail and the
        // text together; without a thumbnail the text is the blog's own content only when
        // blog_content_type is 0, and the media label for any other type.
        if (!TextUtils.isEmpty(msg.blog_image_thumb_url)) {
            holder.imgBlog.setVisibility(View.VISIBLE);
            holder.txtBlog.setVisibility(View.GONE);
            ERApplication.getServiceHub().imageLoader.displayImage(msg.blog_image_thumb_url, holder.imgBlog);
        } else {
            holder.imgBlog.setVisibility(View.GONE);
            holder.txtBlog.setVisibility(View.VISIBLE);
            holder.txtBlog.setText(msg.blog_content_type == 0 ? msg.blog_content : activity.getString(R.string.blogmsg_media));
        }

        holder.btnAction.setVisibility(msg.editing ? View.VISIBLE : View.GONE);
        // The listener is set again on every bind so a recycled row reports its current position,
        // not the one it was first built for.
        holder.btnAction.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemAction(position);
            }
        });
        return convertView;
    }

    // A review of 1 is a like and -1 a dislike; otherwise the message is a comment, of text
    // (content_type 0) or voice.
    private String describeAction(BlogActionMsg msg) {
        // The review is checked before the content type, so a like or dislike is labelled as such
        // whatever comment it carries.
        if (msg.review == 1) {
            return activity.getString(R.string.blogmsg_liked);
        }
        if (msg.review == -1) {
            return activity.getString(R.string.blogmsg_disliked);
        }
        if (msg.content_type != 0) {
            return activity.getString(R.string.blogmsg_voice_comment);
        }
        // A text comment names its reply target only when both the id and nickname are present;
        // for example, reply_user_id 5 with nickname "Ann" formats blogmsg_reply_to with "Ann" and
        // the comment, while reply_user_id 0 returns the bare comment.
        if (msg.reply_user_id > 0 && !TextUtils.isEmpty(msg.reply_user_nicknm)) {
            return activity.getString(R.string.blogmsg_reply_to, msg.reply_user_nicknm, msg.comment);
        }
        return msg.comment;
    }

    private static class ViewHolder {
        ImageView imgAvatar;
        TextView txtName;
        TextView txtAction;
        TextView txtDate;
        ImageView imgBlog;
        TextView txtBlog;
        ImageButton btnAction;
    }
}
