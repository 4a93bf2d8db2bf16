package com.weltenor.xxapp.utils;

import android.app.Activity;
import android.content.Intent;

public class ActivityUtils {
    /** Open another page from the current page */
    public static void startActivity(Class<?> cls) {
        Activity activity = UIUtils.getActivity();
        activity.startActivity(new Intent(activity, cls));
    }
}
