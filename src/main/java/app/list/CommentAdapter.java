/*
 * Binds comments to rows of a list view, using the layout passed to the constructor. Each row's
 * child views are looked up once and cached in a holder set as the view's tag, along with the text
 * colors the layout declared, so a recycled row can be reset. Comments whose user_sign equals a
 * fixed string get a member avatar and a highlight color on name and text; other comments show the
 * user's thumbnail or a default. Any exception during binding is logged through AppUtils.
 */
package app.list;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valsania.datastruct.Comment;
import com.valsania.datastruct.UserInfo;
import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;

import java.util.ArrayList;

import app.util.AppUtils;

public class CommentAdapter extends ArrayAdapter {

    private final Context context;
    private ArrayList comments;
    /**
     * The row layout resource. Each child view is looked up by id and may be absent, so every
     * holder field is null-checked before use.
     */
    private int layoutRes = 0;


    public CommentAdapter(Context context, ArrayList comments, int layout) {
        super(context, layout, comments);
        this.context = context;
        this.comments = comments;
        this.layoutRes = layout;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView = convertView;
        try {
            // The inflater is fetched on every call but used only when no recycled row is passed
            // in.
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            Comment comment = (Comment) comments.get(position);
            if (rowView == null) {
                rowView = inflater.inflate(layoutRes, parent, false);
                CommentViewHolder viewHolder = new CommentViewHolder();

                viewHolder.avatarView = rowView.findViewById(R.id.avatarView);
                viewHolder.nameView = rowView.findViewById(R.id.nameView);
                viewHolder.contentView = rowView.findViewById(R.id.contentView);
                viewHolder.timeView = rowView.findViewById(R.id.timeView);
                // Colors are captured only on first inflation, before any highlight, so they keep
                // the layout's original colors.
                if (viewHolder.nameView != null) viewHolder.nameColors = viewHolder.nameView.getTextColors();
                if (viewHolder.contentView != null) viewHolder.contentColors = viewHolder.contentView.getTextColors();
                rowView.setTag(viewHolder);
            }

            CommentViewHolder holder = (CommentViewHolder) rowView.getTag();

            // Computed once before any view is set, so the avatar, name color and content color
            // all follow the same test.
            boolean isStudio = comment.user_sign.equals("ACME LABS");


            UserInfo user = comment.user;
            if (holder.avatarView != null) {

                if (isStudio) {
                    holder.avatarView.setImageResource(R.drawable.ic_comment_avatar_member);
                } else {
                    if (user != null) {
                        // Example: a user with a non-empty image_thumb_url gets that image loaded;
                        // a user with an empty URL, or a comment with no user object, gets the
                        // default avatar.
                        if (AppUtils.isEmptyString((user.image_thumb_url)) == false) {
                            ERApplication.getServiceHub().imageLoader.displayImage(user.image_thumb_url, holder.avatarView);
                        } else {
                            holder.avatarView.setImageResource(R.drawable.ic_comment_avatar_default);
                        }

                    } else {
                        holder.avatarView.setImageResource(R.drawable.ic_comment_avatar_default);
                    }
                }


            }
            if (holder.nameView != null) {
                // Name order: the user's nick_nm when a user exists, else the comment's user_nm
                // when it is non-empty, else empty text so a recycled row does not keep an old
                // name.
                String name = "";
                if (user != null) {
                    name = user.nick_nm;
                    holder.nameView.setText(name);

                } else {
                    if (!TextUtils.isEmpty(comment.user_nm)) {
                        name = comment.user_nm;
                        holder.nameView.setText(name);
                    } else {
                        holder.nameView.setText("");
                    }

                }


                if (isStudio) {
                    int cl = context.getResources().getColor(R.color.comment_highlight);
                    holder.nameView.setTextColor(cl);
                } else {
                    // Restoring the saved ColorStateList undoes a highlight left on this row by an
                    // earlier binding.
                    holder.nameView.setTextColor(holder.nameColors);
                }


            }


            if (holder.timeView != null) {

                holder.timeView.setText(comment.update_time);
            }


            if (holder.contentView != null) {

                holder.contentView.setText(comment.content);

                if (isStudio) {
                    int cl = context.getResources().getColor(R.color.comment_highlight);
                    holder.contentView.setTextColor(cl);
                } else {
                    holder.contentView.setTextColor(holder.contentColors);
                }

            }


            return rowView;
        } catch (Exception ex) {
            AppUtils.logException(ex);
        }
        return rowView;

    }

    /**
     * Per-row cache of the child views and their original colors, stored as the row's tag.
     */
    private class CommentViewHolder {
        public ImageView avatarView;
        public TextView nameView;
        public TextView contentView;
        public TextView timeView;
        public ColorStateList nameColors;
        public ColorStateList contentColors;

    }

}
