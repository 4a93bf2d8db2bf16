/*
 * Presenter for a topic's class-list screen. loadClassListData fetches the classes and
 * loadTitleDetailData fetches the header. Neither request reads the other's result, and both end
 * in a view setData call.
 */
package com.weltenor.xxapp.presenterImpl;

import com.google.gson.reflect.TypeToken;
import com.weltenor.xxapp.api.ApiManager;
import com.weltenor.xxapp.api.HttpCallback;
import com.weltenor.xxapp.api.ListCallback;
import com.weltenor.xxapp.bean.ClassBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.TitleDetailBean;
import com.weltenor.xxapp.contract.TitleDetailClassListContract;

import java.util.List;

public class TitleDetailClassListPresenter implements TitleDetailClassListContract.ClassPresenter {
    private TitleDetailClassListContract.ClassView view;

    public TitleDetailClassListPresenter(TitleDetailClassListContract.ClassView view) {
        this.view = view;
    }

    /** Classes of a topic project */
    @Override
    public void loadClassListData(RequestBean bean, final boolean isShowLoadingUI) {
        ApiManager.post("api/home/classes", bean, new ListCallback<ClassBean>(view, isShowLoadingUI,
                new TypeToken<List<ClassBean>>() {}.getType()) {
            @Override
            public void onSuccess(List<ClassBean> data) {
                // The List<ClassBean> argument selects the list overload of setData at compile
                // time.
                view.setData(data, isShowLoadingUI);
            }
        });
    }

    /** Topic project details (page header) */
    @Override
    public void loadTitleDetailData(RequestBean bean, final boolean isShowLoadingUI) {
        ApiManager.post("api/home/program", bean, new HttpCallback<TitleDetailBean>(view, isShowLoadingUI, TitleDetailBean.class) {
            @Override
            public void onSuccess(TitleDetailBean data) {
                // A TitleDetailBean argument selects the header overload;
                // TitleDetialCourseListPresenter uses the same api/home/program endpoint for its
                // header.
                view.setData(data, isShowLoadingUI);
            }
        });
    }
}
