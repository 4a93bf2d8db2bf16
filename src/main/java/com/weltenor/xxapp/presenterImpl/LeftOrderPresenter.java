/*
 * Presenter for the my-orders screen. It loads pages of orders, creates a payment order through
 * one of three payment endpoints, and reports a client-side payment success to the server. Each
 * create call parses a RewardBean and passes it, with the caller's loading flag, to the view
 * setter for that payment channel. Nothing in this class links the success notice to the create
 * calls; the caller decides when to send it.
 */
package com.weltenor.xxapp.presenterImpl;

import com.google.gson.reflect.TypeToken;
import com.weltenor.xxapp.api.ApiManager;
import com.weltenor.xxapp.api.HttpCallback;
import com.weltenor.xxapp.api.ListCallback;
import com.weltenor.xxapp.bean.MyOrderBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.RewardBean;
import com.weltenor.xxapp.contract.LeftOrderContract;

import java.util.List;

public class LeftOrderPresenter implements LeftOrderContract.LeftOrderPresenter {
    private LeftOrderContract.LeftOrderView view;

    public LeftOrderPresenter(LeftOrderContract.LeftOrderView view) {
        this.view = view;
    }

    /** My orders (paged) */
    @Override
    public void loadData(RequestBean bean, final boolean isShowLoadingUI) {
        ApiManager.post("api/left/orders", bean, new ListCallback<MyOrderBean>(view, isShowLoadingUI,
                new TypeToken<List<MyOrderBean>>(){}.getType()) {
            @Override
            public void onSuccess(List<MyOrderBean> data) {
                view.setData(data, isShowLoadingUI);
            }
        });
    }

    @Override
    public void GenerateAliPayOrder(RequestBean bean, final boolean isShowLoadingUI) {
        // The three create calls differ only in the endpoint path and in which view setter
        // receives the RewardBean, so another channel would follow the same pattern.
        ApiManager.post("api/left/order/aliPay", bean, new HttpCallback<RewardBean>(view, isShowLoadingUI, RewardBean.class) {
            @Override
            public void onSuccess(RewardBean data) {
                view.setAliPayData(data, isShowLoadingUI);
            }
        });
    }

    @Override
    public void GenerateYinLianOrder(RequestBean bean, final boolean isShowLoadingUI) {
        ApiManager.post("api/left/order/unionPay", bean, new HttpCallback<RewardBean>(view, isShowLoadingUI, RewardBean.class) {
            @Override
            public void onSuccess(RewardBean data) {
                view.setYinlianPayData(data, isShowLoadingUI);
            }
        });
    }

    @Override
    public void GenerateWxinPayOrder(RequestBean bean, final boolean isShowLoadingUI) {
        ApiManager.post("api/left/order/wxPay", bean, new HttpCallback<RewardBean>(view, isShowLoadingUI, RewardBean.class) {
            @Override
            public void onSuccess(RewardBean data) {
                view.setWxinPayData(data, isShowLoadingUI);
            }
        });
    }

    /** Notify the server after the client-side payment succeeds */
    @Override
    public void paySuccessForClient(RequestBean bean, boolean isShowLoadingUI) {
        // The parsed MyOrderBean is not passed on; the view learns only that the server accepted
        // the notice, through setPaySuccess(true). isShowLoadingUI need not be final here because
        // the callback body never reads it.
        ApiManager.post("api/left/paySuccess", bean, new HttpCallback<MyOrderBean>(view, isShowLoadingUI, MyOrderBean.class) {
            @Override
            public void onSuccess(MyOrderBean data) {
                view.setPaySuccess(true);
            }
        });
    }
}
