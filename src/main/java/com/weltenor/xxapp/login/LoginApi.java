/*
 * Wraps SignInService authorization. Callers set the platform and the listener first, then call
 * login. A successful authorization is forwarded to the listener, and an error message is shown as
 * a toast.
 */
package com.weltenor.xxapp.login;

import android.content.Context;

import com.weltenor.xxapp.utils.ToastUtil;

import java.util.HashMap;

import signin.SignInService;

/**
 * Third-party quick login: asks the platform for authorization; on success calls OnLoginListener.onLogin on the main thread
 */
public class LoginApi {
    private String platform;
    private OnLoginListener loginListener;

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setOnLoginListener(OnLoginListener loginListener) {
        this.loginListener = loginListener;
    }

    public void login(final Context context) {
        SignInService.authorize(platform, new SignInService.Callback() {
            @Override
            public void onAuthorized(String platform, String platformUserId) {
                // Uses the platform reported by the callback, which shadows the field. A new empty
                // map is passed each time, and onLogin's return value is ignored.
                loginListener.onLogin(platform, platformUserId, new HashMap<String, Object>());
            }

            @Override
            public void onError(String platform, String message) {
                ToastUtil.showToast(context, message);
            }
        });
    }
}
