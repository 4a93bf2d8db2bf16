/*
 * Discovery page contract. It has two separate loads, page data and menu data, each with request
 * params and a loading flag. Each has its own view setter, so the two answers arrive
 * independently.
 */
package com.weltenor.xxapp.contract;

import com.weltenor.xxapp.bean.AppBean;
import com.weltenor.xxapp.bean.IndexBean;
import com.weltenor.xxapp.bean.RequestBean;
import java.util.List;

public interface FindContract {

    interface FindView extends BaseView<FindPresenter> {
        void setData(IndexBean data, boolean isShowLoadingUI);
        void setMenuData(List<AppBean> data, boolean isShowLoadingUI);
    }

    interface FindPresenter {
        void loadData(RequestBean bean, boolean isShowLoadingUI);
        void loadMenuData(RequestBean bean, boolean isShowLoadingUI);
    }
}
