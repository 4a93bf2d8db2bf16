/*
 * Side news list contract: one load with request params and a loading flag, answered by a list
 * setter on the view.
 */
package com.weltenor.xxapp.contract;

import com.weltenor.xxapp.bean.NewsBean;
import com.weltenor.xxapp.bean.RequestBean;
import java.util.List;

public interface LeftNewsContract {

    interface LeftNewsView extends BaseView<NewsBean> {
        void setData(List<NewsBean> datas, boolean isShowLoadingUI);
    }

    interface LeftNewsPresenter {
        void loadData(RequestBean bean, boolean isShowLoadingUI);
    }
}
