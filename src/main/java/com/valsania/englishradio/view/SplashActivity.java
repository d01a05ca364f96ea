/*
 * Shows a splash image chosen by orientation on a white background. When the splash ends, it opens
 * MainActivity once with splash_start set and closes itself.
 */
package com.valsania.englishradio.view;

import android.content.Intent;
import android.content.res.Configuration;
import android.view.View;
import android.widget.ImageView;

import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;

/**
 * 启动界面
 */
public class SplashActivity extends activity.SplashActivity
{
    @Override
    protected void onSplashFinished(){

        // Once the shared splashStarted flag is set, later calls return early, so MainActivity is
        // launched only once while the flag stays set.
        if (ERApplication.getServiceHub().splashStarted)
            return;

        ERApplication.getServiceHub().splashStarted=true;

        Intent intent = new Intent(SplashActivity.this, com.valsania.englishradio.view.MainActivity.class);
        intent.putExtra("splash_start",true);
        startActivity(intent);
        finish();
    }


    @Override
    protected void loadSplashImage(ImageView imageView){

        View rootView = this.findViewById(R.id.rootLayout);
        if (rootView!=null) {
            rootView.setBackgroundColor(getResources().getColor(R.color.white));
        }

        if (imageView!=null)
        {
            // Portrait uses splash_screen; any other orientation uses splash_screen2.
            int orientation = getResources().getConfiguration().orientation;
            if (orientation == Configuration.ORIENTATION_PORTRAIT)
            {
                ERApplication.getServiceHub().imageLoader.loadImageIntoView(SplashActivity.this, imageView, R.drawable.splash_screen, null);
            }
            else
            {
                ERApplication.getServiceHub().imageLoader.loadImageIntoView(SplashActivity.this, imageView, R.drawable.splash_screen2, null);
            }
        }
    }
}
