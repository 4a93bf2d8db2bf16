package com.weltenor.xxapp.presenterImpl;

import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.contract.UserCenterContract;

public class UserCenterPresenterImpl implements UserCenterContract.UserCenterPresenter {
    private UserCenterContract.UserCenterView view;

    public UserCenterPresenterImpl(UserCenterContract.UserCenterView view) {
        this.view = view;
    }

    @Override
    public void loadUserInfo(RequestBean bean) {
    }

    @Override
    public void loadTuisong(RequestBean bean) {
    }

    @Override
    public void qiandao(RequestBean bean) {
    }
}
