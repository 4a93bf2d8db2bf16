package com.weltenor.xxapp.activity.start;

import com.weltenor.xxapp.base.PlainActivity;

public class LoginThirdActivity extends PlainActivity {
    @Override
    protected String getTitleText() {
        return "绑定账号";
    }
}
