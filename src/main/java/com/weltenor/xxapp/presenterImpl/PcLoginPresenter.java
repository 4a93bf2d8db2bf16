/*
 * Presenter for confirming a PC login from the phone: it makes one post whose String result goes
 * straight to the view.
 */
package com.weltenor.xxapp.presenterImpl;

import com.weltenor.xxapp.api.ApiManager;
import com.weltenor.xxapp.api.HttpCallback;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.contract.PcLoginContract;

public class PcLoginPresenter implements PcLoginContract.PcLoginPresenter {
    private PcLoginContract.PcLoginView view;

    public PcLoginPresenter(PcLoginContract.PcLoginView view) {
        this.view = view;
    }

    /** Confirm the PC-side QR-code login; on success pass the server's message to setData */
    @Override
    public void pclogin(RequestBean bean, boolean isShowLoadingUI) {
        // The loading flag reaches only the callback constructor; setData takes the server message
        // without it.
        ApiManager.post("api/login/pclogin", bean, new HttpCallback<String>(view, isShowLoadingUI, String.class) {
            @Override
            public void onSuccess(String data) {
                view.setData(data);
            }
        });
    }
}
