package com.weltenor.xxapp.presenterImpl;

import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.contract.CerContract;

public class CerPresenter implements CerContract.CerPresenter {
    private CerContract.CerView view;

    public CerPresenter(CerContract.CerView view) {
        this.view = view;
    }

    @Override
    public void loadData(RequestBean bean, boolean isShowLoadingUI) {
    }
}
