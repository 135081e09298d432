/*
 * Places the inherited status panel in the host activity's content area, then fills it with the
 * loading, no-network or no-data state. Each public show method uses one of two placements.
 * setAboveView stretches the panel full size under the title view, using a top margin equal to the
 * title's height. setCoverageView sizes and offsets the panel to lie over one given view. Both
 * detach the panel from any current parent before activity.addContentView, and only then call the
 * IattachViewListener, which runs the matching StatusView state method. When the anchor has width
 * 0, placement and state are deferred through View.post, so they happen after the show call
 * returns.
 */
package com.galvovo.mcc.util.statusView;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.galvovo.mcc.util.Tool;

/**
 * 你可以选择直接showNoNewWork 后面就会添加一个无网络信号在此容器下 也可以选择在xml 中写好view 通过showNoNewWork（View view,）
 * 此方法让无网络覆盖在该view上，不影响整个xml的布局
 */

public class ActivityStatusView extends StatusView {

    /**
     * Context for Tool's window and status-bar measurements in setCoverageView.
     */
    private Context mContext;
    /**
     * Host whose addContentView receives this panel; each placement adds it there again.
     */
    private Activity activity;
    /**
     * Anchor for setAboveView; while null the panel gets a top margin of 0 and covers the whole
     * content area.
     */
    private View titleView;


    public ActivityStatusView(Context context, Activity activity) {
        super(context);
        this.mContext = context;
        this.activity = activity;
    }

    /**
     * 设置标题（该标题等于当前页面的titleView,在本view展示在它第二层,就算你不调用此方法 本view也默认展示主页的三层）
     * 没调用或设置透明的标题请使用showNoNewWork（view）
     */
    public void setTitleView(View titleView) {
        // Only stored; it takes effect on the next showNoNewWork, showNoData or showLoading call
        // without a view argument.
        this.titleView = titleView;
    }

    /**
     * 使此容器展示在titleView 的下一层  无网络时的界面
     *
     * @param listener    点击刷新
     * @param btnListener 点击按钮刷新界面
     */
    public void showNoNewWork(final OnClickListener listener, final OnClickListener btnListener) {
        // Detaches right away, so an earlier state disappears even while placement waits for the
        // title to be laid out.
        removeView();
        setAboveView(titleView, new IattachViewListener() {
            @Override
            public void onSettingComplete() {
                NoNewWork(listener, btnListener);
            }
        });
    }

    /**
     * 设置View 依附在该包布局上，全力依附
     *
     * @param view 需要依附的View
     */
    public void showNoNewWork(View view, final OnClickListener listener, final OnClickListener btnListener) {
        // Shows nothing when view is null, since setCoverageView returns before attaching or
        // calling back.
        setCoverageView(view, new IattachViewListener() {
            @Override
            public void onSettingComplete() {
                NoNewWork(listener, btnListener);
            }
        });
    }

    /**
     * 使此容器展示在titleView 的下一层 无数据时的界面
     *
     * @param message     无数据页面的文案
     * @param btnWords    按钮文本
     * @param btnListener 点击按钮回调
     * @param listener    点击刷新
     */
    public void showNoData(final String message, final String btnWords, final OnClickListener btnListener, final OnClickListener listener) {
        // Unlike showNoNewWork, the current panel stays attached until setAboveView re-adds it.
        setAboveView(titleView, new IattachViewListener() {
            @Override
            public void onSettingComplete() {
                NoData(message, btnWords, btnListener, listener);
            }
        });
    }

    /**
     * 设置View 依附在该包布局上，全力依附 无数据时的界面
     *
     * @param view        需要依附的View
     * @param message     无数据页面的文案
     * @param btnWords    按钮文本
     * @param btnListener 点击按钮回调
     * @param listener    点击刷新
     */
    public void showNoData(View view, final String message, final String btnWords, final OnClickListener btnListener, final OnClickListener listener) {
        setCoverageView(view, new IattachViewListener() {
            @Override
            public void onSettingComplete() {
                NoData(message, btnWords, btnListener, listener);
            }
        });
    }

    /**
     * 使此容器展示在titleView 的下一层 无数据时的界面  带文案的
     */
    public void showNoData(final String message) {
        setAboveView(titleView, new IattachViewListener() {
            @Override
            public void onSettingComplete() {
                NoData(message);
            }
        });
    }

    /**
     * 设置View 依附在该包布局上，全力依附 不带有按钮的无数据界面
     */
    public void showNoData(View view, final String message) {
        setCoverageView(view, new IattachViewListener() {
            @Override
            public void onSettingComplete() {
                NoData(message);
            }
        });
    }


    /**
     * 使此容器展示在titleView 的下一层 等待加载时的界面
     */
    public void showLoading() {
        setAboveView(titleView, new IattachViewListener() {
            @Override
            public void onSettingComplete() {
                Loading();
            }
        });
    }

    /**
     * 设置View 依附在该包布局上，全力依附
     */
    public void showLoading(View view) {
        setCoverageView(view, new IattachViewListener() {
            @Override
            public void onSettingComplete() {
                Loading();
            }
        });
    }

    /**
     * 确保此容器依附在标题的下面 下2层
     */
    private void setAboveView(final View aboveView, final IattachViewListener listener) {
        // Final because the posted Runnable fills in topMargin later on the same object.
        final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        // No title: full-size panel from the top of the content area, attached and filled at once.
        if (aboveView == null) {
            params.topMargin = 0;
            removeAttachView();
            activity.addContentView(this, params);
            listener.onSettingComplete();
        } else {
            // Width 0 means the title has no size yet, so post queues the work to read the height
            // later instead of using 0.
            if (aboveView.getWidth() == 0) { //判断该view 是否绘制过
                aboveView.post(new Runnable() {
                    @Override
                    public void run() {
                        // Example: a title 120 px high gives topMargin 120, so the panel starts
                        // just below it.
                        params.topMargin = aboveView.getHeight();
                        // Must come before addContentView, because adding a view that still has a
                        // parent throws IllegalStateException.
                        removeAttachView();
                        activity.addContentView(ActivityStatusView.this, params);
                        listener.onSettingComplete();
                    }
                });
            } else {
                params.topMargin = aboveView.getHeight();
                removeAttachView();
                activity.addContentView(ActivityStatusView.this, params);
                listener.onSettingComplete();
            }
        }
    }

    /**
     * Sizes the panel to coverageView's width and height and uses margins to shift it to where
     * that view sits in the window.
     */
    private void setCoverageView(final View coverageView, final IattachViewListener listener) {
        if (coverageView == null) {
            return;
        }
        if (coverageView.getWidth() == 0) { //判断该view 是否绘制过
            coverageView.post(new Runnable() {
                @Override
                public void run() {
                    // Read inside the Runnable so the size comes from the view after it has been
                    // measured, not the 0 seen earlier.
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(coverageView.getWidth(), coverageView.getHeight());
                    int[] position = new int[2];
                    coverageView.getLocationInWindow(position);
                    // Left margin is the window x, top is the window y minus
                    // Tool.getStatusBarHeight, right and bottom are Tool's window size minus
                    // getRight and getBottom; e.g. window position (0, 300) with a status bar
                    // height of 60 gives top margin 240.
                    params.setMargins(position[0], position[1] - Tool.getStatusBarHeight(mContext), Tool.getWindowWith(mContext) - coverageView.getRight(), Tool.getWindowHeight(mContext) - coverageView.getBottom());
                    removeAttachView();
                    activity.addContentView(ActivityStatusView.this, params);
                    listener.onSettingComplete();
                }
            });
        } else {
            // Same computation as the posted branch, done immediately because the view already has
            // a size.
            int[] position = new int[2];
            coverageView.getLocationInWindow(position);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(coverageView.getWidth(), coverageView.getHeight());
            params.setMargins(position[0], position[1] - Tool.getStatusBarHeight(mContext), Tool.getWindowWith(mContext) - coverageView.getRight(), Tool.getWindowHeight(mContext) - coverageView.getBottom());
            removeAttachView();
            activity.addContentView(this, params);
            listener.onSettingComplete();
        }
    }


    /**
     * Detaches the panel rather than hiding it; the next show call adds it again.
     */
    public void removeView() {
        removeAttachView();
    }

    /**
     * Run once the panel is attached, either inside the show call or later from the posted
     * Runnable.
     */
    public interface IattachViewListener {
        void onSettingComplete();
    }

}
