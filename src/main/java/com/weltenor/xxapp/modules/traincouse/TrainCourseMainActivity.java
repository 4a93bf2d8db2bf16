package com.weltenor.xxapp.modules.traincouse;

import com.weltenor.xxapp.base.PlainActivity;

public class TrainCourseMainActivity extends PlainActivity {
    @Override
    protected String getTitleText() {
        return "我的班级";
    }
}
