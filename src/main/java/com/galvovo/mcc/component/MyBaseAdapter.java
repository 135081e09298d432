/*
 * Adds one optional item-selection listener to BaseAdapter. Subclasses must call selected
 * themselves, and the listener is held as a raw type, so any item type fits.
 */
package com.galvovo.mcc.component;

import android.widget.BaseAdapter;

public abstract class MyBaseAdapter extends BaseAdapter {

    public OnItemSelectEvent selectEvent;

    public OnItemSelectEvent getSelectEvent() {
        return selectEvent;
    }
    public void setOnItemSelectEvent(OnItemSelectEvent event){
        selectEvent = event;
    }

    public interface OnItemSelectEvent<T>{
        /**
         * 选中某项时回调
         * @param object 选择的对象
         * @param pos 选择的位置
         */
        public void selected(T object, int pos);
    }
}
