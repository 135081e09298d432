package com.galvovo.mcc.util;

import com.galvovo.mcc.component.MyBaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * ArrayList is not synchronized. The lifecycle calls that change this list run on the main thread.
 */
public class ViewUtil {

    /**
     * The open MyBaseActivity screens in the order they were created, so the top one is last.
     * MyBaseActivity adds and removes itself.
     */
    public static List<MyBaseActivity> activities = new ArrayList<>();
}
