/*
 * ChangeTabMainEvent is a UI event that names the tab to switch to. It stores no context, so
 * getApplicationContext returns null unless setApplicationContext is called.
 */
package com.galvovo.mcc.events;

import com.galvovo.mcc.FragmentFactory;

/**
 * 主界面切换tab
 */
public class ChangeTabMainEvent extends UIBaseEvent {
    private FragmentFactory.FragmentStatus tab;

    public ChangeTabMainEvent(FragmentFactory.FragmentStatus tab) {
        this.tab = tab;
    }

    public FragmentFactory.FragmentStatus getTab() {
        return tab;
    }
}
