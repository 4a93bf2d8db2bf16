/*
 * Shows the signed-in user's orders in pages of ten, with pull-to-refresh and load-more, and lets
 * a tapped order either start a payment or open its detail page. Paging state lives in curPage and
 * the shared requestBean, and setData and noData read curPage to decide whether to replace, append
 * or roll back. The tapped order is held in myOrderBean and payTime is taken from the payment
 * reply, because payResultCallback needs both to report the payment through paySuccessForClient. A
 * confirmed report then triggers a refresh.
 */
package com.weltenor.xxapp.activity.left;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.activity.pay.PayResultCallback;
import com.weltenor.xxapp.activity.pay.PayUtils;
import com.weltenor.xxapp.adapter.LeftOrderAdapter;
import com.weltenor.xxapp.base.BaseActivity;
import com.weltenor.xxapp.bean.MyOrderBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.RewardBean;
import com.weltenor.xxapp.contract.LeftOrderContract;
import com.weltenor.xxapp.modules.traincouse.CeyanDetailActivity;
import com.weltenor.xxapp.presenterImpl.LeftOrderPresenter;
import com.weltenor.xxapp.utils.ToastUtil;
import com.weltenor.xxapp.utils.UIUtils;
import com.weltenor.xxapp.widget.TopBar;

import java.util.ArrayList;
import java.util.List;

import swipetoloadlayout.OnLoadMoreListener;
import swipetoloadlayout.OnRefreshListener;
import swipetoloadlayout.SwipeToLoadLayout;

public class LeftOrderActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener, LeftOrderContract.LeftOrderView ,PayResultCallback{
    @BindView(R.id.topbar)
    TopBar topbar;
    @BindView(R.id.swipe_target)
    ListView swipeTarget;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.nodata)
    ImageView nodata;
    private RequestBean requestBean;
    /**
     * Page number of the last page requested, starting at 1. onLoadMore raises it before the
     * request, and noData lowers it again when a later page comes back empty.
     */
    private int curPage=1;
    private List<MyOrderBean> leftOrderList=new ArrayList<>();
    LeftOrderAdapter adapter;
    private LeftOrderContract.LeftOrderPresenter presenter;
    /**
     * Set on each item tap and read later by payResultCallback, so it must refer to the order
     * whose payment is in progress.
     */
    private MyOrderBean myOrderBean;
    private String payTime="";
    @Override
    public int getLayoutId() {
        return R.layout.study_select_use;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initRequestBean();
        presenter=new LeftOrderPresenter(this);
        // The initial load passes true, as onRefresh does; load-more passes false.
        presenter.loadData(requestBean,true);
    }
    private void initRequestBean(){
        requestBean=new RequestBean();
        // Built once. Later paging changes only the "curPage" entry, so userId and a perPage of 10
        // stay the same across requests.
        requestBean.addParams("userId",getUserid());
        requestBean.addParams("curPage",curPage);
        requestBean.addParams("perPage",10);
    }
    @Override
    public void initView() {
        topbar.setTitle("我的订单");
        topbar.setLeftButtonListener(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        nodata.setVisibility(View.GONE);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        swipeToLoadLayout.setOnRefreshListener(this);
        adapter=new LeftOrderAdapter(activity);
        swipeTarget.setAdapter(adapter);
        swipeTarget.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                myOrderBean=leftOrderList.get(position);
                // Status "1" starts a payment that sends only the order number. The generator is
                // picked by payPath: "ali" and "union" have their own, and any other value falls
                // through to the Wxin one. Every other status opens the order's detail URL
                // instead.
                if(myOrderBean.getStatus().equals("1")) {
                    if (myOrderBean.getPayPath().equals("ali")) {
                        presenter.GenerateAliPayOrder(initRequest(myOrderBean), false);
                    } else if (myOrderBean.getPayPath().equals("union")) {
                        presenter.GenerateYinLianOrder(initRequest(myOrderBean), false);
                    } else {
                        presenter.GenerateWxinPayOrder(initRequest(myOrderBean), false);
                    }
                }
                else{
                    Intent intent=new Intent(activity,CeyanDetailActivity.class);
                    intent.putExtra("name","订单详情");
                    intent.putExtra("content",myOrderBean.getDetailUrl());
                    activity.startActivity(intent);
                }
            }
        });
    }

    @OnClick(R.id.nodata)
    public void nodata() {
        onRefresh();
    }
    private RequestBean initRequest(MyOrderBean myOrderBean){
        RequestBean requestBean=new RequestBean();
        requestBean.addParams("orderNo",myOrderBean.getOrderNo());
        return requestBean;
    }
    @Override
    public void onLoadMore() {
        // Example: after the first page, curPage becomes 2 and the shared request's "curPage"
        // entry is set to 2 before loading.
        curPage++;
        requestBean.addParams("curPage",curPage);
        presenter.loadData(requestBean,false);
    }

    @Override
    public void onRefresh() {
        curPage=1;
        requestBean.addParams("curPage",curPage);
        presenter.loadData(requestBean,true);
    }
    @Override
    public void setData(List<MyOrderBean> datas, boolean isShowLoadingUI) {
        nodata.setVisibility(View.GONE);
        // Page 1 means a fresh load or a refresh, so the old rows are cleared. Later pages are
        // appended; for example, page 2 adds up to ten rows after the first ten.
        if(curPage==1){
            leftOrderList.clear();
        }
        leftOrderList.addAll(datas);
        adapter.setData(leftOrderList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setPresenter(MyOrderBean presenter) {

    }

    @Override
    public void fail(String msg ) {
        ToastUtil.showToast(activity,msg);
    }
    @Override
    public void noData() {
        // An empty first page shows the nodata image, which refreshes when tapped. An empty later
        // page undoes the increment from onLoadMore: from curPage 3 it goes back to 2, so the next
        // load-more asks for page 3 again.
        if (curPage == 1){
            nodata.setVisibility(View.VISIBLE);
        }else{
            curPage--;
        }
    }
    @Override
    public void showProgress() {
        showProgressDialog(null);
    }
    @Override
    public void hideProgress() {
        closeProgressDialog();
        // Both swipe indicators are reset because this one method ends refreshes and load-mores
        // alike.
        swipeToLoadLayout.setLoadingMore(false);
        swipeToLoadLayout.setRefreshing(false);
    }
    @Override
    public void payResultCallback(int flag, String msg) {
        // Flag 1 reports the payment with the held order number and the payTime saved by the
        // matching set...PayData call. Any other flag only shows msg.
        if(flag==1){
            RequestBean requestBean =new RequestBean();
            requestBean.addParams("orderNum",myOrderBean.getOrderNo());
            requestBean.addParams("payTime",payTime);
            presenter.paySuccessForClient(requestBean,false);
        }else{
            ToastUtil.showToast(this,msg);
        }
    }
    @Override
    public void setAliPayData(final RewardBean rewardBean, boolean isShowLoadingUI) {
        if(rewardBean!=null){
            payTime=rewardBean.getPayTime();
            // The last argument tells PayUtils the channel: 1 here, 2 for Wxin with the unified
            // order turned into JSON by Gson, and 3 for Yinlian with the sign string.
            PayUtils.pay(UIUtils.getActivity(),rewardBean.getSign(),this,1);
        }
    }

    @Override
    public void setWxinPayData(RewardBean rewardBean, boolean isShowLoadingUI) {
        payTime=rewardBean.getPayTime();
        PayUtils.pay(UIUtils.getActivity(),new Gson().toJson(rewardBean.getUnifiedorder()),this,2);
    }

    @Override
    public void setYinlianPayData(RewardBean rewardBean, boolean isShowLoadingUI) {
        payTime=rewardBean.getPayTime();
        PayUtils.pay(UIUtils.getActivity(),rewardBean.getSign(),this,3);
    }

    @Override
    public void setPaySuccess(boolean isSuccess) {
        // A confirmed payment reloads from page 1 so the order's new status shows.
        if(isSuccess){
            onRefresh();
        }
    }

}
