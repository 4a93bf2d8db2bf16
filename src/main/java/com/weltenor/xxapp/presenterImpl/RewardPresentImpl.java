package com.weltenor.xxapp.presenterImpl;

import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.contract.RewardContract;

public class RewardPresentImpl implements RewardContract.RewardPresenter {
    private RewardContract.RewardView view;

    public RewardPresentImpl(RewardContract.RewardView view) {
        this.view = view;
    }

    @Override
    public void GenerateAliPayOrder(RequestBean bean, boolean isShowLoadingUI) {
    }

    @Override
    public void GenerateWxinPayOrder(RequestBean bean, boolean isShowLoadingUI) {
    }

    @Override
    public void GenerateYinLianOrder(RequestBean bean, boolean isShowLoadingUI) {
    }
}
