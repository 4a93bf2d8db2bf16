package com.weltenor.xxapp.utils;

import android.app.Activity;
import android.content.Intent;

public class ActivityUtils {
    /** 从当前页面打开另一个页面 */
    public static void startActivity(Class<?> cls) {
        Activity activity = UIUtils.getActivity();
        activity.startActivity(new Intent(activity, cls));
    }
}
