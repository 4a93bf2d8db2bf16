package com.weltenor.xxapp.modules.traincouse;

import com.weltenor.xxapp.base.PlainActivity;

public class CeyanDetailActivity extends PlainActivity {
    @Override
    protected String getTitleText() {
        return "详情";
    }
}
