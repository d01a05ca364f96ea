/*
 * Lists the user's past portrait images page by page from user_image_history.php and lets the user
 * pick one as the current portrait or delete it. The act parameter selects the operation: 1 lists
 * a page, 2 chooses an image and 3 deletes one. Pull-to-refresh resets pageIndex to 1 and reloads,
 * while load-more requests pageIndex, which advances only while the server's is_eof is not 1.
 * Choosing returns the server's image data to the caller through setResult and finishes. Deleting
 * removes the entry locally and makes later list requests send refresh=1.
 */
package com.valsania.englishradio.view.Settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ProgressBar;

import com.valsania.datastruct.UserImageHistory;
import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;

import app.base.ListViewActivity;
import app.core.AppConfig;
import app.core.ChatManager;
import app.ui.adapter.ImageHistoryAdapter;
import app.util.AppUtils;
import app.dialog.ListDialog;
import http2.HttpCallback;
import app.dialog.callback.ItemClickListener;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PortraitHistoryListActivity extends ListViewActivity
{
    /**
     * Handed to ImageHistoryAdapter on the first refreshAdapter call and changed in place
     * afterwards, with refreshAdapter called after each change.
     */
    private ArrayList historyList = new ArrayList<UserImageHistory>();
    protected ImageHistoryAdapter historyAdapter;
    private ProgressBar progressBar;
    /**
     * Next page to request. It starts at 1, is reset by stopRefreshDelayed and grows by one after
     * each successful page whose is_eof is not 1.
     */
    private int pageIndex = 1;
    /**
     * False until a delete succeeds. Nothing here sets it back, so from then on every list request
     * sends refresh=1.
     */
    private boolean refreshFlag = false;

    @Override
    public void stopRefreshDelayed() {
        // Pull-to-refresh restarts from the first page; loadPage then clears the list when the
        // response arrives.
        pageIndex = 1;
        loadPage(pageIndex);
    }

    @Override
    public void stopLoadMoreDelayed() {
        // When the last page has already been reached, pageIndex did not advance, so the same page
        // is requested again and findImageById drops the repeats.
        loadPage(pageIndex);
    }

    public void loadPage(final int page) {
        progressBar.setVisibility(View.VISIBLE);

        String path = AppConfig.radioPath + "/user_image_history.php";
        String url = ERApplication.getServerRegistry().getBaseUrl() + "/" + path;
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("act", "1");
        map.put("pg", String.valueOf(page));
        map.put("refresh", refreshFlag?"1":"0");
        ChatManager.addAuthParams(map);

        ERApplication.getNetwork().post(url, map, new HttpCallback() {

            @Override
            public void onFailure(int errorType, Exception e) {
                ERApplication.getServerRegistry().reportFailure();
            }

            @Override
            public void onSuccess(int responseCode, String responseMessage) {
                try {
                    // Uses the requested page, not pageIndex, so the clear decision matches this
                    // response even if pageIndex changed meanwhile.
                    boolean firstpage = (page == 1);
                    JSONObject json = new JSONObject(responseMessage);
                    int ret = json.getInt("ret");
                    if (ret == 0) {

                        if (firstpage) {
                            historyList.clear();
                        }

                        JSONArray jsonUserArray = json.getJSONArray("rec_list");
                        for (int idx = 0; idx < jsonUserArray.length(); idx++ ) {
                            JSONObject jsonUser = jsonUserArray.getJSONObject(idx);
                            UserImageHistory history = new UserImageHistory();
                            history.load_fromJSON(jsonUser);

                            // Skips records whose image_id is already listed. Each check is a
                            // linear scan, so a page of n records against m entries costs up to n
                            // times m comparisons.
                            UserImageHistory result = findImageById(history.image_id);
                            if (result == null) {
                                historyList.add(history);
                            }
                        }

                        // For example, page 1 with is_eof 0 moves pageIndex to 2 for the next
                        // load-more, while is_eof 1 leaves it unchanged. The increment starts from
                        // the current pageIndex, not from page.
                        final int is_eof = AppUtils.optInt(json, "is_eof");
                        if (is_eof != 1) {
                            pageIndex += 1;
                        }

                        // A non-zero ret changes nothing and shows no message.
                        refreshAdapter();
                    }

                } catch (JSONException e) {
                    AppUtils.showToast("");
                }
            }

            @Override
            public void onFinish() {
                // Both are stopped, whichever gesture started this load.
                stopRefresh();
                stopLoadMore();

                progressBar.setVisibility(View.INVISIBLE);
            }
        });
    }

    public void showItemOptions(final UserImageHistory history) {
        ArrayList<String> items =  new ArrayList<String>();

        // The item order must match the cases below: position 0 chooses the image and position 1
        // deletes it.
        items.add(getString(R.string.HistoryPortrait));
        items.add(getString(R.string.DeleteAction));

        ListDialog dialog = new ListDialog(this,  items.toArray(new String[0]), null);
        dialog.cancelable( false).title( getString(R.string.DlgTitleSimpleHint)).show();
        dialog.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Closes the dialog before starting the request, so the progress bar is what shows
                // during the call.
                dialog.dismiss();

                switch (position) {
                    case 0:
                        chooseImage(history);
                        break;

                    case 1:
                        deleteImage(history);
                        break;
                }
            }
        });
    }

    public void deleteImage(final UserImageHistory history) {
        progressBar.setVisibility(View.VISIBLE);

        String path = AppConfig.radioPath + "/user_image_history.php";
        String url = ERApplication.getServerRegistry().getBaseUrl() + "/" + path;
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("act", "3");
        map.put("image_id", String.valueOf(history.image_id));

        ChatManager.addAuthParams(map);

        ERApplication.getNetwork().post(url, map, new HttpCallback() {

            @Override
            public void onFailure(int errorType, Exception e) {

                AppUtils.showToast("");
                ERApplication.getServerRegistry().reportFailure();
            }

            @Override
            public void onSuccess(int responseCode, String responseMessage) {
                try {
                    JSONObject json = new JSONObject(responseMessage);
                    int ret = json.getInt("ret");
                    if (ret == 0) {
                        // Removes this exact entry from the list; the server list is not reloaded.
                        historyList.remove(history);
                        refreshFlag = true;
                        refreshAdapter();
                    } else {
                        AppUtils.showToast("");
                    }

                } catch (JSONException e) {
                    AppUtils.showToast("");
                }
            }

            @Override
            public void onFinish() {
                progressBar.setVisibility(View.INVISIBLE);
            }
        });
    }

    public void refreshAdapter() {
        if ( historyAdapter == null ) {
            // Built once; later calls only notify it, and the item click listener is installed
            // only here.
            historyAdapter = new ImageHistoryAdapter(this, historyList, R.layout.layout_history_portrait_item);
            xListView.setAdapter(historyAdapter);
            xListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    // Takes the item from the list view itself rather than indexing historyList
                    // with position.
                    UserImageHistory history = (UserImageHistory)parent.getItemAtPosition(position);
                    showItemOptions(history);
                }
            });
        } else {
            historyAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns the first entry with a matching image_id, or null when there is none.
     */
    protected UserImageHistory findImageById(final long image_id)
    {
        for (int idx = 0; idx < historyList.size(); idx++)
        {
            UserImageHistory history = (UserImageHistory)historyList.get(idx);
            if ( history.image_id == image_id )
                return history;

        }
        return null;
    }

    public void chooseImage(final UserImageHistory history) {
        progressBar.setVisibility(View.VISIBLE);

        String path = AppConfig.radioPath + "/user_image_history.php";
        String url = ERApplication.getServerRegistry().getBaseUrl() + "/" + path;
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("act", "2");
        map.put("image_id", String.valueOf(history.image_id));

        ChatManager.addAuthParams(map);

        ERApplication.getNetwork().post(url, map, new HttpCallback() {

            @Override
            public void onFailure(int errorType, Exception e) {

                AppUtils.showToast("");
                ERApplication.getServerRegistry().reportFailure();
            }

            @Override
            public void onSuccess(int responseCode, String responseMessage) {
                try {
                    JSONObject json = new JSONObject(responseMessage);
                    int ret = json.getInt("ret");
                    if (ret == 0) {

                        Intent resultIntent = new Intent();

                        // The result carries the values from the server response, not from the
                        // tapped history entry.
                        resultIntent.putExtra("image_id", AppUtils.optInt(json, "image_id"));
                        resultIntent.putExtra("image_url", AppUtils.optString(json, "image_url"));
                        resultIntent.putExtra("image_thumb_url", AppUtils.optString(json, "image_thumb_url"));
                        resultIntent.putExtra("update_time", AppUtils.optString(json, "update_time"));

                        // RESULT_OK with these extras goes to the activity that started this
                        // screen for a result; finish closes the list right away.
                        setResult(RESULT_OK, resultIntent);

                        finish();
                    } else {
                        AppUtils.showToast("");
                    }

                } catch (JSONException e) {
                    AppUtils.showToast("");
                }
            }

            @Override
            public void onFinish() {
                progressBar.setVisibility(View.INVISIBLE);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_portrait_history_list);

        initListView(R.id.private_image_list);

        // Turns on load-more, which calls stopLoadMoreDelayed for the next page.
        xListView.setPullLoadEnable(true);

        // Must be assigned before stopRefreshDelayed, because loadPage shows it straight away.
        progressBar = (ProgressBar) findViewById(R.id.progressBar1);
        progressBar.setVisibility(View.VISIBLE);

        // Loads the first page with the same path a pull-to-refresh uses.
        stopRefreshDelayed();
    }
}
