package com.weltenor.xxapp.presenterImpl;

import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.contract.TitleDetailClassListContract;

public class TitleDetailClassListPresenter implements TitleDetailClassListContract.ClassPresenter {
    private TitleDetailClassListContract.ClassView view;

    public TitleDetailClassListPresenter(TitleDetailClassListContract.ClassView view) {
        this.view = view;
    }

    @Override
    public void loadClassListData(RequestBean bean, boolean isShowLoadingUI) {
    }

    @Override
    public void loadTitleDetailData(RequestBean bean, boolean isShowLoadingUI) {
    }
}
