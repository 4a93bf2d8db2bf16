package com.weltenor.xxapp.presenterImpl;

import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.contract.LoginContract;

public class LoginPresenter implements LoginContract.LoginPresenter {
    private LoginContract.LoginView view;

    public LoginPresenter(LoginContract.LoginView view) {
        this.view = view;
    }

    @Override
    public void isBindThird(RequestBean bean, boolean isShowLoadingUI) {
    }

    @Override
    public void loginIn(RequestBean bean, boolean isShowLoadingUI, boolean isVisitor) {
    }
}
