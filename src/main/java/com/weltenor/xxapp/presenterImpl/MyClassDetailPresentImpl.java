package com.weltenor.xxapp.presenterImpl;

import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.contract.MyClassDetailContract;

public class MyClassDetailPresentImpl implements MyClassDetailContract.MyClassDetailPresenter {
    private MyClassDetailContract.MyClassDetailView view;

    public MyClassDetailPresentImpl(MyClassDetailContract.MyClassDetailView view) {
        this.view = view;
    }

    @Override
    public void loadMyClassDetail(RequestBean bean) {
    }
}
