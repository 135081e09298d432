/*
 * Shows the home screen: a banner carousel and a set of hot-product rows, both filled from one
 * home-index request. When the view is created, a refresh starts 300 ms later and runs loadData
 * through the pull-to-refresh listener. A successful response is parsed into
 * homeIndexResponseBean, and showContent hands its banner and hot lists to the two builders. Each
 * product row and banner slot opens its redirect URL through SchemeTool when the user is logged
 * in, and opens the login screen otherwise. A static field holds one shared instance, which
 * onDestroyView clears.
 */
package com.galvovo.dlpt.home;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.galvovo.dlpt.account.login.LoginActivity;
import com.galvovo.dlpt.home.api.Home;
import com.galvovo.dlpt.home.api.bean.HomeIndexResponseBean;
import com.galvovo.dlpt.view.roundimageview.glide.GlideRoundTransform;
import com.galvovo.framework.http.interfaces.HttpResultInterface;
import com.galvovo.framework.http.okhttp.HttpError;
import com.galvovo.mcc.R;
import com.galvovo.mcc.component.MyApplication;
import com.galvovo.mcc.component.MyBaseFragment;
import com.galvovo.mcc.repository.http.param.BaseRequestBean;
import com.galvovo.mcc.ui.banner.BannerLayout;
import com.galvovo.mcc.ui.banner.GlideImageLoader;
import com.galvovo.mcc.util.SchemeTool;
import com.galvovo.mcc.util.um.UMCountUtil;
import com.galvovo.sdk.component.interfaces.NoDoubleClickListener;
import com.galvovo.utils.ConvertUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页
 *
 */

public class HomePageFragment extends MyBaseFragment {

    private View mView;
    /**
     * Bound to the looper of the thread that constructs the fragment; used to post the delayed
     * first refresh.
     */
    private Handler handler = new Handler();
    private BannerLayout banner;
    private ImageView iv_jrtj;
    private PullToRefreshScrollView ptr_loan_sv;
    private LinearLayout ll_hot_centent;
    private ListView lv_product;
    private HomeProductAdapter productAdapter;
    /**
     * Last parsed home-index response; replaced on each successful refresh and read by
     * showContent.
     */
    private HomeIndexResponseBean homeIndexResponseBean;

    /**
     * Shared instance returned by getInstance; set back to null in onDestroyView, so the next call
     * builds a new fragment.
     */
    public static HomePageFragment homePageFragment;

    /**
     * Returns the shared fragment, creating it on the first call or after onDestroyView has
     * cleared it.
     */
    public static MyBaseFragment getInstance() {
        if (homePageFragment == null) {
            homePageFragment = new HomePageFragment();
        }

        return homePageFragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated with a null root, so the layout parameters of the layout's top element are not
        // resolved against container.
        mView = inflater.inflate(R.layout.fragment_dlpt_main, null);
        initView();
        // Starts the first load: setRefreshing fires the OnRefreshListener registered in initView,
        // which calls loadData. initView must run first, or ptr_loan_sv would still be null here.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ptr_loan_sv.setRefreshing();
            }
        }, 300);
        return mView;
    }

    private void initView() {
        iv_jrtj = (ImageView) mView.findViewById(R.id.iv_jrtj);
        banner = (BannerLayout) mView.findViewById(R.id.banner);
        ptr_loan_sv = (PullToRefreshScrollView) mView.findViewById(R.id.ptr_loan_sv);
        ll_hot_centent = (LinearLayout) mView.findViewById(R.id.ll_hot_centent);
        productAdapter = new HomeProductAdapter(getActivity(), new ArrayList<>());

        // Every pull, and the delayed setRefreshing, reloads the whole home index.
        ptr_loan_sv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshBase refreshView) {
                loadData();
            }
        });

    }


    private void loadData() {
        // Uses the fragment as the request tag and sends an empty BaseRequestBean; both callbacks
        // end the spinner, and only onSuccess changes the content.
        Home.instance().getHomeIndex(HomePageFragment.this, new BaseRequestBean(), new HttpResultInterface() {
            @Override
            public void onSuccess(String result) {
                ptr_loan_sv.onRefreshComplete();

                // ConvertUtil turns the JSON text into the bean whose banner and hot lists
                // showContent reads next.
                homeIndexResponseBean = ConvertUtil.toObject(result, HomeIndexResponseBean.class);

                showContent();
            }

            @Override
            public void onFailed(HttpError error) {
                // On failure the rows and banner from the last success stay on screen; only the
                // spinner stops.
                ptr_loan_sv.onRefreshComplete();
            }
        });
    }

    private void showContent() {
        //banner
        updateBanner(homeIndexResponseBean.getBanner());

        //热门产品
        setHotProduct(homeIndexResponseBean.getHot());
    }

    /**
     * Builds one inflated row per hot product into ll_hot_centent. A null or empty list returns
     * early and leaves earlier rows in place. The amount shows the minimum and maximum joined by a
     * tilde, so 500 and 3000 give "500~3000".
     */
    private void setHotProduct(final List<HomeIndexResponseBean.HotProduct> items) {
        //没有热门产品时不处理
        if (items==null||items.isEmpty()) {
            return;
        }

        // Drops rows from an earlier refresh, so products are not appended a second time.
        if (ll_hot_centent.getChildCount() >= 1) {
            ll_hot_centent.removeAllViews();
        }

        LayoutInflater inflater = LayoutInflater.from(context);

        for (final HomeIndexResponseBean.HotProduct item : items) {

            View view = inflater.inflate(R.layout.home_product_adapterlayout, null);

            ((TextView)view.findViewById(R.id.tv_product_name)).setText(item.getName());
            ((TextView)view.findViewById(R.id.tv_product_money)).setText(item.getLoan_min()+"~"+item.getLoan_max());
            ((TextView)view.findViewById(R.id.tv_product_success_info)).setText(item.getLoan_people_num()+"人已经借款");
            ((TextView)view.findViewById(R.id.tv_product_tips)).setText(item.getDesc());

            // Loads the logo into this row's iv_logo through a GlideRoundTransform built from
            // mActivity and 15.
            Glide.with(this).load(item.getLogo_url()).transform(new GlideRoundTransform(mActivity, 15)).into(((ImageView) view.findViewById(R.id.iv_logo)));


            // Each tap logs a recommend_hot_click event with the product id, then routes according
            // to login status.
            view.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    UMCountUtil.instance().onClick("recommend_hot_click", item.getId(),
                            "热门产品");

                    // Logged-in users go to this product's redirect URL; others go to
                    // LoginActivity, and the product URL is not kept for after login.
                    if (MyApplication.getConfig().getLoginStatus()) {//已登录, 按链接跳转
                        SchemeTool.jump(Uri.parse(item.getRedirect_url()), activity);
                    } else {
                        //跳转到登录页面
                        context.startActivity(new Intent(context, LoginActivity.class));
                    }
                }
            });

            ll_hot_centent.addView(view);
        }


    }

    /**
     * Loads the recommendation image into iv_jrtj as a bitmap and makes a tap open its redirect
     * URL, or the login screen when logged out. A null argument leaves the image and any earlier
     * click handler unchanged.
     */
    private void setTodayRecommond(final HomeIndexResponseBean.RecommondProduct today_recommond) {
        //没有今日推荐时不处理
        if (today_recommond == null) {
            return;
        }

        Glide.with(this).load(today_recommond.getImg_url()).asBitmap().into( iv_jrtj);

        iv_jrtj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UMCountUtil.instance().onClick("recommend_today_click",
                        "今日推荐");

                if (MyApplication.getConfig().getLoginStatus()) {//已登录, 按链接跳转
                    SchemeTool.jump(Uri.parse(today_recommond.getRedirect_url()), activity);
                } else {
                    //跳转到登录页面
                    context.startActivity(new Intent(context, LoginActivity.class));
                }
            }
        });
    }



    /**
     * Gives the banner one image URL per item, in list order, so a click position maps back to the
     * same item. For example, tapping position 1 opens items.get(1)'s redirect URL. Only null
     * returns early; an empty list still reaches setViewUrls.
     */
    private void updateBanner(final List<HomeIndexResponseBean.BannerProduct> items) {

        //没有banner时不处理
        if (items==null) {

            return;
        }

        //设置图像加载器
        banner.setImageLoader(new GlideImageLoader());

        //设置图片url
        List<String> urlsImages = new ArrayList<>(items.size());

        for(HomeIndexResponseBean.BannerProduct item :items){
            urlsImages.add(item.getImg_url());

        }

        banner.setViewUrls(urlsImages);
        banner.setOnBannerItemClickListener(new BannerLayout.OnBannerItemClickListener() {
            @Override
            public void onItemClick(int position) {
                UMCountUtil.instance().onClick("recommend_banner_click", "banner");

                if (MyApplication.getConfig().getLoginStatus()) {//已登录, 按链接跳转
                    HomeIndexResponseBean.BannerProduct bean = items.get(position);
                    SchemeTool.jump(Uri.parse(bean.getRedirect_url()), activity);

                } else {
                    //跳转到登录页面
                    context.startActivity(new Intent(context, LoginActivity.class));
                }
            }

        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters from the default EventBus and clears the shared instance, so getInstance
        // builds a fresh fragment next time.
        EventBus.getDefault().unregister(this);
        homePageFragment = null;
    }

    @Override
    public void onResume() {
        super.onResume();

    }

}
