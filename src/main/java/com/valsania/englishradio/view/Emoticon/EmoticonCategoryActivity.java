/*
 * Shows emoticon categories in one of three modes chosen by intent extras. Browser mode pages a
 * list of collection sites from the server, opens a typed or clicked address in
 * EmoticonWebActivity, and links to the local view. Local mode lists the categories stored in
 * chatDb, each with its emoticon count and a thumbnail, and supports adding and deleting
 * categories. Select mode is local mode in which a click picks a category and closes the screen:
 * it either moves the emoticon named by "image_hash" into that category or broadcasts the chosen
 * id. buildGridItems turns the active list into gridItems, and refreshAdapter shows them.
 */
package com.valsania.englishradio.view.Emoticon;

import alarm.BroadcastHelper;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import app.base.ListViewActivity;
import app.core.AppConfig;
import app.core.ChatManager;
import app.util.AppUtils;

import activity.ItemActionListener;
import activity.SelectableGridAdapter;

import com.valsania.datastruct.CategorySite;
import com.valsania.datastruct.Emoticon;
import com.valsania.datastruct.EmoticonCategory;
import com.valsania.datastruct.GridItem;
import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;

import http2.HttpCallback;

import java.util.ArrayList;
import java.util.HashMap;

import mehdi.sakout.fancybuttons.FancyButton;

import org.json.JSONArray;
import org.json.JSONObject;

// show the emoji categories
public class EmoticonCategoryActivity extends ListViewActivity implements ItemActionListener {

    /**
     * Action of the broadcast that carries the chosen "category_id" when select mode was started
     * without an image hash.
     */
    public static String selectCategoryAction = "INTENT_ACTION_SELECTCATEGORY";

    /**
     * Both flags come from intent extras and default to false. imageHash is null when the
     * "image_hash" extra is missing.
     */
    private boolean browserMode = false; // if true, show site browser page
    private boolean selectMode = false; // if true, select category for install then back
    private String imageHash = ""; // for the selectMode

    /**
     * categories holds EmoticonCategory rows from chatDb, and siteList holds CategorySite records
     * from the server. gridItems is rebuilt from one of the two depending on browserMode. page is
     * the next site page to request.
     */
    private ArrayList categories;
    private ArrayList siteList; // list of emoji collection website to collect picture
    private ArrayList gridItems;
    private int page = 1;

    protected SelectableGridAdapter adapter;

    /**
     * Rebuilds gridItems from scratch on each call so that it exactly reflects the list for the
     * current mode.
     */
    private void buildGridItems(){
        gridItems.clear();

        if(browserMode) {

            for (int i = 0; i < siteList.size(); i++) {
                CategorySite site = (CategorySite)siteList.get(i);

                GridItem item = new GridItem();
                // The site's rec_id is used as the item id so that onItemOpened can match a
                // clicked item back to its site.
                item.item_id = site.rec_id;
                item.item_nm = site.site_nm;
                item.item_desc = site.site_desc;
                item.image_url = site.image_url;
                gridItems.add(item);
            }

        }
        else {

            for (int i = 0; i < categories.size(); i++) {
                EmoticonCategory cat = (EmoticonCategory) this.categories.get(i);

                GridItem item = new GridItem();
                // In local mode item_id is the list index and item_code is the category id.
                // onItemAction relies on the index and onItemOpened relies on the code.
                item.item_id = i;
                item.item_code = cat.category_id;
                item.item_nm = cat.category_nm;

                // show number of emojis installed
                int countItems = ERApplication.getServiceHub().chatDb.countEmoticons(cat.category_id);

                item.item_desc = String.format(getString(R.string.emoji_count_prefix), countItems);

                Emoticon model = ERApplication.getServiceHub().chatDb.findFirstEmoticon(cat.category_id);
                // The first emoticon's thumbnail represents the category. An empty URL is used
                // when the category has no emoticon or the thumbnail is blank.
                if(model != null && !TextUtils.isEmpty(model.image_thumb_url))
                    item.image_url = model.image_thumb_url;
                else
                    item.image_url = "";

                gridItems.add(item);
            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.emoticon_category_view);


        this.browserMode = getIntent().getBooleanExtra("browser_mode", false);
        this.selectMode = getIntent().getBooleanExtra("select_mode", false);
        this.imageHash = getIntent().getStringExtra("image_hash");


        categories = new ArrayList();
        siteList = new ArrayList();
        gridItems = new ArrayList();

        initListView(R.id.listView);

        View tuneBtn = findViewById(R.id.tuneButton);
        if(tuneBtn!=null)
            tuneBtn.setVisibility(View.GONE);

        // Browser mode enables load-more, swaps the delete button for the back button, and fetches
        // the first site page through stopRefreshDelayed.
        if(browserMode){
            this.xListView.setPullLoadEnable(true);

            // hide delete category button
            ImageButton hide_btn = (ImageButton)findViewById(R.id.btnDeleteCategory);
            hide_btn.setVisibility(View.GONE);

            hide_btn = (ImageButton)findViewById(R.id.btnBackCategory);
            hide_btn.setVisibility(View.VISIBLE);

            stopRefreshDelayed();
        }
        else {

            if(selectMode) {

                // change top label
                TextView labelTime = (TextView) this.findViewById(R.id.textTitle);
                labelTime.setText(getString(R.string.emoji_category_select));
            }

            // hide search view
            findViewById(R.id.uiSearchMain).setVisibility(View.GONE);

            // self(local) mode, show user categories
            this.xListView.setPullLoadEnable(false);
            this.xListView.setPullRefreshEnable(false);

            ERApplication.getServiceHub().chatDb.loadCategories(categories, false);
            refreshAdapter();
        }
    }

    @Override
    public void stopRefreshDelayed(){
        if(browserMode) {
            // restart from the first page
            page = 1;
            loadSitesPage(page);
        }
    }

    @Override
    public void stopLoadMoreDelayed(){
        // Requests the page held in page, which the previous successful load already advanced.
        if(browserMode)
            loadSitesPage(page);
    }


    public void OnClickAdd(View v){

        final Dialog dialog = new Dialog(this, 0);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.edit_text_dialog);

        final EditText inputName = (EditText) dialog.findViewById(R.id.editName);
        // The field is prefilled with a default name, so the user can confirm it without typing.
        inputName.setText(getString(R.string.emoji_category_new_default));
        inputName.setHint(getString(R.string.other));

        FancyButton okBtn = (FancyButton) dialog.findViewById(R.id.buttonOK);
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String name = inputName.getText().toString();
                // An empty name is ignored and the dialog stays open.
                if(TextUtils.isEmpty(name))
                    return;


                EmoticonCategory acat = new EmoticonCategory();
                // The new category gets a random UUID as its id and a display number after the
                // existing ones. Example: with 3 categories loaded, disp_no is 4. The list is then
                // reloaded from chatDb and the grid rebuilt.
                acat.category_id = AppUtils.randomUuid();
                acat.category_nm = name;
                acat.disp_no = categories.size() + 1;

                ERApplication.getServiceHub().chatDb.insertCategory(acat);

                ERApplication.getServiceHub().chatDb.loadCategories(categories, false);
                refreshAdapter();

                dialog.dismiss();
            }
        });

        FancyButton cancelBtn = (FancyButton) dialog.findViewById(R.id.buttonCancel);
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // set dialog position and animation
        if(dialog.getWindow()!=null) {
            dialog.getWindow().getAttributes().windowAnimations = 2130772000;
            dialog.getWindow().setGravity(Gravity.CENTER_VERTICAL);
        }

        dialog.show();
    }

    public void OnClickDelete(View v){

        // Flips the editing flag on every grid item. A second click flips them back, and the
        // deletion itself arrives through onItemAction.
        for(int i=0; i<gridItems.size(); i++){
            GridItem item = (GridItem) gridItems.get(i);
            item.editing = !item.editing;
        }

        adapter.notifyDataSetChanged();

    }

    // open a new web browser
    public void OnClickGo(View v){

        EditText editBox = (EditText)findViewById(R.id.searchInput);
        String url = editBox.getText().toString();
        if(TextUtils.isEmpty(url))
            return;

        Intent intent = new Intent(this, EmoticonWebActivity.class);
        if(!url.contains("http"))
            url = "http://" + url;

        intent.putExtra("url", url);
        intent.putExtra("site_nm", "");
        this.startActivity(intent);
    }

    /**
     * Opens a second instance in plain local mode, with no selection, to show the installed
     * categories.
     */
    public void OnClickView(View v) {
        // view user categories
        Intent intent = new Intent(this, EmoticonCategoryActivity.class);
        intent.putExtra("browser_mode", false);
        intent.putExtra("select_mode", false);
        this.startActivity(intent);
    }

    /**
     * Posts act=1 with the page number to fetch one page of collection sites.
     */
    public void loadSitesPage(final int inPage) {

        // root url
        String url = ERApplication.getServerRegistry().getBaseUrl() +
                "/" + AppConfig.radioPath + "/get_emoticon.php";

        final HashMap params = new HashMap();
        params.put("act", "1"); // list websites
        params.put("pg", String.valueOf(inPage));

        ChatManager.addAuthParams(params);

        ERApplication.getNetwork().post(url, params,
                new HttpCallback() {
                    @Override
                    public void onSuccess(int i, String response) {
                        // Any exception while parsing is ignored. Records added before the failure
                        // stay in siteList.
                        try {
                            JSONObject respObject = new JSONObject(response);
                            int ret = respObject.getInt("ret");
                            if (ret == 0) {

                                // Page 1 replaces the site list; later pages are appended.
                                if (inPage == 1)
                                    siteList.clear();

                                JSONArray arrayObj = respObject.getJSONArray("rec_list");

                                for (int j = 0; j < arrayObj.length(); j++) {
                                    JSONObject dataObject = arrayObj.getJSONObject(j);

                                    CategorySite record = new CategorySite();
                                    record.read_fromJSON(dataObject);

                                    siteList.add(record);

                                }

                                // The page advances and load-more stays on until the server
                                // reports "is_eof" as 1.
                                if (AppUtils.optInt(respObject, "is_eof") != 1) {
                                    page = page + 1;
                                    xListView.setPullLoadEnable(true);
                                } else
                                    xListView.setPullLoadEnable(false);

                                refreshAdapter();

                            } else if (ret == 2) { //expire

                                // Return code 2 means the session expired, and the list is left
                                // unchanged.
                                ERApplication.getServiceHub().chatManager.handleSessionExpired();
                                return;

                            }


                        } catch (Exception e) {
                            // ignore
                        }

                    }

                    @Override
                    public void onFailure(int code, Exception error) {
                        // assume network problem
                        ERApplication.getServerRegistry().reportFailure();
                    }

                    @Override
                    public void onFinish() {
                        // Both list indicators are stopped, because the same callback serves
                        // pull-to-refresh and load-more.
                        stopRefresh();
                        stopLoadMore();
                    }
                });
    }

    // click on item: open a site, pick a category or list its emoticons
    public void onItemOpened(GridItem gridItem){

        if(browserMode){

            // find in the sites list
            for(int i=0; i<siteList.size(); i++){
                CategorySite site = (CategorySite)siteList.get(i);

                // compare gridItem
                if(site.rec_id == gridItem.item_id) {
                    // show website in web browser
                    Intent intent = new Intent(this, EmoticonWebActivity.class);
                    intent.putExtra("url", site.site_url);
                    intent.putExtra("site_nm", site.site_nm);
                    this.startActivity(intent);
                    break;
                }
            }
        }
        else {
            // ! browserMode

            if(selectMode){
                // choose it
                String cat_id = gridItem.item_code;
                // With an image hash, the pick moves that emoticon into the chosen category;
                // without one, the category id is broadcast.
                if(!TextUtils.isEmpty(imageHash)){
                    // assign image to category
                    Emoticon model = ERApplication.getServiceHub().chatDb.findEmoticon(imageHash);
                    // The emoticon is moved only if it exists, has image data and has no category
                    // yet. Otherwise the screen still closes without changes.
                    if(model!=null && model.img_data!=null
                            && TextUtils.isEmpty(model.category_id)
                    ){
                        // assign the user category to user emoticon
                        model.category_id = cat_id;
                        // The current count places the emoticon after the category's last one.
                        // Example: with 4 emoticons already in the category it gets disp_no 4.
                        model.disp_no = ERApplication.getServiceHub().chatDb.countEmoticons(cat_id);
                        ERApplication.getServiceHub().chatDb.saveEmoticon(model);
                    }
                }
                else {
                    // send message back
                    Intent resultIntent = new Intent(selectCategoryAction);
                    resultIntent.putExtra("category_id", gridItem.item_code);
                    BroadcastHelper.sendAppBroadcast(resultIntent);
                }


                // Select mode always ends the screen after a pick, whichever branch ran.
                finish();
                return;
            }

            // In plain local mode a click opens the chosen category's emoticon list.
            Intent intent = new Intent(this, EmoticonListActivity.class);
            intent.putExtra("category_id", gridItem.item_code);
            this.startActivity(intent);


        }
    }

    /**
     * Rebuilds gridItems for the current mode, then either creates the adapter or notifies the
     * existing one. The adapter receives this activity as its ItemActionListener.
     */
    public void refreshAdapter() {

        buildGridItems();

        if(this.adapter==null) {

            this.adapter = new SelectableGridAdapter(this, this.gridItems, R.layout.grid_item, this);
            xListView.setAdapter(adapter);

            // set an onItemClickListener on the GridView
            xListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    // The item is read through the adapter view, so the position is resolved
                    // against the adapter's own data.
                    GridItem gridItem = (GridItem)parent.getItemAtPosition(position);
                    onItemOpened(gridItem);
                }
            });

        }
        else{
            adapter.notifyDataSetChanged();
        }

        // change delete button display
        View deleteBtn = (ImageButton)findViewById(R.id.btnDeleteCategory);

        // The delete button shows only while local categories exist. categories is never filled in
        // browser mode, so there the button stays hidden.
        if(categories.size()==0)
            deleteBtn.setVisibility(View.INVISIBLE);
        else
            deleteBtn.setVisibility(View.VISIBLE);

    }

    @Override
    public void onItemAction(int position) {
        // Positions outside either list are ignored. In browser mode categories is empty, so no
        // action is taken.
        if(position<0 || position >= this.categories.size())
            return;

        if(position >= gridItems.size())
            return;


        EmoticonCategory cat = (EmoticonCategory) this.categories.get(position);

        // delete category
        ERApplication.getServiceHub().chatDb.deleteCategory(cat.category_id);

        // Removing the same index from both lists keeps gridItems aligned with categories for
        // later positions.
        this.categories.remove(position);

        // remove the item from gridItems
        gridItems.remove(position);

        adapter.notifyDataSetChanged();

        // change delete button display
        View deleteBtn = (ImageButton)findViewById(R.id.btnDeleteCategory);

        if(categories.size()==0)
            deleteBtn.setVisibility(View.INVISIBLE);
        else
            deleteBtn.setVisibility(View.VISIBLE);

        // update main view
        Intent intent = new Intent("ACTION_USER_EMOJI_UPDATED");
        // Broadcasts that the user's emoticons changed, after the category is deleted from chatDb
        // and from the view.
        BroadcastHelper.sendAppBroadcast(intent);
    }
}
