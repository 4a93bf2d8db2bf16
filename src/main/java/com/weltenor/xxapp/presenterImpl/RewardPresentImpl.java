/*
 * Presenter for rewards: three methods, one per payment channel, each post the caller's request to
 * that channel's reward endpoint, parse a RewardBean and pass it, with the caller's loading flag,
 * to that channel's view setter. Unlike LeftOrderPresenter, this class has no payment-success
 * call.
 */
package com.weltenor.xxapp.presenterImpl;

import com.weltenor.xxapp.api.ApiManager;
import com.weltenor.xxapp.api.HttpCallback;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.RewardBean;
import com.weltenor.xxapp.contract.RewardContract;

/** Reward order: creates the reward order and its payment order */
public class RewardPresentImpl implements RewardContract.RewardPresenter {
    private RewardContract.RewardView view;

    public RewardPresentImpl(RewardContract.RewardView view) {
        this.view = view;
    }

    @Override
    public void GenerateAliPayOrder(RequestBean bean, final boolean isShowLoadingUI) {
        // Mirrors LeftOrderPresenter's create calls but under api/reward, so reward payments and
        // order payments are created through separate endpoints.
        ApiManager.post("api/reward/aliPay", bean, new HttpCallback<RewardBean>(view, isShowLoadingUI, RewardBean.class) {
            @Override
            public void onSuccess(RewardBean data) {
                view.setAliPayData(data, isShowLoadingUI);
            }
        });
    }

    @Override
    public void GenerateWxinPayOrder(RequestBean bean, final boolean isShowLoadingUI) {
        ApiManager.post("api/reward/wxPay", bean, new HttpCallback<RewardBean>(view, isShowLoadingUI, RewardBean.class) {
            @Override
            public void onSuccess(RewardBean data) {
                view.setWxinPayData(data, isShowLoadingUI);
            }
        });
    }

    @Override
    public void GenerateYinLianOrder(RequestBean bean, final boolean isShowLoadingUI) {
        ApiManager.post("api/reward/unionPay", bean, new HttpCallback<RewardBean>(view, isShowLoadingUI, RewardBean.class) {
            @Override
            public void onSuccess(RewardBean data) {
                view.setYinlianPayData(data, isShowLoadingUI);
            }
        });
    }
}
