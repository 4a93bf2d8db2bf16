package com.weltenor.xxapp.login;

import java.util.HashMap;

/**
 * 第三方登录（QQ、微信、微博）的结果回调
 */
public interface OnLoginListener {
    /** 授权成功：platform 为平台名，platformUserId 为该平台的用户标识 */
    boolean onLogin(String platform, String platformUserId, HashMap<String, Object> res);

    boolean onRegister(UserInfo info);
}
