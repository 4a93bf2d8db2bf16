/*
 * A screen whose only customization is the fixed title text passed to PlainActivity.
 */
package com.weltenor.xxapp.activity.study.ui;

import com.weltenor.xxapp.base.PlainActivity;

public class SelectTimetableActivity extends PlainActivity {
    @Override
    protected String getTitleText() {
        return "课程表";
    }
}
