/*
 * Desktop login contract: one request, answered on the view with a message string.
 */
package com.weltenor.xxapp.contract;

import com.weltenor.xxapp.bean.RequestBean;

public interface PcLoginContract {

    interface PcLoginView extends BaseView<PcLoginPresenter> {
        void setData(String msg);
    }

    interface PcLoginPresenter {
        void pclogin(RequestBean bean, boolean isShowLoadingUI);
    }
}
