package com.weltenor.xxapp.presenterImpl;

import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.contract.PcLoginContract;

public class PcLoginPresenter implements PcLoginContract.PcLoginPresenter {
    private PcLoginContract.PcLoginView view;

    public PcLoginPresenter(PcLoginContract.PcLoginView view) {
        this.view = view;
    }

    @Override
    public void pclogin(RequestBean bean, boolean isShowLoadingUI) {
    }
}
