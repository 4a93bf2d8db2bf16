package com.weltenor.xxapp.presenterImpl;

import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.contract.LeftNewsContract;

public class LeftNewsPresenter implements LeftNewsContract.LeftNewsPresenter {
    private LeftNewsContract.LeftNewsView view;

    public LeftNewsPresenter(LeftNewsContract.LeftNewsView view) {
        this.view = view;
    }

    @Override
    public void loadData(RequestBean bean, boolean isShowLoadingUI) {
    }
}
