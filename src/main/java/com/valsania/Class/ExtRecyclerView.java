/*
 * Turns a vertical list into a load-more list: when scrolling brings the last visible item near
 * the end, it calls a listener once and then waits. The constructor adds a scroll listener that
 * does this check on every scroll, using the shared loading and dataEof flags. After each load,
 * the caller must call setLoading(false) to allow the next callback. Calling setDataEof(true)
 * stops the callbacks.
 */
package com.valsania.Class;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ExtRecyclerView extends RecyclerView{
    Context context;
    public int loadThreshold=3;//数据滚动到倒数第3个，开动加载
    /**
     * The default listener does nothing, so scrolling before a real listener is set only flips
     * loading to true.
     */
    OnLastItemVisibleListener lastItemListener=new DefaultLastItemListener();
    private boolean loading = false;
    private boolean dataEof=false;//没有更多数据
    final Object lock=new Object();//同步锁

    //自定义滚动后最后一条监听器
    protected class DefaultLastItemListener implements OnLastItemVisibleListener{
        @Override
        public void onLastItemVisible(int lastVisibleItem, int totalItemCount) {
            return;
        }
    }

    // 定义滚动监听器
    public interface OnLastItemVisibleListener {
        void onLastItemVisible(int lastVisibleItem, int totalItemCount);
    }

    public void setDataEof(boolean isDataEof)
    {
        dataEof=isDataEof;
    }

    /*
    判断接近列表最后一条
     */
    private boolean isNearEnd(int lastVisibleItemPosition, int itemCount) {
        // With 20 items and loadThreshold 3, this is true once the last visible position reaches
        // 17. The itemCount check keeps an empty list from triggering.
        return itemCount > 0 && lastVisibleItemPosition >= itemCount - loadThreshold;
    }

    // 添加线程安全的 getter/setter
    public boolean isLoading() {
        synchronized(lock) {
            return loading;
        }
    }
    public void setLoading(boolean value) {
        synchronized(lock) {
            loading = value;
        }
    }

    /*重写OnScrollListener  判断到最后一条，回调用户的 lastItemListener 状态*/
    protected void initScrollListener(AttributeSet attrs) {
        // 添加新的滚动监听器
        this.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The layout manager must be a LinearLayoutManager or a subclass, or this cast
                // throws. When no manager is set yet, the check is skipped.
                LinearLayoutManager layoutManager =
                        (LinearLayoutManager) getLayoutManager();

                if (layoutManager != null) {
                    int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                    int totalItemCount = layoutManager.getItemCount();
                    // 检查是否接近底部且未触发加载
                    if (isNearEnd(lastVisibleItem, totalItemCount) &&
                            !isLoading() && !dataEof) {
                        // Setting loading before the callback stops later scroll events from
                        // firing it again until the caller resets it.
                        loading = true;
                        lastItemListener.onLastItemVisible(lastVisibleItem, totalItemCount);
                    }
                }
            }


        });
    }


    public ExtRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Only this two-argument constructor installs the listener.
        initScrollListener(attrs);
    }

    public void setOnLastItemVisibleListener(OnLastItemVisibleListener listener) {
        this.lastItemListener = listener;
    }
}
