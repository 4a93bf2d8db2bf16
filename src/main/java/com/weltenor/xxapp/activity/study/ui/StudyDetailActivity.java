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
 * 课程详情：收到的参数，加上打赏按钮（打赏弹窗的支付结果回到这里）
 */
public class StudyDetailActivity extends PlainActivity implements PayResultCallback {

    /** 从当前页面打开课程详情 */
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
        findViewById(R.id.study_dashang).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DashangDialog dialog = new DashangDialog(activity);
                dialog.init(getIntent().getStringExtra("courseId"));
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
