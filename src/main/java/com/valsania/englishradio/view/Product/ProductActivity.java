/*
 * Main product list screen: it shows products from the inherited ProductListActivity machinery in
 * a compact list and opens a product when its row is tapped. On creation it sets up the loading
 * bar, ad container and list view, then fills the list from cached data. A menu button opens the
 * downloaded-products list.
 */
package com.valsania.englishradio.view.Product;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ProgressBar;

import com.valsania.datastruct.define;
import com.valsania.englishradio.R;

import java.util.ArrayList;

import alert.CacheStore;
import app.product.ProductInfo;
import app.product.list.ProductListActivity;
import app.product.list.ProductListAdapter;

public class ProductActivity extends ProductListActivity {
    public void OnClickMenu(View view){
        Intent intent = new Intent(this, ProductDownloadedListActivity.class);
        this.startActivity(intent);
    }
    @Override
    public void showProducts(ArrayList tabs){
        if(tabs==null){
            return;
        }
        if(adapter==null) {
            ProductListAdapter listAdapter = new ProductListAdapter(this, tabs);
            adapter = listAdapter;
            listAdapter.compactMode=true;
            innerListView.setAdapter(listAdapter);
            innerListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent,
                                        View view, int position, long id) {
                    // The tapped row's item is read back from the adapter as a ProductInfo and
                    // opened.
                    ProductInfo entity = (ProductInfo) parent.getItemAtPosition(position);
                    openProduct(entity);
                }
            });
        }
        else {
            adapter.notifyDataSetChanged();
        }
    }
    @Override
    public void loadFromCache(){
        // Only a non-empty cache is parsed for the current page. finishRefreshDelayed runs either
        // way, so a missing cache still ends the refresh state.
        String cacheKey=cacheKey();
        final String cache= CacheStore.readCache(getApplicationContext(),cacheKey);
        if(!TextUtils.isEmpty(cache)){
            parseTabList(cache, page);
        }
        finishRefreshDelayed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product);
        this.progressBar=(ProgressBar)findViewById(R.id.progressBarLoading);
        this.setAdContainerId(R.id.layoutForAdMob,define.ADMOB_UNITID_MAIN);
        this.initListView(R.id.listViewProduct);
        // A main page: BaseActivity exits on a second back press.
        this.exitOnDoubleBack =true;
        // Runs last, after the list view it may fill has been set up.
        loadFromCache();
    }
}
