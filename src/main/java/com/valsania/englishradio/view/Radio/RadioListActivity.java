/*
 * Shows a pull-to-refresh list of radio stations, with product rows placed first in some modes,
 * and a play button that mirrors the shared music player. On each resume, refreshData fetches the
 * station list from the server only when the shared radioList is empty, and starts device login if
 * it is not done. sortRadios derives the recommended list and favorite flags from that shared
 * list, and refreshList rebuilds displayList for the current listMode and categoryId. The server
 * response and the login-success broadcast both run these steps again. PLAYSTATUS_CHANGE
 * broadcasts drive the play button icon and the title.
 */
package com.valsania.englishradio.view.Radio;

import app.base.PullRefreshActivity;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.TextView;

import com.valsania.datastruct.RadioInfo;
import com.valsania.datastruct.define;
import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;
import com.valsania.englishradio.view.Product.ProductSubItemsActivity;

import alarm.MusicPlayer;
import app.core.AppConfig;
import app.core.ChatManager;
import app.core.ShareMgr;
import app.list.RadioAdapter;
import app.product.ProductInfo;
import app.util.AppUtils;
import http2.HttpCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RadioListActivity extends PullRefreshActivity {
    /**
     * Up to 20 stations with the newest update_time, rebuilt by sortRadios and shown when listMode
     * is 1.
     */
    private ArrayList recommendedList = new ArrayList();
    /**
     * Rebuilt by refreshList from the fav flags when listMode is neither 0 nor 1.
     */
    private ArrayList favoriteList = new ArrayList();
    /**
     * The list the adapter holds. It is cleared and refilled in place, so the single adapter
     * created in refreshList stays bound to it.
     */
    private ArrayList displayList = new ArrayList();

    /**
     * Filled once in initViews with the child products of -1. Each entry is shown as a RadioInfo
     * row with radio_id -1.
     */
    private ArrayList<ProductInfo> productList = new ArrayList<ProductInfo>();

    private RadioAdapter adapter=null;
    /**
     * Selects what refreshList shows: 0 shows stations of categoryId, 1 shows recommended, any
     * other value shows favorites. onCreate sets it to 0.
     */
    private int listMode;
    /**
     * In mode 0, only stations whose cid equals this value are listed, and when it is 1 the
     * product rows are prepended.
     */
    private int categoryId=1;
    /**
     * Player status last shown: 1 play, 2 pause (animated), 3 loading, 4 stop. It starts at 0, so
     * the first real status always updates the button.
     */
    private int playState;

    /**
     * Does nothing when the state is unchanged. Leaving state 2 stops the button animation before
     * the new icon is set, so going from 2 to 1 stops the animation and shows btn_play. Unknown
     * states only make the button visible.
     */
    private void setPlayStatus(int newState){
        if(playState != newState){
            if(playState == 2){
                AppUtils.stopViewAnimation(this, R.id.imageButtonPlay);
            }

            playState = newState;

            ImageButton imageButton = (ImageButton) findViewById(R.id.imageButtonPlay);
            if(imageButton != null){
                imageButton.setVisibility(View.VISIBLE);
                if(newState == 1){
                    imageButton.setImageResource(R.drawable.btn_play);
                }else if(newState == 2){
                    imageButton.setImageResource(R.drawable.pause);
                    AppUtils.startViewAnimation(this, R.id.imageButtonPlay);
                }else if(newState == 3){
                    imageButton.setImageResource(R.drawable.loading);
                }else if(newState == 4){
                    imageButton.setImageResource(R.drawable.stop_button);
                }
            }
        }
    }


    /**
     * Posts to get_radiolist.php with a key derived from the device id plus auth params. When ret
     * is 0 it replaces the shared radioList and re-sorts it. refreshList runs for any parsed
     * reply, even when ret is not 0, and then redraws from whatever data is held. Every outcome
     * ends the refresh indicator.
     */
    @Override
    public void finishRefreshDelayed() {
        String url = ERApplication.getServerRegistry().getBaseUrl() + "/" + AppConfig.liveRadioPath + "/get_radiolist.php";
        HashMap<String, String> postParams = new HashMap<String, String>();
        postParams.put("key", AppUtils.deriveKey1(ERApplication.getServiceHub().deviceInfo.devId));
        ChatManager.addAuthParams(postParams);

        HttpCallback callBack = new HttpCallback() {
            @Override public void onFailure(int statusCode, Exception e) {
                // Counts the failure against the current server, then closes the pull-refresh
                // state so the spinner does not stay shown.
                ERApplication.getServerRegistry().reportFailure();
                finishRefresh();
                stopRefresh();
            }
            @Override public void onFinish() { }
            @Override
            public void onSuccess(int statusCode, String responseString) {
                try{
                    JSONObject json = new JSONObject(responseString);
                    if(json.getInt("ret")==0){
                        JSONArray jsonlist = json.getJSONArray("rec_list");
                        RadioInfo radioInfo;
                        JSONObject jsonObj;

                        // Clears the shared list first, so a reload replaces the stations instead
                        // of appending duplicates.
                        ERApplication.getServiceHub().radioList.clear();
                        for(int i=0;i<jsonlist.length();i++){
                            jsonObj = jsonlist.getJSONObject(i);
                            radioInfo = new RadioInfo();
                            radioInfo.load_fromJSON(jsonObj);
                            // Keeps the server's order as disp_no before sortRadios reorders its
                            // own copy.
                            radioInfo.disp_no = i;
                            ERApplication.getServiceHub().radioList.add(radioInfo);
                        }

                        sortRadios();
                    }

                    refreshList();
                }catch(JSONException e){
                    AppUtils.logException(e);
                }
                finishRefresh();
                stopRefresh();
            }
        };

        ERApplication.getNetwork().post(url, postParams, callBack);
    }

    @Override
    protected boolean canPullFromStart() {
        return true;
    }
    @Override
    protected boolean canPullFromEnd() {
        return false;
    }

    /**
     * Acts on the last shown status. In state 1 it starts playback, shows a notification and logs
     * the event. States 2 and 3 pause, state 4 resumes, and state 0 does nothing.
     */
    public void OnClickPlay(View view){
        if (playState == 1) {
            ERApplication.getServiceHub().player.playCurrent();
            // Stream mode with a positive unique id is treated as a radio station. Otherwise the
            // unique id is used as a product id.
            if(MusicPlayer.isStreamPlaybackMode() && MusicPlayer.getUniqueId()>0) {
                RadioInfo theRadio = ERApplication.getServiceHub().getRadioById(MusicPlayer.getUniqueId());

                // notification
                ERApplication.getServiceHub().showRadioNotification(getApplicationContext(), theRadio);
                // Falls back to "radio_" plus the id when the station is unknown, so id 12 gives
                // "radio_12".
                String titleText = "radio_" + MusicPlayer.getUniqueId();
                if (theRadio != null) titleText = theRadio.title;
                logSelectContent(String.valueOf(MusicPlayer.getUniqueId()), titleText, "radioPlay");
            }else{
                long productId = MusicPlayer.getUniqueId();
                ProductInfo theProduct = ERApplication.getServiceHub().productDao.findProductInfo(productId);

                if(theProduct!=null) {
                    ShareMgr.showNotification(getApplicationContext(), theProduct.productName, "", "", theProduct.imageUrl);
                }
                logSelectContent(String.valueOf(productId), "product_"+productId, "productPlay");
            }
        } else if (playState == 2) {
            ERApplication.getServiceHub().player.pausePlayback();
        } else if (playState == 3) {
            ERApplication.getServiceHub().player.pausePlayback();
        } else if (playState == 4) {
            ERApplication.getServiceHub().player.resume();
        }
    }

    /**
     * Ignores null and radio_id 0. Template 1 opens the station URL in RadioHTMLWebView, and any
     * other template opens RadioInfoActivity by id.
     */
    public void openRadio(RadioInfo radio){
        if(radio!=null && radio.radio_id!=0){
            if( radio.view_tmpl_id == 1 ){
                Intent intent = new Intent(this, RadioHTMLWebView.class);
                intent.putExtra("url", radio.url);
                startActivity(intent);
            }else {
                Intent intent = new Intent(this, RadioInfoActivity.class);
                intent.putExtra("radio_id", radio.radio_id);
                startActivity(intent);
            }
        }
    }

    /**
     * Copies the shared list into an array and sorts it by update_time, newest first, using string
     * compareTo. It keeps the first 20 as recommended and sets fav on each station listed in
     * favIds. fav flags are only set here, never cleared.
     */
    public void sortRadios(){
        //sort radios
        if(ERApplication.getServiceHub().radioList ==null){
            recommendedList = null;
            this.favoriteList = null;
        }

        int c = ERApplication.getServiceHub().radioList.size();
        RadioInfo[] sortList = new RadioInfo[c];
        for(int i=0;i< ERApplication.getServiceHub().radioList.size();i++){
            RadioInfo radioInfo = (RadioInfo)ERApplication.getServiceHub().radioList.get(i);
            sortList[i]=radioInfo;
        }

        // For each position, swaps in any later station with a greater update_time, so the
        // position ends with the largest remaining one. For example, "b","c","a" becomes
        // "c","b","a".
        for(int group=0;group < c;group++){
            int loop=group+1;
            for(int i=loop;i < c;i++){
                if (sortList[group].update_time.compareTo(sortList[i].update_time) < 0 ){
                    RadioInfo r=sortList[group];
                    sortList[group]=sortList[i];
                    sortList[i]=r;
                }
            }
        }

        // 35 stations give 20 recommended, and 5 stations give all 5.
        int showCount = Math.min(20, c);
        // Recreated here in case it was set to null.
        if(recommendedList == null) recommendedList = new ArrayList();
        recommendedList.clear();
        for(int i=0;i<showCount;i++){
            recommendedList.add(sortList[i]);
        }

        //set favorite
        for(int i = 0; i< ERApplication.getServiceHub().favIds.size(); i++){
            // Ids with no matching station are skipped.
            int radioId=(int)ERApplication.getServiceHub().favIds.get(i);
            RadioInfo radio=ERApplication.getServiceHub().getRadioById(radioId);
            if(radio!=null) radio.fav=true;
        }
    }

    /**
     * Products come first when listMode is 0 with category 1, or when listMode is 2, followed by
     * the rows for the mode. The adapter is created on the first call only, and later calls just
     * notify it. The play button is then synced to the player.
     */
    public void refreshList(){
        displayList.clear();

        // Java precedence makes this (listMode 0 and category 1) or listMode 2.
        if(listMode==0 && categoryId == 1 || listMode == 2){
            //show apps
            for(int i=0;i<productList.size();i++){
                ProductInfo productInfo = productList.get(i);
                RadioInfo radioInfo = new RadioInfo();
                // The -1 id marks a product row for the click handler below.
                radioInfo.radio_id = -1;
                radioInfo.title = productInfo.productName;
                radioInfo.programinfo = productInfo.productDesc;
                radioInfo.language = "";
                radioInfo.rate = productInfo.avgRating;
                radioInfo.listen_user_cnt = productInfo.activeUserCount;
                radioInfo.img_url = productInfo.imageUrl;
                displayList.add(radioInfo);
            }
        }

        if(listMode==0){
            for (int i = 0; i< ERApplication.getServiceHub().radioList.size(); i++){
                RadioInfo radio = (RadioInfo) ERApplication.getServiceHub().radioList.get(i);
                if(radio.cid == categoryId){
                    displayList.add(radio);
                }
            }
        }else if(listMode == 1){
            displayList.addAll(recommendedList);
        }else {
            //favorite
            if(favoriteList ==null) favoriteList =new ArrayList();
            favoriteList.clear();
            for(int i=0;i< ERApplication.getServiceHub().radioList.size();i++){
                RadioInfo radio = (RadioInfo) ERApplication.getServiceHub().radioList.get(i);
                if (radio.fav) {
                    favoriteList.add(radio);
                }
            }
            displayList.addAll(favoriteList);
        }

        if(adapter==null){
            adapter=new RadioAdapter(this, displayList);
            innerListView.setAdapter(adapter);
            innerListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    try {
                        RadioInfo radio = (RadioInfo)parent.getItemAtPosition(position);
                        if(radio.radio_id == -1){
                            //show app
                            ProductInfo productInfo=productList.get(position-1);
                            Intent intent = new Intent(RadioListActivity.this, ProductSubItemsActivity.class);
                            intent.putExtra("product_id",productInfo.productId);
                            intent.putExtra("view_tmpl_id",productInfo.viewTmplId);
                            if(!AppUtils.isEmptyString(productInfo.externAppId)){
                                intent.putExtra("product_app_id", productInfo.externAppId);
                            }
                            // The installed flag is added only when both the external app id and
                            // the package name are non-empty.
                            if(!AppUtils.isEmptyString(productInfo.externAppId)&&!AppUtils.isEmptyString(productInfo.packageName)){
                                intent.putExtra("product_app_installed", AppUtils.isPackageInstalled(RadioListActivity.this, productInfo.packageName));
                            }
                            startActivity(intent);
                            return;
                        }

                        openRadio(radio);
                    }catch(Exception e){
                        AppUtils.logException(e);
                    }
                }
            });
        }else{
            adapter.notifyDataSetChanged();
        }

        updatePlayButton();
    }

    /**
     * Uses the player's title, or the app name when that title is null or empty.
     */
    protected String getTitleText() {
        if (TextUtils.isEmpty(MusicPlayer.title)){
            return getString(R.string.app_name);
        }
        return MusicPlayer.title;
    }

    /**
     * A status change falls back to status 1 when no extra is given. Login success posts
     * refreshList to a Handler, so it runs after the current message. Other actions go to the base
     * class.
     */
    @Override
    public void onAppBroadcast(Intent intent, String strAction) {
        if ("PLAYSTATUS_CHANGE".equals(strAction)) {
            setPlayStatus(intent.getIntExtra("status", 1));
            // setTitleText ignores empty titles, so a broadcast without a title keeps the current
            // text.
            setTitleText(intent.getStringExtra("title"));
        } else if ("USER_DEVICE_LOGIN_SUCC".equals(strAction)) {
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    refreshList();
                }
            });
        }else{
            super.onAppBroadcast(intent, strAction);
        }
    }

    /**
     * Sets the layout that initListView and findViewById rely on, so onCreate calls it first. The
     * product list is loaded here once, not on each refresh.
     */
    protected void initViews() {
        setContentView(R.layout.activity_radio_list_new);

        TextView tv = (TextView) findViewById(R.id.textViewDispTitle);
        if(tv != null) tv.setText(getTitleText());

        tv = (TextView) findViewById(R.id.textViewVersion);
        if(tv!=null) tv.setText(String.format(Locale.getDefault(), "v%s", ERApplication.getServiceHub().appInfo.appVersion));

        // refresh product list
        ERApplication.getServiceHub().productDao.loadChildProducts(-1L, productList);
    }

    /**
     * The result arrives as the USER_DEVICE_LOGIN_SUCC broadcast, which addActions registers.
     */
    public void ensureDeviceLogin(){
        if(!ERApplication.getProxyManager().authService.isConnected()) {
            ERApplication.getProxyManager().authService.loginWithDevice();
        }
    }
    /**
     * Runs on every resume. The server fetch starts only when no stations are held and completes
     * asynchronously, so the lines below first draw the cached data, and the response later
     * redraws it.
     */
    protected void refreshData() {
        if( ERApplication.getServiceHub().radioList.size()==0){
            finishRefreshDelayed();
        }
        if(!ERApplication.getServiceHub().deviceLoginDone){
            ensureDeviceLogin();
        }

        sortRadios();
        refreshList();
    }

    protected void setTitleText(String titleText) {
        if (TextUtils.isEmpty(titleText)) return;
        TextView tv = (TextView) findViewById(R.id.textViewDispTitle);
        tv.setText(titleText);
    }

    /**
     * A unique id of 0 means nothing is loaded, so the default title is shown and the button is
     * hidden. Otherwise the player's title and status are shown. Errors are logged instead of
     * thrown.
     */
    public void updatePlayButton() {
        try{
            ImageButton imageButton = (ImageButton) findViewById(R.id.imageButtonPlay);
            if(MusicPlayer.getUniqueId() == 0){
                setTitleText(getTitleText());
            }else{
                setTitleText(MusicPlayer.title);
                setPlayStatus(MusicPlayer.getStatus());
            }

            if(MusicPlayer.getUniqueId() == 0){
                imageButton.setVisibility(View.GONE);
            }else{
                imageButton.setVisibility(View.VISIBLE);
            }
        }catch(Exception e){
            AppUtils.logException(e);
        }
    }

    @Override
    public void addActions(IntentFilter filter){
        super.addActions(filter);
        filter.addAction("USER_DEVICE_LOGIN_SUCC");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        listMode = 0;
        // initViews must come before initListView because it inflates the layout containing
        // listViewRadio.
        initViews();
        initListView(R.id.listViewRadio);

        setAdContainerId(R.id.adContainerView, define.ADMOB_UNITID_MAIN);
        exitOnDoubleBack = true;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing on each resume redraws favorites and play state changed on other screens.
        refreshData();
    }
}
