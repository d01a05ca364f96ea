/*
 * Shows one received gift: onCreate copies the gift name, image URL, message, sender id, sender
 * name and send date from the launching intent into fields, then populateViews fills the layout
 * from them. Sender details come from the local chat database when it has a record for the sender
 * id, with the intent's name as the fallback. Tapping the sender avatar plays an animation and
 * then, only for a logged-in user, opens that sender's profile.
 */
package com.valsania.englishradio.view.Giftshop;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import app.base.BaseActivity;

import com.valsania.datastruct.UserInfo;
import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;
import com.valsania.englishradio.view.User.UserInfoActivity;

public class GiftDetailActivity extends BaseActivity
{
    private String itemName;
    private String imageUrl;
    private String message;
    private int senderId;
    private String senderName;
    private String sendDate;

    /**
     * Reads only the fields set in onCreate, so it must run after them. Each view is null-checked,
     * so a layout that lacks one view still fills the rest.
     */
    private void populateViews()
    {
        ImageView giftImage = (ImageView)findViewById(R.id.gift_image);
        if (giftImage!=null && !TextUtils.isEmpty(imageUrl))
        {
            ERApplication.getServiceHub().imageLoader.displayImage(imageUrl, giftImage);
        }

        TextView tvItemName = (TextView)findViewById(R.id.tv_name);
        if (tvItemName!=null) tvItemName.setText(itemName);

        View msgSlot = this.findViewById(R.id.msg_slot);
        TextView tvMessage = (TextView)findViewById(R.id.tv_msg);

        if (tvMessage!=null)
        {
            // A null or empty message clears the text and hides the whole msg_slot area rather
            // than showing a blank box.
            if (!TextUtils.isEmpty(message))
            {
                tvMessage.setText(message);
                if (msgSlot!=null) msgSlot.setVisibility(View.VISIBLE);
            }
            else
            {
                tvMessage.setText("");
                if (msgSlot!=null) msgSlot.setVisibility(View.GONE);
            }
        }

        // When a record is found, its nick replaces the intent's sender_nm and its thumbnail is
        // shown, or the default avatar if the URL is empty. When none is found, the avatar keeps
        // whatever the layout sets.
        UserInfo user = ERApplication.getServiceHub().chatDb.getUserInfo(senderId);
        ImageView avatarView = (ImageView)findViewById(R.id.iv_userimg);
        if (avatarView!=null && user!=null)
        {
            if (TextUtils.isEmpty(user.image_thumb_url))
            {
                avatarView.setImageResource(R.drawable.default_useravatar);
            }
            else
            {
                ERApplication.getServiceHub().imageLoader.displayImage(user.image_thumb_url, avatarView);
            }
        }

        TextView tvUserInfo = (TextView)findViewById(R.id.tv_username);
        String senderNick = senderName;
        if (user!=null) senderNick = user.nick_nm;
        if (tvUserInfo!=null)
            tvUserInfo.setText(String.format("%s\n%s", senderNick, sendDate));
    }

    public void openSenderProfile(int senderId)
    {
        // Returns quietly when checkLogin reports no login; otherwise the id is passed as
        // "user_id".
        if (!ERApplication.getServiceHub().checkLogin(this)) return;
        Intent showUserIntent = new Intent(this, UserInfoActivity.class);
        showUserIntent.putExtra("user_id", senderId);
        this.startActivity(showUserIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gift_detail);

        this.itemName = getIntent().getStringExtra("item_nm");
        this.imageUrl = getIntent().getStringExtra("image_url");
        this.message = getIntent().getStringExtra("message");
        // A missing sender_id becomes 0, and that 0 is used as is for the database lookup and the
        // profile launch.
        this.senderId = getIntent().getIntExtra("sender_id", 0);
        this.senderName = getIntent().getStringExtra("sender_nm");
        this.sendDate = getIntent().getStringExtra("send_date");

        View avatarView = (ImageView)findViewById(R.id.iv_userimg);
        if (avatarView!=null)
        {
            avatarView.setClickable(true);
            avatarView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v)
                {
                    Animation anim1 = AnimationUtils.loadAnimation(GiftDetailActivity.this, R.anim.left_to_right);
                    if (anim1!=null && v!=null) v.startAnimation(anim1);
                    openSenderProfile(senderId);
                }
            });
        }

        populateViews();
    }
}
