/*
 * A screen whose only customization is the fixed title text passed to PlainActivity.
 */
package com.weltenor.xxapp.activity.circle;

import com.weltenor.xxapp.base.PlainActivity;

public class PersonalMainActivity extends PlainActivity {
    @Override
    protected String getTitleText() {
        return "个人主页";
    }
}
