package com.weltenor.xxapp.activity.study.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.activity.pay.PayResultCallback;
import com.weltenor.xxapp.base.PlainActivity;
import com.weltenor.xxapp.utils.ToastUtil;
import com.weltenor.xxapp.utils.UIUtils;
import com.weltenor.xxapp.widget.erweima.DashangDialog;

/**
 * Course detail: the received parameters plus a reward button (the reward dialog's payment result comes back here)
 */
public class StudyDetailActivity extends PlainActivity implements PayResultCallback {

    /** Open course details from the current page */
    public static void gotoStudyDetailActivity(String courseId, String type, String title) {
        Activity activity = UIUtils.getActivity();
        activity.startActivity(new Intent(activity, StudyDetailActivity.class)
                .putExtra("courseId", courseId).putExtra("type", type).putExtra("name", title));
    }

    @Override
    public int getLayoutId() {
        return R.layout.study_detail;
    }

    @Override
    public void initView() {
        super.initView();
        // one dialog per course, so a retry sends back the order number the dialog keeps
        final DashangDialog dialog = new DashangDialog(activity, R.style.Theme_AppCompat_Light_Dialog_MinWidth);
        dialog.init(getIntent().getStringExtra("courseId"));
        findViewById(R.id.study_dashang).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.show();
            }
        });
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
