package com.galvovo.mcc.ui.autoloopviewpager.interfaces;

import com.galvovo.mcc.ui.autoloopviewpager.AutoLoopViewPager;
import com.galvovo.mcc.ui.autoloopviewpager.loopvp.LoopViewPager;

/**
 * Interface of viewpager indicator.
 */

public interface IPageIndicator extends LoopViewPager.OnPageChangeListener {

	/**
	 * Bind the indicator to a viewpager.
	 */
	void setViewPager(AutoLoopViewPager view);

	/**
	 * When the viewpager has changed it's current item, notifies.
	 */
	void setCurrentItem(int item);

	/**
	 * When the viewpager has changed it's dataset, notifies.
	 */
	void notifyDataSetChanged();
}
