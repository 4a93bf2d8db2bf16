package com.weltenor.xxapp.modules.zhuanti;

import android.app.Activity;
import android.content.Intent;

import com.weltenor.xxapp.base.PlainActivity;
import com.weltenor.xxapp.utils.UIUtils;

public class ZhuantiDetailActivity extends PlainActivity {

    /** 从当前页面打开专题详情 */
    public static void gotoZhuamtiDetailActivity(String programId) {
        Activity activity = UIUtils.getActivity();
        activity.startActivity(new Intent(activity, ZhuantiDetailActivity.class).putExtra("projectId", programId));
    }

    @Override
    protected String getTitleText() {
        return "专题详情";
    }
}
