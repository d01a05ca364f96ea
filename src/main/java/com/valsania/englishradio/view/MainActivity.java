/*
 * Configures the app's main screen on top of the shared base activity: a single base tab for the
 * VOA category list, the main layout, and the blog header and status-icon resource ids, which are
 * written into AppConfig and then saved to preferences.
 */
package com.valsania.englishradio.view;

import app.core.AppConfig;

import com.valsania.englishradio.ERApplication;
import com.valsania.englishradio.R;

public class MainActivity extends activity.MainActivity {


    @Override
    protected void resetTabHost(){

        ERApplication.getServiceHub().baseTabCount =1;
        addTab(R.string.menu_voa, R.drawable.tab_voa,
                            VOACategorylistActivity.class);

    }


    @Override
    protected void setupViews() {
        setContentView(R.layout.main);

        AppConfig.blog0HeaderResId=R.drawable.tab_my;
        AppConfig.blog1HeaderResId=R.drawable.tab_wall;
        AppConfig.blogNewIconResId=R.drawable.ic_status;

        // Runs after the three assignments above, so the saved preferences hold these resource
        // ids.
        AppConfig.savePreferences(getApplicationContext());
            }


    @Override
    public void onStart(){
        super.onStart();

    }





}
