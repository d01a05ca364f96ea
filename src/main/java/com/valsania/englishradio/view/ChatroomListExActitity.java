/*
 * Lists chatrooms in a pull-to-refresh list and opens the room the user picks. Each refresh,
 * including the first one started from onCreate, posts to chatroom_get_list.php, rebuilds the
 * shared item list from the response and binds or refreshes the adapter. Tapping a row checks
 * login, then posts to chatroom.php for that room and starts ChatroomMsgActivity with the returned
 * room fields. progressView is shown while either request runs and hidden when it finishes.
 */
package com.valsania.englishradio.view;

import app.base.PullRefreshActivity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.valsania.datastruct.GridItem;
import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;

import activity.GridItemAdapter;
import app.core.AppConfig;
import app.core.ChatManager;
import app.util.AppUtils;
import http2.HttpCallback;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//chatroom list

public class ChatroomListExActitity extends PullRefreshActivity {

    /**
     * Found in onCreate before the first refresh; both requests show and hide it.
     */
    private View progressView;
    /**
     * Shared by reference with the adapter, so clearing and refilling it and then calling
     * notifyDataSetChanged updates the rows.
     */
    private ArrayList items = new ArrayList ();
    private GridItemAdapter adapter;

    /**
     * Creates the adapter and the click listener on the first successful load; later loads only
     * notify the existing adapter.
     */
    private void bindAdapter() {
        if (adapter==null) {
            adapter = new GridItemAdapter (this, R.layout.chatroom_item_row);
            adapter.items = items;
            innerListView.setAdapter(adapter);

            innerListView.setOnItemClickListener (new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> listView, View view, int position, long id) {
                    // The clicked row is read back from the list view as a GridItem.
                    GridItem obj = (GridItem)listView.getItemAtPosition (position);
                    onChatroomSelected (obj);
                }
            });

        }
        else {
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * Returns without sending a request when checkLogin returns false.
     */
    private void onChatroomSelected (GridItem gridItem) {
        if (!ERApplication.getServiceHub().checkLogin(this))
            return;

        enterChatroom (gridItem.item_id);
    }



    /**
     * Overridden to fetch the room list from the server; onCreate calls it directly for the first
     * list.
     */
    @Override
    public void finishRefreshDelayed() {

        progressView.setVisibility (View.VISIBLE);

        //request page data
        String url = ERApplication.getServerRegistry().getBaseUrl() + "/" +AppConfig.radioPath+"/chatroom_get_list.php";

        HashMap<String, String> params = new HashMap<String, String>();
        ChatManager.addAuthParams(params);

        ERApplication.getNetwork().post(url, params, (HttpCallback)new HttpCallback() {

            @Override
            public void onSuccess(int statusCode, String response) {
                try  {
                    JSONObject rspObj = new JSONObject(response);

                    int ret = rspObj.getInt("ret");
                    if (ret == 0) {

                        // Items are cleared only on ret 0, so a failed or rejected request leaves
                        // the previous list on screen.
                        items.clear();
                        JSONArray arr = rspObj.getJSONArray("a");
                        for (int i = 0; i < arr.length(); i++) {
                            JSONObject jItem = arr.getJSONObject(i);

                            GridItem gridItem = new GridItem();
                            // Row fields use short keys: a is the id, b the name, c the image URL
                            // and d the description.
                            gridItem.item_id = AppUtils.optInt(jItem, "a");
                            gridItem.item_nm = AppUtils.optString(jItem, "b");
                            gridItem.image_url = AppUtils.optString(jItem, "c");
                            gridItem.item_desc = AppUtils.optString(jItem, "d");

                            items.add (gridItem);
                        }

                        bindAdapter ();
                    }

                } catch (JSONException e) {
                    // A malformed response is only logged, and bindAdapter is skipped.
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(int statusCode, Exception error) {

                // Failures are ignored here; onFinish still ends the refresh.
                ;
            }

            @Override
            public void onFinish()
            {
                // Runs after success or failure: it hides the spinner and calls both finishRefresh
                // and stopRefresh of the base class.
                progressView.setVisibility (View.GONE);
                finishRefresh();

                stopRefresh();
            }

        });

    }

    /**
     * Returning false tells the base class not to allow a pull from the end of the list.
     */
    @Override
    protected boolean canPullFromEnd() {
        return false;
    }

    /**
     * Fetches one room's record, with the room id in the query string and the key, act and os
     * fields in the body, then opens ChatroomMsgActivity with the returned fields.
     */
    public void enterChatroom(int roomId) {

        progressView.setVisibility (View.VISIBLE);

        //request page data
        String url = ERApplication.getServerRegistry().getBaseUrl() + "/"+ AppConfig.radioPath+"/chatroom.php?room_id="+roomId;

        HashMap<String, String> params = new HashMap<String, String>();
        // The key input is the device id with 0 appended, as in ChatroomActivity.
        params.put("key", AppUtils.deriveKey2(ERApplication.getServiceHub().deviceInfo.devId + "0"));
        params.put("act", String.valueOf(0));
        params.put("os", ERApplication.getServiceHub().deviceInfo.osVersion);
        ChatManager.addAuthParams(params);

        ERApplication.getNetwork().post(url, params, (HttpCallback)new HttpCallback() {

            @Override
            public void onSuccess(int statusCode, String response) {
                try  {
                    JSONObject rspObj = new JSONObject(response);

                    int ret = rspObj.getInt("ret");
                    if (ret == 0) {
                        JSONObject rec = rspObj.getJSONObject("rec");
                        // The id passed on is the one from the response, which shadows the roomId
                        // parameter.
                        int roomId = AppUtils.optInt(rec, "room_id");
                        String roomName = AppUtils.optString(rec, "room_nm");
                        String roomDesc = AppUtils.optString(rec, "room_desc");
                        String roomPic = AppUtils.optString(rec, "room_pic");

                        boolean enableText = AppUtils.optInt(rec, "enable_text")==1;
                        boolean enableImage = AppUtils.optInt(rec, "enable_image")==1;
                        boolean enableVoice = AppUtils.optInt(rec, "enable_voice")==1;
                        int userCount = AppUtils.optInt(rec, "user_cnt");

                        Intent intent = new Intent(ChatroomListExActitity.this, ChatroomMsgActivity.class);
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
                    else {
                        // For a non-zero ret, message is shown, then error, then an empty toast,
                        // and no activity is started.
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
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(int statusCode, Exception error) {

                // Failures show a toast; the spinner is hidden in onFinish.
                AppUtils.showToast(error != null && error.getMessage() != null ? error.getMessage() : "");
            }

            @Override
            public void onFinish()
            {
                progressView.setVisibility (View.GONE);
            }

        });

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_chatroom_list);

        // Looked up before finishRefreshDelayed, which makes it visible straight away.
        progressView = findViewById (R.id.progressView);

        canLoadMore = true;
        initListView (R.id.listView);

        // Starts the first list load without waiting for a pull.
        finishRefreshDelayed();
    }

    @Override
    protected void onStart() {
        super.onStart();

    }
}
