/*
 * Imports a comma-separated list of emoticon source URLs from the "icon_list" intent extra into a
 * local emoticon category. Each URL is matched against the local database by the MD5 of the URL,
 * then against the server (act 2). Duplicates with the same image hash are dropped, and any image
 * not yet held is downloaded. The user toggles selections in the grid and picks a category, which
 * arrives as a broadcast. The selected hashes are then sent to the server (act 3), and
 * saveSelectedEmoticons walks the list in order, pausing for each upload and resuming from
 * processedCount until it finishes the activity.
 */
package com.valsania.englishradio.view.Emoticon;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.valsania.datastruct.Emoticon;
import com.valsania.datastruct.GridItem;
import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;

import app.base.ListViewActivity;
import activity.ItemActionListener;
import activity.SelectableGridAdapter;
import app.core.AppConfig;
import app.core.ChatManager;
import app.util.AppUtils;
import http2.DownloadCallback;
import http2.HttpCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class EmoticonDownloadActivity extends ListViewActivity implements ItemActionListener {
    /**
     * Category chosen through the selectCategoryAction broadcast; saveEmoticon stamps it on every
     * saved emoticon.
     */
    private String categoryId = "";
    /**
     * Index where saveSelectedEmoticons resumes after an asynchronous upload; reset to 0 before
     * each save pass.
     */
    private int processedCount = 0;
    /**
     * Number of emoticons written by saveEmoticon, reported in the final toast.
     */
    private int savedCount = 0;
    /**
     * Master list of Emoticon objects; selection, image data and failure state live here, not in
     * the grid items.
     */
    private ArrayList emoticons;
    /**
     * Grid rows rebuilt from emoticons on every refreshGrid; this same list instance is handed to
     * the adapter, so it is cleared and refilled in place rather than replaced.
     */
    private ArrayList gridItems;
    protected SelectableGridAdapter gridAdapter;

    @Override
    public void addActions(IntentFilter filter) {
        super.addActions(filter);
        // Needed so onAppBroadcast receives the category picked in EmoticonCategoryActivity after
        // OnClickSave.
        filter.addAction(EmoticonCategoryActivity.selectCategoryAction);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_emoticon_download);

        emoticons = new ArrayList();
        gridItems = new ArrayList();

        // Split on commas with no trimming, so a URL containing a comma becomes two entries.
        String src_urls = this.getIntent().getStringExtra("icon_list");
        String[] srcUrl_list = src_urls.split(",");

        String strHashList = "";
        for(int i=0; i<srcUrl_list.length; i++) {
            // The local database is keyed by the MD5 of the source URL; a hit reuses the stored
            // record, including any image hash and image data it already has.
            String srcUrl_hash = AppUtils.md5Hex(srcUrl_list[i]);
            Emoticon emoticon = ERApplication.getServiceHub().chatDb.find(srcUrl_hash);
            if(emoticon==null) {
                emoticon = new Emoticon();
                emoticon.src_url_hash = srcUrl_hash;
            }
            emoticon.src_url = srcUrl_list[i];
            emoticons.add(emoticon);

            // Builds a comma-joined list such as "h1,h2,h3", with no leading comma, for the act 2
            // request.
            if(!strHashList.equals("")) strHashList += ",";
            strHashList += emoticon.src_url_hash;
        }

        // Asynchronous; the grid is first built in this request's callback, once the server data
        // has been merged in.
        fetchImageInfoBySrcHash(strHashList);

        this.initListView(R.id.xlvwList);
        xListView.setPullLoadEnable(false);
        xListView.setPullRefreshEnable(false);
    }

    private void buildGridItems() {
        // Each GridItem is a fresh snapshot of its Emoticon, so flags changed on a GridItem are
        // lost on the next rebuild.
        gridItems.clear();
        for(int i=0; i < emoticons.size(); i++) {
            Emoticon emoticon = (Emoticon)emoticons.get(i);
            GridItem grid = new GridItem();
            grid.item_id = i;
            grid.item_code = emoticon.src_url;      // grid item_code stores src_url for lookup
            grid.item_nm = "";
            grid.item_desc = emoticon.src_url;
            grid.image_url = emoticon.image_url;
            grid.selected = emoticon.selected;
            grid.image_data = emoticon.img_data;
            grid.failed = emoticon.failed;

            gridItems.add(grid);
        }
    }

    public void OnClickSave(View v) {
        Intent intent = new Intent(this, EmoticonCategoryActivity.class);
        intent.putExtra("browser_mode", false);
        intent.putExtra("select_mode", true);
        this.startActivity(intent);
    }

    /**
     * Walks backwards and removes index i when any earlier entry has the same non-empty image
     * hash, so the first occurrence wins: hashes [A, B, A] become [A, B].
     */
    public void removeDuplicates() {
        for(int i=emoticons.size()-1; i>=0; i--) {
            Emoticon emoticon = (Emoticon)emoticons.get(i);
            for(int j=i-1; j>=0; j--) {
                Emoticon emoticon2 = (Emoticon)emoticons.get(j);
                // An earlier entry whose hash is still unknown never counts as a match.
                if(emoticon2.image_hash.equals("")) continue;

                if(emoticon2.image_hash.equals(emoticon.image_hash)) {
                    emoticons.remove(i);
                    break;
                }
            }
        }
    }

    /**
     * Only the first call creates the adapter and click listener; later calls just notify it,
     * because buildGridItems refilled the list it already holds.
     */
    public void refreshGrid() {
        buildGridItems();

        if (gridAdapter == null) {
            gridAdapter = new SelectableGridAdapter(this, gridItems, R.layout.activity_selectable_grid_item, this);

            gridAdapter.showGifs = true;
            xListView.setAdapter(gridAdapter);
            xListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    GridItem grid = (GridItem) parent.getItemAtPosition(position);

                    Emoticon emoticon = findEmoticon(grid);
                    // A loaded image toggles its selection; the grid is rebuilt so the GridItem
                    // picks up the new flag.
                    if(emoticon!=null && emoticon.img_data!=null) {
                        emoticon.selected = !emoticon.selected;
                        refreshGrid();
                        return;
                    }

                    // Tapping an image that has no data yet, for example after a failure, starts
                    // its download again.
                    if(emoticon!=null && emoticon.img_data==null) {
                        downloadImage(emoticon);
                    }
                }
            });
        }
        else {
            gridAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Maps a grid row back to its Emoticon through item_code, which holds the source URL; the
     * first match is returned, or null when none matches.
     */
    public Emoticon findEmoticon(GridItem grid) {
        for(int i=0; i<emoticons.size(); i++) {
            Emoticon emoticon = (Emoticon)emoticons.get(i);
            if(emoticon.src_url.equals(grid.item_code)) {
                return emoticon;
            }
        }
        return null;
    }

    public void fetchImageUrlsByHash(String hash_list) {
        Toast.makeText(this, getString(R.string.downloading), Toast.LENGTH_LONG).show();

        String url = ERApplication.getServerRegistry().getBaseUrl() + "/" + AppConfig.radioPath + "/get_emoticon.php";

        HashMap<String, String> params = new HashMap<String, String>();
        params.put("act", "3");
        params.put("image_hash", hash_list);
        ChatManager.addAuthParams(params);

        ERApplication.getNetwork().post(url, params, new HttpCallback() {
            @Override
            public void onSuccess(int statusCode, String responseBody) {
                try {
                    JSONObject response = new JSONObject(responseBody);

                    int ret = response.getInt("ret");
                    if(ret==0) {
                        JSONArray rec_list = response.getJSONArray("rec_list");
                        for(int i=0; i<rec_list.length(); i++) {
                            JSONObject jresponseObj = rec_list.getJSONObject(i);
                            String image_hash = AppUtils.optString(jresponseObj, "image_hash");
                            // There is no break here, so every emoticon sharing the returned image
                            // hash gets the URLs and server_hash_exists.
                            for(int k=0; k<emoticons.size(); k++) {
                                Emoticon emoticon = (Emoticon) emoticons.get(k);
                                if (!emoticon.image_hash.equals(image_hash)) continue;

                                emoticon.image_url = AppUtils.optString(jresponseObj, "image_url");
                                emoticon.image_thumb_url = AppUtils.optString(jresponseObj, "image_thumb_url");
                                emoticon.server_hash_exists = true;
                            }
                        }

                        // Starts the save pass from the first emoticon; uploads resume from
                        // processedCount.
                        processedCount = 0;
                        saveSelectedEmoticons();
                        return;
                    }
                    if(ret==2) {
                        ERApplication.getServiceHub().chatManager.handleSessionExpired();
                        return;
                    }
                    AppUtils.showToast("");
                } catch (Exception ex) {
                    AppUtils.showToast("");
                    // On a parse error the save button panel is shown again so the user can retry
                    // the category choice.
                    setLoading(true);
                }
            }

            @Override
            public void onFailure(int statusCode, Exception error) {
                AppUtils.showToast("");

                ERApplication.getServerRegistry().reportFailure();
            }

            @Override
            public void onFinish() {
            }
        });
    }

    public void downloadImage(Emoticon emoticon) {
        String url = emoticon.src_url;
        // The server's image URL, when known, is preferred over the original source URL.
        if(!TextUtils.isEmpty(emoticon.image_url)) url = emoticon.image_url;

        emoticon.failed = false;
        ERApplication.getNetwork().download(this, url, null, new DownloadCallback() {
            @Override
            public void onSuccess(byte[] data) {
                emoticon.img_data = data;

                // without a known image_hash, derive it from the downloaded file
                if(TextUtils.isEmpty(emoticon.image_hash)) {
                    try {
                        // The hash is computed by md5OfFile, so the bytes go through a temporary
                        // cache file that is always deleted afterwards.
                        File outputFile = File.createTempFile("temp.gif", null, getCacheDir());
                        try {
                            FileOutputStream fos = new FileOutputStream(outputFile);
                            try {
                                fos.write(data);
                                fos.flush();
                            } finally {
                                fos.close();
                            }

                            emoticon.image_hash = AppUtils.md5OfFile(outputFile);
                        } finally {
                            outputFile.delete();
                        }
                    } catch (Exception ex) {
                        AppUtils.logException(ex);
                    }
                }

                // Only emoticons with a known image hash are stored locally and auto-selected; if
                // hashing failed, the image still shows but stays unselected.
                if(!TextUtils.isEmpty(emoticon.image_hash)) {
                    ERApplication.getServiceHub().chatDb.saveEmoticon(emoticon);
                    emoticon.selected = true;
                }

                refreshGrid();

                // Each successful download chains to the first emoticon still lacking data; when
                // none remain, the save panel is shown.
                for (int i = 0; i < emoticons.size(); i++) {
                    Emoticon emoticon = (Emoticon) emoticons.get(i);
                    if (emoticon.img_data == null) {
                        downloadImage(emoticon);
                        return;
                    }
                }

                // all images are downloaded
                setLoading(true);
            }

            @Override
            public void onProgress(long downloaded, long total) {
            }

            @Override
            public void onFailure(String errorMessage) {
                // A failed download does not continue the chain; its img_data stays null, so a
                // later successful download's scan or a tap retries it.
                emoticon.failed = true;
                refreshGrid();
            }
        });
    }

    @Override
    public void onAppBroadcast(Intent intent, String action) {

        if(action.equals(EmoticonCategoryActivity.selectCategoryAction)) {
            this.categoryId = intent.getStringExtra("category_id");
            // A missing or empty category id ignores the broadcast entirely.
            if(TextUtils.isEmpty(this.categoryId)) {
                return;
            }

            // get selected image hash code
            String strHashList = "";
            for(int i=0; i<emoticons.size(); i++) {
                Emoticon emoticon = (Emoticon)emoticons.get(i);
                // Only selected emoticons with a known image hash are sent, for example "A,C" when
                // B is unselected.
                if(!emoticon.selected) continue;
                if(TextUtils.isEmpty(emoticon.image_hash)) continue;

                if(!TextUtils.isEmpty(strHashList)) strHashList += ",";
                strHashList += emoticon.image_hash;
            }

            // The loading panel hides the save button, which keeps the user from starting a second
            // save while this one runs.
            setLoading(false);

            fetchImageUrlsByHash(strHashList);
        }
    }

    public void fetchImageInfoBySrcHash(String hash_list) {
        String url = ERApplication.getServerRegistry().getBaseUrl() + "/" + AppConfig.radioPath + "/get_emoticon.php";

        HashMap<String, String> params = new HashMap<String, String>();
        params.put("act", "2");
        params.put("src_url_hash", hash_list);
        ChatManager.addAuthParams(params);

        ERApplication.getNetwork().post(url, params, new HttpCallback() {
            @Override
            public void onSuccess(int statusCode, String responseBody) {
                try {
                    JSONObject response = new JSONObject(responseBody);

                    int ret = response.getInt("ret");
                    if(ret==0) {
                        JSONArray rec_list = response.getJSONArray("rec_list");
                        for(int i=0; i<rec_list.length(); i++) {
                            JSONObject jresponseObj = rec_list.getJSONObject(i);
                            String src_url_hash = AppUtils.optString(jresponseObj, "src_url_hash");
                            for(int k=0; k<emoticons.size(); k++) {
                                Emoticon emoticon = (Emoticon) emoticons.get(k);
                                if (!emoticon.src_url_hash.equals(src_url_hash)) continue;

                                emoticon.image_url = AppUtils.optString(jresponseObj, "image_url");
                                emoticon.image_hash = AppUtils.optString(jresponseObj, "image_hash");
                                emoticon.image_thumb_url = AppUtils.optString(jresponseObj, "image_thumb_url");
                                emoticon.server_image_exists = true;
                                break;
                            }
                        }

                        removeDuplicates();

                        refreshGrid();
                        downloadMissingImages();
                        return;
                    }
                    if(ret==2) {
                        ERApplication.getServiceHub().chatManager.handleSessionExpired();
                        return;
                    }
                } catch (Exception ex) {
                    AppUtils.logException(ex);
                }
                AppUtils.showToast("");
                refreshGrid();
                downloadMissingImages();
            }

            @Override
            public void onFailure(int statusCode, Exception error) {
                ERApplication.getServerRegistry().reportFailure();
            }
        });
    }

    public void updateServerEmoticon(Emoticon emoticon) {
        String url = ERApplication.getServerRegistry().getBaseUrl() + "/" + AppConfig.radioPath + "/get_emoticon.php";

        HashMap<String, String> params = new HashMap<String, String>();
        params.put("act", "6");
        params.put("src_url", emoticon.src_url);
        params.put("src_url_hash", emoticon.src_url_hash);
        params.put("image_hash", emoticon.image_hash);
        ChatManager.addAuthParams(params);

        ERApplication.getNetwork().post(url, params, new HttpCallback() {
            @Override
            public void onSuccess(int statusCode, String responseBody) {
                try {
                    JSONObject response = new JSONObject(responseBody);

                    int ret = response.getInt("ret");
                    if(ret==0) {
                        return;
                    }
                    if(ret==2) {
                        ERApplication.getServiceHub().chatManager.handleSessionExpired();
                        return;
                    }
                    return;
                } catch (Exception ex) {

                }
            }

            @Override
            public void onFailure(int statusCode, Exception error) {
                ERApplication.getServerRegistry().reportFailure();
            }
        });
    }

    @Override
    public void onItemAction(int position) {
    }

    /**
     * Starts at most three parallel downloads; each one then chains to further missing images from
     * its own success callback. Emoticons that already have data are pre-selected.
     */
    public void downloadMissingImages() {
        int count = 0;
        for(int i=0; i < emoticons.size(); i++) {
            Emoticon emoticon = (Emoticon)emoticons.get(i);
            if(emoticon.img_data == null) {
                downloadImage(emoticon);

                count++;
                // Returning after the third start leaves refreshGrid and the save panel to the
                // download callbacks; with fewer than three missing, both lines below run at once.
                if(count >= 3) return;
            }
            else {
                emoticon.selected = true;
            }
        }

        refreshGrid();

        setLoading(true);
    }

    public void saveSelectedEmoticons() {
        // Resumes at processedCount, so after an upload the already handled entries are not saved
        // twice.
        for(int i=processedCount; i<emoticons.size(); i++) {
            Emoticon emoticon = (Emoticon) emoticons.get(i);
            // Unselected entries and entries without image data are skipped but still advance the
            // progress text.
            if (!emoticon.selected || emoticon.img_data == null) {
                updateProgress(i);
                continue;
            }

            // No thumbnail URL means the server does not have the image yet; the pass stops here,
            // and uploadEmoticon's callback saves this entry and calls back in.
            if(TextUtils.isEmpty(emoticon.image_thumb_url)) {
                updateProgress(i);
                uploadEmoticon(emoticon);
                return;
            }

            // The server knows the image hash but not this source URL, so the mapping is reported
            // with act 6; the result is not awaited.
            if(!emoticon.server_image_exists && emoticon.server_hash_exists) {
                updateServerEmoticon(emoticon);
            }

            saveEmoticon(emoticon);

            updateProgress(i);
        }

        // show hint and finish the current activity
        String strMsg = String.format(getString(R.string.emoticons_imported), savedCount);
        Toast.makeText(this, strMsg, Toast.LENGTH_LONG).show();

        finish();
    }

    public void saveEmoticon(Emoticon emoticon) {
        emoticon.category_id = this.categoryId;
        // disp_no comes from nextDispNo for the chosen category, placing each saved emoticon after
        // those already in it.
        emoticon.disp_no = ERApplication.getServiceHub().chatDb.nextDispNo(this.categoryId);
        ERApplication.getServiceHub().chatDb.saveEmoticon(emoticon);

        savedCount++;
    }

    public void updateProgress(int index) {
        processedCount = index;
        if(emoticons.size()>0) {
            TextView txvPercentage = (TextView) findViewById(R.id.txvPercentage);
            // Percentage of entries handled so far: index 1 of 4 shows 25%, formatted with no
            // decimals.
            double percentage = 100.0 * index / emoticons.size();
            txvPercentage.setText(String.format("%s %.0f%%", getString(R.string.downloading), percentage));
        }
    }

    public void uploadEmoticon(Emoticon emoticon) {
        String url = ERApplication.getServerRegistry().getBaseUrl() + "/" + AppConfig.radioPath + "/upload.php";

        // populate data
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("act", "11");
        params.put("src_url", emoticon.src_url);
        ChatManager.addAuthParams(params);

        // The raw downloaded bytes are posted as a ".gif" upload with act 11 and the source URL.
        ERApplication.getNetwork().upload(this.getApplicationContext(), url, params, emoticon.img_data, ".gif", new HttpCallback() {
            @Override
            public void onSuccess(int statusCode, String responseBody) {
                try {
                    JSONObject response = new JSONObject(responseBody);

                    int ret = response.getInt("ret");
                    if(ret==0) {
                        JSONObject jresponseObj = response.getJSONObject("rec");

                        emoticon.image_url = AppUtils.optString(jresponseObj, "image_url");
                        emoticon.image_thumb_url = AppUtils.optString(jresponseObj, "image_thumb_url");
                        emoticon.image_hash = AppUtils.optString(jresponseObj, "image_hash");

                        // save emoticon
                        saveEmoticon(emoticon);

                        // Sets processedCount to the index after the uploaded entry, e.g. 2
                        // becomes 3, so saveSelectedEmoticons resumes with the next one.
                        updateProgress(processedCount + 1);

                        // continue to save the other emoticons
                        saveSelectedEmoticons();
                        return;
                    }
                    AppUtils.showToast("");
                    setLoading(true);
                } catch (Exception ex) {
                    AppUtils.showToast("");
                    setLoading(true);
                }
            }

            @Override
            public void onFailure(int statusCode, Exception error) {
                AppUtils.showToast("");
                // On failure the save chain stops: the remaining entries are not saved, and the
                // activity stays open with the save button visible again.
                setLoading(true);

                ERApplication.getServerRegistry().reportFailure();
            }
        });
    }

    public void setLoading(boolean loaded) {
        // false shows the progress bar and hides the save button and selector; true does the
        // opposite and prompts for a category.
        if(!loaded) {
            // show loading panel
            ProgressBar pgrbLoading = (ProgressBar) findViewById(R.id.pgrbLoading);
            pgrbLoading.setVisibility(View.VISIBLE);
            Button btnSave = (Button) findViewById(R.id.xbtnSave);
            btnSave.setVisibility(View.INVISIBLE);
            TextView txvPercentage = (TextView) findViewById(R.id.txvPercentage);
            txvPercentage.setText(getString(R.string.downloading));
            ImageView imvSelector = (ImageView) findViewById(R.id.inmvSelector);
            imvSelector.setVisibility(View.GONE);
            return;
        }

        // show save button panel
        ProgressBar pgrbLoading = (ProgressBar) findViewById(R.id.pgrbLoading);
        pgrbLoading.setVisibility(View.GONE);
        Button btnSave = (Button) findViewById(R.id.xbtnSave);
        btnSave.setVisibility(View.VISIBLE);
        TextView txvPercentage = (TextView) findViewById(R.id.txvPercentage);
        txvPercentage.setText(getString(R.string.select_category));
        ImageView imvSelector = (ImageView) findViewById(R.id.inmvSelector);
        imvSelector.setVisibility(View.VISIBLE);
    }
}
