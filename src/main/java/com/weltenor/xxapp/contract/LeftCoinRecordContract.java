/*
 * Coin record page contract. The presenter has two loads, the record list and the user profile,
 * and each result goes to its own view setter, so the profile and the list can arrive in either
 * order.
 */
package com.weltenor.xxapp.contract;

import com.weltenor.xxapp.bean.CoinRecordBean;
import com.weltenor.xxapp.bean.LearnUserBean;
import com.weltenor.xxapp.bean.RequestBean;
import java.util.List;

public interface LeftCoinRecordContract {

    interface CoinRecordView extends BaseView<CoinRecordBean> {
        void setUserData(LearnUserBean userInfo, boolean isShowLoadingUI);
        void setData(List<CoinRecordBean> datas, boolean isShowLoadingUI);
    }

    interface CoinRecordPresenter {
        void loadData(RequestBean bean, boolean isShowLoadingUI);
        void loadUserInfo(RequestBean bean, boolean isShowLoadingUI);
    }
}
