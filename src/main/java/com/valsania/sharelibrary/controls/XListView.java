/*
 * A ListView that lets the user drag past the top to open a pull-to-refresh header and past the
 * bottom to stretch a load-more footer. onTouchEvent turns finger movement into header height or
 * footer margin. On release it decides whether to start a refresh or a load, then animates the
 * header or footer back with one shared Scroller that computeScroll drives frame by frame. The
 * refreshing and loading flags stay set until the owner calls stopRefresh or stopLoadMore, and the
 * owner is notified through RefreshListener. The view registers itself as its own scroll listener
 * to track totalItemCount and forwards every scroll event to the listener the caller supplied.
 */
package com.valsania.sharelibrary.controls;

import views.PullToRefreshHeader;
import views.StateView;

import com.valsania.englishradio.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Scroller;
import android.widget.TextView;

/**
 * 下拉刷新上拉加载的ListView
 *
 */
public class XListView extends ListView implements AbsListView.OnScrollListener {
	/**
	 * -1 means no previous touch position; onTouchEvent seeds it from the next event it sees.
	 */
	private float lastY = -1;

	private PullToRefreshHeader headerView;
	private RelativeLayout headerContent;
	private TextView refreshTimeView;
	private StateView footerView;
	private boolean footerAdded = false;

	/**
	 * Measured once after the first layout and zero before that; pulling the header past this
	 * height arms a refresh.
	 */
	private int headerHeight;
	/**
	 * Count reported by the latest onScroll, compared with getLastVisiblePosition to tell when the
	 * last row is showing.
	 */
	private int totalItemCount;

	private Scroller scroller;
	private OnScrollListener scrollListener;
	private RefreshListener listener;

	// 0: scrolling the header back, 1: scrolling the footer back
	private int scrollTarget;
	private boolean pullRefreshEnabled = true;
	private boolean pullLoadEnabled;

	private boolean refreshing = false;
	private boolean loading;

	public XListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	private void initView(Context context) {
		scroller = new Scroller(context, new DecelerateInterpolator());
		// super is needed because this class overrides setOnScrollListener to only store the
		// caller's listener; registering itself keeps onScroll updating totalItemCount.
		super.setOnScrollListener(this);

		headerView = new PullToRefreshHeader(context);
		headerContent = (RelativeLayout) headerView.findViewById(R.id.xlistview_header_content);
		refreshTimeView = (TextView)headerView.findViewById(R.id.xlistview_header_time);
		addHeaderView(headerView);

		footerView = new StateView(context);

		// The header content's height is only known after layout, so it is read in the first
		// global layout pass and the listener then removes itself.
		headerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

			@Override
			public void onGlobalLayout() {
				headerHeight = headerContent.getHeight();
				getViewTreeObserver().removeGlobalOnLayoutListener(this);
			}

		});
	}

	private void updateHeaderState() {
	}

	/**
	 * Animates the footer's bottom margin from its current value back to zero over 400 ms;
	 * computeScroll applies each step because scrollTarget is 1.
	 */
	private void resetFooter() {
		int bottomMargin = footerView.getBottomMargin();
		if ( bottomMargin > 0 )
		{
			scrollTarget = 1;
			scroller.startScroll(0, bottomMargin, 0, -bottomMargin, 400);
			invalidate();
		}
	}

	/**
	 * While not refreshing, the header collapses to zero. While refreshing, it only shrinks back
	 * to headerHeight: at 180 px with headerHeight 120 it scrolls by -60; at 120 px or less it is
	 * left as is.
	 */
	private void resetHeader() {
		int visiableHeight = headerView.getVisiableHeight();
		if ( visiableHeight == 0)
			return;
		if (!refreshing || visiableHeight > headerHeight) {
			int finalHeight = 0;
			if (refreshing && visiableHeight > headerHeight) {
				finalHeight = headerHeight;
			}
			scrollTarget = 0;
			scroller.startScroll(0, visiableHeight, 0, finalHeight - visiableHeight, 400);
			invalidate();
		}
	}

	private void startLoadMore() {
		loading = true;
		footerView.setState(2);
		if (listener != null) {
			listener.onLoadMore();
		}
	}

	/**
	 * Adds the drag delta to the footer's bottom margin; while load-more is enabled and idle, the
	 * footer gets state 1 above the 50 px threshold and state 0 otherwise.
	 */
	private void updateFooterHeight(float delta) {
		int height = footerView.getBottomMargin() + (int) delta;
		if (pullLoadEnabled && !loading) {
			if (height > 50) {
				footerView.setState(1);
			} else {
				footerView.setState(0);
			}
		}
		footerView.setBottomMargin(height);
	}

	/**
	 * While no refresh is running, the header gets state 1 once its visible height exceeds
	 * headerHeight and state 0 below it. setSelection(0) keeps the list pinned to the top while
	 * the header stretches.
	 */
	private void updateHeaderHeight(float delta) {
		headerView.setVisiableHeight((int) delta + headerView.getVisiableHeight());
		if (pullRefreshEnabled && !refreshing) {
			if (headerView.getVisiableHeight() > headerHeight) {
				headerView.setState(1);
			} else {
				headerView.setState(0);
			}
		}
		setSelection(0);
	}

	@Override
	public void computeScroll() {
		// While the animation runs, each frame writes the Scroller's current value into the header
		// height or footer margin, chosen by scrollTarget, and requests another frame.
		if (scroller.computeScrollOffset()) {
			if (scrollTarget == 0) {
				headerView.setVisiableHeight(scroller.getCurrY());
			} else {
				footerView.setBottomMargin(scroller.getCurrY());
			}
			postInvalidate();
			updateHeaderState();
		}
		super.computeScroll();
	}

	/**
	 * Called by the owner when a load finishes; clearing loading lets a later drag or footer click
	 * start the next load.
	 */
	public void stopLoadMore() {
		if (loading) {
			loading = false;
			footerView.setState(0);
		}
	}

	/**
	 * refreshing is cleared before resetHeader so the header collapses fully to zero instead of
	 * stopping at headerHeight.
	 */
	public void stopRefresh() {
		if (refreshing) {
			refreshing = false;
			resetHeader();
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		this.totalItemCount = totalItemCount;
		if (scrollListener != null) {
			scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (scrollListener != null) {
			scrollListener.onScrollStateChanged(view, scrollState);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// A move can arrive before any down is seen here, so the first event of a gesture seeds
		// lastY and yields a zero delta.
		if (lastY == -1) {
			lastY = ev.getRawY();
		}

		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			lastY = ev.getRawY();
			break;
		case MotionEvent.ACTION_MOVE:
			final float deltaY = ev.getRawY() - lastY;
			lastY = ev.getRawY();
			// The header wins when the list is at the top and the header is already open or the
			// finger moves down; otherwise the footer is checked.
			if (getFirstVisiblePosition() == 0 && (headerView.getVisiableHeight() > 0 || deltaY > 0)) {
				// Dividing by 1.8 adds drag resistance: a 90 px finger move stretches the header
				// by 50 px.
				updateHeaderHeight(deltaY / 1.8f);
				updateHeaderState();
			} else if (getLastVisiblePosition() == totalItemCount - 1 && (footerView.getBottomMargin() > 0 || deltaY < 0)) {
				updateFooterHeight(-deltaY / 1.8f);
			}
			break;
		// Up, cancel and every other action end the drag: lastY is reset, a refresh or load starts
		// if its threshold was passed, and the header or footer animates back.
		default:
			lastY = -1;
			if (getFirstVisiblePosition() == 0) {
				if (pullRefreshEnabled && headerView.getVisiableHeight() > headerHeight) {
					refreshing = true;
					headerView.setState(2);
					if (listener != null) {
						listener.onRefresh();
					}
				}
				resetHeader();
			} else if (getLastVisiblePosition() == totalItemCount - 1) {
				if (pullLoadEnabled && footerView.getBottomMargin() > 50 && !loading) {
					startLoadMore();
				}
				resetFooter();
			}
			break;
		}
		// The event is always passed on, so normal list scrolling still happens during a pull.
		return super.onTouchEvent(ev);
	}

	@Override
	public void setOnScrollListener(OnScrollListener l) {
		// Only stores the listener, so this view stays registered with the base class and onScroll
		// forwards each event here.
		scrollListener = l;
	}

	/**
	 * 
	 * @param pullLoadEnable - boolean
	 */
	public void setPullLoadEnable(boolean pullLoadEnable) {
		// Enabling clears loading, resets the footer and makes it clickable to start a load;
		// disabling hides the footer content and removes the click handler.
		pullLoadEnabled = pullLoadEnable;

		if (!pullLoadEnabled) {
			footerView.hideContent();
			footerView.setOnClickListener(null);
		} else {
			loading = false;
			footerView.showContent();
			footerView.setState(0);
			footerView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					startLoadMore();
				}
			});
		}
	}

	/**
	 * 
	 * @param pullRefreshEnable - boolean
	 */
	public void setPullRefreshEnable(boolean pullRefreshEnable) {
		// Only the header content is hidden; the header view stays in the list and still changes
		// height.
		pullRefreshEnabled = pullRefreshEnable;

		if (!pullRefreshEnabled) {
			headerContent.setVisibility(View.INVISIBLE);
		} else {
			headerContent.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * set last refresh time
	 * 
	 * @param time - String 
	 */
	public void setRefreshTime(String time) {
		refreshTimeView.setText(time);
	}

	public interface RefreshListener {
		public void onRefresh();

		public void onLoadMore();
	}

	/**
	 * 
	 * @param l - RefreshListener
	 */
	public void setXListViewListener(RefreshListener l) {
		listener = l;
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		// The footer is added once, before the first call to super.setAdapter, so the list
		// includes it with the adapter, and later calls don't add it again.
		if ( !footerAdded)
		{
			footerAdded = true;
			addFooterView(footerView);
		}
		super.setAdapter(adapter);
	}
}
