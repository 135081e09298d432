/*
 * Stacks a zero-height header TextView, a ListView taking the remaining height, and a hidden
 * footer, and drives pull-down refresh and load-more through them. A downward drag while the list
 * is at its top is taken from the list. The header then grows by half the finger distance;
 * releasing at 50dp or more starts a refresh, and anything less collapses the header. Reaching the
 * last item starts a load when pullLoadEnable is set and nothing is running, and the footer
 * appears on the next frame. isRefreshing and isLoading block both gestures until the caller
 * invokes onFinishRefresh.
 */
package com.galvovo.sdk.component.ui.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.galvovo.sdk.component.ui.pulltorefresh.interfaces.OnPullToRefreshEvent;

/**
 * 下拉刷新、滑到底部加载更多的列表
 * 顶部提示 + ListView + 底部提示；加载完成后调用 onFinishRefresh
 */
public class PullToRefreshListView extends LinearLayout {

    private TextView headerView;
    private ListView listView;
    private TextView footerView;
    private OnPullToRefreshEvent onPullToRefreshEvent;

    private boolean pullLoadEnable = false;
    private boolean isRefreshing = false;
    private boolean isLoading = false;
    // 上次加载更多时的条数；条数不变又没有手指滑动时不再加载（例如加载失败后重新布局）
    private int loadedCount = -1;

    private float downY;
    private int touchSlop;
    // 下拉超过该高度松手即刷新
    private int refreshHeight;

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // The minimum finger travel before a move counts as a drag, so small jitters during a tap
        // still reach the list.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        refreshHeight = (int) (50 * getResources().getDisplayMetrics().density);

        headerView = createTipView(context);
        addView(headerView, new LayoutParams(LayoutParams.MATCH_PARENT, 0));

        listView = new ListView(context);
        // Height 0 with weight 1 gives the list all the height the header and footer leave.
        addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));

        footerView = createTipView(context);
        footerView.setText("正在加载...");
        footerView.setVisibility(GONE);
        addView(footerView, new LayoutParams(LayoutParams.MATCH_PARENT, refreshHeight));

        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == SCROLL_STATE_TOUCH_SCROLL) {
                    // A new finger drag allows a load even when the item count has not changed
                    // since the last load, e.g. to retry after a failed one.
                    loadedCount = -1;
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // 最后一项可见时加载更多
                if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount
                        && totalItemCount != loadedCount) {
                    startLoad();
                }
            }
        });
    }

    private TextView createTipView(Context context) {
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        return textView;
    }

    public void setAdapter(ListAdapter adapter) {
        listView.setAdapter(adapter);
    }

    public void setPullLoadEnable(boolean enable) {
        this.pullLoadEnable = enable;
    }

    public void setOnPullToRefreshListener(OnPullToRefreshEvent event) {
        this.onPullToRefreshEvent = event;
    }

    /**
     * 刷新或加载结束，收起提示
     */
    public void onFinishRefresh() {
        isRefreshing = false;
        isLoading = false;
        setHeaderHeight(0);
        footerView.setVisibility(GONE);
    }

    private void startLoad() {
        if (!pullLoadEnable || isLoading || isRefreshing || onPullToRefreshEvent == null) {
            return;
        }
        isLoading = true;
        // Records the count this load started at; onScroll starts no further load until the count
        // changes or the user drags again.
        loadedCount = listView.getCount();
        // onScroll 可能在布局过程中回调，放到下一帧再通知
        post(new Runnable() {
            @Override
            public void run() {
                footerView.setVisibility(VISIBLE);
                onPullToRefreshEvent.onPullUpLoad();
            }
        });
    }

    private void startRefresh() {
        isRefreshing = true;
        setHeaderHeight(refreshHeight);
        headerView.setText("正在刷新...");
        if (onPullToRefreshEvent != null) {
            onPullToRefreshEvent.onPullDownRefresh();
        }
    }

    private boolean isListAtTop() {
        // A list with no child views counts as at the top, so a pull can still start on it.
        if (listView.getChildCount() == 0) {
            return true;
        }
        // The list is at the top when the first item is the first one shown and its top has not
        // scrolled above the list's top padding.
        return listView.getFirstVisiblePosition() == 0
                && listView.getChildAt(0).getTop() >= listView.getPaddingTop();
    }

    private void setHeaderHeight(int height) {
        LayoutParams params = (LayoutParams) headerView.getLayoutParams();
        params.height = height;
        headerView.setLayoutParams(params);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // 列表在顶部时向下拉，由本控件处理
                if (!isRefreshing && !isLoading && ev.getY() - downY > touchSlop && isListAtTop()) {
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (isRefreshing || isLoading) {
            // While a refresh or load runs, every touch is consumed and ignored so the header
            // stays put.
            return true;
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // The header height is half the distance from the down point and never negative;
                // e.g. dragging 300px gives 150px, which passes 50dp at density 2 (100px), so
                // releasing refreshes.
                int height = (int) Math.max(0, (ev.getY() - downY) / 2);
                setHeaderHeight(height);
                headerView.setText(height >= refreshHeight ? "松开刷新" : "下拉刷新");
                break;
            case MotionEvent.ACTION_UP:
                // Reads the height last set while moving, so the decision matches the text shown
                // at release.
                if (headerView.getLayoutParams().height >= refreshHeight) {
                    startRefresh();
                } else {
                    setHeaderHeight(0);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture collapses the header without refreshing.
                setHeaderHeight(0);
                break;
        }
        return true;
    }
}
