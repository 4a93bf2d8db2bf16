/*
 * Order page contract. The presenter loads the order list and creates payment orders for three
 * payment paths, each answered by its own view setter with the payment result. It also reports a
 * client-side payment success, which the view receives as a boolean.
 */
package com.weltenor.xxapp.contract;

import com.weltenor.xxapp.bean.MyOrderBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.RewardBean;
import java.util.List;

public interface LeftOrderContract {

    interface LeftOrderView extends BaseView<MyOrderBean> {
        void setData(List<MyOrderBean> datas, boolean isShowLoadingUI);
        void setAliPayData(RewardBean rewardBean, boolean isShowLoadingUI);
        void setWxinPayData(RewardBean rewardBean, boolean isShowLoadingUI);
        void setYinlianPayData(RewardBean rewardBean, boolean isShowLoadingUI);
        /**
         * Takes only a flag, not a loading parameter, unlike the other setters here.
         */
        void setPaySuccess(boolean isSuccess);
    }

    interface LeftOrderPresenter {
        void loadData(RequestBean bean, boolean isShowLoadingUI);
        void GenerateAliPayOrder(RequestBean bean, boolean isShowLoadingUI);
        void GenerateYinLianOrder(RequestBean bean, boolean isShowLoadingUI);
        void GenerateWxinPayOrder(RequestBean bean, boolean isShowLoadingUI);
        void paySuccessForClient(RequestBean bean, boolean isShowLoadingUI);
    }
}
