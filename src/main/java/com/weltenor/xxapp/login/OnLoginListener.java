package com.weltenor.xxapp.login;

import java.util.HashMap;

/**
 * Result callback of third-party login (QQ, WeChat, Weibo)
 */
public interface OnLoginListener {
    /** Authorized: platform is the platform name, platformUserId the user's id on that platform */
    boolean onLogin(String platform, String platformUserId, HashMap<String, Object> res);

    boolean onRegister(UserInfo info);
}
