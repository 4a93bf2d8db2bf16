/*
 * Presenter for login. isBindThird asks the server whether a third-party account is bound, then
 * either hands the user back or tells the view to start binding. loginIn performs a normal login
 * and tags the returned user as a visitor or not.
 */
package com.weltenor.xxapp.presenterImpl;

import com.weltenor.xxapp.api.ApiManager;
import com.weltenor.xxapp.api.HttpCallback;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.UserBean;
import com.weltenor.xxapp.contract.LoginContract;

public class LoginPresenter implements LoginContract.LoginPresenter {
    private LoginContract.LoginView view;

    public LoginPresenter(LoginContract.LoginView view) {
        this.view = view;
    }

    /** If the third-party account is bound, log in directly; otherwise go bind it */
    @Override
    public void isBindThird(RequestBean bean, final boolean isShowLoadingUI) {
        ApiManager.post("api/login/third", bean, new HttpCallback<UserBean>(view, isShowLoadingUI, UserBean.class) {
            @Override
            public void onSuccess(UserBean data) {
                view.setData(data, isShowLoadingUI);
            }

            // An empty result here means the account is not bound yet, so the view's bind flow
            // runs through onNoData instead of setData.
            @Override
            public void onNoData() {
                view.bind();
            }
        });
    }

    @Override
    public void loginIn(RequestBean bean, final boolean isShowLoadingUI, final boolean isVisitor) {
        ApiManager.post("api/login/login", bean, new HttpCallback<UserBean>(view, isShowLoadingUI, UserBean.class) {
            @Override
            public void onSuccess(UserBean data) {
                // Set before setData so that the view already sees the visitor flag on the bean.
                data.setVisitor(isVisitor);
                view.setData(data, isShowLoadingUI);
            }
        });
    }
}
