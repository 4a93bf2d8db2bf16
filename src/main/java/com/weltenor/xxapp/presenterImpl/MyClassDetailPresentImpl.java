/*
 * Presenter for class details: loadMyClassDetail posts the request to the class-detail endpoint
 * with the loading flag fixed at true, and passes the parsed MyClassDetailBean to the view's
 * setData.
 */
package com.weltenor.xxapp.presenterImpl;

import com.weltenor.xxapp.api.ApiManager;
import com.weltenor.xxapp.api.HttpCallback;
import com.weltenor.xxapp.bean.MyClassDetailBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.contract.MyClassDetailContract;

public class MyClassDetailPresentImpl implements MyClassDetailContract.MyClassDetailPresenter {
    private MyClassDetailContract.MyClassDetailView view;

    public MyClassDetailPresentImpl(MyClassDetailContract.MyClassDetailView view) {
        this.view = view;
    }

    @Override
    public void loadMyClassDetail(RequestBean bean) {
        // Unlike most presenters here, this method takes no loading flag from the caller; true is
        // hard-coded.
        ApiManager.post("api/study/classDetail", bean, new HttpCallback<MyClassDetailBean>(view, true, MyClassDetailBean.class) {
            @Override
            public void onSuccess(MyClassDetailBean data) {
                view.setData(data);
            }
        });
    }
}
