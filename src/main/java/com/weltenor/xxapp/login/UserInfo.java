package com.weltenor.xxapp.login;

/**
 * User info for third-party registration (for now only the parameter type of OnLoginListener.onRegister)
 */
public class UserInfo {
}
