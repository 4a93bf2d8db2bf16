/*
 * Presenter for the user center: it makes three separate posts, for user info, push content and
 * check-in, and each forwards its result to one view method. The two loads pass false as the
 * loading flag, while check-in passes true.
 */
package com.weltenor.xxapp.presenterImpl;

import com.weltenor.xxapp.api.ApiManager;
import com.weltenor.xxapp.api.HttpCallback;
import com.weltenor.xxapp.bean.LearnTuisongBean;
import com.weltenor.xxapp.bean.LearnUserBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.contract.UserCenterContract;

public class UserCenterPresenterImpl implements UserCenterContract.UserCenterPresenter {
    private UserCenterContract.UserCenterView view;

    public UserCenterPresenterImpl(UserCenterContract.UserCenterView view) {
        this.view = view;
    }

    @Override
    public void loadUserInfo(RequestBean bean) {
        ApiManager.post("api/study/userInfo", bean, new HttpCallback<LearnUserBean>(view, false, LearnUserBean.class) {
            @Override
            public void onSuccess(LearnUserBean data) {
                view.setUserData(data);
            }
        });
    }

    @Override
    public void loadTuisong(RequestBean bean) {
        // Reads nothing from loadUserInfo's result, so the two loads can be started in either
        // order.
        ApiManager.post("api/study/tuisong", bean, new HttpCallback<LearnTuisongBean>(view, false, LearnTuisongBean.class) {
            @Override
            public void onSuccess(LearnTuisongBean data) {
                view.setTuiSongData(data);
            }
        });
    }

    /** If already checked in today the server refuses; goes to fail(msg) */
    @Override
    public void qiandao(RequestBean bean) {
        // The response is parsed as Object and then discarded; every success is reported as
        // qiandaoResult(true).
        ApiManager.post("api/study/sign", bean, new HttpCallback<Object>(view, true, Object.class) {
            @Override
            public void onSuccess(Object data) {
                view.qiandaoResult(true);
            }
        });
    }
}
