/*
 * Binds a third-party login to an existing account. bind reads the typed account and password and
 * adds the third-party type and mark from the launching intent. It then posts all four to
 * api/login/bind. This activity is passed to HttpCallback as its BaseView: fail shows a toast, and
 * showProgress and hideProgress open and close the progress dialog. On success it returns the
 * typed credentials with result code 1 and closes.
 */
package com.weltenor.xxapp.activity.start;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.api.ApiManager;
import com.weltenor.xxapp.api.HttpCallback;
import com.weltenor.xxapp.base.BaseActivity;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.UserBean;
import com.weltenor.xxapp.contract.BaseView;
import com.weltenor.xxapp.utils.ToastUtil;

/**
 * Bind account: binds the third-party account (extras "thirdType", "thirdMark") to the entered account;
 * on success returns "username", "password" with resultCode 1 for the login page to log in; on failure shows a message and stays here
 */
public class LoginThirdActivity extends BaseActivity implements BaseView<Object> {
    private TextView account;
    private TextView password;

    @Override
    public int getLayoutId() {
        return R.layout.login_third;
    }

    @Override
    public void initView() {
        initTopBar(R.id.topbar, "绑定账号");
        account = (TextView) findViewById(R.id.third_account);
        password = (TextView) findViewById(R.id.third_password);
        findViewById(R.id.third_bind).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bind();
            }
        });
    }

    private void bind() {
        // The text is read when the button is pressed, not in initView, so the latest input is
        // sent. The values are final so the callback can return them.
        final String username = account.getText().toString();
        final String pwd = password.getText().toString();
        RequestBean bean = new RequestBean();
        // getStringExtra returns null when the launching screen did not supply the extra; the
        // value is added as it is.
        bean.addParams("thirdType", getIntent().getStringExtra("thirdType"));
        bean.addParams("thirdMark", getIntent().getStringExtra("thirdMark"));
        bean.addParams("loginName", username);
        bean.addParams("password", pwd);
        // onSuccess ignores the returned UserBean. The caller gets the plain credentials back and
        // logs in with them itself.
        ApiManager.post("api/login/bind", bean, new HttpCallback<UserBean>(this, true, UserBean.class) {
            @Override
            public void onSuccess(UserBean data) {
                Intent intent = new Intent();
                intent.putExtra("username", username);
                intent.putExtra("password", pwd);
                // Result code 1 plus the username and password extras is what the login page
                // receives on a successful bind.
                setResult(1, intent);
                finish();
            }
        });
    }

    /**
     * No presenter is involved; the request goes straight through ApiManager.
     */
    @Override
    public void setPresenter(Object presenter) {
    }

    @Override
    public void fail(String msg) {
        ToastUtil.showToast(activity, msg);
    }

    /**
     * Nothing is shown when the response carries no data.
     */
    @Override
    public void noData() {
    }

    @Override
    public void showProgress() {
        showProgressDialog("");
    }

    @Override
    public void hideProgress() {
        closeProgressDialog();
    }
}
