package com.weltenor.xxapp.presenterImpl;

import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.contract.NewsContract;

public class NewsPresenter implements NewsContract.NewsPresenter {
    private NewsContract.NewsView view;

    public NewsPresenter(NewsContract.NewsView view) {
        this.view = view;
    }

    @Override
    public void loadData(RequestBean bean, boolean isShowLoadingUI) {
    }
}
