/*
 * Class detail contract: one load without a loading flag, answered with the detail bean, plus a
 * check-in result setter.
 */
package com.weltenor.xxapp.contract;

import com.weltenor.xxapp.bean.MyClassDetailBean;
import com.weltenor.xxapp.bean.RequestBean;

public interface MyClassDetailContract {

    interface MyClassDetailView extends BaseView<MyClassDetailPresenter> {
        void setData(MyClassDetailBean myClassDetailBean);
        void qiandaoResult(boolean result);
    }

    interface MyClassDetailPresenter {
        void loadMyClassDetail(RequestBean bean);
    }
}
