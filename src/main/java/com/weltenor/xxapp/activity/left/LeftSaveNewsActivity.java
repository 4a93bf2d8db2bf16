/*
 * A screen whose only customization is the fixed title passed to PlainActivity.
 */
package com.weltenor.xxapp.activity.left;

import com.weltenor.xxapp.base.PlainActivity;

public class LeftSaveNewsActivity extends PlainActivity {
    @Override
    protected String getTitleText() {
        return "发布动态";
    }
}
