/*
 * Keeps the one Application instance in a static field and reads the logged-in user back from
 * preferences. The user is stored there as a Gson JSON string under the userInfo key.
 */
package com.weltenor.xxapp;

import android.app.Application;

import com.google.gson.Gson;
import com.weltenor.xxapp.bean.UserBean;
import com.weltenor.xxapp.utils.SPUtils;

public class MainApplication extends Application {
    private static MainApplication instance;

    public static MainApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // getInstance returns null until this assignment runs, so callers must not use it before
        // the application is created.
        instance = this;
    }

    /** User saved at login; null when not logged in */
    public UserBean getUserInfo() {
        String json = (String) SPUtils.get(this, "userInfo", "");
        // An empty string (the default when the key is absent) means no user. getUserid then
        // returns an empty string rather than null.
        return "".equals(json) ? null : new Gson().fromJson(json, UserBean.class);
    }

    public String getUserid() {
        UserBean user = getUserInfo();
        return user == null ? "" : user.getUserId();
    }
}
