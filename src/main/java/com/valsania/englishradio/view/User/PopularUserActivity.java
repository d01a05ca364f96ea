/*
 * Sets actionType to 1 and includeSelf to true once UserListActivity's onCreate has run.
 */
package com.valsania.englishradio.view.User;

import android.os.Bundle;

public class PopularUserActivity extends UserListActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        actionType = 1;
        includeSelf = true;
    }
}
