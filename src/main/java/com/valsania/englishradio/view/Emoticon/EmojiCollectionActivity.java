/*
 * Lists the emoticons of one remote collection page by page and lets the user tick entries to copy
 * into a local emoticon category. loadEmoticons posts a paged request and parses the records into
 * the emoticons list. For each record it reads the image from the file cache or starts
 * fetchEmoticonImage. refreshGridView then rebuilds gridItems from emoticons and updates the
 * selection totals. Scrolling to the last item and pull-up load the next page, and pull-down
 * reloads from page 1. Install saves the selected, already-downloaded images into chatDb inside
 * one transaction, broadcasts the update and closes.
 */
package com.valsania.englishradio.view.Emoticon;

import alarm.BroadcastHelper;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.base.BaseActivity;
import app.core.AppConfig;
import app.core.ChatManager;
import app.util.AppUtils;

import activity.ItemActionListener;
import activity.SelectableGridAdapter;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.valsania.datastruct.Emoticon;
import com.valsania.datastruct.EmoticonCategory;
import com.valsania.datastruct.GridItem;
import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;

import emoticon.EmoticonItem;

import http2.DownloadCallback;
import http2.HttpCallback;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

import app.widget.ToastHelper;

/**
 * Shows the emoticons of a remote collection and lets the user pick entries
 * to install into a local emoticon category.
 */
public class EmojiCollectionActivity extends BaseActivity implements ItemActionListener {

    /**
     * emoticons holds EmoticonItem objects in server order across all loaded pages. gridItems is
     * rebuilt from it on every refresh, so a grid position is also an index into emoticons.
     */
    private ArrayList emoticons = new ArrayList();
    private ArrayList gridItems = new ArrayList();
    private SelectableGridAdapter adapter = null;

    private PullToRefreshGridView refreshGridView;
    private GridView gridView;
    private TextView countText;
    private ProgressBar progressBar;

    /**
     * categoryId comes from the "cid" extra and is 0 if the extra is absent. It names the remote
     * collection in every request and becomes the local category id at install.
     */
    private int categoryId;
    private String title;
    /**
     * page is the next page number to request. It starts at 1 and advances only after a successful
     * load that is not the last page. scrollPosition is the first visible row saved before a
     * next-page load, and reachedEnd mirrors the server's "b" flag.
     */
    private int page = 1;
    private int scrollPosition = 0;
    private boolean reachedEnd;

    /**
     * refreshing blocks the last-item listener from starting a second load. It is set before a
     * load and cleared in onFinish. Nothing in this class sets canLoadMore to false.
     */
    protected boolean canLoadMore = true;
    protected boolean refreshing = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.emoji_collection_view);

        categoryId = getIntent().getIntExtra("cid", 0);
        title = getIntent().getStringExtra("title");

        TextView tv = (TextView) findViewById(R.id.textViewName);
        if(tv != null)
            tv.setText(title);

        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        refreshGridView = (PullToRefreshGridView) findViewById(R.id.gridView);
        refreshGridView.setPullToRefreshOverScrollEnabled(true);

        gridView = (GridView) refreshGridView.getRefreshableView();
        countText = (TextView) findViewById(R.id.textCount);

        // init the refresh grid view
        refreshGridView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<GridView>() {
            // When the last page was already reached no request is made, so the pull indicator is
            // released here because no onFinish will do it.
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) {
                if (reachedEnd) {
                    refreshGridView.onRefreshComplete();
                    return;
                }
                refreshing = true;
                loadMorePage();
            }

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView) {
                refreshing = true;
                refresh();
            }
        });

        refreshGridView.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {
            @Override
            public void onLastItemVisible() {
                // Skipped once the server has marked the last page, and while any load is
                // pending. refreshing is cleared in onFinish.
                if(canLoadMore && !refreshing && !reachedEnd) {
                    refreshing = true;
                    loadNextPage();
                }
            }
        });

        loadFirstPage();
    }

    /**
     * The top visible row is saved before the request so that the success handler can scroll back
     * to it after appending. Example: after page 1 reports more pages, page is 2, so this requests
     * pg=2.
     */
    public void loadNextPage() {
        scrollPosition = gridView.getFirstVisiblePosition();
        loadEmoticons(page);
    }

    public void refresh() {
        loadFirstPage();
    }

    /**
     * Resetting page to 1 is what makes the success handler clear emoticons before adding the new
     * records.
     */
    public void loadFirstPage(){
        page = 1;
        loadEmoticons(page);
    }

    public void loadMorePage() {
        loadNextPage();
    }

    public void OnClickSave(View v) {
    }

    // install the selected emoticons into a local category
    public void OnClickInstall(View v) {

        // submitCategory posts act=3 for this collection and does not wait for a reply. The local
        // install below runs whatever the outcome of that request.
        submitCategory();

        String cat_id = String.valueOf(this.categoryId);

        // An existing local category with the same id is reused. Otherwise a new one is created
        // from the collection title and the next display number.
        EmoticonCategory cat = ERApplication.getServiceHub().chatDb.getEmoticonCategory(cat_id);

        // The category insert and every emoticon save run in one transaction that is committed
        // once after the loop.
        ERApplication.getServiceHub().chatDb.beginTransaction();

        if(cat==null) {
            cat = new EmoticonCategory();

            cat.category_id = cat_id;
            cat.category_nm = this.title;
            cat.disp_no = ERApplication.getServiceHub().chatDb.nextDispNo();
            ERApplication.getServiceHub().chatDb.insertCategory(cat);
        }

        // insert the selected emoticons grouped by this category
        int emojiCount = 0;
        for(int i=0; i<emoticons.size(); i++){
            EmoticonItem item = (EmoticonItem)emoticons.get(i);

            // only selected emoticons whose image is loaded
            if(!item.selected || item.imageData==null)
                continue;

            Emoticon model = new Emoticon();
            model.image_hash = item.imageHash;
            model.image_thumb_url = item.thumbUrl;
            model.image_url = item.imageUrl;
            // disp_no counts only the saved items, so it runs from 0 in list order. Example: with
            // items 2, 5 and 7 selected and all their images loaded, they are saved with 0, 1 and
            // 2, and the toast reports 3.
            model.disp_no = emojiCount;
            model.category_id = cat_id;
            model.img_data = item.imageData;
            ERApplication.getServiceHub().chatDb.saveEmoticon(model);
            emojiCount++;
        }

        ERApplication.getServiceHub().chatDb.commitTransaction();

        // toast message emoji installed successfully
        ToastHelper.makeToast(this,
                String.format(getString(R.string.emoji_install_success), emojiCount)).show();

        // notify that the user emojis changed
        Intent intent = new Intent("ACTION_USER_EMOJI_UPDATED");
        BroadcastHelper.sendAppBroadcast(intent);

        finish();
    }

    // load emoticons this category
    public void loadEmoticons(final int pageNum) {

        progressBar.setVisibility(View.VISIBLE);

        // Requests one page of the collection with act=2, the collection id in "cid" and the page
        // in "pg", plus the auth parameters.
        String url = ERApplication.getServerRegistry().getBaseUrl() + "/" + AppConfig.radioPath + "/get_emoticon_v2.php";

        final HashMap params = new HashMap();
        params.put("act", "2");
        params.put("cid", String.valueOf(this.categoryId));
        params.put("pg", String.valueOf(pageNum));

        ChatManager.addAuthParams(params);

        ERApplication.getNetwork().post(url, params,
                new HttpCallback() {
                    @Override
                    public void onSuccess(int i, String response) {
                        // get records
                        try {
                            JSONObject respObject = new JSONObject(response);
                            int ret = respObject.getInt("ret");
                            if (ret == 0) {

                                // A page-1 response replaces the list; every later page is
                                // appended to it.
                                if (pageNum == 1)
                                    emoticons.clear();

                                JSONArray arrayObj = respObject.getJSONArray("a");

                                for (int j = 0; j < arrayObj.length(); j++) {
                                    JSONObject dataObject = arrayObj.getJSONObject(j);


                                    EmoticonItem item = new EmoticonItem();
                                    item.parseJson(EmojiCollectionActivity.this, dataObject);

                                    // check if the image data is ready in the cache
                                    item.imageData = ERApplication.getServiceHub().fileCache.readBytesNamed(item.imageHash);

                                    // Items are added before their image arrives. A missing image
                                    // is filled in later by the download callback on this same
                                    // object.
                                    emoticons.add(item);

                                    // download imageData from the imageUrl if empty
                                    if (item.imageData == null) {
                                        fetchEmoticonImage(item);
                                    }
                                }

                                // A "b" value of 1 marks the last page. page advances only while
                                // more pages remain, so after the last page both pull-up and the
                                // last-item listener skip loading.
                                reachedEnd = AppUtils.optInt(respObject, "b") == 1;

                                if (!reachedEnd)
                                    page = page + 1;

                                refreshGridView();

                                // Only loads past page 1 restore the saved position; a page 1
                                // load stays at the top.
                                if (pageNum > 1)
                                    gridView.setSelection(scrollPosition);
                            }
                        }
                        catch(Exception e)
                        {
                            // A parse failure is only logged. Records already added before the
                            // failure stay in the list, and onFinish still resets the indicators.
                            AppUtils.logException(e);
                        }
                    }

                    @Override
                    public void onFailure(int code, Exception error) {
                        // assume network problem
                        ERApplication.getServerRegistry().reportFailure();
                    }

                    @Override
                    public void onFinish() {
                        // Hides the progress bar, releases the pull indicator and clears the
                        // refreshing flag so that the next load can start.
                        progressBar.setVisibility(View.INVISIBLE);
                        refreshGridView.onRefreshComplete();
                        refreshing = false;
                    }
                });
    }

    /**
     * Rebuilds gridItems in the same order as emoticons, using the index as item_id. selCount
     * counts the selected items, and imageCount counts the selected items whose image has loaded,
     * which is the number install would save. Example: 5 selected with 3 downloaded shows 5 and 3.
     */
    protected void refreshGridView() {
        gridItems.clear();
        // convert the array list: emoticons to type of ArrayList<GridItem>
        int selCount = 0;
        int imageCount = 0;
        for(int i=0; i<emoticons.size(); i++){
            EmoticonItem o = (EmoticonItem)this.emoticons.get(i);

            GridItem item = new GridItem();
            item.item_id = i;
            item.item_nm = "";
            item.selected = o.selected;
            if(item.selected) {
                selCount ++;
                if(o.imageData!=null) {
                    imageCount ++;
                }
            }
            item.item_code = o.imageHash;
            item.image_url = o.imageUrl;
            item.image_data = o.imageData;
            gridItems.add(item);
        }

        // initialize adapter if the adapter is null
        if (this.adapter == null) {
            // The adapter and click listener are created only on the first call; later calls only
            // notify the existing adapter.
            this.adapter = new SelectableGridAdapter(this, gridItems, R.layout.grid_item_select, this);
            this.adapter.showGifs = true;
            this.gridView.setAdapter(this.adapter);

            // set an onItemClickListener on the GridView
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // toggle the selection of the clicked emoticon
                    EmoticonItem item = (EmoticonItem) emoticons.get(position);
                    item.selected = !item.selected;

                    refreshGridView();
                }
            });
        } else {
            this.adapter.notifyDataSetChanged();
        }

        // refresh totals
        if(this.countText!=null) {
            this.countText.setText(String.format(getString(R.string.total_selected2), selCount, imageCount));
        }

    }

    /**
     * Downloads one image. On success it stores the bytes on the item, writes them to the file
     * cache under imageHash so the next load reads them from there, and rebuilds the grid. On
     * failure imageData stays null, so install skips that item.
     */
    private void fetchEmoticonImage(final EmoticonItem item){
        ERApplication.getNetwork().download(this, item.imageUrl,
                null, new DownloadCallback() {
                    @Override
                    public void onProgress(long progress, long total) {
                    }

                    @Override
                    public void onSuccess(byte[] data) {
                        item.imageData = data;

                        // save to the cache
                        ERApplication.getServiceHub().fileCache.writeBytesNamed(item.imageHash, data);

                        // refresh the items in the grid
                        refreshGridView();
                    }

                    @Override
                    public void onFailure(String error) {
                    }
                });
    }

    /**
     * Tells the server that this collection (act=3, cid) is being installed. The response is
     * ignored; only a failure is reported to the server registry.
     */
    private void submitCategory() {
        String url = ERApplication.getServerRegistry().getBaseUrl()
                + "/" + AppConfig.radioPath + "/get_emoticon_v2.php";

        HashMap params = new HashMap();

        params.put("act", "3");
        params.put("cid", String.valueOf(this.categoryId));

        ChatManager.addAuthParams(params);

        ERApplication.getNetwork().post(url, params,
                new HttpCallback() {
                    @Override
                    public void onSuccess(int i, String response) {
                    }

                    @Override
                    public void onFailure(int code, Exception error) {
                        // assume network problem
                        ERApplication.getServerRegistry().reportFailure();
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }


    /**
     * Selection is handled by the grid click listener, so adapter actions do nothing here.
     */
    @Override
    public void onItemAction(int position) {
    }
}
