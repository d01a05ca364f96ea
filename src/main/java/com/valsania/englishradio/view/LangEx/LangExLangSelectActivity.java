/*
 * Shows the language list for the language-exchange form and returns the tapped language's lang_id
 * and lang_nm in a RESULT_OK intent. onCreate fills langs from a file cache when that copy is
 * loaded and unexpired, shows it, and always asks get_userlangex.php for a fresh list.
 * parseLangList checks both sources the same way and replaces langs only with a valid, non-empty
 * list. A successful fetch redraws the list through showList and writes the raw response back to
 * the cache.
 */
package com.valsania.englishradio.view.LangEx;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ProgressBar;

import app.util.AppUtils;
import app.base.ListViewActivity;
import app.core.AppConfig;
import app.core.ChatManager;
import adapter.LangListAdapter;
import com.valsania.datastruct.Cache.BasicCacheObject;
import com.valsania.datastruct.Cache.FileCacheObject;
import com.valsania.datastruct.LangExLang;
import com.valsania.datastruct.LangExUserData;
import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;
import http2.HttpCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class LangExLangSelectActivity extends ListViewActivity {
    /**
     * Holds LangExLang objects, raw typed; fillAdapter copies each one into the adapter as a
     * LangExUserData.
     */
    protected ArrayList langs = new ArrayList();
    protected ProgressBar progressBar;

    protected LangListAdapter adapter;
    /////////////////////////////////////////////////
    // common
    /////////////////////////////////////////////////

    private String buildCacheKey() {
        // A fixed string gives the same cache key on every launch, so onCreate reads what
        // fetchLangList saved.
        return AppUtils.md5Hex("langlist");
    }

    /**
     * The adapter holds LangExUserData, which the click handler casts back, so only id and name
     * are copied.
     */
    private void fillAdapter() {
        adapter.items.clear();
        for (Object obj : langs) {
            LangExLang lang = (LangExLang) obj;
            LangExUserData item = new LangExUserData();
            item.lang_id = lang.lang_id;
            item.lang_nm = lang.lang_nm;
            adapter.items.add(item);
        }
    }

    protected void returnSelection(LangExUserData item) {
        Intent rintent = new Intent();
        rintent.putExtra("lang_id", item.lang_id);
        rintent.putExtra("lang_nm", item.lang_nm);
        setResult(RESULT_OK, rintent);
        finish();
    }

    public void showList() {
        // The first call creates the adapter and click handler; later calls refill it and notify
        // it. It may run before any data arrives, which shows an empty list.
        if (adapter == null) {
            adapter = new LangListAdapter(this, R.layout.layout_lang_selector);
            fillAdapter();
            xListView.setAdapter(adapter);
            xListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    LangExUserData item = (LangExUserData) parent.getItemAtPosition(position);
                    returnSelection(item);
                }
            });
        } else {
            fillAdapter();
            adapter.notifyDataSetChanged();
        }
    }

    protected boolean parseLangList(byte[] rbuf) {
        if (rbuf == null)
            return false;
        try {
            String tmp = new String(rbuf);
            JSONObject jsonobj = new JSONObject(tmp);
            int ret = jsonobj.getInt("ret");
            if (ret != 0)
                return false;

            String b = AppUtils.optString(jsonobj, "b");
            // b is a timestamp parsed in the device's default zone. A list stamped 604800000 ms
            // (seven days) or more ago is rejected like an error; an unparseable stamp is logged
            // and ignored.
            if (!TextUtils.isEmpty(b)) {
                try {
                    java.util.Date date = new java.util.Date();
                    java.util.Date date2 = (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")).parse(b);
                    Long diffTime = date.getTime() - date2.getTime();
                    if (diffTime >= 604800000L)
                        return false;
                } catch (Exception ex) {
                    AppUtils.logException(ex);
                }
            }

            JSONArray jsonArray = jsonobj.getJSONArray("a");
            // An empty list returns false before langs is cleared, so any earlier list stays
            // shown.
            if (jsonArray.length() == 0)
                return false;

            langs.clear();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonLangEx = jsonArray.getJSONObject(i);
                LangExLang langobj = new LangExLang();
                langobj.read_fromJSON(this, jsonLangEx);
                langs.add(langobj);
            }
            return true;
        } catch (Exception e) {
            // Any JSON error returns false; if it happens inside the loop, langs is left cleared
            // and partly refilled.
            return false;
        }
    }

    protected void fetchLangList() {
        if (progressBar != null)
            progressBar.setVisibility(View.VISIBLE);
        String baseUrl = ERApplication.getServerRegistry().getBaseUrl();
        String path = baseUrl + "/" + AppConfig.radioPath + "/get_userlangex.php";
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "2");
        ChatManager.addAuthParams(map);
        ERApplication.getNetwork().get(path, map, new HttpCallback() {
            // A network failure is ignored; onFinish still ends the refresh and hides the progress
            // bar.
            public void onFailure(int statusCode, Exception e) {
            }

            public void onSuccess(int statusCode, String content) {
                if (parseLangList(content.getBytes())) {
                    showList();
                    // Only a response that parsed is written to the cache here.
                    new FileCacheObject(buildCacheKey(), 604800).save(getApplicationContext(), content.getBytes());
                }
            }

            public void onFinish() {
                stopRefresh();
                stopLoadMore();
                if (progressBar != null)
                    progressBar.setVisibility(View.INVISIBLE);
            }
        });
    }
    /////////////////////////////////////////////////////////////
    // override void
    /////////////////////////////////////////////////////////////

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lang_select);

        /////////////////////////////////////////////////
        // list view
        /////////////////////////////////////////////////
        initListView(R.id.xlistview);
        progressBar=findViewById(R.id.progressbar);
        // 讀檔
        BasicCacheObject cache = new FileCacheObject(buildCacheKey(), 604800);
        // Both paths fetch from the server and show the list. The condition matters for its side
        // effect: parseLangList fills langs from the cache only when the cache loaded, has data
        // and is unexpired, so showList can display that copy before the fetch returns.
        if (cache.load(getApplicationContext()) && cache.getData() != null && !cache.expired() && !parseLangList(cache.getData())) {
            fetchLangList();
            showList();
            return;
        }

        // fetch list from Server
        fetchLangList();
        showList();
    }
}
