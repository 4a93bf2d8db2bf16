/*
 * Reward contract. The presenter creates payment orders for three payment paths. The view receives
 * each payment result through a matching setter, and it also receives user profile data.
 */
package com.weltenor.xxapp.contract;

import com.weltenor.xxapp.bean.LearnUserBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.RewardBean;

public interface RewardContract {

    interface RewardView extends BaseView<RewardView> {
        void setUserData(LearnUserBean userInfo, boolean isShowLoadingUI);
        void setAliPayData(RewardBean rewardBean, boolean isShowLoadingUI);
        void setWxinPayData(RewardBean rewardBean, boolean isShowLoadingUI);
        void setYinlianPayData(RewardBean rewardBean, boolean isShowLoadingUI);
    }

    interface RewardPresenter {
        void GenerateAliPayOrder(RequestBean bean, boolean isShowLoadingUI);
        void GenerateWxinPayOrder(RequestBean bean, boolean isShowLoadingUI);
        void GenerateYinLianOrder(RequestBean bean, boolean isShowLoadingUI);
    }
}
