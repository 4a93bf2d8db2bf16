/*
 * When the login button is tapped, sends the "randcode" extra and the current user's name through
 * PcLoginPresenter as a login request. A success message from the presenter is toasted and closes
 * the screen. A failure is toasted and the screen stays open for another try. Cancel and back
 * simply finish.
 */
package com.weltenor.xxapp.activity.find;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.weltenor.xxapp.MainApplication;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.base.BaseActivity;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.contract.PcLoginContract;
import com.weltenor.xxapp.presenterImpl.PcLoginPresenter;
import com.weltenor.xxapp.utils.ToastUtil;
import com.weltenor.xxapp.widget.TopBar;

public class PCLoginActivity extends BaseActivity implements PcLoginContract.PcLoginView {
    @BindView(R.id.topbar)
    TopBar topbar;

    private PcLoginContract.PcLoginPresenter presenter;
    private RequestBean requestBean;
    /**
     * Set from the "randcode" extra in onCreate; it is null when the extra is absent.
     */
    String randcode = "";

    @OnClick(R.id.btn_login)
    public void login() {

        // A fresh request bean and presenter are built on each tap, so the username is read at tap
        // time.
        initRequestBean();
        presenter = new PcLoginPresenter(this);
        presenter.pclogin(requestBean, true);
    }

    @OnClick(R.id.btn_cannel)
    public void cancel() {
        finish();
    }


    @Override
    public int getLayoutId() {
        return R.layout.find_pclogin;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        randcode = getIntent().getStringExtra("randcode");
    }

    private void initRequestBean() {
        requestBean = new RequestBean();
        // Requires MainApplication to hold user info at this point.
        requestBean.addParams("username", MainApplication.getInstance().getUserInfo().getUserName());
        requestBean.addParams("randcode", randcode);
    }

    @Override
    public void initView() {
        topbar.setTitle("扫描登录");
        topbar.setLeftButtonListener(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void setData(String msg) {
        ToastUtil.showToast(activity, msg);
        finish();
    }

    @Override
    public void setPresenter(PcLoginContract.PcLoginPresenter presenter) {

    }

    @Override
    public void fail(String msg) {
        ToastUtil.showToast(activity, msg);
    }

    @Override
    public void noData() {

    }

    /**
     * No progress indicator is shown for this request.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }
}
