/*
 * Presenter for the certificate list: loadData posts the caller's request to the certificate
 * endpoint and passes the parsed page, with the same loading flag, to the view's setData.
 */
package com.weltenor.xxapp.presenterImpl;

import com.google.gson.reflect.TypeToken;
import com.weltenor.xxapp.api.ApiManager;
import com.weltenor.xxapp.api.ListCallback;
import com.weltenor.xxapp.bean.CertBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.contract.CerContract;

import java.util.List;

public class CerPresenter implements CerContract.CerPresenter {
    private CerContract.CerView view;

    public CerPresenter(CerContract.CerView view) {
        this.view = view;
    }

    /** One page of the certificate list */
    @Override
    public void loadData(RequestBean bean, final boolean isShowLoadingUI) {
        // The TypeToken subclass keeps the element type List<CertBean>, which List.class alone
        // would lose to erasure, so that Gson can build CertBean items.
        ApiManager.post("api/home/certs", bean, new ListCallback<CertBean>(view, isShowLoadingUI,
                new TypeToken<List<CertBean>>() {}.getType()) {
            @Override
            public void onSuccess(List<CertBean> data) {
                view.setData(data, isShowLoadingUI);
            }
        });
    }
}
