/*
 * A screen whose only customization is the fixed title passed to PlainActivity.
 */
package com.weltenor.xxapp.activity.find;

import com.weltenor.xxapp.base.PlainActivity;

public class SelectCourseActivity extends PlainActivity {
    @Override
    protected String getTitleText() {
        return "选课";
    }
}
