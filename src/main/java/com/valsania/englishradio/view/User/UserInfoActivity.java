/*
 * Shows one user's profile, picked by the "user_id" extra, in two faces swapped by a flip
 * animation: a full profile and a language-exchange view with two lists of recorded voice items.
 * Profile data is read first from the local chat database, and fetched from the server only when
 * missing. The gift grid uses a one-day file cache keyed per user, and the language-exchange reply
 * is stored in the database with a "c" stamp that must match the profile's. Voice clips are
 * downloaded into a file cache named from the URL's MD5 and played through one static MediaPlayer,
 * whose state drives the voice button or the item's playstatus. App broadcasts for reviews and
 * gift updates refresh the counts and the grid while the screen is open.
 */
package com.valsania.englishradio.view.User;

import alarm.BroadcastHelper;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.format.Time;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.valsania.datastruct.Cache.BasicCacheObject;
import com.valsania.datastruct.Cache.FileCacheObject;
import com.valsania.datastruct.GiftItem;
import com.valsania.datastruct.GridItem;
import com.valsania.datastruct.LangExUserData;
import com.valsania.datastruct.UserAppData;
import com.valsania.datastruct.UserConfigData;
import com.valsania.datastruct.UserContact;
import com.valsania.datastruct.UserInfo;
import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;
import com.valsania.englishradio.view.Album.AlbumListActivity;
import com.valsania.englishradio.view.Blog.BlogListActivity;
import com.valsania.englishradio.view.Blog.MomentListActivity;
import com.valsania.englishradio.view.ChatActivity;
import com.valsania.englishradio.view.Friend.FriendReqListActivity;
import com.valsania.englishradio.view.Giftshop.GiftShopActivity;
import com.valsania.englishradio.view.Giftshop.UserGiftListActivity;
import com.valsania.englishradio.view.GridViewEx;
import com.valsania.englishradio.view.ImagePagerActivity;
import com.valsania.sharelibrary.controls.XListView;

import app.base.BaseActivity;
import app.core.AppConfig;
import app.core.ChatManager;
import app.core.UserSessionManager;
import app.util.AppUtils;
import activity.GridItemAdapter;
import alert.ChatFlashNotifier;
import alert.FileHelper;
import animation.FlipAnimation;
import http2.DownloadCallback;
import http2.HttpCallback;
import app.dialog.callback.ItemClickListener;
import langex.LangExListener;
import adapter.LangListAdapter;
import app.dialog.ListDialog;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import mehdi.sakout.fancybuttons.FancyButton;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The screen is the XListView listener for both language lists and the LangListAdapter voice
 * listener, so pull gestures and voice taps from either list land in this class; listId tells the
 * lists apart.
 */
public class UserInfoActivity extends BaseActivity implements XListView.RefreshListener,LangExListener {

    //members
    private boolean readOnly;
    /**
     * Recomputed each time the overflow menu opens, from login state and the contact list, so the
     * menu and its click handler agree on what position 0 does.
     */
    private boolean isFriend;
    /**
     * Read from the "user_id" extra, 0 when absent; every request sends it as "pal_id" or "pid",
     * and comparing it with the session user's id decides the "own profile" cases.
     */
    private int userId;
    UserSessionManager userSession;
    protected XListView firstListView;
    protected XListView secondListView;
    protected LangListAdapter firstAdapter;
    protected LangListAdapter secondAdapter;
    protected ProgressBar progressBar;


    /**
     * These two lists are handed by reference to the adapters in bindProfileViews, so parseLangEx
     * refills them in place (clear then add) rather than replacing them, and notifyDataSetChanged
     * is enough to show the new rows.
     */
    protected ArrayList firstLangExItems = new ArrayList();
    protected ArrayList secondLangExItems = new ArrayList();

    /**
     * False shows the full profile and true the language-exchange view; refreshView and the
     * download callbacks branch on it, and only switchTab sets it.
     */
    protected boolean langExMode=false;

    private UserInfo userInfo;
    private ImageButton voiceButton;


    private Handler handler;

    private int giftCount;

    /**
     * Static, so one player is shared by every instance of this screen; each new clip first goes
     * through stopPlayback so the previous player is stopped and released before this one is
     * replaced.
     */
    protected static MediaPlayer mediaPlayer;
    /**
     * Voice button state for the profile clip: 1 idle (play icon), 2 downloading (animated), 3
     * playing (stop icon). Set only through updateVoiceButton, apart from the reset to 1 at the
     * end of onCreate.
     */
    protected int voicePlayState;
    /**
     * Holds the "c" stamp of the last language-exchange reply parsed with ret 0.
     */
    protected String langExUpdateTime="";

    //gift
    private ArrayList giftItems=new ArrayList();
    protected GridItemAdapter giftAdapter=null;
    protected GridViewEx giftGrid;
    /**
     * Set by the gift-updated broadcast so the next loadGiftList skips a fresh cache and sends
     * "refresh"=1; cleared once that request is built.
     */
    protected boolean refreshRequested = false;

    /**
     * Builds the per-user file cache key for the gift list as the MD5 hex of "usergift_<id>_desc",
     * so user 42 gets the hash of "usergift_42_desc".
     */
    private String getGiftDescription() {
        return AppUtils.md5Hex(String.format("usergift_%d_desc" , userId));
    }

    private int getCacheExpirySeconds() {
        //seconds per day
        int ttl=86400;

        return ttl;
    }

    /**
     * Shows cached gifts when possible and fetches otherwise. A cached reply that parses with ret
     * 0 is drawn at once; the method returns there unless the cache has expired or a refresh was
     * requested, in which case the cached grid stays on screen while the network reply replaces
     * it.
     */
    private void loadGiftList() {
        final String cacheKey=getGiftDescription();
        BasicCacheObject cache=new FileCacheObject(cacheKey,getCacheExpirySeconds());
        cache.load(this.getApplicationContext());
        if (cache.getData()!=null)
        {
            if (parseGiftList(new String(cache.getData())))
            {
                if (cache.expired() || refreshRequested)
                {
                }
                else
                {
                    return;
                }
            }

        }
        // The spinner is shown only for the network path; onFinish hides it whether the request
        // succeeded or failed.
        final ProgressBar loadingBar = (ProgressBar)findViewById(R.id.progress_loading);
        if (loadingBar!=null) loadingBar.setVisibility(View.VISIBLE);
        String url= ERApplication.getServerRegistry().getBaseUrl()+ "/"+AppConfig.radioPath+"/get_gift.php";
        HashMap params = new HashMap();
        params.put("act","2");
        params.put("pal_id", String.valueOf(userId));
        if (refreshRequested){
            params.put("refresh", "1");
            // Cleared here, before the reply arrives, so a second broadcast during the request
            // starts another forced refresh instead of being lost.
            refreshRequested = false;
        }
        ChatManager.addAuthParams(params);
        ERApplication.getNetwork().post(url,params, new HttpCallback() {
            @Override
            public void onSuccess(int statusCode, String response) {
                // Only a reply that parses with ret 0 is written back, which restarts the one-day
                // expiry with fresh bytes; failed or rejected replies leave the old cache in
                // place.
                if (parseGiftList(response))
                {
                    int seconds=getCacheExpirySeconds();
                    FileCacheObject cache=new FileCacheObject(cacheKey,seconds);
                    cache.save(UserInfoActivity.this.getApplicationContext(),response.getBytes());
                }

                return;
            }

            @Override
            public void onFailure(int statusCode, Exception e) {
                return;
            }

            @Override
            public void onFinish() {
                if (loadingBar!=null) loadingBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Returns true only for a JSON reply whose integer "ret" is 0. Only ret 0 replaces giftItems
     * and redraws the grid, and only such a reply gets cached by the caller.
     */
    private boolean parseGiftList(String resp){
        // On ret 0 the count and list are reset before the array is read, so a missing or
        // malformed "a" leaves giftItems empty (or holding the items read so far), logs the
        // exception and returns false.
        boolean ok=false;
        try {
            JSONObject obj = new JSONObject(resp);

            int ret= obj.getInt("ret");
            if (ret==0) {
                // The total comes from "b" separately from the array length; showGiftGrid prints
                // it only when it is above zero.
                giftCount=AppUtils.optInt(obj,"b");

                //a : listdata
                giftItems.clear();
                JSONArray arr = obj.getJSONArray("a");
                if (arr!=null) {
                    for (int i = 0; i < arr.length(); i++) {
                        JSONObject itemObj = arr.getJSONObject(i);

                        GiftItem item = new GiftItem();
                        item.read_fromJSON(this, itemObj);
                        giftItems.add(item);
                    }

                }

                showGiftGrid();
                ok=true;
            }
        }  catch (Exception ex) {
            AppUtils.logException(ex);
        }

        return ok;
    }

    /**
     * Asks the server for the full profile. On ret 0 the "user" object is written into a new
     * UserInfo through the chat database, and refreshView redraws; since bindFullProfile calls
     * this method only when userInfo is null, a successful reply ends that loop.
     */
    private void  loadUserInfo(){
        String url= ERApplication.getServerRegistry().getBaseUrl()+ "/"+AppConfig.radioPath+"/get_userinfo.php";
        HashMap params = new HashMap();
        params.put("pid", String.valueOf(userId));
        ChatManager.addAuthParams(params);
        ERApplication.getNetwork().post(url,params, new HttpCallback() {
            @Override
            public void onSuccess(int statusCode, String response) {
                try {
                    JSONObject obj = new JSONObject(response);

                    int ret= obj.getInt("ret");
                    if (ret==0) {
                        JSONObject object = obj.getJSONObject("user");
                        userInfo=new UserInfo();
                        // saveUserInfoFromJson fills the passed object as well as storing it, so
                        // later getUserInfo(userId) calls, such as the one in onAppBroadcast, read
                        // this data back from the database.
                        ERApplication.getServiceHub().chatDb.saveUserInfoFromJson(object,userInfo);
                        if (userInfo!=null) onUserInfoLoaded();
                        refreshView();
                        return;
                    }
                }  catch (Exception ex) {
                    AppUtils.logException(ex);
                }

                return;
            }

            @Override
            public void onFailure(int statusCode, Exception e) {
                // Only transport failures are reported to the server registry; a ret other than 0
                // or bad JSON is just logged and ignored.
                ERApplication.getServerRegistry().reportFailure();
            }
        });


    }

    /**
     * Redraws the gift header, hint and grid from giftItems and giftCount. Called from
     * parseGiftList, so it runs for both cached and network replies.
     */
    private void showGiftGrid() {
        TextView tv = (TextView) findViewById(R.id.gift_count);
        if (tv != null) {
            if (giftCount > 0)
                tv.setText(String.format("%s(%d)", getString(R.string.tab2_gifts), giftCount));
            else
                tv.setText(getString(R.string.tab2_gifts));
        }
        tv = (TextView) findViewById(R.id.gift_hint);
        if (tv != null){
            // Three hint texts: one for viewing your own profile, one when the viewed user's sex
            // is 2, and the other for everyone else, including when userInfo has not loaded yet.
            if (userId == userSession.getCurrentUser().user_id){
                tv.setText(getText(R.string.view_gift_notice_self));
            }else if (userInfo != null && userInfo.sex == 2){
                tv.setText(getText(R.string.view_gift_notice_woman));
            }else{
                tv.setText(getText(R.string.view_gift_notice_man));
            }
        }


        giftGrid = (GridViewEx) findViewById(R.id.giftGrid);

        // The adapter is created once and its items list is cleared and refilled on later calls,
        // so the grid keeps the same adapter across refreshes.
        if (giftAdapter == null){
            giftAdapter = new GridItemAdapter(this, R.layout.list_item_gift);
            giftAdapter.items = new ArrayList();
        }else
            giftAdapter.items.clear();
        for(int i=0; i < giftItems.size(); i++){
            GiftItem giftItem = (GiftItem)giftItems.get(i);
            GridItem gitem = new GridItem();
            // Grid items carry only the list index (as id and as code) and the image URL; the
            // click handlers ignore which gift was tapped and open the whole list.
            gitem.item_id=i;
            gitem.item_nm= "";
            gitem.item_code=String.valueOf(i);
            gitem.image_url = giftItem.image_url;

            giftAdapter.items.add(gitem);
        }
        giftGrid.setAdapter(giftAdapter);

        giftGrid.setOnItemClickListener(new AdapterView.OnItemClickListener(){
            @Override
            public void onItemClick(AdapterView parent, View view, int position, long id)
            {
                OnClickUserGift(view);
            }
        });

        // Tapping empty grid space goes to sending a gift, while tapping a gift goes to the
        // received-gift list.
        this.giftGrid.setOnNoItemClickListener(new GridViewEx.OnNoItemClickListener(){

            @Override
            public void onNoItemClick(View view)
            {
                OnClickSendGift(view);
            }
        });

        giftAdapter.notifyDataSetChanged();

    }

    /**
     * Linear search for the first item whose voice_url equals the given URL; returns null when
     * neither item matches, which callers use to try the second list next.
     */
    protected LangExUserData findLangExByVoice(ArrayList items,String voiceUrl){
        for(Object obj:items){
            LangExUserData data=(LangExUserData)obj;
            if (data.voice_url.equals(voiceUrl)){
                return data;
            }
        }
        return null;

    }
    /**
     * Maps the twelve English sign names to localized strings; any other value comes back
     * unchanged. A null name throws from equals, which bindFullProfile's try catches, skipping the
     * rest of its binding.
     */
    protected String getConstellationName(String constellationName)
    {
        String  str = constellationName;
        if (constellationName.equals("Capricorn")) {
            str = getResources().getString(R.string.Capricorn);
        } else if (constellationName.equals("Aquarius")) {
            str = getResources().getString(R.string.Aquarius);
        } else if (constellationName.equals("Pisces")) {
            str = getResources().getString(R.string.Pisces);
        } else if (constellationName.equals("Aries")) {
            str = getResources().getString(R.string.Aries);
        } else if (constellationName.equals("Taurus")) {
            str = getResources().getString(R.string.Taurus);
        } else if (constellationName.equals("Gemini")) {
            str = getResources().getString(R.string.Gemini);
        } else if (constellationName.equals("Cancer")) {
            str = getResources().getString(R.string.Cancer);
        } else if (constellationName.equals("Leo")) {
            str = getResources().getString(R.string.Leo);
        } else if (constellationName.equals("Virgo")) {
            str = getResources().getString(R.string.Virgo);
        } else if (constellationName.equals("Libra")) {
            str = getResources().getString(R.string.Libra);
        } else if (constellationName.equals("Scorpio")) {
            str = getResources().getString(R.string.Scorpio);
        } else if (constellationName.equals("Sagittarius")) {
            str = getResources().getString(R.string.Sagittarius);
        }
        return str;
    }

    /**
     * Flips back to the full profile with animation.
     */
    public void OnClickProfile(View view){

        switchTab(true,true);

    }

    /**
     * Hook run whenever userInfo is set from the database in onCreate or from the server in
     * loadUserInfo; it does nothing here, so subclasses can react to loaded data.
     */
    protected void onUserInfoLoaded()
    {

    }

    /**
     * Fetches language-exchange data for this user. The reply's "c" becomes
     * userInfo.langex_update_time first, so any ret 0 reply that parses is shown and stored through
     * saveLangExData.
     */
    protected void loadLangEx() {
        if (progressBar != null){
            progressBar.setVisibility(View.VISIBLE);
        }

        String url= ERApplication.getServerRegistry().getBaseUrl()+ "/"+AppConfig.radioPath+"/get_userlangex.php";
        HashMap params = new HashMap();

        // The data key is the session key followed by the viewed user's id, formatted with
        // Locale.US so the digits stay ASCII: session key "abc" and user 42 give "abc42", which
        // deriveKey2 then turns into the value sent as "data_key".
        String orignAesKey= String.format(Locale.US, "%s%d",userSession.getCurrentUser().user_session_key,userId);
        String derivedAesKey=AppUtils.deriveKey2(orignAesKey);
        params.put("act", "5");
        params.put("pal_id", String.valueOf(userId));
        params.put("data_key", derivedAesKey);
        ChatManager.addAuthParams(params);

        ERApplication.getNetwork().post(url,params,new HttpCallback() {
            @Override
            public void onSuccess(int statusCode, String response) {
                try {
                    if (userInfo != null) userInfo.langex_update_time = AppUtils.optString(new JSONObject(response), "c");
                } catch (Exception ex) {
                    AppUtils.logException(ex);
                }
                // Only a reply that passes parseLangEx (ret 0 and matching stamp) is saved, so the
                // stored copy is always one that was displayed.
                if (parseLangEx(response))
                {
                    ERApplication.getServiceHub().chatDb.saveLangExData(userId,response);
                }
            }

            @Override
            public void onFailure(int statusCode, Exception e) {

            }

            @Override
            public void onFinish() {
                if (progressBar != null){
                    progressBar.setVisibility(View.GONE);
                }

            }
        });
    }

    /**
     * Parses a language-exchange reply into the two lists and redraws. Returns false on bad JSON,
     * ret other than 0, a null userInfo, or a "c" stamp that differs from
     * userInfo.langex_update_time. OnClickLangEx relies on that stamp check to treat a stored
     * reply from an older profile as stale.
     */
    protected boolean parseLangEx(String resp)
    {
        boolean ok=false;
        try {
            JSONObject obj = new JSONObject(resp);

            int ret= obj.getInt("ret");
            if (ret==0) {
                langExUpdateTime =AppUtils.optString(obj,"c");
                if (!langExUpdateTime.equals(userInfo.langex_update_time))
                {
                    return false;
                }
                // Both lists are cleared only after the stamp check passes, so a rejected reply
                // leaves the previous items on screen.
                firstLangExItems.clear();
                secondLangExItems.clear();
                JSONArray arr = obj.getJSONArray("a");
                if (arr!=null) {
                    for (int i = 0; i < arr.length(); i++) {
                        JSONObject itemObj = arr.getJSONObject(i);

                        LangExUserData item = new LangExUserData();
                        item.read_fromJSON(this, itemObj);
                        firstLangExItems.add(item);
                    }
                }
                // "a" fills the first list and "b" the second; a missing key throws, so a reply
                // must carry both arrays to be accepted.
                arr = obj.getJSONArray("b");
                if (arr!=null) {
                    for (int i = 0; i < arr.length(); i++) {
                        JSONObject itemObj = arr.getJSONObject(i);

                        LangExUserData langExUserData = new LangExUserData();
                        langExUserData.read_fromJSON(this, itemObj);
                        secondLangExItems.add(langExUserData);
                    }
                }

                refreshView();
                ok=true;
            }
        }catch (Exception ex)
        {
            AppUtils.logException(ex);
        }

        return ok;
    }

    /**
     * Plays the profile voice clip from the file cache. The voice button goes to 3 after start and
     * back to 1 when the clip completes (the listener releases the shared player) or when any step
     * throws.
     */
    public void playFile(File file) {
        FileInputStream fin = null;
        try {
            fin = new FileInputStream(file);
            // stopPlayback must run before the static field is reassigned; otherwise the previous
            // player, possibly still playing, would be lost without being released.
            stopPlayback();
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(fin.getFD());
            mediaPlayer.prepare();
            mediaPlayer.start();
            updateVoiceButton(3);

            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mChildMediaPlayer) {
                    mediaPlayer.stop();
                    mediaPlayer.release();
                    mediaPlayer = null;
                    updateVoiceButton(1);

                }
            });
            // The stream is closed only after prepare has read the file descriptor; on an
            // exception it is closed quietly in the catch instead.
            fin.close();



        } catch (Exception e) {
            FileHelper.closeQuietly(fin);
            updateVoiceButton(1);
        }

    }

    /**
     * Like playFile but for one language-exchange item: the item's playstatus goes to 3 while
     * playing and back to 1 on completion or error, and refreshView redraws the row either way.
     */
    protected  void playLangExFile(File file, final LangExUserData data)  {
        FileInputStream fin = null;
        try {
            fin = new FileInputStream(file);
            stopPlayback();
            // Marks every other playing item back to 1, so at most one row shows the stop state
            // after the shared player is replaced.
            resetPlayStatus();
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(fin.getFD());
            mediaPlayer.prepare();
            mediaPlayer.start();
            data.playstatus=3;
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mChildMediaPlayer) {
                    mediaPlayer.stop();
                    mediaPlayer.release();
                    mediaPlayer = null;
                    data.playstatus=1;
                    refreshView();

                }
            });
            fin.close();
        }catch (Exception ex)
        {
            FileHelper.closeQuietly(fin);
            data.playstatus=1;
        }
        refreshView();


    }

    @Override
    public void onRefresh() {
        scheduleRefreshSecond();
    }

    /**
     * Records that this profile was viewed, once per onCreate. The reply body is ignored; only a
     * transport failure is reported.
     */
    protected void reportView() {
        String url = ERApplication.getServerRegistry().getBaseUrl() + "/" + AppConfig.radioPath + "/report_userview.php";
        HashMap params = new HashMap();
        params.put("pal_id"	, String.valueOf(userId));
        ChatManager.addAuthParams(params);
        ERApplication.getNetwork().post(url,params, new HttpCallback() {
            @Override
            public void onSuccess(int statusCode, String response) {



            }

            @Override
            public void onFailure(int statusCode, Exception e) {
                ERApplication.getServerRegistry().reportFailure();

            }
        });
    }


    /**
     * Sizes a list to show all rows at once by measuring each row with an unspecified spec and
     * adding the dividers. Three rows of 100 px with a 2 px divider give 300 + 2 × 2 = 304 px. An
     * empty list returns early and keeps its current height.
     */
    protected void measureListHeight(XListView listView,LangListAdapter adapter,ArrayList items)
    {
        if (items.size()==0) return;
        int totalHeight=0;
        for(int i=0;i<items.size();i++ )
        {
            View childView=adapter.getView(i,null,listView);
            childView.measure(0,0);
            totalHeight+=childView.getMeasuredHeight();
        }
        int dividerCnt=items.size()-1;
        totalHeight+=(listView.getDividerHeight()*dividerCnt);
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight;
        listView.setLayoutParams(params);
        listView.requestLayout();
    }
    /**
     * Despite the name, this only ends the "load more" indicator on both lists;
     * scheduleRefreshFirst calls it 500 ms after onLoadMore.
     */
    public void refreshFirstList()
    {
        firstListView.stopLoadMore();
        secondListView.stopLoadMore();
    }


    /**
     * Asks for confirmation before blocking; nothing happens until userInfo has loaded, and only
     * the positive button calls blockUser.
     */
    public void OnClickAddBlacklist(View view) {
        if (userInfo == null)
            return;

        ChatFlashNotifier.newDialogBuilder(this)
                .setTitle(getString(R.string.blockuser))
                .setMessage(getString(R.string.confirm_block))
                .setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .setPositiveButton(getString(R.string.btn_ok), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        blockUser(userId);
                    }
                })
                .setIcon(android.R.drawable.ic_dialog_info)
                .show();

    }
    /**
     * Opens the friend-request dialog for a logged-in user. The send button posts act 1 with the
     * typed message; the dialog closes only on ret 0, and any other outcome shows a toast and
     * keeps it open so the user can retry.
     */
    public void OnClickAddFriend( View view ){

        if (!userSession.isLoggedIn())
        {
            return;
        }

        final Dialog dialog = new Dialog(this, 0);
        dialog.requestWindowFeature(1);

        dialog.setContentView(R.layout.dialog_add_friend);
        final EditText et = (EditText)dialog.findViewById(R.id.message);
        FancyButton btn = (FancyButton)dialog.findViewById(R.id.btn_yes);
        btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String request_msg = et.getText().toString();
                String url = ERApplication.getServerRegistry().getBaseUrl() + "/" + AppConfig.radioPath + "/act_friendreq.php";
                HashMap params = new HashMap();
                params.put("pal_id", String.valueOf(userId));
                params.put("request_msg", request_msg);
                params.put("act", String.valueOf(1));
                ChatManager.addAuthParams(params);
                ERApplication.getNetwork().post(url,params, new HttpCallback() {
                    @Override
                    public void onSuccess(int statusCode, String response) {

                        try {
                            JSONObject obj = new JSONObject(response);

                            int ret= obj.getInt("ret");
                            if (ret==0) {
                                // On ret 0 the server may still refuse: error 1, 2 or 3 picks a
                                // default localized message only when "message" is empty, and any
                                // non-empty message is toasted.
                                int reload=AppUtils.optInt(obj,"reload");
                                int error=AppUtils.optInt(obj,"error");
                                String message=AppUtils.optString(obj,"message");

                                if (error==1) {

                                    if (TextUtils.isEmpty(message)){
                                        message = dialog.getContext().getResources().getString(R.string.error_charge_fail);
                                    }
                                }
                                else if (error==2 ) {
                                    if (TextUtils.isEmpty(message)){
                                        message = dialog.getContext().getResources().getString(R.string.error_friend_limit);
                                    }
                                }
                                else if (error==3)
                                {
                                    if (TextUtils.isEmpty(message)){
                                        message = dialog.getContext().getResources().getString(R.string.error_pendreq);
                                    }
                                }
                                if (!TextUtils.isEmpty(message)){
                                    AppUtils.showToast(message);
                                }
                                // reload 1 tells the rest of the app that the contact data
                                // changed, through the same broadcast blockUser sends.
                                if (reload == 1){
                                    Intent intent= new Intent("USER_CONTACT_UPDATE");
                                    BroadcastHelper.sendAppBroadcast(intent);
                                }
                                dialog.dismiss();
                            }
                            else {

                                AppUtils.showToast("");
                            }
                        }  catch (Exception ex) {
                            AppUtils.showToast("");
                        }

                        return;
                    }

                    @Override
                    public void onFailure(int statusCode, Exception e) {
                        AppUtils.showToast("");
                        ERApplication.getServerRegistry().reportFailure();
                    }
                });
            }
        });
        btn = (FancyButton)dialog.findViewById(R.id.btn_no);
        btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        UserConfigData userConfig = userSession.getUserConfig();
        TextView tv=(TextView)dialog.findViewById(R.id.pendingreqHint);
        if (tv!=null)
        {
            // Shows pending requests against the limit, for example "5/5" in red when the limit is
            // reached and "3/5" in black below it.
            tv.setText(String.format("%d/%d" , userConfig.cur_pendingreq_cnt , userConfig.max_pending_req_cnt));
            if (userConfig.cur_pendingreq_cnt >= userConfig.max_pending_req_cnt)
                tv.setTextColor(Color.RED);
            else
                tv.setTextColor(Color.BLACK);
        }
        tv=(TextView)dialog.findViewById(R.id.frendlimitHint);
        if (tv!=null)
        {
            UserAppData userAppData = userSession.getAppData();
            // The same "current/max" hint for contacts, counting the local contact list against
            // max_contact_cnt.
            tv.setText(String.format("%d/%d" , userAppData.userContactData.contact_list.size() , userConfig.max_contact_cnt ));
            if (userAppData.userContactData.contact_list.size() >= userConfig.max_contact_cnt)
                tv.setTextColor(Color.RED);
            else
                tv.setTextColor(Color.BLACK);
        }

        View btnViewReq=dialog.findViewById(R.id.btnViewReq);
        if (btnViewReq!=null)
        {
            btnViewReq.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                // Lets the user jump to the pending-request list from inside the dialog.
                OnClickViewRequest(v);
                }
            });

        }

        if (dialog.getWindow() != null){
            dialog.getWindow().getAttributes().windowAnimations = R.anim.slide_animation;
            dialog.getWindow().setGravity(Gravity.CENTER_VERTICAL);
        }
        dialog.show();


    }

    /**
     * Chat opens only for a logged-in user who already has the viewed user as a contact; otherwise
     * a dialog about adding them as a friend is shown and no chat starts.
     */
    public void OnClickSendMessage( View view ) {
        if (!ERApplication.getServiceHub().checkLogin(this))
        {
            return;
        }
        UserContact contact=ERApplication.getSettingsManager().getAppData().findContact(userId);
        if (contact==null)
        {

            AppUtils.showConfirmDialog(this,getString( R.string.confirm_friend_title),getString( R.string.confirm_friend_desc));
            return;

        }
        else
        {
            Intent intent = null;
            intent = new Intent(this,ChatActivity.class);
            intent.putExtra("pal_id", userId);
            startActivity(intent);
        }


    }

    /**
     * Toggles the profile voice clip. In state 1 the clip plays from the file cache or is
     * downloaded first; in state 3 it stops; in state 2, while a download runs, the tap only
     * animates the button.
     */
    public void OnClickVoice(View view) {
        final ImageButton imageButton = (ImageButton) findViewById(R.id.btn_usevoice);
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.zoom);
        if (imageButton != null && anim != null) {
            imageButton.startAnimation(anim);
        } else {

        }
        if (userInfo == null) {
            return;
        }
        String voiceUrl = userInfo.voice_memo;
        if (TextUtils.isEmpty(voiceUrl)) {
            return;
        } else {

            if (voicePlayState == 1) {
                String fmt = voiceUrl.substring(voiceUrl.lastIndexOf("."));
                String uniqueUserFileName = AppUtils.md5Hex(voiceUrl);
                uniqueUserFileName = uniqueUserFileName + fmt;

                File file = ERApplication.getServiceHub().fileCache.resolveFile(uniqueUserFileName);
                if (file.exists()) {
                    playFile(file);
                } else {
                    downloadAndPlayVoice(voiceUrl);
                }

            } else if (voicePlayState == 3) {
                stopPlayback();

            }


        }

    }
    public void OnClickDislike( View view ){
        // The review is sent with the action name this screen registers in addActions;
        // onAppBroadcast handles that action by reloading the praise count from the database.
        ERApplication.getServiceHub().chatManager.setUserReview(userId,false,"ACTION_REVIEW_USER");

    }

    public void OnClickLike( View view ){
        final ImageButton imageButton = (ImageButton) findViewById(R.id.btnLike);
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.zoom);
        if (imageButton != null && anim != null) {
            imageButton.startAnimation(anim);
        } else {

        }

        ERApplication.getServiceHub().chatManager.setUserReview(userId,true,"ACTION_REVIEW_USER");

    }


    /**
     * Switches to the language-exchange view and fills it from the stored reply when that reply
     * still matches the profile's stamp; otherwise, or when nothing is stored, it fetches from the
     * server. Does nothing when the user has the feature off.
     */
    public void OnClickLangEx(View view){
        if (userInfo.langex_on==true) {

            switchTab(false,true);

            String resp = ERApplication.getServiceHub().chatDb.getLangExData(userId);
            if (!TextUtils.isEmpty(resp))
                if (parseLangEx(resp)) return;

            loadLangEx();
        } else
            return;

    }

    public void OnClickAlbum( View view ){

        ImageButton imageButton = (ImageButton) findViewById(R.id.btn_ualbum);
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.zoom);
        if (imageButton != null && anim != null) {
            imageButton.startAnimation(anim);
        } else {

        }
        // The album opens only once userInfo has loaded and it reports at least one image.
        if (userInfo==null || userInfo.album_image_cnt==0) return;
        Intent intent = null;
        intent = new Intent(this,AlbumListActivity.class);
        intent.putExtra("pal_id", userId);
        startActivity(intent);


    }

    public void OnClickMoment( View view ){

        // Moments open for your own profile or for a contact; a stranger's moments, or a profile
        // with no moments, leave the tap doing nothing.
        if (userInfo==null || userInfo.moment_cnt==0) {
            return;
        }
        else if (userId==userSession.getCurrentUser().user_id) {

        }
        else{
            UserContact contact=ERApplication.getSettingsManager().getAppData().findContact(userId);
            if (contact==null) return;

        }
        Intent intent = null;
        intent = new Intent(this,MomentListActivity.class);
        intent.putExtra("pal_id", userId);
        intent.putExtra("window_mode",true);

        startActivity(intent);
    }
    public void OnClickBlog( View view ){

        if (userInfo==null || userInfo.public_blog_cnt==0) return;
        Intent intent = null;
        intent = new Intent(this,BlogListActivity.class);
        intent.putExtra("pal_id", userId);
        intent.putExtra("window_mode",true);
        startActivity(intent);
    }



    /**
     * Opens the received-gift list of the viewed user; the view may be null when called from the
     * menu, which just skips the animation.
     */
    public void OnClickUserGift(View view)
    {
        final Animation anim = AnimationUtils.loadAnimation(this, R.anim.zoom);
        if (anim != null && view != null){
            view.startAnimation(anim);
        }

        Intent intent = new Intent(this, UserGiftListActivity.class);
        intent.putExtra("pal_id", userId);
        startActivity(intent);
    }

    public void OnClickSendGift(View view)
    {
        final Animation anim = AnimationUtils.loadAnimation(this, R.anim.zoom);
        if (anim != null && view != null){
            view.startAnimation(anim);
        }
        Intent intent ;
        // On someone else's profile this opens the gift shop to send them a gift; on your own it
        // shows the gifts you received instead.
        if (userId != userSession.getCurrentUser().user_id) {
            intent = new Intent(this, GiftShopActivity.class);
            intent.putExtra("pal_id", userId);
            startActivity(intent);
        }else{
            intent = new Intent(this, UserGiftListActivity.class);
            intent.putExtra("pal_id", userId);
            startActivity(intent);
        }
    }

    public void OnClickReport( View view){
        if (!ERApplication.getServiceHub().checkLogin(this))
        {
            return;
        }
        Intent intent=null;
        intent = new Intent(this, ReportUserActivity.class);
        intent.putExtra("pal_id", userId);
        startActivity(intent);

    }

    /**
     * Builds the overflow menu. Without readOnly it is [contact or profile, gift, block, report];
     * with readOnly the first entry is left out and every position shifts down by one, which the
     * click handler mirrors in its two branches.
     */
    public void OnClickUserInfoMenu(View view) {
        if (userInfo == null){
            return;
        }
        isFriend=userSession.isLoggedIn() && ERApplication.getSettingsManager().getAppData().findContact(userId)!=null;

        //switch menu
        ArrayList menuList = new ArrayList();
        if (!readOnly){
            //first menu
            if (!isFriend)
                menuList.add(getString(R.string.contact));
            else
                menuList.add(getString(R.string.tab_profile));
        }

        //second menu
        if (userInfo != null && userInfo.sex == 2)
            menuList.add(getString(R.string.view_gift_notice_woman));
        else
            menuList.add(getString(R.string.view_gift_notice_man));
        menuList.add(getString(R.string.add_blacklist));
        menuList.add(getString(R.string.report));
        String[] menu = (String[]) menuList.toArray(new String[0]);
        final ListDialog dialog = new ListDialog(this, menu, null);
        dialog.setTitleVisible(false).setCancelText(getString(R.string.cancel)).show();
        dialog.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(AdapterView parent, View view, int position, long id) {

                dialog.dismiss();
                if (!readOnly) {
                    if (position == 0) {
                        // Position 0 on your own profile is deliberately a no-op; for others it
                        // adds a friend or opens chat, depending on isFriend as computed when the
                        // menu was built.
                        if (userId == userSession.getCurrentUser().user_id) {

                        } else if (!isFriend) {
                            OnClickAddFriend(null);
                        } else {
                            OnClickSendMessage(null);
                        }
                    } else if (position == 1) {
                        OnClickSendGift(null);
                    } else if (position == 2) {
                        OnClickAddBlacklist(null);
                    } else if (position == 3) {
                        OnClickReport(null);
                    }
                }else{
                    if (position == 0) {
                        OnClickSendGift(null);
                    } else if (position == 1) {
                        OnClickAddBlacklist(null);
                    } else if (position == 2) {
                        OnClickReport(null);
                    }
                }

            }
        });
    }


    /**
     * Opens the pending friend-request list, with "from_flag" set; only for logged-in users.
     */
    public void OnClickViewRequest(View view)
    {
        if (!userSession.isLoggedIn())
        {
            return;
        }

        Intent intent=new Intent(this, FriendReqListActivity.class);
        intent.putExtra("from_flag",true);
        startActivity(intent);
    }

    /**
     * Counterpart of refreshFirstList: ends the pull-to-refresh indicator on both lists, 500 ms
     * after onRefresh.
     */
    public void refreshSecondList()
    {
        firstListView.stopRefresh();
        secondListView.stopRefresh();
    }


    /**
     * Sets the mode and shows one of the two faces. Without animation it just sets visibility;
     * with animation a FlipAnimation over both faces runs on the cube root, and only the switch to
     * the profile calls swapViews on it before it starts.
     */
    protected  void switchTab(boolean profile,boolean animateSwitch)
    {

        langExMode= !profile;

        View cubeRoot = findViewById(R.id.cube_animation_root);
        View scroller1=findViewById(R.id.scrollViewProfile);
        View scroller2=findViewById(R.id.layoutLangEx);
        FlipAnimation flip = new FlipAnimation(scroller1, scroller2);
        if (profile)
        {

            if (!animateSwitch)
            {
                if (scroller1!=null) scroller1.setVisibility(View.VISIBLE);
                if (scroller2!=null) scroller2.setVisibility(View.GONE);

            }
            else {
                flip.swapViews();
            }

        }
        else{
            if (!animateSwitch)
            {
                if (scroller1!=null) scroller1.setVisibility(View.GONE);
                if (scroller2!=null) scroller2.setVisibility(View.VISIBLE);
            }
        }


        if (animateSwitch) {
            if (cubeRoot != null){
                cubeRoot.startAnimation(flip);
            }
        }

    }

    /**
     * Stores the state even when the button is missing, so the play logic keeps working; 1 shows
     * the play icon, 2 the history icon used while downloading, and any other value the stop icon.
     */
    protected void updateVoiceButton(int state) {
        voicePlayState = state;
        ImageButton voiceButton = (ImageButton) findViewById(R.id.btn_usevoice);
        if (voiceButton == null){
            return;
        }
        if (state == 1)
            voiceButton.setImageResource(R.drawable.ic_queue_play_next_white_48dp);
        else if (state == 2)
            voiceButton.setImageResource(R.drawable.ic_history_white_48dp);
        else
            voiceButton.setImageResource(R.drawable. ic_stop_white_48dp);

        }
    /**
     * Stops the shared player if it is playing and releases it, and always resets the button to 1.
     * isPlaying can throw on a player in a bad state, hence the catch.
     */
    public void stopPlayback()
    {

        try {
            if (mediaPlayer != null){
                if (mediaPlayer.isPlaying()) mediaPlayer.stop();
                mediaPlayer.release();
                mediaPlayer = null;
            }
        }  catch (Exception ex) {
            AppUtils.logException(ex);
        }
        updateVoiceButton(1);
    }
    /**
     * A review broadcast reloads userInfo from the database and updates only the praise count; a
     * gift-update broadcast forces loadGiftList past its cache. Other actions go to the base
     * class.
     */
    @Override
    public void onAppBroadcast(Intent intent,String action)
    {
        if (action.equals("ACTION_REVIEW_USER"))
        {
            userInfo=ERApplication.getServiceHub().chatDb.getUserInfo(userId);
            TextView tv = (TextView) findViewById(R.id.praise_cnt);
            if (tv != null)
                tv.setText(String.valueOf(userInfo.praise_cnt));

            return;
        }
        else if (action.equals("ACTION_USERGIFT_UPDATED")){
            refreshRequested = true;
            loadGiftList();
            return;
        }
        super.onAppBroadcast( intent, action);
    }

    /**
     * Registers the two actions handled in onAppBroadcast on top of the base class's filter.
     */
    @Override
    public void addActions(IntentFilter filter){
        super.addActions(filter);
        filter.addAction("ACTION_REVIEW_USER");
        filter.addAction("ACTION_USERGIFT_UPDATED");

    }

    /**
     * Voice tap from a language-exchange row: listId 1 picks the first list and any other value
     * the second. Status 1 plays from cache or downloads (downloadAndPlayVoice finds the item
     * again by URL); status 3 stops the shared player and resets the row.
     */
    @Override
    public void onVoiceClick(int listId,int position)
    {
        LangExUserData item;
        if (listId == 1)
            item=(LangExUserData)firstLangExItems.get(position);
        else
            item=(LangExUserData)secondLangExItems.get(position);
        String voiceUrl= item.voice_url;
        int playStatus=item.playstatus;
        if (playStatus==1) {


            // Same cache naming as OnClickVoice and downloadAndPlayVoice: MD5 of the URL plus the
            // extension from its last dot.
            String fmt = voiceUrl.substring(voiceUrl.lastIndexOf("."));
            String uniqueUserFileName = AppUtils.md5Hex(voiceUrl);
            uniqueUserFileName=uniqueUserFileName+fmt;

            File file = ERApplication.getServiceHub().fileCache.resolveFile(uniqueUserFileName);
            if (file.exists()) {
                playLangExFile(file, item);
            } else {
                downloadAndPlayVoice(voiceUrl);
            }
        }
        else if (playStatus==3)
        {
            stopPlayback();
            item.playstatus=1;
            refreshView();
        }

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_userinfo);

        // Injection runs right after the layout is set and before any field such as userSession is
        // used.
        ERApplication.getActivityComponent().injectUserInfoActivity(this);
        Intent intent=getIntent();
        readOnly = intent.getBooleanExtra("readonly", false);
        userId=intent.getIntExtra("user_id", 0);
        // Cached profile from the chat database; it may be null, in which case the first
        // refreshView from onStart triggers loadUserInfo.
        userInfo=ERApplication.getServiceHub().chatDb.getUserInfo(userId);
        if (userInfo!=null)
        {
            onUserInfoLoaded();

        }

        // The field is bound to the "more" button, which refreshView shows only on another user's
        // loaded profile; the voice clip's own button is looked up by id where needed.
        voiceButton =(ImageButton)findViewById(R.id.btnMore);
        // Album and voice rows start hidden; bindFullProfile shows them only when the profile has
        // album images or a voice memo.
        View tmpView = (RelativeLayout) findViewById(R.id.ualbum_container);
        if (tmpView != null){
            tmpView.setVisibility(View.GONE);
        }
        tmpView = (RelativeLayout) findViewById(R.id.voice_container);
        if (tmpView != null){
            tmpView.setVisibility(View.GONE);
        }
        // Both lists have "load more" disabled and report to this activity, so only
        // pull-to-refresh reaches onRefresh.
        firstListView=(XListView)findViewById(R.id.first_list);
        firstListView.setPullLoadEnable(false);
        firstListView.setXListViewListener(this);
        secondListView=(XListView)findViewById(R.id.second_list);
        secondListView.setPullLoadEnable(false);
        secondListView.setXListViewListener(this);


        // Starts on the profile face without animation, which also sets langExMode to false.
        switchTab(true,false);
        logSelectContent(String.valueOf(userId),"profile","userProfile");

        ImageView imageView = (ImageView) findViewById(R.id.userimage);
        if (imageView != null) {
            // Tapping the avatar opens the image pager with a one-element array at index 0,
            // ignored until userInfo has loaded.
            imageView.setOnClickListener(new View.OnClickListener() {

                public void onClick(View v) {

                    if (userInfo == null)
                        return;
                    ArrayList imgList = new ArrayList();
                    imgList.add(userInfo.image_url);
                    Intent intent = null;

                    intent = new Intent(UserInfoActivity.this,ImagePagerActivity.class);
                    intent.putExtra("image_list", (String[]) imgList.toArray(new String[0]));
                    intent.putExtra("index", 0);
                    startActivity(intent);

                }
            });
        }
        // Voice state starts idle; gifts and the view report are requested once here, while
        // profile binding waits for onStart.
        voicePlayState = 1;
        loadGiftList();
        reportView();
    }
    @Override
    protected void onStart() {
        // Redraws on every start, so edits made in screens opened from here (contacts, blocks)
        // show when the user comes back.
        super.onStart();

        refreshView();
    }

    /**
     * Leaving the screen stops a playing clip; during a download only the button animation is
     * stopped and voicePlayState stays 2.
     */
    @Override
    protected  void  onStop()
    {
        super.onStop();
        if (voicePlayState==3) {
            stopPlayback();

        }
        else if (voicePlayState==2) {
            AppUtils.stopViewAnimation(this, R.id.btn_usevoice);

        }
    }
    public void scheduleRefreshFirst()
    {
        // The Handler is created lazily on first use, bound to the calling thread's looper, and
        // shared by both schedule methods.
        if (handler==null) handler=new Handler();
        handler.postDelayed(
                new Runnable() {
                    public void run() {
                        refreshFirstList();
                    }
                }, 500);
    }
    public void scheduleRefreshSecond()
    {
        if (handler==null) handler=new Handler();
        handler.postDelayed(
                new Runnable() {
                    public void run() {
                        refreshSecondList();
                    }
                }, 500);
    }

    /**
     * Sends act 2 to the blacklist endpoint. On ret 0 the user is removed from the local contacts
     * (with a contact-update broadcast only if they were one), added to the local block list, a
     * server or default message is shown, and a blacklist-update broadcast follows.
     */
    protected void blockUser(int userId){
        final int user_id=userSession.getCurrentUser().user_id;
        String url = ERApplication.getServerRegistry().getBaseUrl() + "/" + AppConfig.radioPath + "/blacklist.php";
        HashMap params = new HashMap();
        params.put("pal_id", String.valueOf(userId));
        params.put("act", "2");//block
        ChatManager.addAuthParams(params);
        ERApplication.getNetwork().post(url,params, new HttpCallback() {
            @Override
            public void onSuccess(int statusCode, String response) {
                try {
                    JSONObject obj = new JSONObject(response);

                    int ret = obj.getInt("ret");
                    if (ret == 0) {
                        UserContact contact=ERApplication.getSettingsManager().getAppData().findContact(userId);
                        if (contact != null )
                        {
                            ERApplication.getSettingsManager().getAppData().userContactData.contact_list.remove(contact);
                            BroadcastHelper.sendAppBroadcast(new Intent("USER_CONTACT_UPDATE"));
                        }
                        ERApplication.getServiceHub().blockList.addUser(userId, true);
                        String message = AppUtils.optString(obj,"message");
                        if (TextUtils.isEmpty(message)){
                            message = getString(R.string.blacklist_con);
                        }
                        Toast.makeText(getApplicationContext() , message , Toast.LENGTH_LONG).show();
                        Intent intent =new Intent("USER_BLACKLIST_UPDATE");
                        BroadcastHelper.sendAppBroadcast(intent);
                    } else {

                        AppUtils.showToast("");
                    }
                } catch (Exception ex) {
                    AppUtils.showToast("");
                }

                return;
            }

            @Override
            public void onFailure(int statusCode, Exception e) {
                AppUtils.showToast("");
                ERApplication.getServerRegistry().reportFailure();

            }

        });

    }

    /**
     * Only items in state 3 go back to 1; an item in state 2 keeps its downloading state so its
     * pending download can still start it.
     */
    protected void resetPlayStatus() {
        for(Object obj:firstLangExItems){
            LangExUserData item=(LangExUserData)obj;

            if (item.playstatus==3) item.playstatus=1;
        }
        for(Object obj:secondLangExItems){
            LangExUserData item=(LangExUserData)obj;

            if (item.playstatus==3) item.playstatus=1;
        }

    }
    /**
     * Shows the "more" button only on another user's loaded profile, then binds whichever face
     * langExMode selects.
     */
    public void refreshView()
    {
        if (userId != userSession.getCurrentUser().user_id && userInfo!=null) voiceButton.setVisibility(View.VISIBLE);
        else
            voiceButton.setVisibility(View.GONE);

        if (!langExMode)
            bindFullProfile();
        else



            bindProfileViews();


    }
    /**
     * Binds the header of the language-exchange face and attaches the two list adapters. Returns
     * early until userInfo is loaded.
     */
    protected void bindProfileViews()
    {
        if (userInfo==null) return;
        ImageView imageView = (ImageView) findViewById(R.id.image);
        if (!AppUtils.isEmptyString(userInfo.image_url))
        {
            ERApplication.getServiceHub().imageLoader.displayImage(userInfo.image_url, imageView);
        }
        else
        {
            imageView.setImageResource(R.drawable.default_user);
        }
        ImageView iv = (ImageView) findViewById(R.id.vipStatus);
        if (iv != null){
            if (userInfo.member_status == 1){
                if (userInfo.sex == 2)
                    iv.setImageResource(R.drawable.vip_woman_icon);
                else
                    iv.setImageResource(R.drawable.vip_man_icon);
                iv.setVisibility(View.VISIBLE);
            }else
                iv.setVisibility(View.GONE);
        }
        TextView nickNameTextView = (TextView) findViewById(R.id.nick_nm);
        UserContact contact=ERApplication.getSettingsManager().getAppData().findContact(userId);
        // A contact with a custom label shows as "label(nickname)"; otherwise the plain nickname.
        if (contact!=null && !TextUtils.isEmpty(contact.custom_desc))
        {
            nickNameTextView.setText(String.format("%s(%s)",contact.custom_desc,userInfo.nick_nm));
        }
        else
            nickNameTextView.setText(userInfo.nick_nm);

        ImageView sexImageView = (ImageView) findViewById(R.id.gender);
        if (userInfo.sex == 2)
        {
            sexImageView.setImageResource(R.drawable.ic_report_woman);
        }
        else
        {
            sexImageView.setImageResource(R.drawable.ic_report_man);
        }

        Time my_time = new Time("GMT");
        my_time.setToNow();

        int year = my_time.year;

        TextView ageTextView = (TextView) findViewById(R.id.age);
        // Age is the current GMT calendar year minus birth_year, without checking whether the
        // birthday has passed.
        ageTextView.setText(String.valueOf(year- userInfo.birth_year));

        // Each adapter is created once, and the row height is measured only then; later calls just
        // notify, so the lists' heights stay as measured at creation.
        if (firstAdapter==null)
        {
            firstAdapter = new LangListAdapter(this, R.layout.list_item_langex);
            firstAdapter.items = firstLangExItems;
            firstAdapter.listType=1;
            firstAdapter.listener=this;
            firstListView.setAdapter(firstAdapter);
            measureListHeight(firstListView,firstAdapter,firstLangExItems);

        }
        else
        {
            firstAdapter.notifyDataSetChanged();

        }

        if (secondAdapter==null)
        {
            secondAdapter = new LangListAdapter(this, R.layout.list_item_langex);
            secondAdapter.items = secondLangExItems;
            secondAdapter.listType=2;
            secondAdapter.listener=this;
            secondListView.setAdapter(secondAdapter);
            measureListHeight(secondListView,secondAdapter,secondLangExItems);

        }
        else
        {
            secondAdapter.notifyDataSetChanged();

        }




    }

    /**
     * The "load more" gesture only ends the indicator after 500 ms, through scheduleRefreshFirst.
     */
    @Override
    public void onLoadMore()
    {

        scheduleRefreshFirst();
    }

    /**
     * Binds the full profile face, or starts loadUserInfo when no profile is available yet. The
     * whole binding sits in one try, so an exception such as a missing view or a null field stops
     * the remaining steps and is only logged.
     */
    protected void bindFullProfile()
    {
        if (userInfo==null)
        {
            loadUserInfo();
            return;
        }
        try {
            ImageView guanfang = (ImageView) findViewById(R.id.guanfang);
            if (guanfang != null){
                // User id 8888 gets the badge view shown and the "more" button hidden; every other
                // id hides the badge.
                if (userId == 8888){
                    guanfang.setVisibility(View.VISIBLE);
                }else{
                    guanfang.setVisibility(View.GONE);
                }
            }
            if (voiceButton != null && userId == 8888)
                voiceButton.setVisibility(View.GONE);
            ImageView imageView = (ImageView) findViewById(R.id.userimage);
            if (!AppUtils.isEmptyString(userInfo.image_url))
            {
                ERApplication.getServiceHub().imageLoader.displayImage(userInfo.image_url, imageView);
            }
            else
            {
                imageView.setImageResource(R.drawable.default_user);
            }

            ImageView sexImageView = (ImageView) findViewById(R.id.sex);
            if (userInfo.sex == 2)
                sexImageView.setImageResource(R.drawable.ic_report_woman);
            else
                sexImageView.setImageResource(R.drawable.ic_report_man);

            TextView interestText = (TextView) findViewById(R.id.interestSex);
            String interestStr;
            // interest_sex 1 and 2 pick the two localized sexes; any other value shows the unknown
            // label.
            if (userInfo.interest_sex == 1){
                interestStr = getResources().getString(R.string.sex_man);
            }else if (userInfo.interest_sex == 2){
                interestStr = getResources().getString(R.string.sex_woman);
            }else {
                interestStr = getResources().getString(R.string.sex_unknown);
            }
            if (interestText != null)
                interestText.setText(interestStr);

            TextView  tv = null;
            tv = (TextView) findViewById(R.id.praise_cnt);
            if (tv != null)
                tv.setText(String.valueOf(userInfo.praise_cnt));


            tv = (TextView) findViewById(R.id.user_view_cnt);
            if (tv != null)
                tv.setText(String.valueOf(userInfo.view_cnt));

            tv = (TextView) findViewById(R.id.txtConstellationLabel);
            if (tv != null)
                tv.setText(getConstellationName(userInfo.constellation));
            tv = (TextView) findViewById(R.id.user_sign);
            tv.setText(userInfo.user_sign);
            tv = (TextView) findViewById(R.id.area);
            tv.setText(userInfo.area);
            tv = (TextView) findViewById(R.id.profession);
            tv.setText(userInfo.profession);
            tv = (TextView) findViewById(R.id.txtLifeNotice);
            tv.setText(userInfo.interest);
            tv = (TextView) findViewById(R.id.user_memo);
            tv.setText(userInfo.user_memo);

            Time my_time = new Time("GMT");
            my_time.setToNow();

            int year = my_time.year;

            tv = (TextView) findViewById(R.id.txtAge);
            tv.setText(String.valueOf(year - userInfo.birth_year));

            TextView nickNameTextView = (TextView) findViewById(R.id.nick_nm);
            UserContact contact = ERApplication.getSettingsManager().getAppData().findContact(userId);
            if (contact != null && !TextUtils.isEmpty(contact.custom_desc)) {
                nickNameTextView.setText(String.format("%s(%s)", contact.custom_desc, userInfo.nick_nm));
            } else {
                nickNameTextView.setText(userInfo.nick_nm);
            }
            ImageView img1 = (ImageView) findViewById(R.id.level_icon1);
            ImageView img2 = (ImageView) findViewById(R.id.level_icon2);
            ImageView img3 = (ImageView) findViewById(R.id.level_icon3);
            ImageView img4 = (ImageView) findViewById(R.id.level_icon4);
            ImageView img5 = (ImageView) findViewById(R.id.level_icon5);
            ERApplication.getServiceHub().imageLoader.showActivityLevel(userInfo.activity_level,img1,img2,img3,img4,img5);

            tv = (TextView) findViewById(R.id.ualbum_cnt);
            if (tv != null)
                tv.setText(String.format("%d",userInfo.album_image_cnt));

            //moment
            tv = (TextView) findViewById(R.id.moment_count);
            // The moment and blog rows change text and color and show their update marker only
            // when the count is above zero; otherwise the layout's default text stays.
            if (userInfo.moment_cnt > 0){
                tv.setText(String.format(getResources().getString(R.string.count_moments), userInfo.moment_cnt));
                tv.setTextColor(getResources().getColor(R.color.refresh_color));
                ImageView ivUpdate = (ImageView) findViewById(R.id.moment_update);
                if (ivUpdate != null)
                    ivUpdate.setVisibility(View.VISIBLE);
            }

            //blog
            tv = (TextView) findViewById(R.id.txtBlogDesc);
            if (userInfo.public_blog_cnt > 0){
                tv.setText(String.format(getResources().getString(R.string.blog_desc_count), userInfo.public_blog_cnt));
                tv.setTextColor(getResources().getColor(R.color.refresh_color));
                ImageView ivUpdate = (ImageView) findViewById(R.id.blog_update);
                if (ivUpdate != null)
                    ivUpdate.setVisibility(View.VISIBLE);
            }
            ImageView iv = (ImageView) findViewById(R.id.vipStatus);
            if (iv != null){
                if (userInfo.member_status == 1){
                    if (userInfo.sex == 2)
                        iv.setImageResource(R.drawable.vip_woman_icon);
                    else
                        iv.setImageResource(R.drawable.vip_man_icon);
                    iv.setVisibility(View.VISIBLE);
                }else
                    iv.setVisibility(View.GONE);
            }

            RelativeLayout rlAlbum = (RelativeLayout) findViewById(R.id.ualbum_container);
            if (rlAlbum != null){
                if (userInfo.album_image_cnt == 0)
                    rlAlbum.setVisibility(View.GONE);
                else
                    rlAlbum.setVisibility(View.VISIBLE);
            }
            RelativeLayout rlVoice = (RelativeLayout) findViewById(R.id.voice_container);
            if (rlVoice != null){
                if (TextUtils.isEmpty(userInfo.voice_memo))
                    rlVoice.setVisibility(View.GONE);
                else
                    rlVoice.setVisibility(View.VISIBLE);
            }
            // The language-exchange entry is shown only when the viewer is logged in, the viewer's
            // config has it on and the viewed user has it on; the early returns are safe because
            // this is the last step of the binding.
            RelativeLayout langEx=(RelativeLayout) findViewById(R.id.rlLangEx);
            if (langEx!=null)
            {
                if (!userSession.isLoggedIn()) {
                    langEx.setVisibility(View.GONE);
                    return;
                }

                UserConfigData config=userSession.getUserConfig();
                if (!config.langex_on)  {
                    langEx.setVisibility(View.GONE);
                    return;
                }

                if (userInfo.langex_on)
                    langEx.setVisibility(View.VISIBLE);
                else
                {
                    langEx.setVisibility(View.GONE);
                }

            }
        }catch (Exception ex)
        {
            AppUtils.logException(ex);
        }


    }

    /**
     * Downloads a voice clip, caches it and plays it. In profile mode the button goes to state 2
     * and animates; in language-exchange mode the matching row goes to 2. The callbacks read
     * langExMode again when they run, so they follow the face that is current at that time.
     */
    public void downloadAndPlayVoice(final String url) {

        LangExUserData userExEx=null;
        if (!langExMode)
        {
            //profile read

            updateVoiceButton(2);
            AppUtils.startViewAnimation(this, R.id.btn_usevoice);
        }
        else
        {
            //lang ex
            userExEx=findLangExByVoice(firstLangExItems,url);
            if (userExEx==null)
                userExEx=findLangExByVoice(secondLangExItems,url);

            if (userExEx!=null) userExEx.playstatus=2;
            refreshView();

        }
        ERApplication.getNetwork().download(this, url,null, new DownloadCallback() {
            @Override
            public void onSuccess(byte[] fileData) {
                String fmt = url.substring(url.lastIndexOf("."));
                String uniqueUserFileName = AppUtils.md5Hex(url);
                uniqueUserFileName=uniqueUserFileName+fmt;

                File file = ERApplication.getServiceHub().fileCache.resolveFile(uniqueUserFileName);
                // Written under the same name OnClickVoice and onVoiceClick look up, so the next
                // tap on this clip plays from disk.
                ERApplication.getServiceHub().fileCache.writeBytes(fileData,file);
                if (!langExMode)
                {
                    AppUtils.stopViewAnimation(UserInfoActivity.this, R.id.btn_usevoice);
                    // Plays only if the state is still 2; a stopPlayback during the download sets
                    // it to 1, so the clip is cached but not started.
                    if (voicePlayState == 2) {
                        playFile(file);
                    }
                }
                else
                {
                    // The item is found again by URL because parseLangEx may have replaced the
                    // list contents during the download; if no row matches, the file is cached and
                    // nothing plays.
                    LangExUserData userEx = findLangExByVoice(firstLangExItems,url);
                    if (userEx==null)
                        userEx=findLangExByVoice(secondLangExItems,url);

                    if (userEx!=null) playLangExFile(file,userEx);
                }





            }

            @Override
            public void onFailure(String error) {

                Toast.makeText(UserInfoActivity.this, getString(R.string.error_down_voice), Toast.LENGTH_LONG).show();
                // Failure resets the profile voice state in either mode, then stops the animation
                // or returns the matching row to 1.
                UserInfoActivity.this.updateVoiceButton(1);

                if (!langExMode)
                    AppUtils.stopViewAnimation(UserInfoActivity.this, R.id.btn_usevoice);
                else
                {
                    //lang ex
                    LangExUserData userExEx=findLangExByVoice(firstLangExItems,url);
                    if (userExEx==null)
                        userExEx=findLangExByVoice(secondLangExItems,url);

                    if (userExEx!=null)
                    {
                        userExEx.playstatus=1;
                        refreshView();
                    }
                }

            }

            @Override
            public void onProgress(long current, long max) {

            }
        });


    }
}
