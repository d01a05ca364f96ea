/*
 * Shows one product with its sub-items split over two tabs, its image, description, average
 * rating, a tappable star bar and an install-or-launch button. onCreate picks a layout from the
 * view_tmpl_id extra and loads the list from cache; onStart then binds the product fields each
 * time the screen becomes visible. Touching the star bar updates the user's rating on screen at
 * once and posts it to the server, saving the product locally once the server answers with ret 0.
 */
package com.valsania.englishradio.view.Product;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.valsania.datastruct.define;
import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;

import app.core.ChatManager;
import app.core.AppConfig;
import app.product.list.ProductListActivity;
import app.product.list.ProductListAdapter;
import app.util.AppUtils;
import http2.HttpCallback;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ProductSubItemsActivity extends ProductListActivity {

    private void setupRatingBar(){
        final ImageView img=(ImageView)findViewById(R.id.product_rating_bar_image);
        setRatingImage(currentProduct.userRate);

        img.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                int w=img.getMeasuredWidth();
                if (motionEvent.getAction()==MotionEvent.ACTION_DOWN){
                    // Inside this branch the action is always ACTION_DOWN, so up is always true
                    // and every touch both redraws and submits the rating.
                    boolean up=(motionEvent.getAction()==MotionEvent.ACTION_DOWN);

                    // touch position selects the star count
                    float x=motionEvent.getX();
                    // Zones use integer pixel bounds: under a tenth gives 0 stars, then fifths
                    // give 1 to 5. For w=200 the bounds are 20, 40, 80, 120, 160, so x=100 gives 3
                    // stars and x=170 gives 5.
                    if (x<w/10)
                        rateProduct(0,up);
                    else if (x<w/5)
                        rateProduct(1,up);
                    else if (x<w*2/5)
                        rateProduct(2,up);
                    else if (x<w*3/5)
                        rateProduct(3,up);
                    else if (x<w*4/5)
                        rateProduct(4,up);
                    else
                        rateProduct(5,up);

                }

                // Returning false leaves the touch unconsumed, so the view's own handling still
                // runs.
                return false;
            }
        });

    }

    public void setRatingImage(int starCount){
        ImageView img=(ImageView)findViewById(R.id.product_rating_bar_image);
        // Counts outside 0 to 5 match no branch and leave the current image unchanged.
        if (starCount==0) {
            img.setImageResource(R.drawable.s0);
        } else if (starCount==1){
            img.setImageResource(R.drawable.s1);
        } else if (starCount==2){
            img.setImageResource(R.drawable.s2);
        } else if (starCount==3){
            img.setImageResource(R.drawable.s3);
        } else if (starCount==4){
            img.setImageResource(R.drawable.s4);
        } else if (starCount==5){
            img.setImageResource(R.drawable.s5);
        }

    }

    public void rateProduct(final int rate, boolean deferred){
        // The local rating and image change immediately, before and regardless of the server call.
        if (currentProduct.userRate!=rate) {
            currentProduct.userRate=rate;
            setRatingImage(rate);
        }

        // When deferred is false only the screen changes and nothing is sent.
        if (!deferred){
            return;
        }

        String url= ERApplication.getServerRegistry().getBaseUrl() +"/"+ AppConfig.productPath +"/rate_product.php";
        HashMap<String, String> params = new HashMap<>();
        params.put("product_id",String.valueOf(currentProduct.productId));
        params.put("rate",String.valueOf(rate));

        params.put("os", ERApplication.getServiceHub().deviceInfo.osVersion);
        ChatManager.addAuthParams(params);

        ERApplication.getNetwork().post(url, params, new HttpCallback(){
            @Override
            public void onSuccess(int statusCode, String response){
                try{
                    JSONObject jobj=new JSONObject(response);
                    int ret=jobj.getInt("ret");
                    // Only ret 0 persists the rating through the DAO; other values, parse errors
                    // and network failures leave the on-screen value unsaved.
                    if (ret==0){

                        currentProduct.userRate=rate;

                        // save updated product info...
                        ERApplication.getServiceHub().productDao.saveProductInfo(currentProduct, currentProduct.tabIndex, currentProduct.dispNo);
                    }

                } catch (JSONException e) {
                    AppUtils.logException(e);
                }
            }
            @Override
            public void onFailure(int statusCode, Exception e) {
            }
        });

    }

    public void bindProductInfo(){
        try {
            final ImageView img = (ImageView) findViewById(R.id.product_image);
            // A non-empty external app icon takes precedence over the product's own image URL.
            if (!currentProduct.externAppIcon.equals("")){
                ERApplication.getServiceHub().imageLoader.displayImage(currentProduct.externAppIcon, img);
            } else {
                ERApplication.getServiceHub().imageLoader.displayImage(currentProduct.imageUrl, img);
            }

            // desc
            TextView txt = (TextView) findViewById(R.id.product_desc_text);
            txt.setText(currentProduct.productDesc);

            txt = (TextView) findViewById(R.id.rating_info_text);

            // The average is rendered as HTML to two decimals, so 3.456 shows as 3.46 in bold
            // orange, followed by the formatted rating count.
            String text = this.getString(R.string.rate) + "&nbsp;<b><font color=\"#ff9600\">"
                    + String.format("%.2f",currentProduct.avgRating) + "</font></b>&nbsp;" ;
            text += String.format(getString(R.string.x_ratings), currentProduct.rateCount);
            Spanned textSp = Html.fromHtml(text);
            txt.setText(textSp);

            setupRatingBar();

            // name
            txt=(TextView)findViewById(R.id.product_name);
            if (txt!=null)
                txt.setText(currentProduct.productName);

            Button btn=(Button)findViewById(R.id.product_detail_deploy_btn);
            // With no Android URL the button is hidden and binding stops here, so the install or
            // launch label is only set when a URL exists.
            if (TextUtils.isEmpty(currentProduct.androidUrl)){
                btn.setVisibility(View.GONE);
                return;
            }

            if (appInstalled) {
                btn.setText(getText(R.string.launch));
            } else {
                btn.setText(getText(R.string.install));
            }
        } catch (Exception e){
            // Any failure while binding is logged, leaving the rest of the fields as they were.
            AppUtils.logException(e);
        }
    }

    @Override
    protected void onStart(){
        super.onStart();
        // Runs on every start, so the fields and button label are bound again each time the screen
        // becomes visible.
        bindProductInfo();
    }

    public void OnClickSeg0(View v){
        // A new adapter is built only when switching tabs, so tapping the active tab does nothing.
        if (selectedTab!=0){
            adapter=new ProductListAdapter(this,tabs[0].items);
            innerListView.setAdapter(adapter);
            adapter.notifyDataSetChanged();

            selectedTab=0;
        }
    }

    public void OnClickSeg1(View v){
        if (selectedTab!=1){
            adapter=new ProductListAdapter(this,tabs[1].items);
            innerListView.setAdapter(adapter);
            adapter.notifyDataSetChanged();

            selectedTab=1;

            // An empty second tab still gets finishRefreshDelayed so the pull-refresh state is
            // ended.
            if (tabs[1].items.size()==0){
                finishRefreshDelayed();
            }
        }
    }
    public void OnClickDownload(View v){
        if (appInstalled) {
            // try to open it...
            Intent i = new Intent(Intent.ACTION_MAIN);

            // The launcher intent for the package replaces the ACTION_MAIN intent built above; if
            // the package has no launcher intent, nothing starts.
            i= getPackageManager().getLaunchIntentForPackage(currentProduct.packageName);
            if (i!=null) {
                i.addCategory(Intent.CATEGORY_LAUNCHER);
                startActivity(i);
            }

        } else {
            try {
                // Opens the Android URL with whatever can view it; a failure to start, such as no
                // handler, is logged.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(currentProduct.androidUrl)));
            }
            catch (Exception e){
                AppUtils.logException(e);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent it=getIntent();
        int viewTmplId=it.getIntExtra("view_tmpl_id",0);
        // A view_tmpl_id of 0, or no extra at all, selects the default layout; any other value
        // selects the pink one.
        if (viewTmplId==0)
            setContentView(R.layout.activity_productsub_item_list);
        else
            setContentView(R.layout.activity_productsub_item_list_pink);

        initListView(R.id.lvProductList);
        // Set before loadFromCache so the list is allowed to load more pages.
        canLoadMore=true;

        setAdContainerId(R.id.activity_main_ad_container,define.ADMOB_UNITID_MAIN);

        loadFromCache();

    }

    @Override
    public void addCommonParams(HashMap<String,String> params){
        super.addCommonParams(params);

    }

}
