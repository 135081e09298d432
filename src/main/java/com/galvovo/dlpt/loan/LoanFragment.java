/*
 * Shows a paged, pull-to-refresh list of loan products fetched through HttpApi. One shared
 * fragment keeps its inflated root view, and each onViewCreated builds a fresh list and adapter,
 * sizes a top spacer to the status bar and requests the current page. Pull-down resets page to 1
 * and pull-up raises it before initData sends page and pageSize. The reply callback replaces or
 * appends rows and turns pull-up loading off when a page comes back short. The adapter holds the
 * same list object as mList, so each change to mList here is followed by notifyDataSetChanged.
 */
package com.galvovo.dlpt.loan;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.galvovo.dlpt.http.api.HttpApi;
import com.galvovo.dlpt.http.requestbean.ProductBean;
import com.galvovo.framework.http.interfaces.HttpResultInterface;
import com.galvovo.framework.http.okhttp.HttpError;
import com.galvovo.mcc.MainActivity;
import com.galvovo.mcc.R;
import com.galvovo.mcc.component.MyBaseFragment;
import com.galvovo.mcc.util.Tool;
import com.galvovo.sdk.component.ui.pulltorefresh.PullToRefreshListView;
import com.galvovo.sdk.component.ui.pulltorefresh.interfaces.OnPullToRefreshEvent;
import com.galvovo.utils.ConvertUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 贷款产品列表页面
 */
public class LoanFragment extends MyBaseFragment {

    /**
     * Single shared instance returned by getInstance(); onDestroyView clears it with its host.
     */
    public static LoanFragment fragment;
    /**
     * Host activity, taken on the first inflation only; it serves as the Context for the adapter,
     * the status bar lookup and the HTTP call.
     */
    private MainActivity mActivity;
    /**
     * Rows on screen; the adapter holds this same list object, so rows are changed here and the
     * adapter is then notified.
     */
    private List<LoanProductBean.Product> mList;
    private LoanProductAdapter mAdapter;
    private PullToRefreshListView mListView;
    private LoanProductBean loanProductBean;
    /**
     * 1-based page number sent with each request; pull-down sets it to 1, pull-up adds one, and a
     * failed later page takes it back.
     */
    private int page = 1;
    /**
     * Rows per page; a reply with fewer rows than this is taken as the last page.
     */
    private int pageSize = 5;
    private View paddingView;

    /**
     * Lazily creates the shared fragment on first call; later calls return the same object, so its
     * fields and rootView persist until onDestroyView.
     */
    public static LoanFragment getInstance() {
        if (fragment == null) {
            fragment = new LoanFragment();
        }

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // rootView is kept across view creations because the fragment instance is shared; a View
        // can have only one parent, so a kept root still attached to a different container is
        // detached first, otherwise adding it again would throw.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null && parent != container) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(R.layout.fragment_loan, container, false);
            mActivity = (MainActivity) getActivity();
        }

        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs on every view creation, reused root or not, so the list and adapter are rebuilt and
        // a request goes out each time; initView must come first because initData and initListener
        // use the views and adapter it sets.
        initView();
        initData();
        initListener();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the static lets the old view and activity go; getInstance makes a new fragment.
        fragment = null;
    }

    /**
     * 初始化视图
     */
    public void initView() {
        titleView.setWhiteTitle("产品列表");
        mList = new ArrayList<>();
        mListView = (PullToRefreshListView) rootView.findViewById(R.id.refresh);
        paddingView = rootView.findViewById(R.id.paddingView);
        mAdapter = new LoanProductAdapter(mList, mActivity);
        mListView.setAdapter(mAdapter);
        initSize();
    }

    /**
     * 获取 statusbar 高度，设置到顶部占位视图
     */
    private void initSize(){
        // android 4.4 及以上占位视图高度设为状态栏高度
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
        {
            // The cast expects the spacer's parent to be a LinearLayout; setting the params back
            // makes the new status bar height take effect on the next layout.
            LinearLayout.LayoutParams paddingViewLayoutParams = (LinearLayout.LayoutParams) paddingView
                    .getLayoutParams();
            paddingViewLayoutParams.height = Tool.getStatusBarHeight(mActivity);
            paddingView.setLayoutParams(paddingViewLayoutParams);
        }
    }

    /**
     * 初始化数据
     */
    public void initData() {
        ProductBean bean = new ProductBean();
        bean.setPage(page);
        bean.setPage_size(pageSize);
        // page and pageSize are copied into the request bean at send time, while onSuccess and
        // onFailed read page again when the reply arrives.
        HttpApi.pro().getProList(mActivity, bean, new HttpResultInterface() {
            @Override
            public void onSuccess(String result) {
                mListView.onFinishRefresh();
                loanProductBean = ConvertUtil.toObject(result, LoanProductBean.class);
                // Page 1 replaces the rows and later pages append. Example: 5 rows on page 1 keep
                // pull-up on; a page 2 reply with 3 rows gives 8 rows and, since 3 < 5, turns
                // pull-up off.
                if (page == 1) {
                    mList.clear();
                }
                mList.addAll(loanProductBean.getList());
                if (loanProductBean.getList().size() < pageSize) {
                    mListView.setPullLoadEnable(false);
                } else {
                    mListView.setPullLoadEnable(true);
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(HttpError error) {
                // Undoes the increment from onPullUpLoad so the next pull-up asks for the same
                // page again and the loaded rows stay; page never drops below 1. Only a failed
                // first page clears the rows.
                if (page > 1) {
                    page--;
                } else {
                    mList.clear();
                }
                mListView.onFinishRefresh();
                mAdapter.notifyDataSetChanged();
            }
        });
        // Redraws with the list as it stands before the reply arrives; the callback notifies again
        // once rows change.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 添加事件监听器
     */
    public void initListener() {
        // Pull-up starts enabled; each successful reply then sets it from the row count.
        mListView.setPullLoadEnable(true);
        mListView.setOnPullToRefreshListener(new OnPullToRefreshEvent() {
            @Override
            public void onPullDownRefresh() {
                page = 1;
                initData();
            }

            @Override
            public void onPullUpLoad() {
                // The page is raised before the request so initData sends the next page; onFailed
                // lowers it again if this load fails.
                page++;
                initData();
            }
        });
    }

}
