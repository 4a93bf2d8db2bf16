package com.weltenor.xxapp.presenterImpl;

import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.contract.FindContract;

public class FindPresenter implements FindContract.FindPresenter {
    private FindContract.FindView view;

    public FindPresenter(FindContract.FindView view) {
        this.view = view;
    }

    @Override
    public void loadData(RequestBean bean, boolean isShowLoadingUI) {
    }

    @Override
    public void loadMenuData(RequestBean bean, boolean isShowLoadingUI) {
    }
}
