/*
 * Grid version of the product list inside a pull-to-refresh view. Pulling down calls the inherited
 * onRefresh and pulling up calls onLoadMore; both set isRefreshing first. The overridden
 * stopRefresh and finishRefresh end the pull animation. Each products list passed to showProducts
 * is turned into grid items indexed by position, so a tapped cell maps straight back to the
 * ProductInfo at that index. When a current product is set, its name becomes the page title.
 */
package com.valsania.englishradio.view.Product;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.valsania.datastruct.GridItem;
import com.valsania.englishradio.R;

import java.util.ArrayList;

import activity.GridItemAdapter;
import app.product.ProductInfo;
import app.product.list.ProductListActivity;
import app.util.AppUtils;

public class ProductCollectionActivity extends ProductListActivity {


    private PullToRefreshGridView pullToRefreshView=null;
    private GridView gridView=null;
    private GridItemAdapter gridAdapter=null;
    private int currentPage=0;



    /**
     * Rebuilds every grid item from products, reusing the adapter but clearing its items. Each
     * item's id and code are its index, so with three products the items are 0, 1, 2 and "0", "1",
     * "2", and tapping cell 1 opens products.get(1). products must not be null.
     */
    private void populateGrid(final ArrayList<ProductInfo> products){
        if(gridAdapter==null) {
            gridAdapter=new GridItemAdapter(this, R.layout.item_collection);
            gridAdapter.items=new ArrayList<GridItem>();
        }
        else {
            gridAdapter.items.clear();
        }

        for(int i=0;i<products.size();i++) {
            ProductInfo product=products.get(i);
            GridItem item = new GridItem();
            item.item_id = i;
            item.item_nm = product.productName;
            item.item_code = String.valueOf(i);
            item.image_url = product.imageUrl;

            gridAdapter.items.add(item);
        }
        // The adapter and the click listener are set again on every call, so the listener always
        // captures the newest products list.
        this.gridView.setAdapter(gridAdapter);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View v,
                                    int position, long id) {
                // A position that no longer matches the list is logged instead of crashing the
                // tap.
                try {
                    ProductInfo product = products.get(position);
                    openProduct(product);
                }
                catch(Exception ex){
                    AppUtils.logException(ex);
                }
            }
        });
        gridAdapter.notifyDataSetChanged();
    }
    @Override
    public void stopRefresh(){
        this.isRefreshing=false;
        this.pullToRefreshView.onRefreshComplete();
    }
    @Override
    public void finishRefresh(){
        this.isRefreshing=false;
        this.pullToRefreshView.onRefreshComplete();
    }
    @Override
    public void showProducts(ArrayList tabs){
        this.populateGrid(tabs);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_grid);

        pullToRefreshView=(PullToRefreshGridView)findViewById(R.id.pullToRefreshView);
        pullToRefreshView.setPullToRefreshOverScrollEnabled(true);
        gridView=(GridView)pullToRefreshView.getRefreshableView();
        // isRefreshing is set before loading, so the last-item listener does not act while a
        // pull-triggered load is running.
        pullToRefreshView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2() {
            @Override
            public void onPullUpToRefresh(PullToRefreshBase refreshView) {
                isRefreshing=true;
                onLoadMore();
            }

            @Override
            public void onPullDownToRefresh(PullToRefreshBase refreshView) {
                isRefreshing=true;
                onRefresh();
            }
        });
        pullToRefreshView.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {
            @Override
            public void onLastItemVisible() {

                // Acts only when more pages can be loaded and no refresh is in progress.
                if(canLoadMore&&isRefreshing==false) {
                    stopRefreshDelayed();
                }
            }
        });


        // The cache load is inherited here. The title is set only when a current product exists
        // and the layout has the title view.
        loadFromCache();
        if(currentProduct!=null){
            TextView tv=(TextView)findViewById(R.id.textViewAlbumTitle);
            if(tv!=null){
                tv.setText(currentProduct.productName);
            }
        }
    }
}
