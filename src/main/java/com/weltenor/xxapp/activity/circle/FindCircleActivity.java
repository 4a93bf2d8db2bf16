/*
 * A screen whose only customization is the fixed title passed to PlainActivity.
 */
package com.weltenor.xxapp.activity.circle;

import com.weltenor.xxapp.base.PlainActivity;

public class FindCircleActivity extends PlainActivity {
    @Override
    protected String getTitleText() {
        return "圈子";
    }
}
