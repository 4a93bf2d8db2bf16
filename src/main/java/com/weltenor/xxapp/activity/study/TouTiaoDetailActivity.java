/*
 * A screen whose only customization is the fixed title text passed to PlainActivity.
 */
package com.weltenor.xxapp.activity.study;

import com.weltenor.xxapp.base.PlainActivity;

public class TouTiaoDetailActivity extends PlainActivity {
    @Override
    protected String getTitleText() {
        return "头条详情";
    }
}
