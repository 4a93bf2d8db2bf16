/*
 * A screen whose only customization is the fixed title passed to PlainActivity.
 */
package com.weltenor.xxapp.activity.msg;

import com.weltenor.xxapp.base.PlainActivity;

public class SystemMsgActivity extends PlainActivity {
    @Override
    protected String getTitleText() {
        return "系统消息";
    }
}
