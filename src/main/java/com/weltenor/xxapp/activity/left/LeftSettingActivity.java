/*
 * Settings screen with a top bar and five rows. One row opens the password change screen, and the
 * other four open LeftSettingWebViewActivity with a title and a URL read from SPUtils. Clicks
 * arrive through the annotated methods, which the matching ViewBinder wires up.
 */
package com.weltenor.xxapp.activity.left;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.activity.start.ModifyPassActivity;
import com.weltenor.xxapp.base.BaseActivity;
import com.weltenor.xxapp.utils.SPUtils;
import com.weltenor.xxapp.widget.TopBar;

public class LeftSettingActivity extends BaseActivity {

    @BindView(R.id.topbar)
    TopBar topbar;

    @OnClick(R.id.setting_modify)
    public void setting_modify() {
        activity.startActivity(new Intent(activity, ModifyPassActivity.class));
    }

    @OnClick(R.id.setting_bind)
    public void setting_bind() {
        Intent intent = new Intent(LeftSettingActivity.this, LeftSettingWebViewActivity.class);
        // The URL is read from preferences under "bindmanageurl", with "" given as the default.
        // The web view screen appends the user id to it because this title is not "注册".
        intent.putExtra("content", (String) SPUtils.get(LeftSettingActivity.this, "bindmanageurl", ""));
        intent.putExtra("title", "绑定");
        startActivity(intent);
    }

    @OnClick(R.id.setting_feedback)
    public void setting_feedback() {
        Intent intent = new Intent(LeftSettingActivity.this, LeftSettingWebViewActivity.class);
        // Same pattern as setting_bind; each row differs only in its preferences key and title.
        intent.putExtra("content", (String) SPUtils.get(LeftSettingActivity.this, "useradviceurl", ""));
        intent.putExtra("title", "意见反馈");
        startActivity(intent);
    }

    @OnClick(R.id.setting_descriptions)
    public void setting_descriptions() {
        Intent intent = new Intent(LeftSettingActivity.this, LeftSettingWebViewActivity.class);
        intent.putExtra("content", (String) SPUtils.get(LeftSettingActivity.this, "funcdescurl", ""));
        intent.putExtra("title", "功能说明");
        startActivity(intent);
    }

    @OnClick(R.id.setting_about)
    public void setting_about() {
        Intent intent = new Intent(LeftSettingActivity.this, LeftSettingWebViewActivity.class);
        intent.putExtra("content", (String) SPUtils.get(LeftSettingActivity.this, "abouturl", ""));
        intent.putExtra("title", "关于我们");
        startActivity(intent);
    }


    @Override
    public int getLayoutId() {
        return R.layout.main_left_setting;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView dereferences topbar, so binding must have happened before this line.
        initView();
    }

    @Override
    public void initView() {
        topbar.setTitle("设置");
        topbar.setLeftButtonListener(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Both lifecycle overrides only call through to the superclass.
     */
    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
