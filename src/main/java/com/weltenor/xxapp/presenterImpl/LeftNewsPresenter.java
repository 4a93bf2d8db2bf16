/*
 * Presenter for the my-news list: loadData posts the caller's request to the news endpoint and
 * hands each parsed page, with the caller's loading flag, to setData.
 */
package com.weltenor.xxapp.presenterImpl;

import com.google.gson.reflect.TypeToken;
import com.weltenor.xxapp.api.ApiManager;
import com.weltenor.xxapp.api.ListCallback;
import com.weltenor.xxapp.bean.NewsBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.contract.LeftNewsContract;

import java.util.List;

public class LeftNewsPresenter implements LeftNewsContract.LeftNewsPresenter {
    private LeftNewsContract.LeftNewsView view;

    public LeftNewsPresenter(LeftNewsContract.LeftNewsView view) {
        this.view = view;
    }

    /** My news (paged) */
    @Override
    public void loadData(RequestBean bean, final boolean isShowLoadingUI) {
        // The paging parameters come only from the caller's RequestBean, since none are added
        // here; the TypeToken keeps the NewsBean element type for Gson.
        ApiManager.post("api/left/news", bean, new ListCallback<NewsBean>(view, isShowLoadingUI,
                new TypeToken<List<NewsBean>>(){}.getType()) {
            @Override
            public void onSuccess(List<NewsBean> data) {
                view.setData(data, isShowLoadingUI);
            }
        });
    }
}
