/*
 * Two callbacks: one for a pull-down refresh, one for a pull-up load.
 */
package com.galvovo.sdk.component.ui.pulltorefresh.interfaces;

/**
 * 下拉刷新、上拉加载回调
 */
public interface OnPullToRefreshEvent {

    void onPullDownRefresh();

    void onPullUpLoad();
}
