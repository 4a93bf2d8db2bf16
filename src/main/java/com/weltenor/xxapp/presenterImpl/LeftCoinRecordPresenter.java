/*
 * Presenter for the coin records screen. loadData fetches a page of records through ListCallback,
 * and loadUserInfo fetches the learner info through HttpCallback. Neither request depends on the
 * other, and each forwards its result and the caller's loading flag to the view.
 */
package com.weltenor.xxapp.presenterImpl;

import com.google.gson.reflect.TypeToken;
import com.weltenor.xxapp.api.ApiManager;
import com.weltenor.xxapp.api.HttpCallback;
import com.weltenor.xxapp.api.ListCallback;
import com.weltenor.xxapp.bean.CoinRecordBean;
import com.weltenor.xxapp.bean.LearnUserBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.contract.LeftCoinRecordContract;

import java.util.List;

public class LeftCoinRecordPresenter implements LeftCoinRecordContract.CoinRecordPresenter {
    private LeftCoinRecordContract.CoinRecordView view;

    public LeftCoinRecordPresenter(LeftCoinRecordContract.CoinRecordView view) {
        this.view = view;
    }

    /** Study coin records (paged) */
    @Override
    public void loadData(RequestBean bean, final boolean isShowLoadingUI) {
        // isShowLoadingUI is final so that the anonymous callback can read it and echo it back in
        // setData.
        ApiManager.post("api/left/coinRecords", bean, new ListCallback<CoinRecordBean>(view, isShowLoadingUI,
                new TypeToken<List<CoinRecordBean>>(){}.getType()) {
            @Override
            public void onSuccess(List<CoinRecordBean> data) {
                view.setData(data, isShowLoadingUI);
            }
        });
    }

    /** Learner info (including the study coin balance) */
    @Override
    public void loadUserInfo(RequestBean bean, final boolean isShowLoadingUI) {
        // The result is one LearnUserBean object, so LearnUserBean.class is passed instead of a
        // TypeToken.
        ApiManager.post("api/left/userInfo", bean, new HttpCallback<LearnUserBean>(view, isShowLoadingUI, LearnUserBean.class) {
            @Override
            public void onSuccess(LearnUserBean data) {
                view.setUserData(data, isShowLoadingUI);
            }
        });
    }
}
