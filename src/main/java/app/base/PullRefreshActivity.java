/*
 * Sets up a PullToRefreshListView whose pull directions come from canPullFromStart and
 * canPullFromEnd. Pulling down calls onRefresh, and pulling up or reaching the last item calls
 * onLoadMore. isRefreshing stops the last-item trigger while a refresh runs. canLoadMore is false
 * after onCreate and must be turned on with setCanLoadMore for that trigger to fire. The default
 * handlers mark a refresh and clear it 500 ms later; when loadMoreBlocked is set, load-more only
 * closes the indicator.
 */
package app.base;

import android.os.Bundle;
import android.os.Handler;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public abstract class PullRefreshActivity extends ImagePickerActivity {
	protected PullToRefreshListView pullListView;
	protected ListView innerListView;
	protected boolean canLoadMore;
	protected boolean isRefreshing;
	protected boolean loadMoreBlocked;

	public void stopRefreshDelayed(){
      final Handler handler = new Handler();
      handler.postDelayed(new Runnable(){
          @Override
          public void run(){
              stopRefresh();
          }
      }, 500);
    }

    public void finishRefreshDelayed(){
      final Handler handler = new Handler();
      handler.postDelayed(new Runnable(){
          @Override
          public void run(){
              finishRefresh();
          }
      }, 500);
    }

	/** Override if you want to disable downward pull‑to‑refresh */
	protected boolean canPullFromStart() { return true; }

	/** Override if you want to disable upward pull‑to‑load‑more */
	protected boolean canPullFromEnd() { return true; }

	/**
	 * Initialise the pull list view based on the
	 * selected pull direction.
	 */
	public void initListView(int resourceId){
		pullListView = (PullToRefreshListView) findViewById(resourceId);

		boolean pullStart = canPullFromStart();   // ↓ Pull‑down
		boolean pullEnd   = canPullFromEnd();     // ↑ Pull‑up
		// Example: both true gives BOTH, only pull-down true gives PULL_FROM_START, and neither
		// gives DISABLED.
		if (pullStart && pullEnd)         pullListView.setMode(PullToRefreshBase.Mode.BOTH);
		else if (pullStart)               pullListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
		else if (pullEnd)                 pullListView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
		else                              pullListView.setMode(PullToRefreshBase.Mode.DISABLED);

		// ---------------------------------------------------------------
		// Pull listener
		pullListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

			@Override public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				onLoadMore();
			}
			@Override public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				// The label shows when this pull started, as an abbreviated date and time.
				String label = DateUtils.formatDateTime(
						getApplicationContext(), System.currentTimeMillis(),
						DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
				refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
				onRefresh();
			}
		});

		// Called when the last item of the list becomes visible
		pullListView.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {
			@Override public void onLastItemVisible() {
				// Reaching the end during a refresh, or while paging is off, does nothing; the
				// pull-up path above calls onLoadMore without this check.
				if (canLoadMore && !isRefreshing) {
					onLoadMore();
				}
			}
		});

		// The wrapped ListView, kept so subclasses can reach it directly, for example to set an
		// adapter.
		innerListView = pullListView.getRefreshableView();
	}

    protected void onRefresh(){
		isRefreshing = true;
        finishRefreshDelayed();
    }

   public void completeAllDelayed(){
       final Handler handler = new Handler();
       handler.postDelayed(new Runnable(){
           @Override
           public void run(){
	           finishRefresh();
	           stopRefresh();
           }
       }, 500);
   }


   protected void setLoadingVisible(boolean visible) {
	   // false shows the list and true hides it.
	   if (visible == false) {
		   pullListView.setVisibility(View.VISIBLE);
	   } else {
		   pullListView.setVisibility(View.GONE);
	   }
   }

	public void stopRefresh(){
		if (pullListView!=null){
			pullListView.onRefreshComplete();
		}
		// The flag is cleared even when the list was never set up.
		isRefreshing = false;
	}

	public void finishRefresh(){
		if (pullListView!=null){
			pullListView.onRefreshComplete();
		}
		isRefreshing = false;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		canLoadMore = false;
	}


    protected void onLoadMore() {
		// User requested more items
	   if (loadMoreBlocked) {
		   final Handler handler = new Handler();
		   handler.postDelayed(new Runnable(){
			   @Override
			   public void run(){
				   stopRefresh();
			   }
		   }, 500);
		   return;
	   }
		// Marks a refresh so the last-item trigger stays off until stopRefresh clears the flag.
		isRefreshing = true;
        stopRefreshDelayed();
    }

	// Paging flags for the page callbacks, which live outside this package.
	public boolean isLoadMoreBlocked() { return loadMoreBlocked; }

	public void setLoadMoreBlocked(boolean blocked) { loadMoreBlocked = blocked; }

	public void setCanLoadMore(boolean canLoad) { canLoadMore = canLoad; }
}
