/*
 * Connects an XListView to refresh and load-more callbacks through this activity. The default
 * handlers only stop the loading indicator after 500 ms, so subclasses override onRefresh and
 * onLoadMore to fetch data and then call stopRefresh or stopLoadMore.
 */
package app.base;

import android.os.Bundle;
import android.os.Handler;

import app.util.AppUtils;
import com.valsania.sharelibrary.controls.XListView;

public abstract class ListViewActivity extends ImagePickerActivity implements XListView.RefreshListener{
    protected XListView xListView;

    public void stopLoadMoreDelayed(){
      // The Handler is bound to the calling thread's looper, so the delayed stop runs on that
      // thread.
      final Handler handler = new Handler();
      handler.postDelayed(new Runnable(){
          @Override
          public void run(){
              stopLoadMore();
          }
      }, 500);
    }

    public void stopRefreshDelayed(){
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable(){
            @Override
            public void run(){
                stopRefresh();
            }
        }, 500);
    }

    public void initListView(int resourceid){
        // Must run before stopLoadMore, which uses xListView without a null check, unlike
        // stopRefresh.
        xListView = (XListView)findViewById(resourceid);
        xListView.setPullLoadEnable(true);
        xListView.setXListViewListener(this);
    }

    public void stopLoadMore(){
        xListView.stopLoadMore();
    }


    public void stopRefresh(){
        if (xListView!=null){
            // Sets the list's refresh time to the current date and time before closing the
            // indicator.
            xListView.setRefreshTime(AppUtils.currentDateTime());
            xListView.stopRefresh();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onRefresh(){
        stopRefreshDelayed();
    }

    @Override
    public void onLoadMore(){
        stopLoadMoreDelayed();
    }


}
