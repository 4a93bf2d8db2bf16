package com.weltenor.xxapp.presenterImpl;

import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.contract.LeftOrderContract;

public class LeftOrderPresenter implements LeftOrderContract.LeftOrderPresenter {
    private LeftOrderContract.LeftOrderView view;

    public LeftOrderPresenter(LeftOrderContract.LeftOrderView view) {
        this.view = view;
    }

    @Override
    public void loadData(RequestBean bean, boolean isShowLoadingUI) {
    }

    @Override
    public void GenerateAliPayOrder(RequestBean bean, boolean isShowLoadingUI) {
    }

    @Override
    public void GenerateYinLianOrder(RequestBean bean, boolean isShowLoadingUI) {
    }

    @Override
    public void GenerateWxinPayOrder(RequestBean bean, boolean isShowLoadingUI) {
    }

    @Override
    public void paySuccessForClient(RequestBean bean, boolean isShowLoadingUI) {
    }
}
