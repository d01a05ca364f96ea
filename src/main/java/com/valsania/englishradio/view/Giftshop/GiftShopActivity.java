/*
 * Gift shop grid for picking a gift to send to a pal. onCreate resolves palId from the intent, or
 * the current user when it is 0, shows that user in a one-row list, and loads page 1. loadGifts
 * posts act=1 with the page to get_gift.php, appends the parsed items while skipping duplicate
 * item_ids, and advances the page counter unless the server marks the last page. Pull-down reloads
 * from page 1; pull-up loads the current page and restores the scroll position afterwards. Tapping
 * a gift opens SendGiftActivity for palId. The points label and the reward-ad button track ad
 * readiness, refreshed in onResume and on the ACTION_REWARDVIDEO_READY broadcast.
 */
package com.valsania.englishradio.view.Giftshop;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.base.BaseActivity;
import app.core.AppConfig;
import app.core.ChatManager;
import app.util.AppUtils;

import activity.ItemClickListener;
import activity.UserListAdapter;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.valsania.datastruct.GiftItem;
import com.valsania.datastruct.UserInfo;
import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;
import com.valsania.englishradio.view.WebBrowserActivity;

import http2.HttpCallback;

import adapter.GiftGridAdapter;

import mehdi.sakout.fancybuttons.FancyButton;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class GiftShopActivity extends BaseActivity implements ItemClickListener
{
    private PullToRefreshGridView pullToRefresh;
    private GridView gridView;
    private ProgressBar loadingBar;
    private ProgressBar rewardProgress;
    private FancyButton rewardButton;
    /**
     * Shared by the grid adapter and findGiftById. Items keep server order, and the first copy of
     * each item_id wins.
     */
    private ArrayList gifts = new ArrayList();
    /**
     * Next page to request: reset to 1 by reloadFirstPage and incremented only after a successful,
     * non-final page.
     */
    private int page = 1;
    private GiftGridAdapter gridAdapter = null;
    /**
     * First visible grid position, saved before a next-page load and reapplied after it so the
     * grid does not jump back to the top.
     */
    private int scrollPosition = 0;
    private int palId;
    /**
     * Holds at most the one user found in onCreate, and is empty when the database has no record
     * for palId.
     */
    private ArrayList pals = new ArrayList();
    protected UserListAdapter adapter;

    private void openSendGift(GiftItem gift)
    {
        Intent giftIntent = new Intent(this, SendGiftActivity.class);
        giftIntent.putExtra("item_id", gift.item_id);
        giftIntent.putExtra("item_nm", gift.item_nm);
        giftIntent.putExtra("image_url", gift.image_url);
        giftIntent.putExtra("msg_slot", gift.msg_slot);
        giftIntent.putExtra("price", gift.price);
        giftIntent.putExtra("pal_id", palId);
        startActivity(giftIntent);
    }

    /**
     * Builds the pal list adapter on the first call and only notifies it afterwards. Taps on list
     * rows do nothing.
     */
    private void setupListView()
    {
        ListView listView = (ListView)findViewById(R.id.lst_friendlist);
        if (listView!=null) listView.setVisibility(View.VISIBLE);

        if (adapter==null)
        {
            int layoutId = R.layout.lst_user_gift;
            adapter = new UserListAdapter(this, pals, layoutId, this);
            adapter.showLastOnline = false;
            listView.setAdapter(adapter);

            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                public void onItemClick(AdapterView<?> parent,
                                        View v, int position, long id)
                {
                    // nothing to do on tap
                }
            });
        }
        else
        {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Linear scan that returns null when the id is absent, so deduping one page costs page size
     * times list size.
     */
    private GiftItem findGiftById(int itemId)
    {
        for (Iterator itr = gifts.iterator(); itr.hasNext(); )
        {
            GiftItem item = (GiftItem) itr.next();
            if (item.item_id == itemId) return item;
        }
        return null;
    }

    private void loadGifts(final int pageNumber)
    {
        loadingBar.setVisibility(View.VISIBLE);


        String posturl = ERApplication.getServerRegistry().getBaseUrl()+"/"+AppConfig.radioPath+"/get_gift.php";

        HashMap params = new HashMap();

        params.put("act", "1");
        params.put("pg", String.valueOf(pageNumber));
        ChatManager.addAuthParams(params);

        ERApplication.getNetwork().post(posturl, params, new HttpCallback() {

            @Override
            public void onFailure(int statusCode, Exception error)
            {

                ERApplication.getServerRegistry().reportFailure();
            }

            @Override
            public void onFinish()
            {
                // Runs for both pull directions, ending the refresh animation whatever the
                // outcome.
                loadingBar.setVisibility(View.INVISIBLE);
                pullToRefresh.onRefreshComplete();
            }

            @Override
            public void onSuccess(int statusCode, String content)
            {
                try
                {
                    JSONObject jObject = new JSONObject(content);

                    int ret = jObject.getInt("ret");

                    if (ret == 0)
                    {
                        // The list is cleared only after page 1 succeeds, so a failed refresh
                        // leaves the old gifts on screen.
                        if (pageNumber == 1) gifts.clear();

                        JSONArray jArray = jObject.getJSONArray("a");

                        for (int i = 0; i < jArray.length(); i++)
                        {
                            JSONObject jItem = jArray.getJSONObject(i);
                            GiftItem user = new GiftItem();

                            user.read_fromJSON(GiftShopActivity.this, jItem);

                            // For example, if page 2 repeats item_id 7 from page 1, the second
                            // copy is skipped.
                            GiftItem foundItem = findGiftById(user.item_id);
                            if (foundItem==null)
                                gifts.add(user);
                        }

                        // When b is 1, page does not advance, so later pull-ups request the same
                        // final page again and deduping drops every repeat.
                        int isFinal = AppUtils.optInt(jObject, "b");

                        if (isFinal!=1) page++;

                        updateGridAdapter();
                        // Only appended pages restore the scroll position; page 1 starts at the
                        // top.
                        if (pageNumber > 1) gridView.setSelection(scrollPosition);
                    }


                }
                catch (Exception ex)
                {
                    // A missing "ret" or "a" makes getInt or getJSONArray throw. The exception is
                    // logged and the list keeps what it had.
                    AppUtils.logException(ex);
                }
            }
        });
    }

    public void onLoadMore() // by pull to refresh
    {
        loadNextPage();
    }

    protected void updateRewardState()
    {
        TextView tvPoints = (TextView)findViewById(R.id.tv_points);
        if (tvPoints!=null) tvPoints.setText(String.format("%d", ERApplication.getSettingsManager().getUserConfig().points));

        // The button is enabled only while an ad is ready; until then the spinner shows.
        if (ERApplication.getServiceHub().rewardAds.isAdReady())
        {
            rewardProgress.setVisibility(View.INVISIBLE);
            rewardButton.setEnabled(true);
        }
        else
        {
            rewardProgress.setVisibility(View.VISIBLE);
            rewardButton.setEnabled(false);
        }
    }

    public void refreshGifts()
    {
        reloadFirstPage();
    }

    public void OnClickFreeCoins(View v)
    {
        ERApplication.getServiceHub().rewardAds.showAd(this);
    }

    public void OnClickUserGift(View v)
    {
        Intent palIntent = new Intent(this, UserGiftListActivity.class);
        palIntent.putExtra("pal_id", this.palId);
        startActivity(palIntent);
    }

    public void OnClickVIPCoins(View v)
    {
        String basePath = ERApplication.getServerRegistry().getBaseUrl();
        String APP_ID = ERApplication.getServiceHub().appInfo.configKey;
        String UID = ERApplication.getServiceHub().deviceInfo.devId;
        String  appVersion = ERApplication.getServiceHub().appInfo.appVersion;

        Integer user_id = ERApplication.getSettingsManager().getCurrentUser().user_id;
        String user_session_key = ERApplication.getSettingsManager().getCurrentUser().user_session_key;

        // The query carries the app key, language, device id, app version, user id and session key
        // of the current user.
        String url = String.format("%s/help/vip_android.php?app_id=%s&lang=%s&uid=%s&v=%s&user_id=%d&key=%s",
                basePath, APP_ID, AppConfig.language, UID, appVersion, user_id, user_session_key);
        Intent browserIntent = new Intent(this, WebBrowserActivity.class);
        browserIntent.putExtra("url", url);
        startActivity(browserIntent);
    }

    @Override
    public void onAppBroadcast(Intent intent, String action)
    {
        // The reward-ready action refreshes the points and button state; every other action goes
        // to the base class.
        if (action.equals("ACTION_REWARDVIDEO_READY"))
        {
            updateRewardState();
        }
        else
        {
            super.onAppBroadcast(intent, action);
        }
    }

    @Override
    public void onItemClick2(int userId)
    {

    }

    @Override
    public void addActions(IntentFilter intentFilter)
    {
        super.addActions(intentFilter);
        // Registers the reward-ready action next to the base actions so onAppBroadcast can receive
        // it.
        intentFilter.addAction("ACTION_REWARDVIDEO_READY");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gift_list);

        palId = getIntent().getIntExtra("pal_id", 0);
        // A pal_id of 0 means none was given, so the shop targets the current user.
        if (palId==0)
            palId = ERApplication.getSettingsManager().getCurrentUser().user_id;

        UserInfo user = ERApplication.getServiceHub().chatDb.getUserInfo(palId);
        if (user!=null) pals.add(user);

        loadingBar = (ProgressBar)findViewById(R.id.loading);
        rewardProgress = (ProgressBar)findViewById(R.id.progress_reward);
        rewardButton = (FancyButton)findViewById(R.id.btn_earncoins);

        pullToRefresh = (PullToRefreshGridView)findViewById(R.id.grid_chat_list);
        pullToRefresh.setPullToRefreshOverScrollEnabled(true);
        // The adapter is attached later, on the first successful load, by updateGridAdapter.
        gridView = pullToRefresh.getRefreshableView();

        // Set a listener to be invoked when the list should be refreshed.
        pullToRefresh.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<GridView>() {
            // pull-up loads the next page; pull-down reloads from the first page.
            @Override
            public void onPullUpToRefresh(
                    PullToRefreshBase<GridView> refreshView)
            {
                onLoadMore();
            }

            @Override
            public void onPullDownToRefresh(
                    PullToRefreshBase<GridView> refreshView)
            {
                refreshGifts();
            }
        });

        reloadFirstPage();

        setupListView();
        // Starts reward ad loading; readiness reaches the UI through the broadcast and onResume.
        ERApplication.getServiceHub().rewardAds.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        updateRewardState();
    }

    public void loadNextPage() //by pull refresh
    {
        // Must be read before the request, since the load itself changes the grid contents.
        scrollPosition =  gridView.getFirstVisiblePosition();
        loadGifts(page);
    }

    public void reloadFirstPage()
    {
        page = 1;
        loadGifts(page);
    }


    protected void updateGridAdapter()
    {
        // Created once over the gifts list itself, so later loads only need a notify.
        if (gridAdapter == null)
        {
            gridAdapter = new GiftGridAdapter(this, gifts, R.layout.grid_item_gift);
            gridView.setAdapter(gridAdapter);

            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                public void onItemClick(AdapterView<?> parent,
                                        View v, int position, long id)
                {
                    try
                    {
                        // Positions outside the list throw and are ignored instead of opening a
                        // screen.
                        GiftItem gift = (GiftItem )gifts.get(position);
                        openSendGift(gift);
                    }
                    catch (Exception e)
                    {
                        // ignore invalid positions
                    }
                }
            });
        }

        gridAdapter.notifyDataSetChanged();
    }

}
