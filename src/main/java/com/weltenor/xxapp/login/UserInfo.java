package com.weltenor.xxapp.login;

/**
 * 第三方注册时的用户信息（目前只作为 OnLoginListener.onRegister 的参数类型）
 */
public class UserInfo {
}
