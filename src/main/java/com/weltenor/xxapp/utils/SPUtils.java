/*
 * Stores each value as its String.valueOf text in one private preferences file and reads it back
 * as a String; defaultValue must be a String or null, or the cast throws.
 */
package com.weltenor.xxapp.utils;

import android.content.Context;

/**
 * SharedPreferences access (all values are strings)
 */
public class SPUtils {
    private static final String FILE_NAME = "xxapp";

    public static void put(Context context, String key, Object value) {
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit().putString(key, String.valueOf(value)).apply();
    }

    public static Object get(Context context, String key, Object defaultValue) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getString(key, (String) defaultValue);
    }
}
