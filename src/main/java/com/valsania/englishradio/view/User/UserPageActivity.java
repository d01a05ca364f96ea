/*
 * Shows three swipeable pages below a NavigationTabBar whose three titled tabs drive a ViewPager.
 * onCreate sets the layout and then calls initViewPager. That method builds an inline adapter and
 * attaches it, binds the bar to the pager starting at page 1, and after layout pulls the pager up
 * by the bar's badge margin.
 */
package com.valsania.englishradio.view.User;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.base.BaseActivity;

import com.valsania.englishradio.R;

import devlight.io.library.ntb.NavigationTabBar;

import java.util.ArrayList;

public class UserPageActivity extends BaseActivity {


    /**
     * Both views are found by id, so activity_user_page must already be set as the content view.
     */
    private void initViewPager() {
        ViewPager viewPager = (ViewPager) this.findViewById(R.id.vp_horizontal_ntb);

        // Each page is a freshly inflated layout, and that view is also the key object returned to
        // the pager.
        PagerAdapter viewPagerAdapter = new PagerAdapter() {

            @Override
            public int getCount() {
                return 3;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {

                int itemLayoutId = 0;
                // Maps positions to layouts: 0 is tab_userlist, 1 is tab_userlook and 2 is
                // tab_userfound; getCount keeps positions within 0 to 2.
                if (position == 0) {
                    itemLayoutId = R.layout.tab_userlist;
                } else if (position == 1) {
                    itemLayoutId = R.layout.tab_userlook;
                } else if (position == 2) {
                    itemLayoutId = R.layout.tab_userfound;
                }

                View view = LayoutInflater.from(getBaseContext()).inflate(itemLayoutId, null, false);
                container.addView(view);
                return view;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Works because instantiateItem returns the added view itself as the key.
                return view.equals(object);
            }

            // Removes the view that instantiateItem added for this page.
            @Override
            public void destroyItem(View container, int position, Object object) {
                ((ViewPager) container).removeView((View) object);
            }
        };
        viewPager.setAdapter(viewPagerAdapter);

        final NavigationTabBar navigationTabBar = (NavigationTabBar) this.findViewById(R.id.ntb_horizontal);
        final ArrayList<NavigationTabBar.Model> models = new ArrayList<>();
        final int activeColor = getResources().getColor(R.color.primaryClientTipColor);
        // Tabs carry no icon, only a title and the shared active colour; model order is page
        // order.
        models.add(
                new NavigationTabBar.Model.Builder(
                        null,
                        activeColor
                ).title(this.getString(R.string.user_page_tab_nearby))
                        .build()
        );

        models.add(
                new NavigationTabBar.Model.Builder(
                        null,
                        activeColor
                ).title(this.getString(R.string.user_page_tab_userlist))

                        .build()
        );
        models.add(
                new NavigationTabBar.Model.Builder(
                        null,
                        activeColor
                ).title(this.getString(R.string.user_page_tab_langex))

                        .build()
        );


        navigationTabBar.setModels(models);
        // Binds the tabs to the pages and selects index 1 at start.
        navigationTabBar.setViewPager(viewPager, 1);

        // Posted so it runs after the current layout pass; the negative top margin moves the pager
        // up by the bar's badge margin, and requestLayout applies the change.
        navigationTabBar.post(new Runnable() {
            @Override
            public void run() {
                final View viewPager = UserPageActivity.this.findViewById(R.id.vp_horizontal_ntb);
                ((ViewGroup.MarginLayoutParams) viewPager.getLayoutParams()).topMargin = (int) -navigationTabBar.getBadgeMargin();
                viewPager.requestLayout();
            }
        });

        // Both callbacks are empty; tab changes need no extra work here.
        navigationTabBar.setOnTabBarSelectedIndexListener(new NavigationTabBar.OnTabBarSelectedIndexListener() {

            public void onStartTabSelected(NavigationTabBar.Model model, int index) {

            }

            public void onEndTabSelected(NavigationTabBar.Model model, int index) {

            }
        });

    }






    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_user_page);



        initViewPager();
    }
}
