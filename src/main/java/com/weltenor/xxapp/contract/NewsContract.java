/*
 * News list contract: a load with params and a loading flag, answered with a list of news items.
 */
package com.weltenor.xxapp.contract;

import com.weltenor.xxapp.bean.NewsBean;
import com.weltenor.xxapp.bean.RequestBean;
import java.util.List;

public interface NewsContract {

    interface NewsView extends BaseView<NewsPresenter> {
        void setData(List<NewsBean> datas, boolean isShowLoadingUI);
    }

    interface NewsPresenter {
        void loadData(RequestBean bean, boolean isShowLoadingUI);
    }
}
