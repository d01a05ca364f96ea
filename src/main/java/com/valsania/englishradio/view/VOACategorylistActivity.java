/*
 * Specializes the radio category list for VOA by supplying its title from the voa string resource
 * and by opening the downloaded-product list and the comment list from the two special-cid hooks.
 */
package com.valsania.englishradio.view;

import android.content.Intent;
import android.os.Bundle;

import com.valsania.englishradio.R;
import com.valsania.englishradio.view.Product.ProductDownloadedListActivity;
import com.valsania.englishradio.view.Radio.RadioCategoryListActivity;

public class VOACategorylistActivity extends RadioCategoryListActivity {

    @Override
    protected void onSpecialCidOne() {
        startActivity(new Intent(this, ProductDownloadedListActivity.class));
    }

    @Override
    protected void onSpecialCidTwo() {
        startActivity(new Intent(this, CommentListActivity.class));
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.voa);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
