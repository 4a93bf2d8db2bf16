/*
 * A screen whose only customization is the fixed title passed to PlainActivity.
 */
package com.weltenor.xxapp.activity.start;

import com.weltenor.xxapp.base.PlainActivity;

public class ForgetPassActivity extends PlainActivity {
    @Override
    protected String getTitleText() {
        return "忘记密码";
    }
}
