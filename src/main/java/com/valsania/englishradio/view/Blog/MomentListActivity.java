package com.valsania.englishradio.view.Blog;

import android.os.Bundle;
import android.widget.TextView;

import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;

import app.data.AppDataManager;

public class MomentListActivity extends BasicBlogActivity
{
    @Override
    public void     onUserLogin()
    {
        //do nothing
    }

    @Override
    public void        onLikeCountClick()
    {
        // Clears the moment count, then publishes it to app badge 1.
        AppDataManager.getInstance(getApplicationContext()).moment.setCount(0);

        ERApplication.getServiceHub().setFriendTabBadge(1, AppDataManager.getInstance(getApplicationContext()).moment.getCount());

        super.onLikeCountClick();
    }

    @Override
    public void     onUserLogout()
    {
        //clear all
        blogList.clear();
        refreshAdapter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // Set before super.onCreate so the value is already in place during base-class setup.
        publicFlag = 1;
        super.onCreate(savedInstanceState);

        //special for moments Page
        TextView title = findViewById(R.id.title);
        title.setText( getString(R.string.label_moments));
    }

    @Override
    protected void onResume()
    {
        boolean isChanged = ERApplication.getServiceHub().dataMgr.isChanged();
        // When the data has changed, resume empties the list, and super.onResume reloads it.
        if(isChanged)
        {
            ERApplication.getServiceHub().dataMgr.dataChanged = false;
            //just reset the list
            blogList.clear();
            refreshAdapter();
        }

        super.onResume();
    }

}
