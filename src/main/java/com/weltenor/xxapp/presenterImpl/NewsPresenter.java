/*
 * Presenter for the home updates list: loadData posts the caller's request to the news endpoint
 * under api/home and forwards each parsed page, with the caller's loading flag, to setData.
 */
package com.weltenor.xxapp.presenterImpl;

import com.google.gson.reflect.TypeToken;
import com.weltenor.xxapp.api.ApiManager;
import com.weltenor.xxapp.api.ListCallback;
import com.weltenor.xxapp.bean.NewsBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.contract.NewsContract;

import java.util.List;

public class NewsPresenter implements NewsContract.NewsPresenter {
    private NewsContract.NewsView view;

    public NewsPresenter(NewsContract.NewsView view) {
        this.view = view;
    }

    /** One page of the updates list */
    @Override
    public void loadData(RequestBean bean, final boolean isShowLoadingUI) {
        // Uses the same NewsBean type as LeftNewsPresenter but a different endpoint, so the two
        // lists come from separate server queries.
        ApiManager.post("api/home/news", bean, new ListCallback<NewsBean>(view, isShowLoadingUI,
                new TypeToken<List<NewsBean>>() {}.getType()) {
            @Override
            public void onSuccess(List<NewsBean> data) {
                view.setData(data, isShowLoadingUI);
            }
        });
    }
}
