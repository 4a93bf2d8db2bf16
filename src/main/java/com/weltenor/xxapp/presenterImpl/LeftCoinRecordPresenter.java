package com.weltenor.xxapp.presenterImpl;

import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.contract.LeftCoinRecordContract;

public class LeftCoinRecordPresenter implements LeftCoinRecordContract.CoinRecordPresenter {
    private LeftCoinRecordContract.CoinRecordView view;

    public LeftCoinRecordPresenter(LeftCoinRecordContract.CoinRecordView view) {
        this.view = view;
    }

    @Override
    public void loadData(RequestBean bean, boolean isShowLoadingUI) {
    }

    @Override
    public void loadUserInfo(RequestBean bean, boolean isShowLoadingUI) {
    }
}
