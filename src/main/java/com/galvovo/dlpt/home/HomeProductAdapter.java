/*
 * Stores the caller's context and hot-product list by reference; the class declares nothing beyond
 * this constructor, so neither value is read or exposed here.
 */
package com.galvovo.dlpt.home;

import android.content.Context;

import com.galvovo.dlpt.home.api.bean.HomeIndexResponseBean;

import java.util.List;

/**
 * 热门产品数据，HomePageFragment 用 setHotProduct 逐行绘制，不挂到列表上
 */
public class HomeProductAdapter {
    private Context context;
    private List<HomeIndexResponseBean.HotProduct> list;

    public HomeProductAdapter(Context context, List<HomeIndexResponseBean.HotProduct> list) {
        this.context = context;
        this.list = list;
    }
}
