package com.weltenor.xxapp.activity.study.ui;

import android.app.Activity;
import android.content.Intent;

import com.weltenor.xxapp.activity.pay.PayResultCallback;
import com.weltenor.xxapp.base.PlainActivity;
import com.weltenor.xxapp.utils.ToastUtil;
import com.weltenor.xxapp.utils.UIUtils;

public class StudyDetailActivity extends PlainActivity implements PayResultCallback {

    /** 从当前页面打开课程详情 */
    public static void gotoStudyDetailActivity(String courseId, String type, String title) {
        Activity activity = UIUtils.getActivity();
        activity.startActivity(new Intent(activity, StudyDetailActivity.class)
                .putExtra("courseId", courseId).putExtra("type", type).putExtra("name", title));
    }

    @Override
    protected String getTitleText() {
        return "课程详情";
    }

    @Override
    public void payResultCallback(int flag, String msg) {
        ToastUtil.showToast(this, msg);
    }
}
