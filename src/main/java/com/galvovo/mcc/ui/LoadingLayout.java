/*
 * Wraps content in a FrameLayout that also holds an empty-state layout and an error-state layout,
 * and can lay a loading view over them. The constructor inflates the empty and error layouts,
 * chosen by XML attributes with fallback resources, as the first children. Once the XML children
 * are added, onFinishInflate hides every child except the last. The loading overlay is a separate
 * child, tracked in loadingDialogView, that showLoadingDialog adds and hideLoadingDialog removes.
 * Both methods do nothing while hasLoadingDialog is false.
 */
package com.galvovo.mcc.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.galvovo.mcc.R;

/**
 * 请求中、无数据为空或加载错误时缺省Loading布局<br>
 * 
 * 用法：<br>
 * 1、在XML中比如用framelayout把需要切换的layout包住<br>
 * 2、用LoadingLayout替换framelayout，指定layout_empty、layout_error
 */
public class LoadingLayout extends FrameLayout {
	/**
	 * Numeric codes for the display states; valueOf maps 0 to 3 to their constants and any other
	 * number, 4 included, to Loading.
	 */
	public static enum LoadingLayoutType {
		Loading(0), Empty(1), Error(2), Content(3),LoadingDialog(4);
		private int value;

		LoadingLayoutType(int nValue) {
			this.value = nValue;
		}

		public static LoadingLayoutType valueOf(int value) {
			switch (value) {
			case 0:return Loading;
			case 1:return Empty;
			case 2:return Error;
			case 3:return Content;
			default:return Loading;
			}
		}

		public int getValue() {
			return this.value;
		}
	};

	public LoadingLayout(Context context) {
		this(context, null);
	}

	public LoadingLayout(Context context, AttributeSet attrs) {
		this(context, attrs, -1);
	}

	public LoadingLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		TypedArray a = context.getTheme().obtainStyledAttributes(attrs,
				R.styleable.LoadingLayout, 0, 0);
		try {
			errorView = a
					.getResourceId(R.styleable.LoadingLayout_errorLayout, R.layout.layout_pop_noconnect_style);
			emptyView = a.getResourceId(R.styleable.LoadingLayout_noDataLayout, R.layout.layout_pop_norecord_style);
			defaultShowView = a.getInt(R.styleable.LoadingLayout_showView, 0);

			// Defaults to true, so the overlay methods work unless the attribute turns them off.
			hasLoadingDialog = a.getBoolean(R.styleable.LoadingLayout_withWaitDialog, true);
			LayoutInflater inflater = LayoutInflater.from(getContext());
			// Attaching here makes these two the first children, with the XML content following
			// them.
			inflater.inflate(emptyView, this, true);
			inflater.inflate(errorView, this, true);

		} finally {
			a.recycle(); // 回收这个对象的资源
		}

	}

	private int loadingView;
	private int emptyView;
	private int errorView;
	private int loadingDialog;
	private int defaultShowView;
	private boolean hasLoadingDialog;

	public void needLoadingDialog(boolean need) {
		hasLoadingDialog = need;
	}

	public boolean isHasLoadingDialog() {
		return hasLoadingDialog;
	}

	private OnClickListener onRetryClickListener;
	private View loadingDialogView;

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// 最后一个child固定为完成Layout
		// 前面的childs全部设置gone
		for (int i = 0; i < getChildCount() - 1; i++) {
			// With one child or none the loop body never runs.
			getChildAt(i).setVisibility(GONE);
		}
	}

	public void setOnRetryClickListener(OnClickListener onRetryClickListener) {
		this.onRetryClickListener = onRetryClickListener;
	}

	/**
	 * 由调用者选定用什么布局来作为加载对话框的布局
	 */
	public void setLoadingDialog(int resLayout) {
		this.loadingDialog = resLayout;
	}

	/**
	 * 使用自定义的loadingDialog
	 */
	public void showLoadingDialog(View view) {
		try {
			if (hasLoadingDialog) {
				// Removing the previous overlay first stops repeated calls from stacking overlays;
				// any exception is caught and only logged.
				removeView(loadingDialogView);
				loadingDialogView = view;
				addView(loadingDialogView);
				if (loadingDialogView != null) {
					loadingDialogView.setVisibility(View.VISIBLE);
				}
			}
		} catch (Exception e) {
			Log.e("TAG", "add LoadingDialog Error");
		}
	}

	public void showLoadingDialog() {
		try {
			if (hasLoadingDialog) {
				removeView(loadingDialogView);
				LayoutInflater inflater = LayoutInflater.from(getContext());
				// Uses the layout id given to setLoadingDialog; inflating without attaching lets
				// the view be added exactly once, on the next line.
				loadingDialogView = inflater.inflate(loadingDialog, this, false);
				if (loadingDialogView != null) {
					addView(loadingDialogView);
					loadingDialogView.setVisibility(VISIBLE);
				}
			}
		} catch (Exception e) {
			Log.e("TAG", "add LoadingDialog Error");
		}
	}

	public void hideLoadingDialog() {
		try {
			if (hasLoadingDialog) {
				if (loadingDialogView != null) {
					loadingDialogView.setVisibility(GONE);
					removeView(loadingDialogView);
				}
				// Clearing the reference leaves the next show no stale view to remove.
				loadingDialogView = null;
			}
		} catch (Exception e) {
			Log.e("TAG", "hide LoadingDialog Error");
		}
	}
}
