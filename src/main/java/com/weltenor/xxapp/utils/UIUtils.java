package com.weltenor.xxapp.utils;

import android.app.Activity;

public class UIUtils {
    /** 当前显示的页面 */
    public static Activity getActivity() {
        return ActivityCollector.getTopActivity();
    }
}
