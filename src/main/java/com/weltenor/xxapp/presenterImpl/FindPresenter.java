/*
 * Presenter for the home page: it makes two independent posts, one for the index content and one
 * for the menu, and each forwards its parsed result and the caller's loading flag to its own view
 * method.
 */
package com.weltenor.xxapp.presenterImpl;

import com.google.gson.reflect.TypeToken;
import com.weltenor.xxapp.api.ApiManager;
import com.weltenor.xxapp.api.HttpCallback;
import com.weltenor.xxapp.bean.AppBean;
import com.weltenor.xxapp.bean.IndexBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.contract.FindContract;

import java.util.List;

public class FindPresenter implements FindContract.FindPresenter {
    private FindContract.FindView view;

    public FindPresenter(FindContract.FindView view) {
        this.view = view;
    }

    /** Home page: banners, recommended courses, topic projects, latest updates */
    @Override
    public void loadData(RequestBean bean, final boolean isShowLoadingUI) {
        // The index result is a single non-generic object, so its Class is enough for parsing.
        ApiManager.post("api/home/index", bean, new HttpCallback<IndexBean>(view, isShowLoadingUI, IndexBean.class) {
            @Override
            public void onSuccess(IndexBean data) {
                view.setData(data, isShowLoadingUI);
            }
        });
    }

    /** Home page menu */
    @Override
    public void loadMenuData(RequestBean bean, final boolean isShowLoadingUI) {
        // The menu is a list, so a TypeToken keeps the AppBean element type past erasure.
        ApiManager.post("api/home/menu", bean, new HttpCallback<List<AppBean>>(view, isShowLoadingUI,
                new TypeToken<List<AppBean>>() {}.getType()) {
            @Override
            public void onSuccess(List<AppBean> data) {
                view.setMenuData(data, isShowLoadingUI);
            }
        });
    }
}
