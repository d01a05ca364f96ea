/*
 * Extends the image pager for album pictures with like, dislike and comment actions. Like and
 * dislike both go through sendReview, which posts a review value of +1 or -1 for the image. On
 * success it writes the server's returned counts into the item and its two text views. Commenting
 * opens the comment screen for the image and is enabled only when the album owner id is positive
 * and equals the signed-in user's id.
 */
package com.valsania.englishradio.view.Album;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.view.ImageCommentActivity;
import com.valsania.englishradio.view.ImagePagerActivity;
import com.valsania.englishradio.view.ImagePagerItem;

import app.core.AppConfig;
import app.core.ChatManager;
import http2.HttpCallback;
import app.util.AppUtils;

import java.util.HashMap;

import org.json.JSONObject;

public class AlbumImagePagerActivity extends ImagePagerActivity {

    /**
     * Album owner id taken from the launching intent. A value of 0, meaning the extra is absent,
     * keeps comments disabled.
     */
    private int palId = 0;

    /**
     * Counts are replaced with the totals the server returns, not incremented locally. Repeated
     * taps therefore show whatever the server decided rather than drifting.
     */
    private void sendReview(final ImagePagerItem item, final TextView likeTextView, final TextView dislikeTextView, int positive) {
        String url = ERApplication.getServerRegistry().getBaseUrl() + "/" + AppConfig.radioPath + "/set_album_pic.php";

        HashMap<String, String> params = new HashMap<>();
        params.put("image_id", String.valueOf(item.id));
        params.put("review", String.valueOf(positive));
        params.put("act", "6");
        ChatManager.addAuthParams(params);

        ERApplication.getNetwork().post(url, params, new HttpCallback() {
            @Override
            public void onFailure(int errno, Exception e) {
                AppUtils.showToast("");
                ERApplication.getServerRegistry().reportFailure();
            }

            @Override
            public void onSuccess(int statusCode, String body) {
                try {
                    JSONObject json = new JSONObject(body);
                    int ret = json.getInt("ret");
                    // Only ret 0 touches the item and views. Failures and other codes leave the
                    // displayed counts as they were.
                    if (ret == 0) {
                        item.likeCount = AppUtils.optInt(json, "pos_cnt");
                        item.dislikeCount = AppUtils.optInt(json, "neg_cnt");
                        likeTextView.setText(String.valueOf(item.likeCount));
                        dislikeTextView.setText(String.valueOf(item.dislikeCount));
                    } else if (ret == 2) {
                        ERApplication.getServiceHub().chatManager.handleSessionExpired();
                    } else {
                        AppUtils.showToast("");
                    }
                } catch (Exception e) {
                    AppUtils.showToast("");
                }
            }
        });
    }

    @Override
    public void onCommentClick(ImagePagerItem item, TextView commentTextView) {
        Intent intent = new Intent(this, ImageCommentActivity.class);
        intent.putExtra("image_id", item.id);
        // Passes the owner id along with the image id so the comment screen knows whose album the
        // picture belongs to.
        intent.putExtra("pal_id", palId);
        startActivity(intent);
    }

    @Override
    public void onDislikeClick(ImagePagerItem item, TextView likeTextView, TextView dislikeTextView) {
        sendReview(item, likeTextView, dislikeTextView, -1);
    }

    @Override
    public void onLikeClick(ImagePagerItem item, TextView likeTextView, TextView dislikeTextView) {
        sendReview(item, likeTextView, dislikeTextView, 1);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        palId = getIntent().getIntExtra("pal_id", 0);
        // Example: with pal_id missing, palId is 0 and commentEnabled is false, even if the
        // current user id were also 0. With pal_id 42 and user 42 it becomes true.
        commentEnabled = (palId > 0 && palId == ERApplication.getSettingsManager().getCurrentUser().user_id);
    }
}
