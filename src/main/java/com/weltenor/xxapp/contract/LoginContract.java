/*
 * Login contract: the presenter checks a third-party binding and performs login, optionally as a
 * visitor. The view receives the user or a bind call.
 */
package com.weltenor.xxapp.contract;

import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.UserBean;

public interface LoginContract {

    interface LoginView extends BaseView<LoginPresenter> {
        void setData(UserBean datas, boolean isShowLoadingUI);
        void bind();
    }

    interface LoginPresenter {
        void isBindThird(RequestBean bean, boolean isShowLoadingUI);
        void loginIn(RequestBean bean, boolean isShowLoadingUI, boolean isVisitor);
    }
}
