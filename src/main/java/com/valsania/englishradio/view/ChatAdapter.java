/*
 * Turns a list of chat messages into rows for an Android list view. getView first gets a
 * ViewHolder whose layout fits the message kind: system, divider, or a normal message from the
 * current user or from someone else. It reuses the holder stored on convertView when the kind
 * matches, and inflates a new row otherwise. It then resets each cached view from the message,
 * choosing what to show by content_type, send_flg and data_status. Each click handler reports the
 * adapter position stored in the touched view's tag to a ChatListener. Missing thumbnails and
 * emoticons are also reported through that listener, and the injected session decides which
 * messages count as the user's own.
 */
package com.valsania.englishradio.view;

import app.util.AppUtils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.core.ChatManager;
import app.core.UserSessionManager;

import alert.FfmpegHelper;

import com.valsania.datastruct.ChatMsg;
import com.valsania.datastruct.Emoticon;
import com.valsania.datastruct.UserInfo;
import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;

import javax.inject.Inject;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifIOException;
import pl.droidsonroids.gif.GifImageView;

/**
 * Two things pick a row's layout: the message kind and whether the message's user_id matches the
 * signed-in user. Everything else in a row is rebound from the message's fields on each call to
 * getView.
 */
public class ChatAdapter extends BaseAdapter {

    /**
     * May be null. Each callback site checks it through getListener() or directly before calling
     * it.
     */
    private ChatListener listener;
    private Context context;
    private LayoutInflater inflater = null;
    /**
     * Elements are cast to ChatMsg in getView. The constructor keeps the caller's list reference,
     * so changes the caller makes appear in getCount and getView on the next layout pass.
     */
    public ArrayList messages;

    /**
     * These display switches are read on every bind, so a change reaches a row only when that row
     * is next bound. When showSelfAvatar is set, the user's own messages get the default avatar
     * without a user lookup, and they get no name prefix when showSenderName is on.
     */
    public boolean showSelfAvatar = false;
    public boolean showSenderName = false;
    public boolean showNickName = false;

    /**
     * Set by the injectChatAdapter call in the constructor. userDirectory supplies users for
     * avatars and name prefixes through findOrLoadUser. session supplies the current user id that
     * marks a message as the user's own.
     */
    @Inject protected ChatManager userDirectory;
    @Inject protected UserSessionManager session;

    private Context getContext() {
        return context;
    }

    /**
     * Click handlers call this at click time, so they see the listener held by the adapter when
     * the click happens.
     */
    private ChatListener getListener() {
        return listener;
    }


    /**
     * One LayoutInflater is built from the given context and used for every row this adapter
     * inflates.
     */
    public ChatAdapter(Context context_, ArrayList messages_, ChatListener listener_) {
        context = context_;
        messages = messages_;
        listener = listener_;
        inflater = LayoutInflater.from(context_);

        // getView dereferences session and userDirectory on every bind, so both must be filled by
        // this call before the list asks for any row.
        ERApplication.getActivityComponent().injectChatAdapter(this);
    }

    /**
     * Each index passed back is the adapter position read from the touched view's tag, which
     * getView refreshes whenever a row is reused. onThumbnailRequest and onEmoticonRequest are
     * called from inside getView each time a row is bound with missing media, so they can fire
     * many times for one message.
     */
    public interface ChatListener {
        void onThumbnailRequest(int itemIdx);
        void onEmoticonRequest(String emojiCode);
        void onResend(int item);
        void onItemClick(View view, int item);
        /**
         * Its return value becomes the long-click result. Long-click handlers are attached only to
         * rows showing the current user's own messages.
         */
        boolean onItemLongClick(View view, int item);
        void onEmojiClick(View view, int item);
        void onAvatarClick(int item);
        void onPreviewClick(int item);
    }

    /**
     * Reads the size of the shared list on each call, so it follows whatever the caller has put in
     * the list.
     */
    public int getCount() {
        return messages.size();
    }

    /**
     * Returns the raw list element; getView is the place that casts it to ChatMsg.
     */
    public Object getItem(int position) {
        return messages.get(position);
    }

    /**
     * The id is just the position, so an item's id changes when messages are inserted or removed
     * before it.
     */
    public long getItemId(int position) {
        return position;
    }


    /**
     * Works in two phases. First it obtains a holder whose layout matches the message, reusing or
     * inflating a row. Then it resets every cached view from the message. Holders move between
     * positions, so each content branch sets the visibility of every view it might touch, not only
     * the ones it shows. Any exception is caught at the end, which also covers an element that is
     * not a ChatMsg.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View vi = convertView;
        ViewHolder holder;

        try {
            final ChatMsg msg = (ChatMsg)messages.get(position);
            // self is true only when the message's user_id equals the signed-in user's id. It
            // selects the own-message layout, adds long-click handlers and enables the resend
            // handler.
            int userid = session.getCurrentUser().user_id;
            boolean self = false;
            if (msg.user_id==userid) {
                self = true;
            }

            //reuse view check
            if (vi!=null)
                holder = (ViewHolder)vi.getTag();
            else
                holder = null;
            // A recycled holder is dropped in three cases: a system message on a non-system row, a
            // divider on a non-divider row, or a normal message on a divider row, a system row or
            // a row for the other side. Dropping it sets holder to null, so the block below
            // inflates a new row and the old convertView is not returned.
            if (holder!=null) {
                // is_sysmsg is tested before is_divider, both here and at inflation, so a message
                // with both flags is handled as a system message.
                if (msg.is_sysmsg){
                    if (!holder.isSysMsg()){
                        // Releases the old holder's GIF and clears its view tags before the row is
                        // abandoned.
                        holder.recycle();
                        vi.setTag(null);
                        holder = null;
                    }
                }
                else if(msg.is_divider){
                    if (!holder.isDivider()){
                        holder.recycle();
                        vi.setTag(null);
                        holder = null;
                    }
                } else if (holder.isDivider()
                        || holder.isSysMsg()
                        || holder.isSelf() != self)
                {
                    // view not match
                    holder.recycle();
                    vi.setTag(null);
                    holder = null;
                } else {
                    //sync position
                    if (holder.getBubbleView() != null)
                        holder.getBubbleView().setTag(Integer.valueOf(position));
                    // The listeners were attached once, when the row was inflated, and they read
                    // the position from the view tag at click time. Re-tagging is what makes a
                    // reused row report its new position. A row inflated for position 3 and reused
                    // for position 17 reports 17 from here on.
                    if (holder.getContentView() != null)
                        holder.getContentView().setTag(Integer.valueOf(position));
                    if (holder.getThumbnailView() != null)
                        holder.getThumbnailView().setTag(Integer.valueOf(position));
                    if (holder.getGifView() != null)
                        holder.getGifView().setTag(Integer.valueOf(position));
                    if (holder.getFailIcon() != null)
                        holder.getFailIcon().setTag(Integer.valueOf(position));
                    if (holder.getAvatarView()!=null)
                        holder.getAvatarView().setTag(Integer.valueOf(position));
                    if (holder.getImageContainer()!=null)
                        holder.getImageContainer().setTag(Integer.valueOf(position));
                    if (holder.linkPreview != null)
                        holder.linkPreview.setTag(Integer.valueOf(position));
                    // The previous bind's GifDrawable is released because the content_type 3
                    // branch may create a new one for this message. The holder keeps at most one
                    // drawable at a time.
                    if (holder.getGifDrawable()!=null){
                        holder.getGifDrawable().recycle();
                        holder.setGifDrawable(null);   //clear the gif object as release
                    }
                }
            }

            if (holder==null){
                holder = new ViewHolder();
                if (msg.is_sysmsg)
                {
                    // System messages flagged is_spannable get their own layout, chosen only here
                    // at inflation.
                    if (!msg.is_spannable)
                        vi = inflater.inflate(R.layout.list_chat_msgsys, parent, false);
                    else
                        vi = inflater.inflate(R.layout.list_chat_msgsys_link, parent, false);
                    // System rows cache only the date and content views. All other holder fields
                    // stay null, so the null checks later in getView skip them.
                    holder.setDateView((TextView) vi.findViewById(R.id.create_date));
                    holder.setContentView((TextView) vi.findViewById(R.id.text_content));
                    holder.setDivider(false);
                    holder.setSysMsg(true);
                } else if (msg.is_divider) {
                    //create divider
                    vi = inflater.inflate(R.layout.list_chat_msgdivider, parent, false);
                    // Divider rows cache only the content view. They get no click handlers, so
                    // their tags need no syncing on reuse.
                    holder.setContentView((TextView) vi.findViewById(R.id.text_content));
                    holder.setDivider(true);
                    holder.setSysMsg(false);
                }
                else {
                    holder.setDivider(false);
                    holder.setSysMsg(false);
                    // Messages from others and the user's own messages use different layouts.
                    // isSelf is recorded so the reuse check can tell the two apart.
                    if (!self)
                    {
                        vi = inflater.inflate(R.layout.list_chat_msgright, parent, false);
                        holder.setSelf(false);
                    }else{
                        vi = inflater.inflate(R.layout.list_chat_msgright_self, parent, false);
                        holder.setSelf(true);
                    }

                    holder.setNickView((TextView) vi.findViewById(R.id.nickname));
                    holder.setDateView((TextView) vi.findViewById(R.id.create_date));
                    holder.setContentView((TextView) vi.findViewById(R.id.text_content));

                    // The tag is set before the listener is attached because the listener reads
                    // the position from it at click time.
                    if (holder.getContentView() != null) {
                        holder.getContentView().setTag(Integer.valueOf(position));
                        holder.getContentView().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                int idx;
                                if (v != null) {
                                    idx = (Integer) v.getTag();
                                    if (getListener() != null) {
                                        getListener().onItemClick(v, idx);
                                    }
                                }
                            }
                        });
                        // Long-click is attached only on own-message rows. Reuse requires isSelf
                        // to match, so a row from another user never gains this handler.
                        if (self) {
                            holder.getContentView().setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {
                                    int idx;
                                    if (v != null) {
                                        idx = (Integer) v.getTag();
                                        if (getListener() != null) {
                                            return getListener().onItemLongClick(v, idx);
                                        }
                                    }
                                    // When there is no view or no listener, this returns true,
                                    // which still consumes the long click.
                                    return true;
                                }
                            });
                        }
                    }

                    holder.setAvatarView((ImageView) vi.findViewById(R.id.avatar_icon));
                    if (holder.getAvatarView()!=null) {
                        holder.getAvatarView().setTag(Integer.valueOf(position));
                        holder.getAvatarView().setOnClickListener(new View.OnClickListener() {
                            // Avatar clicks are wired for both sides and report only the position,
                            // with no view.
                            @Override
                            public void onClick(View v) {
                                int idx;
                                if (v != null) {
                                    idx = (Integer) v.getTag();
                                    if (getListener() != null) {
                                        getListener().onAvatarClick(idx);
                                    }
                                }
                            }
                        });
                    }


                    holder.setFlagView((ImageView) vi.findViewById(R.id.flag_icon));
                    holder.setProgressBar((ProgressBar) vi.findViewById(R.id.progressBar));
                    holder.setFailIcon((ImageView) vi.findViewById(R.id.fail_icon));
                    // msg.user_id==userid is the same test that set self, so only the user's own
                    // messages get a resend handler on the fail icon.
                    if (holder.getFailIcon()!=null && msg.user_id==userid) {
                        holder.getFailIcon().setTag(Integer.valueOf(position));
                        holder.getFailIcon().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                int idx;
                                // The tag is checked for null, so after recycle has cleared the
                                // tag a click does nothing.
                                if (v != null && v.getTag() != null) {
                                    idx = (Integer) v.getTag();
                                    if (getListener() != null) {
                                        getListener().onResend(idx);
                                    }
                                }
                            }
                        });
                    }

                    // Thumbnail clicks report onItemClick, the same callback as the content and
                    // bubble views.
                    holder.setThumbnailView((ImageView) vi.findViewById(R.id.thumbnail_small));

                    if (holder.getThumbnailView()!=null) {
                        holder.getThumbnailView().setTag(Integer.valueOf(position));
                        holder.getThumbnailView().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                int idx;
                                if (v != null && v.getTag() != null) {
                                    idx = (Integer) v.getTag();
                                    if (getListener() != null) {
                                        getListener().onItemClick(v, idx);
                                    }
                                }
                            }
                        });
                        if (self) {
                            holder.getThumbnailView().setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {
                                    int idx;
                                    if (v != null && v.getTag() != null) {
                                        idx = (Integer) v.getTag();
                                        if (getListener() != null) {
                                            return getListener().onItemLongClick(v, idx);
                                        }
                                    }
                                    return true;
                                }
                            });
                        }
                    }

                    // A tap on the GIF view reports onEmojiClick, while a long press on an own
                    // message still goes to onItemLongClick.
                    holder.setGifView((GifImageView) vi.findViewById(R.id.gif_holder));
                    if (holder.getGifView()!=null) {
                        holder.getGifView().setTag(Integer.valueOf(position));
                        holder.getGifView().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                int idx;
                                if (v != null) {
                                    idx = (Integer) v.getTag();
                                    if (getListener() != null) {
                                        getListener().onEmojiClick(v, idx);
                                    }
                                }
                            }
                        });
                        if (self) {
                            holder.getGifView().setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {
                                    int idx;
                                    if (v != null) {
                                        idx = (Integer) v.getTag();
                                        if (getListener() != null) {
                                            return getListener().onItemLongClick(v, idx);
                                        }
                                    }
                                    return true;
                                }
                            });
                        }
                    }

                    holder.setFileIcon((ImageView) vi.findViewById(R.id.file_icon));
                    // The bubble gets the same click and long-click wiring as the content view.
                    holder.setBubbleView(vi.findViewById(R.id.frame_bubble));

                    if (holder.getBubbleView()!=null) {
                        holder.getBubbleView().setTag(Integer.valueOf(position));
                        holder.getBubbleView().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                int idx;
                                if (v != null) {
                                    idx = (Integer) v.getTag();
                                    if (getListener() != null) {
                                        getListener().onItemClick(v, idx);
                                    }
                                }
                            }
                        });
                        if (self) {
                            holder.getBubbleView().setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {
                                    int idx;
                                    if (v != null) {
                                        idx = (Integer) v.getTag();
                                        if (getListener() != null) {
                                            return getListener().onItemLongClick(v, idx);
                                        }
                                    }
                                    return true;
                                }
                            });
                        }
                    }

                    // The image container tolerates a cleared tag in both handlers, like the
                    // thumbnail view.
                    holder.setImageContainer((View) vi.findViewById(R.id.chat_image_container));
                    if (holder.getImageContainer()!=null) {
                        holder.getImageContainer().setTag(Integer.valueOf(position));
                        holder.getImageContainer().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                int idx;
                                if (v != null && v.getTag() != null) {
                                    idx = (Integer) v.getTag();
                                    if (getListener() != null) {
                                        getListener().onItemClick(v, idx);
                                    }
                                }
                            }
                        });
                        if (self) {
                            holder.getImageContainer().setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {
                                    int idx;
                                    if (v != null && v.getTag() != null) {
                                        idx = (Integer) v.getTag();
                                        if (getListener() != null) {
                                            return getListener().onItemLongClick(v, idx);
                                        }
                                    }
                                    return true;
                                }
                            });
                        }
                    }

                    holder.setImageView((ImageView) vi.findViewById(R.id.chat_image));
                    holder.setSendingIcon((ImageView) vi.findViewById(R.id.sending_icon));

                    // Link-preview views are assigned directly to public fields. Any of them may
                    // be missing from a layout, so each later use checks for null.
                    holder.linkPreview = vi.findViewById(R.id.ll_link_preview);
                    holder.linkImage = (ImageView) vi.findViewById(R.id.iv_ogimg);
                    holder.linkBadge = (ImageView) vi.findViewById(R.id.iv_badge);
                    holder.linkTitle = (TextView) vi.findViewById(R.id.tv_title);
                    holder.linkDescription = (TextView) vi.findViewById(R.id.tv_site_title);
                    if (holder.linkPreview != null)
                    {
                        holder.linkPreview.setTag(Integer.valueOf(position));
                        holder.linkPreview.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The press animation is loaded from resources on each click.
                                // onPreviewClick fires only when the view still carries a position
                                // tag.
                                Animation anim = AnimationUtils.loadAnimation(ChatAdapter.this.getContext(), R.anim.link_pressed_anim);
                                if (anim != null && v != null) v.startAnimation(anim);

                                if (getListener() != null && v != null) {
                                    if (v.getTag() != null)
                                        getListener().onPreviewClick((Integer) v.getTag());
                                }
                            }
                        });
                    }

                    // Storing the holder as the row's tag is what lets the next getView call for
                    // this convertView find and reuse it.
                    vi.setTag(holder);
                }
            }


            //reset data
            if (holder.getDateView()!=null){
                // The date text is always set, and display_date alone decides whether it is
                // visible. GONE also removes the space the date would take.
                holder.getDateView().setText(msg.create_date);
                if (msg.display_date) {
                    holder.getDateView().setVisibility(View.VISIBLE);
                }
                else{
                    holder.getDateView().setVisibility(View.GONE);
                }
            }
            if (holder.getNickView()!=null){
                // Clearing the text as well as hiding the view keeps a reused row from holding the
                // previous message's nickname.
                if (showNickName){
                    holder.getNickView().setText(msg.nick_nm);
                    holder.getNickView().setVisibility(View.VISIBLE);
                }
                else{
                    holder.getNickView().setText("");
                    holder.getNickView().setVisibility(View.GONE);
                }

            }

            //avatar icon
            if (holder.getAvatarView()!=null){
                // A user_id of 0 or below always gets the default avatar. Otherwise the default is
                // used for the user's own messages when showSelfAvatar is set. In every other case
                // findOrLoadUser supplies the user, and an empty image_thumb_url falls back to the
                // default image.
                if (msg.user_id > 0) {
                    if (showSelfAvatar && msg.user_id == userid){
                        holder.getAvatarView().setImageResource(R.drawable.defavatar);
                    }
                    else {
                        UserInfo staff = userDirectory.findOrLoadUser(msg.user_id, userDirectory.userInfoList);
                        if (AppUtils.isEmptyString(staff.image_thumb_url))
                            holder.getAvatarView().setImageResource(R.drawable.defavatar);
                        else
                            ERApplication.getServiceHub().imageLoader.displayImage(staff.image_thumb_url, holder.getAvatarView(), 0);
                    }
                }
                else{
                    holder.getAvatarView().setImageResource(R.drawable.defavatar);
                }
            }

            if (holder.getFlagView()!=null){
                // Only msg.flag decides the flag icon, for every content type.
                holder.getFlagView().setVisibility(msg.flag ? View.VISIBLE : View.GONE);
            }

            // send_flg: 0 = sending, -1 = failed; data_status: 1 = downloading, -1 = failed, 2 = downloaded
            if (msg.content_type == 0){

                // content_type 0 shows the bubble and the text, hides the file, GIF, thumbnail and
                // image views, then lets send_flg switch on an indicator. The progress bar uses
                // INVISIBLE, which keeps its space in the layout, while the fail icon uses GONE.
                if (holder.getProgressBar() != null)
                    holder.getProgressBar().setVisibility(View.INVISIBLE);
                if (holder.getFailIcon() != null)
                    holder.getFailIcon().setVisibility(View.GONE);

                if (holder.getFileIcon()!=null)
                    holder.getFileIcon().setVisibility(View.GONE);
                if (holder.getGifView()!=null)
                    holder.getGifView().setVisibility(View.GONE);
                if (holder.getThumbnailView()!=null)
                    holder.getThumbnailView().setVisibility(View.GONE);
                if (holder.getBubbleView() != null)
                    holder.getBubbleView().setVisibility(View.VISIBLE);
                if (holder.getImageContainer()!=null)
                    holder.getImageContainer().setVisibility(View.GONE);

                // A send_flg other than 0 or -1 leaves both indicators off.
                if (msg.send_flg == 0) {
                    if (holder.getProgressBar() != null)
                        holder.getProgressBar().setVisibility(View.VISIBLE);
                } else if (msg.send_flg == -1) {
                    if (holder.getFailIcon() != null)
                        holder.getFailIcon().setVisibility(View.VISIBLE);
                }

                //display msg
                if (holder.getContentView() != null) {
                    holder.getContentView().setVisibility(View.VISIBLE);
                    // Without showSenderName, a spannable message with non-null ss is set as is,
                    // and LinkMovementMethod makes its links clickable. Otherwise the plain
                    // content is shown.
                    if (!showSenderName) {
                        if (msg.is_spannable && msg.ss!=null) {
                            holder.getContentView().setText(msg.ss);
                            holder.getContentView().setMovementMethod(LinkMovementMethod.getInstance());
                        } else {
                            holder.getContentView().setText(msg.content);
                        }
                    } else {
                        // With showSenderName, others' messages get the sender's nickname and a
                        // line break in front: nick_nm "Ann" and content "hi" give "Ann:\nhi".
                        // Messages with user_id 0 or below get no prefix. The user's own messages
                        // also get none when showSelfAvatar is set.
                        if (msg.user_id > 0) {
                            if (msg.user_id == userid && showSelfAvatar) {
                                holder.getContentView().setText(msg.content);
                            } else {
                                UserInfo staff = userDirectory.findOrLoadUser(msg.user_id, userDirectory.userInfoList);
                                holder.getContentView().setText(staff.nick_nm + ":\n" + msg.content);
                            }
                        } else {
                            holder.getContentView().setText(msg.content);
                        }
                    }
                }

                // The preview box is shown only when openGraphResult exists and its image is
                // non-null and non-empty. Without an image, the title and site name are hidden as
                // well, even when they are present.
                if (msg.openGraphResult != null )
                {
                    String image = msg.openGraphResult.getImage();
                    String title = msg.openGraphResult.getTitle();
                    String description = msg.openGraphResult.getSiteName();
                    if (image != null && !"".equals(image))
                    {
                        if (holder.linkPreview != null) holder.linkPreview.setVisibility(View.VISIBLE);
                        if (holder.linkImage != null)
                        {
                            // The image loader shows the given drawable resource as the
                            // placeholder for the preview image.
                            ERApplication.getServiceHub().imageLoader.displayImage(image, holder.linkImage, R.drawable.ic_statusmanage_2);
                            holder.linkImage.setVisibility(View.VISIBLE);
                        }

                        if (holder.linkTitle != null)
                        {
                            // A null title or site name hides just that line, while the rest of
                            // the preview stays visible.
                            if (title != null) {
                                holder.linkTitle.setText(title);
                                holder.linkTitle.setVisibility(View.VISIBLE);
                            }
                            else
                            {
                                holder.linkTitle.setVisibility(View.GONE);
                            }
                        }

                        if (holder.linkDescription != null)
                        {
                            if (description != null)
                            {
                                holder.linkDescription.setText(description);
                                holder.linkDescription.setVisibility(View.VISIBLE);
                            }
                            else
                            {
                                holder.linkDescription.setVisibility(View.GONE);
                            }
                        }

                        if (holder.linkBadge != null)
                        {
                            // The site name is lowercased before the comparison, so "YouTube" or
                            // "YOUTUBE" both show the badge.
                            if (description != null && "youtube".equals(description.toLowerCase()))
                            {
                                holder.linkBadge.setVisibility(View.VISIBLE);
                            }
                            else
                            {
                                holder.linkBadge.setVisibility(View.GONE);
                            }
                        }
                    }
                    else
                    {
                        if (holder.linkPreview != null) holder.linkPreview.setVisibility(View.GONE);
                        if (holder.linkImage != null) holder.linkImage.setVisibility(View.GONE);
                        if (holder.linkTitle != null) holder.linkTitle.setVisibility(View.GONE);
                        if (holder.linkDescription != null) holder.linkDescription.setVisibility(View.GONE);
                        if (holder.linkBadge != null) holder.linkBadge.setVisibility(View.GONE);
                    }
                } else {
                    // Hiding every link view when there is no result keeps a reused row from
                    // showing an earlier message's preview.
                    if (holder.linkPreview != null) holder.linkPreview.setVisibility(View.GONE);
                    if (holder.linkImage != null) holder.linkImage.setVisibility(View.GONE);
                    if (holder.linkTitle != null) holder.linkTitle.setVisibility(View.GONE);
                    if (holder.linkDescription != null) holder.linkDescription.setVisibility(View.GONE);
                    if (holder.linkBadge != null) holder.linkBadge.setVisibility(View.GONE);
                }

            }
            else if (msg.content_type == 2){


                // content_type 2 shows the bubble with a file-size line and the file icon.
                // data_status and then send_flg are checked in turn, and each check can only
                // switch an indicator on. For example, data_status 1 with send_flg -1 shows both
                // the progress bar and the fail icon.
                if (holder.getProgressBar() != null)
                    holder.getProgressBar().setVisibility(View.INVISIBLE);
                if (holder.getFailIcon() != null)
                    holder.getFailIcon().setVisibility(View.GONE);
                if (holder.getBubbleView() != null)
                    holder.getBubbleView().setVisibility(View.VISIBLE);
                if (holder.getThumbnailView()!=null)
                    holder.getThumbnailView().setVisibility(View.GONE);
                if (holder.getGifView()!=null)
                    holder.getGifView().setVisibility(View.GONE);
                if (holder.getImageContainer()!=null)
                    holder.getImageContainer().setVisibility(View.GONE);
                if (holder.linkPreview != null) holder.linkPreview.setVisibility(View.GONE);

                if  (msg.data_status == 1) {
                    if (holder.getProgressBar() != null)
                        holder.getProgressBar().setVisibility(View.VISIBLE);
                }
                if  (msg.data_status == -1){
                    if (holder.getFailIcon() != null)
                        holder.getFailIcon().setVisibility(View.VISIBLE);
                }

                if (msg.send_flg == 0) {
                    if (holder.getProgressBar() != null)
                        holder.getProgressBar().setVisibility(View.VISIBLE);
                } else if (msg.send_flg == -1) {
                    if (holder.getFailIcon() != null)
                        holder.getFailIcon().setVisibility(View.VISIBLE);
                }

                //display msg
                if (holder.getContentView() != null) {
                    holder.getContentView().setVisibility(View.VISIBLE);
                    if (!showSenderName) {
                        // R.string.filesize is used as a format pattern with content_len as its
                        // only argument.
                        holder.getContentView().setText(String.format(context.getResources().getString(R.string.filesize), msg.content_len));
                    } else {
                        if (msg.user_id > 0) {
                            if (msg.user_id == userid && showSelfAvatar) {
                                holder.getContentView().setText(String.format(context.getResources().getString(R.string.filesize), msg.content_len));
                            } else {
                                // This branch looks the user up through the service hub's
                                // chatManager and its userInfoList, not through the injected
                                // userDirectory.
                                UserInfo staff = ERApplication.getServiceHub().chatManager.findOrLoadUser(msg.user_id, ERApplication.getServiceHub().chatManager.userInfoList);
                                holder.getContentView().setText(staff.nick_nm + ":\n" + String.format(context.getResources().getString(R.string.filesize), msg.content_len));
                            }
                        } else {
                            holder.getContentView().setText(String.format(context.getResources().getString(R.string.filesize), msg.content_len));
                        }
                    }
                }

                if (holder.getFileIcon()!=null) {
                    holder.getFileIcon().setVisibility(View.VISIBLE);
                    // Only data_status 2 selects the downloaded icon. Every other status, failures
                    // included, shows the download-state icon.
                    if (msg.data_status==2)
                        holder.getFileIcon().setImageResource(R.drawable.filedownloaded);
                    else
                        holder.getFileIcon().setImageResource(R.drawable.aty_filedownload_state1);
                }
            }
            else if (msg.content_type == 1){
                // content_type 1 shows only the thumbnail image. The text, bubble, GIF, image
                // container and link preview are hidden, and the same data_status and send_flg
                // rules as the file branch set the indicators.
                if (holder.getProgressBar() != null)
                    holder.getProgressBar().setVisibility(View.INVISIBLE);
                if (holder.getFailIcon() != null)
                    holder.getFailIcon().setVisibility(View.GONE);
                if (holder.getFileIcon()!=null)
                    holder.getFileIcon().setVisibility(View.GONE);
                if  (msg.data_status==1)
                {
                    if (holder.getProgressBar() != null)
                        holder.getProgressBar().setVisibility(View.VISIBLE);
                }
                if  (msg.data_status==-1) {
                    if (holder.getFailIcon() != null)
                        holder.getFailIcon().setVisibility(View.VISIBLE);
                }

                if (holder.getGifView()!=null)
                    holder.getGifView().setVisibility(View.GONE);
                if (holder.getContentView() != null)
                    holder.getContentView().setVisibility(View.GONE);
                if (holder.getBubbleView() != null)
                    holder.getBubbleView().setVisibility(View.GONE);
                if (holder.getImageContainer()!=null)
                    holder.getImageContainer().setVisibility(View.GONE);
                if (holder.linkPreview != null) holder.linkPreview.setVisibility(View.GONE);

                if (msg.send_flg == 0)
                {
                    if (holder.getProgressBar() != null)
                        holder.getProgressBar().setVisibility(View.VISIBLE);
                } else if (msg.send_flg == -1)
                {
                    if (holder.getFailIcon() != null)
                        holder.getFailIcon().setVisibility(View.VISIBLE);
                }

                // The thumbnail view is made visible before its image is known, so a missing or
                // failed thumbnail still takes its place in the row.
                if (holder.getThumbnailView()!=null) {
                    holder.getThumbnailView().setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(msg.thumbnail_file)) {
                        try {
                            String absolutePath = ERApplication.getServiceHub().fileCache.resolveFile(msg.thumbnail_file).getAbsolutePath();
                            ERApplication.getServiceHub().imageLoader.displayImage("file://" + absolutePath, holder.getThumbnailView());
                        } catch (Exception e) {
                            AppUtils.logException(e);
                            holder.getThumbnailView().setImageResource(R.drawable.loadfailed);
                        }
                    }
                    else {
                        // thumbnail not available yet, ask for it
                        holder.getThumbnailView().setImageResource(R.drawable.loadfailed);
                        // This runs on every bind, so the request is made again each time the row
                        // is redrawn until thumbnail_file is filled in.
                        if (listener!=null)
                            listener.onThumbnailRequest(position);
                    }
                }
            }
            else if (msg.content_type == 4){
                // content_type 4 shows only the image container, with the same status and send
                // indicators as the image branch.
                if (holder.getProgressBar() != null)
                    holder.getProgressBar().setVisibility(View.INVISIBLE);
                if (holder.getFailIcon() != null)
                    holder.getFailIcon().setVisibility(View.GONE);
                if (holder.getFileIcon()!=null)
                    holder.getFileIcon().setVisibility(View.GONE);
                if  (msg.data_status==1)
                {
                    if (holder.getProgressBar() != null)
                        holder.getProgressBar().setVisibility(View.VISIBLE);
                }
                if  (msg.data_status==-1) {
                    if (holder.getFailIcon() != null)
                        holder.getFailIcon().setVisibility(View.VISIBLE);
                }

                if (holder.getContentView() != null)
                    holder.getContentView().setVisibility(View.GONE);
                if (holder.getGifView()!=null)
                    holder.getGifView().setVisibility(View.GONE);
                if (holder.getBubbleView() != null)
                    holder.getBubbleView().setVisibility(View.GONE);
                if (holder.getImageContainer()!=null)
                    holder.getImageContainer().setVisibility(View.VISIBLE);
                if (holder.getThumbnailView()!=null)
                    holder.getThumbnailView().setVisibility(View.GONE);
                if (holder.linkPreview != null) holder.linkPreview.setVisibility(View.GONE);

                if (msg.send_flg == 0)
                {
                    if (holder.getProgressBar() != null)
                        holder.getProgressBar().setVisibility(View.VISIBLE);
                } else if (msg.send_flg == -1)
                {
                    if (holder.getFailIcon() != null)
                        holder.getFailIcon().setVisibility(View.VISIBLE);
                }

                if (holder.getImageView()!=null) {
                    // The bitmap comes from FfmpegHelper.loadVideoThumbnail on msg.content, and it
                    // is produced synchronously inside getView on every bind. When it returns
                    // null, defimage is shown.
                    Bitmap bitmap = FfmpegHelper.loadVideoThumbnail(msg.content);
                    if (bitmap!=null)
                        holder.getImageView().setImageBitmap(bitmap);
                    else
                        holder.getImageView().setImageResource(R.drawable.defimage);

                }
            }
            else if (msg.content_type == 3){
                // content_type 3 shows only the GIF view. msg.content holds the emoticon code that
                // is looked up in chatDb.
                if (holder.getProgressBar() != null)
                    holder.getProgressBar().setVisibility(View.INVISIBLE);
                if (holder.getFailIcon() != null)
                    holder.getFailIcon().setVisibility(View.GONE);
                if (holder.getFileIcon()!=null)
                    holder.getFileIcon().setVisibility(View.GONE);
                if  (msg.data_status==1)
                {
                    if (holder.getProgressBar() != null)
                        holder.getProgressBar().setVisibility(View.VISIBLE);
                }
                if  (msg.data_status==-1) {
                    if (holder.getFailIcon() != null)
                        holder.getFailIcon().setVisibility(View.VISIBLE);
                }

                if (holder.getThumbnailView()!=null)
                    holder.getThumbnailView().setVisibility(View.GONE);
                if (holder.getContentView() != null)
                    holder.getContentView().setVisibility(View.GONE);
                if (holder.getBubbleView() != null)
                    holder.getBubbleView().setVisibility(View.GONE);
                if (holder.getImageContainer()!=null)
                    holder.getImageContainer().setVisibility(View.GONE);
                if (holder.linkPreview != null) holder.linkPreview.setVisibility(View.GONE);

                if (msg.send_flg == 0)
                {
                    if (holder.getProgressBar() != null)
                        holder.getProgressBar().setVisibility(View.VISIBLE);
                } else if (msg.send_flg == -1)
                {
                    if (holder.getFailIcon() != null)
                        holder.getFailIcon().setVisibility(View.VISIBLE);
                }

                if (holder.getGifView()!=null) {
                    holder.getGifView().setVisibility(View.VISIBLE);
                    // A decoded still bitmap is cached on the message in emojiResized, so it is
                    // decoded once per message. An animated GIF is not cached and is rebuilt as a
                    // new GifDrawable on each bind.
                    if (msg.emojiResized!=null)
                        holder.getGifView().setImageBitmap(msg.emojiResized);
                    else {
                        String emoji = msg.content;
                        Emoticon emoticon = ERApplication.getServiceHub().chatDb.findEmoticon(emoji);
                        if (emoticon!=null) {
                            if (emoticon.img_data!=null) {
                                try {
                                    // The drawable is kept in the holder so that the next reuse or
                                    // recycle can release it.
                                    holder.setGifDrawable(new GifDrawable(emoticon.img_data));
                                    holder.getGifView().setImageDrawable(holder.getGifDrawable());
                                }catch (GifIOException gifIO) {
                                    // not a gif, decode as a plain bitmap
                                    ByteArrayInputStream bis = new ByteArrayInputStream(emoticon.img_data);
                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    // BitmapFactory scales by inTargetDensity / inDensity. On a
                                    // 240 dpi screen a 96-pixel-wide image comes out 48 pixels
                                    // wide, and on a 480 dpi screen it keeps its size.
                                    options.inTargetDensity = options.inScreenDensity = context.getApplicationContext().getResources().getDisplayMetrics().densityDpi;
                                    options.inDensity = 480; //dpi, use 480 as XXHDPI
                                    options.inScaled = true;
                                    // If the bytes cannot be decoded, decodeStream returns null,
                                    // emojiResized stays null and the decode is tried again on the
                                    // next bind.
                                    msg.emojiResized = BitmapFactory.decodeStream(bis, null, options);
                                    holder.getGifView().setImageBitmap(msg.emojiResized);
                                }
                            } else if (!TextUtils.isEmpty(emoticon.image_url)) {
                                // An emoticon with no stored bytes but a non-empty image_url is
                                // fetched by the image loader.
                                ERApplication.getServiceHub().imageLoader.displayImage(emoticon.image_url, holder.getGifView());
                            }
                        }
                        else{

                            //notify
                            holder.getGifView().setImageResource(R.drawable.loadfailed);
                            // An unknown emoticon code shows the load-failed image and is reported
                            // to the listener on every bind until findEmoticon can return it.
                            if (listener!=null)
                                listener.onEmoticonRequest(emoji);
                        }

                    }
                }
            }
            else {
                // Any other content_type is only logged, and no view visibility is reset for it.
                AppUtils.logDebug("unsupported format of msg");
            }

        }catch(Exception e){
            // Any exception while binding is logged and swallowed. The method still returns vi,
            // or an empty placeholder view when no row view exists yet, since a list row can
            // never be null.
            AppUtils.logException(e);
            if (vi == null)
                vi = new View(context);
        }

        return vi;
    }


    /**
     * Caches one row's child views together with the kind flags isSelf, isDivider and isSysMsg,
     * which getView compares before reusing a row. Fields that a layout lacks stay null, which is
     * why every use in getView is null-checked.
     */
    private static class ViewHolder {
        private TextView nickView;
        private TextView dateView;
        private TextView contentView;
        private ImageView avatarView;
        private ImageView flagView;
        private ProgressBar progressBar;      //upload or download
        private ImageView failIcon;
        private GifImageView gifView;
        private ImageView thumbnailView;
        private ImageView fileIcon;
        private View bubbleView;
        private View imageContainer;
        private ImageView imageView;
        private ImageView sendingIcon;
        private boolean isSelf;
        private boolean isDivider;
        private boolean isSysMsg;
        /**
         * Only the content_type 3 branch sets this. getView releases it before rebinding a reused
         * row, and recycle releases it when the row is dropped.
         */
        private GifDrawable gifDrawable=null;

        /**
         * These link-preview fields are public and written directly by getView, unlike the other
         * views, which go through setters.
         */
        public View linkPreview;
        public ImageView linkImage;
        public ImageView linkBadge;
        public TextView linkTitle;
        public TextView linkDescription;

        public ViewHolder(){
        }

        public boolean isDivider() {
            return isDivider;
        }
        public void setDivider(boolean divider) {
            isDivider = divider;
        }
        public boolean isSysMsg(){
            return isSysMsg;
        }
        public void setSysMsg(boolean msg){
            isSysMsg = msg;
        }

        public TextView getNickView() {
            return nickView;
        }
        public void setNickView(TextView nickView) {
            this.nickView = nickView;
        }
        public TextView getDateView() {
            return dateView;
        }
        public void setDateView(TextView dateView) {
            this.dateView = dateView;
        }
        public GifImageView getGifView() {
            return gifView;
        }
        public void setGifView(GifImageView gifView) {
            this.gifView = gifView;
        }
        public ImageView getFailIcon() {
            return failIcon;
        }
        public void setFailIcon(ImageView failIcon) {
            this.failIcon = failIcon;
        }

        public ImageView getFlagView() {
            return flagView;
        }
        public void setFlagView(ImageView flagView) {
            this.flagView = flagView;
        }
        public ImageView getThumbnailView() {
            return thumbnailView;
        }
        public void setThumbnailView(ImageView thumbnailView) {
            this.thumbnailView = thumbnailView;
        }
        public ImageView getAvatarView() {
            return avatarView;
        }
        public void setAvatarView(ImageView avatarView) {
            this.avatarView = avatarView;
        }
        public ImageView getImageView() {
            return imageView;
        }
        public void setImageView(ImageView imageView) {
            this.imageView = imageView;
        }
        public ImageView getFileIcon() {
            return fileIcon;
        }
        public void setFileIcon(ImageView fileIcon) {
            this.fileIcon = fileIcon;
        }
        public View getBubbleView() {
            return bubbleView;
        }
        public void setBubbleView(View bubbleView) {
            this.bubbleView = bubbleView;
        }
        public View getImageContainer() {
            return imageContainer;
        }
        public void setImageContainer(View container) {
            this.imageContainer = container;
        }
        public boolean isSelf() {
            return isSelf;
        }
        public void setSelf(boolean isSelf) {
            this.isSelf = isSelf;
        }
        public ProgressBar getProgressBar() {
            return progressBar;
        }
        public void setProgressBar(ProgressBar progressBar) {
            this.progressBar = progressBar;
        }
        public TextView getContentView() {
            return contentView;
        }
        public void setContentView(TextView contentView) {
            this.contentView = contentView;
        }
        public ImageView getSendingIcon() {
            return sendingIcon;
        }
        public void setSendingIcon(ImageView sendingIcon) {
            this.sendingIcon = sendingIcon;
        }

        public GifDrawable getGifDrawable() {
            return gifDrawable;
        }
        public void setGifDrawable(GifDrawable gifDrawable) {
            this.gifDrawable = gifDrawable;
        }

        /**
         * getView calls this only when it drops a row whose kind does not match, and the holder is
         * not used afterwards. It clears the position tags of the clickable views, releases the
         * GifDrawable and drops the cached view references.
         */
        public void recycle(){
            if (bubbleView !=null)
                bubbleView.setTag(null);
            if (contentView != null)
                contentView.setTag(null);
            if (failIcon != null)
                failIcon.setTag(null);
            if (gifView!=null)
                gifView.setTag(null);
            if (thumbnailView != null)
                thumbnailView.setTag(null);
            if (avatarView != null)
                avatarView.setTag(null);
            if (imageContainer != null)
                imageContainer.setTag(null);
            if (linkPreview != null)
                linkPreview.setTag(null);

            // GifDrawable.recycle frees the native decoder memory behind the animation, so it has
            // to happen before the reference is dropped.
            if (gifDrawable!=null) {
                gifDrawable.recycle();
            }
            gifDrawable = null;

            nickView = null;
            dateView = null;
            avatarView = null;
            contentView = null;
            thumbnailView = null;
            flagView = null;
            failIcon = null;
            progressBar = null;
            fileIcon = null;
            bubbleView = null;
            gifView = null;
            imageContainer = null;
            imageView = null;
            sendingIcon = null;

            this.linkPreview = null;
            this.linkImage = null;
            this.linkTitle = null;
            this.linkDescription = null;

        }
    }



}
