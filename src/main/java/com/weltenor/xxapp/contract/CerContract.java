/*
 * Certificate list contract: the presenter loads with request params and a loading flag, and the
 * view receives the resulting list.
 */
package com.weltenor.xxapp.contract;

import com.weltenor.xxapp.bean.CertBean;
import com.weltenor.xxapp.bean.RequestBean;
import java.util.List;

public interface CerContract {

    interface CerView extends BaseView<CertBean> {
        void setData(List<CertBean> datas, boolean isShowLoadingUI);
    }

    interface CerPresenter {
        void loadData(RequestBean bean, boolean isShowLoadingUI);
    }
}
