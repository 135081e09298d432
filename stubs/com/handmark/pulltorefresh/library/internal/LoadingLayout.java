// Stand-in for the app's modified copy of Android-PullToRefresh's header view
// (com.handmark.pulltorefresh.library.internal.LoadingLayout): a line of text that follows the
// pull, and while refreshing shows one of the texts given to setPullToRefreshTextList.
package com.handmark.pulltorefresh.library.internal;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.List;
import java.util.Random;

/**
 * Shows one centred line of text; refreshing picks a random entry from the static list that every
 * instance shares, or a fixed text when that list is null or empty.
 */
public class LoadingLayout extends FrameLayout {
    private static final String PULL_TEXT = "下拉刷新";
    private static final String RELEASE_TEXT = "松开刷新";
    private static final String REFRESHING_TEXT = "正在刷新...";
    private static List<String> pullToRefreshTextList;
    private static final Random random = new Random();

    private final TextView textView;

    public LoadingLayout(Context context) {
        super(context);
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        textView.setPadding(0, padding, 0, padding);
        addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        reset();
    }

    public static void setPullToRefreshTextList(List<String> list) {
        pullToRefreshTextList = list;
    }

    public void pullToRefresh() {
        textView.setText(PULL_TEXT);
    }

    public void releaseToRefresh() {
        textView.setText(RELEASE_TEXT);
    }

    public void refreshing() {
        List<String> list = pullToRefreshTextList;
        if (list != null && list.size() > 0) {
            textView.setText(list.get(random.nextInt(list.size())));
        } else {
            textView.setText(REFRESHING_TEXT);
        }
    }

    public void reset() {
        textView.setText(PULL_TEXT);
    }
}
