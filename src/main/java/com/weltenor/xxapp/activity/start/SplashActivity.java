/*
 * Startup screen that posts once to api/config, parses the reply as a string-to-string map and
 * stores it through SysConfigUtils. Navigation happens in hideProgress, so the login page opens
 * once the request ends, whether it succeeded or failed.
 */
package com.weltenor.xxapp.activity.start;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.api.ApiManager;
import com.weltenor.xxapp.api.HttpCallback;
import com.weltenor.xxapp.base.BaseActivity;
import com.weltenor.xxapp.bean.SysConfigUtils;
import com.weltenor.xxapp.contract.BaseView;
import com.weltenor.xxapp.utils.ToastUtil;

import java.util.Map;

/**
 * Splash screen: loads the system config from the server, then opens the login page
 */
public class SplashActivity extends BaseActivity implements BaseView<Object> {
    @Override
    public int getLayoutId() {
        return R.layout.plain_fragment;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.plain_text)).setText("正在加载配置…");
        // The request has no body. The TypeToken keeps the generic Map<String, String> type for
        // parsing, which a plain Class object cannot express.
        ApiManager.post("api/config", null, new HttpCallback<Map<String, String>>(this, false,
                new TypeToken<Map<String, String>>(){}.getType()) {
            @Override
            public void onSuccess(Map<String, String> data) {
                SysConfigUtils.init(activity, data);
            }
        });
    }

    @Override
    public void setPresenter(Object presenter) {
    }

    @Override
    public void fail(String msg) {
        // After a failure the request still ends in hideProgress, so the toast is followed by the
        // move to the login page.
        ToastUtil.showToast(activity, msg);
    }

    @Override
    public void noData() {
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
        // Once the request ends (success or failure), go to the login page
        startActivity(new Intent(activity, LoginActivity.class));
        // finish removes the splash from the back stack, so pressing Back on the login page does
        // not return here.
        finish();
    }
}
