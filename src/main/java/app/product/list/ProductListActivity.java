/*
 * Loads tabbed, paged product lists from a server, keeps them in the local product store, and
 * routes a tapped item to a collection, sub-item, chatroom, web or detail screen. onCreate reads
 * the parent product id and any external app context from the launching Intent, and openProduct
 * passes the same extras on to child screens. loadFromCache restores the parent product and tabs
 * from the store, shows the first tab, then starts a page-1 network load. The overridden refresh
 * hooks call loadPage, whose response goes through parseTabList and parseTab into the shared tabs
 * array, which is saved back to the store and shown through showProducts. The downloadQueued
 * marker on items is recomputed from stored download tasks on resume, on cache load and after each
 * parsed tab.
 */
package app.product.list;

import app.base.PullRefreshActivity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ProgressBar;

import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;
import com.valsania.englishradio.view.ChatroomActivity;
import com.valsania.englishradio.view.Product.ProductCollectionActivity;
import com.valsania.englishradio.view.Product.ProductDetailActivity;
import com.valsania.englishradio.view.Product.ProductSubItemsActivity;
import com.valsania.englishradio.view.WebBrowserActivity;
import com.valsania.sharelibrary.controls.SegmentedControlButton;

import app.core.AppConfig;
import app.core.ChatManager;
import app.util.AppUtils;
import app.product.DownloadItem;
import app.product.ProductInfo;
import app.product.ProductTab;

import alert.CacheStore;
import http2.HttpCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Base activity for product lists with pull-to-refresh. Supports tab switching.
 */
public abstract class ProductListActivity extends PullRefreshActivity {

    /**
     * Bound to innerListView; showProducts replaces it whenever a different list object is shown.
     */
    protected ProductListAdapter adapter;
    /**
     * Identity of the list the current adapter wraps; showProducts compares by reference, so
     * passing the same ArrayList after changing it only notifies the adapter.
     */
    private ArrayList<ProductInfo> shownItems;
    /**
     * 0 means no parent product: currentProduct is not looked up and productListUrl falls back to
     * the default endpoint.
     */
    public long productId = 0L;
    /**
     * Parent product loaded from the store; its contentUrl, when non-empty, replaces the default
     * list endpoint.
     */
    public ProductInfo currentProduct;
    /**
     * One entry per server tab, each with its own items and page counter; parseTabList replaces
     * the array only when the server's tab count differs.
     */
    public ProductTab[] tabs;
    /**
     * Page last requested: 1 on a full reload, or the selected tab's page plus one on load-more.
     */
    public int page = 1;
    /**
     * Index into tabs; that tab's field filter is sent with each request and only that tab's items
     * are pushed to the list.
     */
    public int selectedTab = 0;

    /**
     * External app id from the Intent; forwarded to child screens and sent as ext_app_id when
     * non-empty.
     */
    protected String appId;
    protected boolean appInstalled;
    /**
     * May be null when the layout has no progress view; each use checks for null.
     */
    protected ProgressBar progressBar;

    /**
     * Copied into the adapter only when showProducts creates a new one.
     */
    protected boolean compactMode = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Same extra keys that openProduct writes, so nested lists opened from here inherit the
        // parent id and app context.
        productId = getIntent().getLongExtra("product_id", 0L);
        appId = getIntent().getStringExtra("product_app_id");
        appInstalled = getIntent().getBooleanExtra("product_app_installed", false);

        progressBar = findViewById(R.id.progress);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Re-derives downloadQueued for every loaded item: items with bit 0x0001 set in flag are
        // checked against stored download tasks, and all others are forced to false.
        if (tabs != null && tabs.length > 0) {
            for (int j = 0; j < tabs.length; j++) {
                if (tabs[j].items != null) {
                    // Initialize or refresh download queue state
                    for (int i = 0; i < tabs[j].items.size(); i++) {
                        ProductInfo item = (ProductInfo) tabs[j].items.get(i);
                        if (item != null) {
                            if ((item.flag & 0x0001) == 0x0001)
                                item.downloadQueued = isFavorite(item);
                            else
                                item.downloadQueued = false;
                        }
                    }
                }
            }
        }
    }

    /**
     * Parses one record and appends it. Items with bit 0x0004 set in flag are never marked new;
     * the rest are new when the product store reports the id as new or missing.
     */
    public void addProduct(JSONObject jo, ArrayList<ProductInfo> items)
    {
        ProductInfo item = new ProductInfo();
        item.readFromJson(jo, false);

        // Calculate new product AFTER loading
        if ((item.flag & 0x0004) != 0x0004) {
            item.isNew = ERApplication.getServiceHub().productDao.isNewOrMissing(item.productId);
        } else
            item.isNew = false;

        items.add(item);
    }

    /**
     * False for a null item; otherwise asks AppUtils whether item.packageName is installed on the
     * device.
     */
    public boolean isAppInstalled(ProductInfo item)
    {
        if (item == null)
            return false;

        return AppUtils.isPackageInstalled(this, item.packageName);
    }

    /**
     * Dispatches on hasChildren, then on viewTmplId. Items with children open
     * ProductCollectionActivity for template 2 and ProductSubItemsActivity otherwise; childless
     * items open ChatroomActivity for 4, WebBrowserActivity for 3 and ProductDetailActivity for
     * any other value. The sub-item, web and detail paths also clear the item's new flag in the
     * store and redraw its row; the collection and chatroom paths leave it set.
     */
    public void openProduct(ProductInfo item)
    {
        if (item == null)
            return;

        // has children
        if (item.hasChildren==1) {

            if (item.viewTmplId == 2) {
                Intent intent = new Intent(this, ProductCollectionActivity.class);
                intent.putExtra("product_id", item.productId);
                intent.putExtra("view_tmpl_id", item.viewTmplId);

                // This screen's own appId takes precedence over the item's externAppId; when both
                // are empty no extra is put.
                if (!AppUtils.isEmptyString(appId))
                    intent.putExtra("product_app_id", appId);
                else if (!AppUtils.isEmptyString(item.externAppId))
                    intent.putExtra("product_app_id", item.externAppId);

                // True is passed on when this screen was itself told the app is installed;
                // otherwise the device is checked only if the item has both externAppId and
                // packageName, and when neither holds the extra is absent so the child reads its
                // default of false.
                if (appInstalled)
                    intent.putExtra("product_app_installed", true);
                else if (!AppUtils.isEmptyString(item.externAppId)&&(!AppUtils.isEmptyString(item.packageName)))
                    intent.putExtra("product_app_installed", isAppInstalled(item));

                startActivity(intent);
                return;

            } else {
                Intent intent = new Intent(this, ProductSubItemsActivity.class);
                intent.putExtra("product_id", item.productId);
                intent.putExtra("view_tmpl_id", item.viewTmplId);

                if (!AppUtils.isEmptyString(appId))
                    intent.putExtra("product_app_id", appId);
                else if (!AppUtils.isEmptyString(item.externAppId))
                    intent.putExtra("product_app_id", item.externAppId);

                if (appInstalled)
                    intent.putExtra("product_app_installed", true);
                else if (!AppUtils.isEmptyString(item.externAppId)&&(!AppUtils.isEmptyString(item.packageName)))
                    intent.putExtra("product_app_installed", isAppInstalled(item));

                startActivity(intent);

                // Both the stored and the in-memory flag are cleared, so the row's badge
                // disappears without reloading the list.
                if (item.isNew) {
                    // clear new status
                    ERApplication.getServiceHub().productDao.clearNewFlag(item.productId);
                    item.isNew = false;

                    // refresh current shown view containing this item
                    refreshItemView(item);
                }

                return;
            }
        }

        // go thru view templates
        if (item.viewTmplId == 4) {
            // The chatroom receives only the product id, without the app context extras the other
            // screens get.
            Intent intent = new Intent(this, ChatroomActivity.class);
            intent.putExtra("product_id", item.productId);
            startActivity(intent);

            return;
        }

        // webview
        if (item.viewTmplId == 3) {
            // The web path clears the new flag before leaving rather than after.
            if (item.isNew) {
                // clear new status
                ERApplication.getServiceHub().productDao.clearNewFlag(item.productId);
                item.isNew = false;

                // refresh current shown view containing this item
                refreshItemView(item);
            }

            Intent intent = new Intent(this, WebBrowserActivity.class);

            // Session parameters are joined with & when contentUrl already has a query and with ?
            // otherwise; for example "x?a=1" becomes "x?a=1&app_id=…" while "x" becomes
            // "x?app_id=…". Locale.US keeps the %d user id in ASCII digits.
            String url = "";
            if (item.contentUrl.contains("?"))
                url = String.format(Locale.US, "%s&app_id=%s&lang=%s&uid=%s&v=%s&user_id=%d&key=%s&os_type=2&hash=%s"
                        , item.contentUrl
                        , ERApplication.getServiceHub().appInfo.configKey
                        , AppConfig.language
                        , ERApplication.getServiceHub().deviceInfo.devId
                        , ERApplication.getServiceHub().appInfo.appVersion
                        , ERApplication.getSettingsManager().getUserInfo().user_id
                        , ERApplication.getSettingsManager().getCurrentUser().user_session_key
                        , ERApplication.getServiceHub().appInfo.appHash
                );
            else
                url = String.format(Locale.US, "%s?app_id=%s&lang=%s&uid=%s&v=%s&user_id=%d&key=%s&os_type=2&hash=%s"
                        , item.contentUrl
                        , ERApplication.getServiceHub().appInfo.configKey
                        , AppConfig.language
                        , ERApplication.getServiceHub().deviceInfo.devId
                        , ERApplication.getServiceHub().appInfo.appVersion
                        , ERApplication.getSettingsManager().getUserInfo().user_id
                        , ERApplication.getSettingsManager().getCurrentUser().user_session_key
                        , ERApplication.getServiceHub().appInfo.appHash
                );

            intent.putExtra("url", url);

            startActivity(intent);

            return;
        }

        // Fallback for every template not handled above, with the same app context extras as the
        // child branches.
        Intent intent = new Intent(this, ProductDetailActivity.class);
        intent.putExtra("product_id", item.productId);
        intent.putExtra("view_tmpl_id", item.viewTmplId);

        if (!AppUtils.isEmptyString(appId))
            intent.putExtra("product_app_id", appId);
        else if (!AppUtils.isEmptyString(item.externAppId))
            intent.putExtra("product_app_id", item.externAppId);

        if (appInstalled)
            intent.putExtra("product_app_installed", true);
        else if (!AppUtils.isEmptyString(item.externAppId)&&(!AppUtils.isEmptyString(item.packageName)))
            intent.putExtra("product_app_installed", isAppInstalled(item));

        startActivity(intent);

        if (item.isNew) {
            // clear new status
            ERApplication.getServiceHub().productDao.clearNewFlag(item.productId);
            item.isNew = false;

            // refresh current shown view containing this item
            refreshItemView(item);
        }


    }

    /**
     * Adds the parameters every list request carries: user, device, app version, language, session
     * key, config key, OS and hash, plus this list's product_id. The ext_app_id and ext_app_flag
     * pair is added only when this screen has an appId; os_type is fixed at 2, matching the web
     * URL in openProduct.
     */
    public void addCommonParams(HashMap<String, String> map)
    {
        map.put("user_id", String.valueOf(ERApplication.getSettingsManager().getUserInfo().user_id));
        map.put("dev_id", ERApplication.getServiceHub().deviceInfo.devId);
        map.put("ver", ERApplication.getServiceHub().appInfo.appVersion);
        map.put("lang", AppConfig.language);
        map.put("key", ERApplication.getSettingsManager().getCurrentUser().user_session_key);
        map.put("app_id", ERApplication.getServiceHub().appInfo.configKey);
        if (!TextUtils.isEmpty(this.appId)) {
            map.put("ext_app_id", this.appId);
            map.put("ext_app_flag", this.appInstalled?"1":"0");
        }
        map.put("product_id", String.valueOf(productId));
        map.put("os", ERApplication.getServiceHub().deviceInfo.osVersion);
        map.put("os_type", "2");
        map.put("hash", ERApplication.getServiceHub().appInfo.appHash);
    }

    /**
     * A null list is ignored. A new adapter and click listener are created only when there is no
     * adapter yet or a different list object is passed; the same object only triggers
     * notifyDataSetChanged.
     */
    public void showProducts(final ArrayList<ProductInfo> items)
    {
        if (items==null)
            return;

        if (adapter==null || shownItems!=items) {
            shownItems = items;
            adapter = new ProductListAdapter(this, items);
            adapter.compactMode = compactMode;
            innerListView.setAdapter(adapter);

            innerListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                public void onItemClick(AdapterView<?> parent, View view,
                                        int position, long id) {
                    ProductInfo item = (ProductInfo) parent.getItemAtPosition(position);
                    openProduct(item);
                }
            });
        } else {
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * AUTOPLAY_AUDIO plays the radio id carried in the broadcast, 0 when the extra is absent;
     * every other command goes to the base class.
     */
    @Override
    public void onAppBroadcast(Intent intent, String command) {
        if (command.equals("AUTOPLAY_AUDIO"))
        {
            int radioId = intent.getIntExtra("startup_radio_id", 0);
            ERApplication.getServiceHub().playRadio(radioId);
        } else
            super.onAppBroadcast(intent, command);
    }

    /**
     * True when the product store holds a download task for the item's productId; false for a null
     * item.
     */
    public boolean isFavorite(ProductInfo item)
    {
        if (item==null)
            return false;

        return ERApplication.getServiceHub().productDao.hasDownloadTask(item.productId);
    }

    /**
     * For example productId 42 and page 1 give "cache_product_42_1", the same format loadPage
     * writes after a first-page success.
     */
    public String cacheKey()
    {
        return String.format("cache_product_%d_%d", productId, page);
    }

    /**
     * The parent's contentUrl is used only when productId is nonzero and the parent was found; an
     * empty contentUrl or a missing parent falls back to the base URL plus the product list
     * script.
     */
    public String productListUrl()
    {
        // determine url (use cached contentUrl if possible)
        if (productId!=0&&currentProduct!=null) {
            if (currentProduct.contentUrl.equals(""))
                return ERApplication.getServerRegistry().getBaseUrl() + "/ajax/product/get_productlist2.php";
            else
                return currentProduct.contentUrl;
        } else
            return ERApplication.getServerRegistry().getBaseUrl() + "/ajax/product/get_productlist2.php";
    }

    /**
     * Builds and posts one list request: the page number, the common parameters, the selected
     * tab's field filter when selectedTab is in range and its fieldName is non-empty, then auth
     * parameters. The progress view is shown until onFinish hides it and ends the refresh state.
     */
    private void loadPage(final int page)
    {
        // Log item selection
        String itemId = String.format("%d_%d", productId, page);
        String itemName = String.format("product_%d", productId);
        logSelectContent(itemId, itemName, "productList");

        String url = productListUrl();

        // url params
        HashMap<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        addCommonParams(map);
        if (tabs!=null&&tabs.length>0&&selectedTab< tabs.length) {
            if (!tabs[selectedTab].fieldName.equals(""))
                map.put(tabs[selectedTab].fieldName, tabs[selectedTab].fieldValue);
        }
        ChatManager.addAuthParams(map);

        // show progress
        if (progressBar!=null)
            progressBar.setVisibility(View.VISIBLE);

        // perform download
        ERApplication.getNetwork().post(url, map, new HttpCallback() {
            @Override
            public void onSuccess(int code, String response) {
                if (parseTabList(response, page)) {
                    // write the first-time response to cache
                    if (page==1) {
                        // Only a page-1 response that parses with ret 0 is cached; later pages are
                        // not written.
                        CacheStore.writeCache(getApplicationContext(), String.format("cache_product_%d_%d", productId, page), response);
                    }
                }
            }

            @Override
            public void onFailure(int code, Exception e) {
                // On failure the tabs keep their current data and only the server registry is
                // notified.
                ERApplication.getServerRegistry().reportFailure();
            }

            @Override
            public void onFinish() {
                if (progressBar!=null)
                    progressBar.setVisibility(View.INVISIBLE);

                // Called after either outcome, so the refresh indicator stops even when the
                // request fails.
                finishRefresh();
                stopRefresh();
            }
        });

    }

    /**
     * Restores the parent product (only when productId is nonzero) and the tabs from the store,
     * refreshes download markers, and shows tabs[0] whatever selectedTab holds.
     * finishRefreshDelayed then loads page 1 from the network; since it sits inside the try, an
     * exception while reading the store skips that load as well.
     */
    public void loadFromCache()
    {
        try {
            // get base info
            if (productId!=0)
                currentProduct = ERApplication.getServiceHub().productDao.findProductInfo(productId);

            // get tabs info
            tabs = ERApplication.getServiceHub().productDao.loadTabs(productId);

            if (tabs!=null) {
                if (tabs.length>0) {

                    // update download queue state
                    for (int j = 0; j < tabs.length; j++) {
                        if (tabs[j].items != null) {
                            for (int i = 0; i < tabs[j].items.size(); i++) {
                                ProductInfo item = (ProductInfo) tabs[j].items.get(i);
                                if (item != null) {
                                    if ((item.flag & 0x0001) == 0x0001)
                                        item.downloadQueued = isFavorite(item);
                                    else
                                        item.downloadQueued = false;
                                }
                            }
                        }
                    }

                    // get current items
                    showProducts(tabs[0].items);

                    updateTabTitles();
                }
           }

            finishRefreshDelayed();

        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
    /**
     * Returns true only when the response parses and ret is 0. The tabs array is replaced,
     * dropping every tab's items and page, only when the count differs; otherwise tabs are updated
     * in place. page == 1 is passed as the reset flag, so a first page replaces items and later
     * pages append. On an exception false is returned, but tabs parsed before it keep their
     * changes.
     */
    protected boolean parseTabList(String response, int page)
    {
        boolean bChk = false;

        try {
            JSONObject jo_resp = new JSONObject(response);
            int ret=jo_resp.getInt("ret");
            if (ret==0) {
                JSONArray tab_list = jo_resp.getJSONArray("tab_list");

                if (tabs == null || tabs.length != tab_list.length())
                    tabs = new ProductTab[tab_list.length()];

                for (int i=0; i<tab_list.length(); i++) {
                    JSONObject tab = tab_list.getJSONObject(i);
                    parseTab(tab, i, page==1);
                }

                bChk = true;
            }

        } catch (Exception e) {
            AppUtils.logException(e);
        }

        return bChk;
    }

    /**
     * Sets downloadQueued to true on each item whose productId matches a stored download task. It
     * never sets false, so items keep any earlier true value; the cost is tasks times items.
     */
    protected void markFavorites(ArrayList<ProductInfo> items)
    {
        // get download queue list
        ArrayList<DownloadItem> list=new ArrayList<>();
        ERApplication.getServiceHub().productDao.loadDownloadTasks(true, list);
        for (int j=0; j<list.size(); j++) {
            DownloadItem di = list.get(j);
            // update downloadQueued state on new product list
            for (int i= 0; i<items.size(); i++) {
                ProductInfo item = items.get(i);

                if (item.productId==di.productId)
                {
                    item.downloadQueued=true;
                    break;
                }
            }
        }
    }

    /**
     * Linear scan by productId; an empty list gives false.
     */
    public boolean containsProduct(ArrayList<ProductInfo> items, long prodId)
    {
        for (ProductInfo item:items) {
            if (item.productId==prodId)
                return true;
        }
        return false;
    }

    /**
     * Load-more: with no tabs, or an empty array, it restarts at page 1; otherwise it requests the
     * page after the selected tab's counter, e.g. tab page 3 leads to a request for page 4.
     */
    @Override
    public void stopRefreshDelayed() {
        if (tabs==null) {
            page=1;
            loadPage(page);
        }
        else if (tabs.length==0) {
            page=1;
            loadPage(page);
        } else {
            page=tabs[selectedTab].page+1;
            loadPage(page);
        }
    }

    /**
     * Full reload: page 1 makes parseTab clear and refill every tab flagged as updated.
     */
    @Override
    public void finishRefreshDelayed() {
        page=1;
        loadPage(page);
    }

    /**
     * Finds the item by reference among the visible rows, converts its adapter position to a child
     * index (position minus first visible), and reruns getView on that existing child so only that
     * row is rebound. If the item is not visible nothing happens, and exceptions are ignored.
     */
    public void refreshItemView(ProductInfo item)
    {
        try {
            if (innerListView!=null) {
                // refresh current shown view containing this item
                int first = innerListView.getFirstVisiblePosition();
                int last = innerListView.getLastVisiblePosition();

                for (int i = first; i <=last; i++) {
                    Object checkItem = innerListView.getItemAtPosition(i);
                    if (item==checkItem) {
                        // Found the item! Now update just that view
                        final int wantedPosition = i;
                        final int wantedChild = wantedPosition - first;

                        // Get the view containing the item view
                        final View wantedView = innerListView.getChildAt(wantedChild);
                        innerListView.getAdapter().getView(wantedPosition, wantedView, innerListView);
                        return;
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Fills tabs[ndx], creating it when the slot is null. Records are read only when updated is 1.
     * With bExtendDown the tab's page resets to 1 and its items are cleared; otherwise page
     * advances unless rec_is_eof is 1. For example a tab at page 2 moves to 3 when rec_is_eof is 0
     * but stays at 2 when it is 1, so the next load-more asks for page 3 again.
     */
    public void parseTab(JSONObject jo, int ndx, boolean bExtendDown) {
        try {
            if (tabs[ndx]==null)
                tabs[ndx]=new ProductTab();

            ProductTab tab=tabs[ndx];
            tab.tabName=AppUtils.optString(jo, "tab_nm");
            tab.fieldName=AppUtils.optString(jo, "field_nm");
            tab.fieldValue=AppUtils.optString(jo, "field_val");
            tab.updated =AppUtils.optInt(jo, "updated")==1;

            // only tabs flagged as updated carry records
            if (tab.updated) {
                tab.recIsEof = AppUtils.optInt(jo, "rec_is_eof");
                tab.totalCount = AppUtils.optInt(jo, "total_cnt");
                JSONArray rec_list = jo.getJSONArray("rec_list");
                if (tab.items == null)
                    tab.items = new ArrayList<>();

                // clear loaded records if reseting (e.g. when pull down refresh )
                if (bExtendDown)
                {
                    tab.page=1;
                    tab.items.clear();
                } else {
                    if (tab.recIsEof != 1)
                        tab.page += 1;
                }

                for (int j = 0; j < rec_list.length(); j++) {
                    JSONObject rec_item = rec_list.getJSONObject(j);

                    // get product_id
                    long prodId;
                    // A record carries its id under product_id or under pd; product_id is
                    // preferred when present.
                    if (rec_item.has("product_id"))
                        prodId = AppUtils.optLong(rec_item, "product_id");
                    else
                        prodId = AppUtils.optLong(rec_item, "pd");

                    // avoid adding the same product
                    if (bExtendDown || !containsProduct(tab.items, prodId))
                        addProduct(rec_item, tab.items);
                }

                // update download queue state
                markFavorites(tab.items);

                // update product list
                if (ndx==selectedTab)
                    showProducts(tabs[ndx].items);

                updateTabTitles();

                // save tabs
                ERApplication.getServiceHub().productDao.saveTabs(tabs, productId);
            }

        } catch (Exception e) {
            AppUtils.logException(e);
        }

    }

    /**
     * Sets at most two tab buttons, from tabs[0] and tabs[1]; it needs tabs to be non-null and
     * non-empty, further tabs get no title, and buttons missing from the layout are skipped.
     */
    public void updateTabTitles()
    {
        // show tab titles
        SegmentedControlButton ctrlTab = (SegmentedControlButton) findViewById(R.id.tab_button_1);
        if (ctrlTab!=null)
            ctrlTab.setText(tabs[0].tabName);
        if (tabs.length>1) {
            ctrlTab = (SegmentedControlButton) findViewById(R.id.tab_button_2);
            if (ctrlTab!=null)
                ctrlTab.setText(tabs[1].tabName);
        }
    }
}
