/*
 * Reports an adapter's real item count through getRealCount.
 */
package com.galvovo.mcc.ui.autoloopviewpager.interfaces;

public interface IRealAdapter {

	public int getRealCount();	
}
