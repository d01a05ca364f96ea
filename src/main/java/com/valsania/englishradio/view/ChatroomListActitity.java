/*
 * Runs the shared product list screen on the chatroom list layout with a fixed product id, paging
 * enabled and compact rows, and loads cached entries on each start.
 */
package com.valsania.englishradio.view;

import android.os.Bundle;

import com.valsania.englishradio.R;

import app.product.list.ProductListActivity;

//chatroom list

public class ChatroomListActitity extends ProductListActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_chatroom_list);

        productId = 1000000000L;
        canLoadMore = true;
        initListView (R.id.listView);
        compactMode = true;
    }

    @Override
    protected void onStart() {
        super.onStart();

        loadFromCache();
    }
}
