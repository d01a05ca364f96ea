/*
 * Shows one product's chatroom landing screen: product details, the user's star rating and login
 * state, and a button that opens the chatroom. onCreate looks up the product by the id passed in
 * the intent. onStart fills the product views and asks the product's content URL for the room
 * record. When that request succeeds, the room fields are stored, the product views are redrawn
 * with the user count, and the action button is enabled; openChatroom then hands those fields to
 * ChatroomMsgActivity as extras. Touches on the star image set a rating locally and post it to the
 * server, saving the product record when the server accepts it.
 */
package com.valsania.englishradio.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.valsania.datastruct.UserInfo;
import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;

import app.base.BaseActivity;
import app.core.AppConfig;
import app.core.ChatManager;
import app.core.UserSessionManager;
import app.product.ProductInfo;
import app.util.AppUtils;
import http2.HttpCallback;

import java.util.HashMap;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class ChatroomActivity extends BaseActivity {

    /**
     * Read from the intent extra product_id, and 0 when the extra is absent.
     */
    private long productId;

    /**
     * Product record looked up by productId; initRatingTouch and rateProduct read it without a
     * null check, loadProductInfo reads it inside a catch-all, and loadRoomInfo checks it first.
     */
    private ProductInfo product;

    /**
     * Room record fields filled from the loadRoomInfo response and passed on unchanged by
     * openChatroom; they keep their defaults until that response arrives.
     */
    private int roomId;
    private String roomName;
    private String roomDesc;
    private String roomPic;

    /**
     * Each flag is true only when the matching response field equals 1.
     */
    private boolean enableText;
    private boolean enableImage;
    private boolean enableVoice;

    /**
     * Room user count from the response, shown in userCountView, so it reads 0 on the first
     * loadProductInfo call from onStart.
     */
    private int userCount;

    /**
     * Disabled in onCreate and enabled only after a successful room response, so this button stays
     * inert until the room fields are set.
     */
    private Button actionButton;
    private ProgressBar progressBar;

    /**
     * Draws the stored rating, then maps the x position of a touch-down on the star image to a
     * rating from 0 to 5.
     */
    private void initRatingTouch() {
        ImageView ratingView = (ImageView)findViewById(R.id.ratingView);
        showRating(product.userRate);

        ratingView.setOnTouchListener( new View.OnTouchListener (  )
        {

            public boolean onTouch (View v, MotionEvent e) {

                // Zone edges are fractions of the measured width, computed with integer division.
                int dim = ((ImageView)v).getMeasuredWidth();

                if (e.getAction() == MotionEvent.ACTION_DOWN) {

                    // Inside this branch the action is ACTION_DOWN, whose value is 0, so this is
                    // always true and every touch-down is posted.
                    boolean saveRate = e.getAction()==0;


                    // the star image is split horizontally into rating zones
                    float xPos = e.getX();
                    // Example with a width of 500: the edges fall at 50, 100, 200, 300 and 400, so
                    // x = 250 gives rating 3 and x = 30 gives 0.
                    if (xPos < dim/10) {
                        rateProduct (0, saveRate);
                    }
                    else
                    if (xPos < dim/5) {
                        rateProduct(1, saveRate);
                    }
                    else
                    if (xPos < dim*2/5) {
                        rateProduct(2, saveRate);
                    }
                    else
                    if (xPos < dim*3/5) {
                        rateProduct(3, saveRate);
                    }
                    else
                    if (xPos < dim*4/5) {
                        rateProduct(4, saveRate);
                    }
                    else {
                        rateProduct(5, saveRate);
                    }

                }

                // Returning false leaves the event unconsumed.
                return false;
            }
        });

    }

    /**
     * Swaps in the star image for a rating; values outside 0 to 5 leave the current image in
     * place.
     */
    public void showRating(int rate) {
        ImageView ratingView = (ImageView)findViewById(R.id.ratingView);

        if (rate == 0)
            ratingView.setImageResource(R.drawable.star00);
        else
        if (rate == 1)
            ratingView.setImageResource(R.drawable.star01);
        else
        if (rate == 2)
            ratingView.setImageResource(R.drawable.star02);
        else
        if (rate == 3)
            ratingView.setImageResource(R.drawable.star03);
        else
        if (rate == 4)
            ratingView.setImageResource(R.drawable.star04);
        else
        if (rate == 5)
            ratingView.setImageResource(R.drawable.star05);

    }

    /**
     * Sets the action button label and the avatar from the login state; called from onCreate and
     * from the login and logout callbacks.
     */
    public void refreshUserView() {

        Button actionBotton = (Button)findViewById(R.id.actionButton);
        ImageView imageView = (ImageView)findViewById(R.id.imageView);

        if (ERApplication.getSettingsManager().isLoggedIn()) {
            actionBotton.setText(getText(R.string.str_enter_chatroom));

            UserInfo userInfo = userManager.getUserInfo();

            TextView nickNameView = (TextView)findViewById(R.id.nickNameView);
            nickNameView.setText(userInfo.nick_nm);

            // Falls back to the default icon when the user has no thumbnail URL.
            if (!TextUtils.isEmpty(userInfo.image_thumb_url))
                ERApplication.getServiceHub().imageLoader.displayImage(userInfo.image_thumb_url, imageView);
            else
                imageView.setImageResource(R.drawable.default_icon);

        }
        else {
            actionBotton.setText(getText(R.string.str_login_and_enter_chatroom));
            imageView.setImageResource(R.drawable.default_icon);
        }

    }

    public void OnClickAnonymous(View view) {
        openChatroom(true);
    }

    /**
     * Opens the chatroom only when checkLogin returns true; otherwise it returns without opening.
     */
    public void OnClickLogin(View view) {

        if (!ERApplication.getServiceHub().checkLogin(this))
            return;

        openChatroom(false);

    }

    /**
     * Injected by the activity component in onCreate.
     */
    protected UserSessionManager userManager;

    @Override
    public void onUserLogin() {
        refreshUserView();
    }

    @Override
    public void onUserLogout() {
        refreshUserView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_chatroom);

        // Runs before refreshUserView at the end of onCreate, which reads userManager when logged
        // in.
        ERApplication.getActivityComponent ().injectChatroomActivity(this);

        productId = getIntent().getLongExtra("product_id", 0);
        product = ERApplication.getServiceHub().productDao.findProductInfo(productId);

        // A missing id or an unknown product only shows a toast; the activity stays open, and
        // loadRoomInfo later reports its own error for a null product.
        if (productId==0 ||
            product==null) {
            Toast.makeText(this, "Unexpected Error on your system", Toast.LENGTH_LONG).show();
        }

        actionButton = (Button)findViewById(R.id.actionButton);
        if (actionButton!=null)
            actionButton.setEnabled (false);

        progressBar = (ProgressBar)findViewById(R.id.progressBar);

        refreshUserView();

    }

    /**
     * Both loads run on every start, so returning to this screen fetches the room record again.
     */
    @Override
    protected void onStart() {
        super.onStart();

        loadProductInfo ();
        loadRoomInfo ();

    }

    /**
     * Fills the product views; called from onStart and again after the room response, so the user
     * count shown is current. Any exception, such as one from a null product, is caught and leaves
     * the remaining views untouched.
     */
    public void loadProductInfo() {

        try {
            ImageView imgView = (ImageView)findViewById(R.id.productPic);
            // A non-empty externAppIcon is used in preference to imageUrl.
            if (!product.externAppIcon.equals("")) {
                ERApplication.getServiceHub().imageLoader.displayImage(product.externAppIcon, imgView);
            }
            else {
                ERApplication.getServiceHub().imageLoader.displayImage(product.imageUrl, imgView);
            }

            TextView tv = (TextView)findViewById(R.id.descView);
            tv.setText(product.productDesc);

            TextView lv = (TextView)findViewById(R.id.countView);
            // The average rating is formatted to two decimals, for example 3.456 becomes 3.46, and
            // wrapped in bold colored HTML before the rate count.
            String html = getString(R.string.str_raters)+"&nbsp;<b><font color=\"#ffcc66\">"+ String.format("%.2f",product.avgRating) +"</font></b>&nbsp;";
            html += String.format(getString(R.string.str_rate_count), product.rateCount);

            lv.setText(Html.fromHtml (html));

            // Set up on each fill, so the star image follows the product record being shown.
            initRatingTouch();

            TextView userCountView = (TextView)findViewById(R.id.userCountView);
            // Renders as the product name followed by the user count and the total label in
            // parentheses.
            userCountView.setText(String.format("%s(%d %s)", product.productName, userCount, getString(R.string.str_total)));

        }
        catch (Exception e) {
        }
    }

    /**
     * Starts ChatroomMsgActivity with the room fields as extras, using the same keys as the list
     * screen's enterChatroom.
     */
    public void openChatroom (boolean anonymous) {
        Intent intent = new Intent(this, ChatroomMsgActivity.class);
        intent.putExtra("room_id", roomId);
        intent.putExtra("room_nm", roomName);
        intent.putExtra("room_desc", roomDesc);
        intent.putExtra("room_pic", roomPic);

        intent.putExtra("enable_text", enableText);
        intent.putExtra("enable_image", enableImage);
        intent.putExtra("enable_voice", enableVoice);
        intent.putExtra("user_cnt", userCount);

        startActivity(intent);
    }

    /**
     * Posts to the product's content URL. On ret 0 it copies the rec object into the room fields,
     * redraws the product views and enables the action button.
     */
    public void loadRoomInfo()
    {

        // Without a product or a content URL there is nothing to request, so only a toast is shown
        // and the progress bar stays hidden.
        if (product==null ||
                TextUtils.isEmpty(product.contentUrl)) {
            Toast.makeText(this, "An unexpected fatal error occurred on your system.", Toast.LENGTH_LONG).show();
            return;
        }
        else {

            if (progressBar!=null)
                progressBar.setVisibility(View.VISIBLE);

            //request page data
            String url = product.contentUrl;

            HashMap<String, String> params = new HashMap<String, String>();
            // The key is derived from the device id followed by the digit 0, the same input the
            // list screen builds by plain concatenation.
            params.put("key", AppUtils.deriveKey2(String.format(Locale.US, "%s%d", ERApplication.getServiceHub().deviceInfo.devId, 0)));
            params.put("act", String.valueOf(0));
            params.put("os", ERApplication.getServiceHub().deviceInfo.osVersion);
            // Auth parameters are added to the same map after the request fields.
            ChatManager.addAuthParams(params);

            ERApplication.getNetwork().post(url, params, (HttpCallback)new HttpCallback() {

                public void onSuccess(int statusCode, String response) {
                    try  {
                        JSONObject rspObj = new JSONObject(response);

                        int ret = rspObj.getInt("ret");
                        if (ret == 0) {
                            JSONObject rec = rspObj.getJSONObject("rec");
                            // getJSONObject throws when rec is missing, so that case ends in the
                            // catch below rather than at this check.
                            if (rec!=null) {
                                roomId = AppUtils.optInt(rec, "room_id");
                                roomName = AppUtils.optString(rec, "room_nm");
                                roomDesc = AppUtils.optString(rec, "room_desc");
                                roomPic = AppUtils.optString(rec, "room_pic");

                                enableText = AppUtils.optInt(rec, "enable_text")==1;
                                enableImage = AppUtils.optInt(rec, "enable_image")==1;
                                enableVoice = AppUtils.optInt(rec, "enable_voice")==1;
                                userCount = AppUtils.optInt(rec, "user_cnt");

                                loadProductInfo ();

                                if (actionButton!=null)
                                    actionButton.setEnabled (true);
                            }

                        }
                        else {
                            // For a non-zero ret, the message field is shown, with error as the
                            // fallback, and an empty toast when both are empty.
                            String message = AppUtils.optString(rspObj, "message");
                            if (TextUtils.isEmpty(message))
                                message = AppUtils.optString(rspObj,"error");
                            if (!TextUtils.isEmpty(message)) {
                                AppUtils.showToast(message);
                            }
                            else {
                                AppUtils.showToast("");
                            }

                        }
                    } catch (JSONException e) {
                    }

                }

                // Failures are ignored here; onFinish still hides the progress bar.
                public void onFailure(int statusCode, Exception error) {

                    ;
                }

                public void onFinish()
                {
                    if (progressBar!=null)
                        progressBar.setVisibility (View.INVISIBLE);
                }

            });

        }

    }

    /**
     * Applies a rating to the product on screen at once and, when save is true, posts it with auth
     * parameters to rate_product.php under the product path.
     */
    public void rateProduct (int rate, boolean save) {

        // The image is redrawn only when the rating changes, but the post still runs for a
        // repeated rating.
        if (product.userRate != rate) {
            product.userRate = rate;

            showRating(rate);

        }

        if (save) {

            String url = ERApplication.getServerRegistry().getBaseUrl() + "/" +AppConfig.productPath+"/rate_product.php";

            HashMap<String, String> params = new HashMap<>();
            params.put("product_id", String.valueOf (product.productId));
            params.put("rate", String.valueOf (rate));
            params.put("os", ERApplication.getServiceHub().deviceInfo.osVersion);
            ChatManager.addAuthParams(params);

            ERApplication.getNetwork().post(url, params, (HttpCallback)new HttpCallback() {

                public void onSuccess(int statusCode, String response) {
                    try  {
                        JSONObject rspObj = new JSONObject(response);

                        int ret = rspObj.getInt("ret");
                        if (ret == 0) {

                            // On ret 0 the rating is set again and the product record is written
                            // back with its existing tab index and display number; after a failure
                            // or a non-zero ret the local change stays but is not stored.
                            product.userRate = rate;
                            ERApplication.getServiceHub().productDao.saveProductInfo (product, product.tabIndex, product.dispNo );
                        }

                    } catch (JSONException e) {
                    }

                }

                public void onFailure(int statusCode, Exception error) {

                    ;
                }

            });
        }
    }

}
