/*
 * A screen whose only customization is the fixed title text passed to PlainActivity.
 */
package com.weltenor.xxapp.activity.find;

import com.weltenor.xxapp.base.PlainActivity;

public class FindNewsDetailActivity extends PlainActivity {
    @Override
    protected String getTitleText() {
        return "动态详情";
    }
}
