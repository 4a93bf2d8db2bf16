package com.weltenor.xxapp.login;

import android.content.Context;

import com.weltenor.xxapp.utils.ToastUtil;

import java.util.HashMap;

import signin.SignInService;

/**
 * 第三方快捷登录：向平台请求授权，成功后在主线程回调 OnLoginListener.onLogin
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
                if (loginListener != null) {
                    loginListener.onLogin(platform, platformUserId, new HashMap<String, Object>());
                }
            }

            @Override
            public void onError(String platform, String message) {
                ToastUtil.showToast(context, message);
            }
        });
    }
}
