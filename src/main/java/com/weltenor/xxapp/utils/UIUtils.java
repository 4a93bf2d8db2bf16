/*
 * Takes the current page to be ActivityCollector's newest activity, or null.
 */
package com.weltenor.xxapp.utils;

import android.app.Activity;

public class UIUtils {
    /** The page currently shown */
    public static Activity getActivity() {
        return ActivityCollector.getTopActivity();
    }
}
