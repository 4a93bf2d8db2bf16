/*
 * Shows the user's learning-coin balance and a paged list of coin records, with pull-to-refresh
 * and load-more. The presenter is created in onCreate, and every onResume asks it for the first
 * record page and for fresh user info. Results come back through the contract's view methods:
 * setData, setUserData, noData, fail and the progress pair. curPage and the single requestBean are
 * shared between the swipe callbacks and those results: a refresh resets to page 1 so setData
 * replaces the list, while load more bumps the page so setData appends.
 */
package com.weltenor.xxapp.activity.left;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.weltenor.xxapp.MainApplication;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.activity.find.RechargeActivity;
import com.weltenor.xxapp.adapter.LeftCoinRecordAdapter;
import com.weltenor.xxapp.base.BaseActivity;
import com.weltenor.xxapp.bean.CoinRecordBean;
import com.weltenor.xxapp.bean.LearnUserBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.contract.LeftCoinRecordContract;
import com.weltenor.xxapp.presenterImpl.LeftCoinRecordPresenter;
import com.weltenor.xxapp.utils.ObjectFormatUtils;
import com.weltenor.xxapp.utils.ToastUtil;
import com.weltenor.xxapp.widget.TopBar;

import java.util.ArrayList;
import java.util.List;

import swipetoloadlayout.OnLoadMoreListener;
import swipetoloadlayout.OnRefreshListener;
import swipetoloadlayout.SwipeToLoadLayout;

/**
 * desc ：我的学币明细界面
 */

public class LeftCoinActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener, LeftCoinRecordContract.CoinRecordView {

    @BindView(R.id.topbar)
    TopBar topbar;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.nodata)
    ImageView nodata;
    @BindView(R.id.swipe_target)
    ListView swipeTarget;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;

    private LeftCoinRecordContract.CoinRecordPresenter presenter;
    /**
     * One request reused for every record load; userId and the page size of 10 are set once in
     * initRequestBean, and afterwards only curPage is rewritten.
     */
    private RequestBean requestBean;
    LeftCoinRecordAdapter adapter;
    /**
     * Page last requested, starting at 1; setData and noData read it to choose between replacing,
     * appending, showing the empty image or stepping back a page.
     */
    private int curPage = 1;
    /**
     * Records from every page loaded so far; setData rebuilds it and hands it to the adapter after
     * each page arrives.
     */
    private List<CoinRecordBean> coinRecordList = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.main_left_coin;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // initRequestBean must run before onResume, because onResume sends requestBean to the
        // presenter.
        super.onCreate(savedInstanceState);
        initRequestBean();
        presenter = new LeftCoinRecordPresenter(this);
    }

    private void initRequestBean() {
        requestBean = new RequestBean();
        requestBean.addParams("userId", getUserid());
        requestBean.addParams("curPage", curPage);
        requestBean.addParams("perPage", 10);
    }

    /**
     * Builds a separate request with only userId for the user-info load, so it never carries the
     * paging parameters held in requestBean.
     */
    private RequestBean initUserInfoRequestBean() {
        RequestBean requestBean = new RequestBean();
        requestBean.addParams("userId", getUserid());
        return requestBean;
    }

    /**
     * Runs on first show and on every return to this screen, for example back from recharge, so
     * both the balance and the records are reloaded. The records reload from page 1.
     */
    @Override
    protected void onResume() {
        super.onResume();
        onRefresh();
        presenter.loadUserInfo(initUserInfoRequestBean(), true);
    }

    @Override
    protected void onStart() {
        super.onStart();


    }


    @Override
    public void initView() {
        topbar.setTitle("我的学币");
        topbar.setLeftButtonListener(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        topbar.setRightButtonListener(R.mipmap.main_left_coin, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // learnUserBean is only assigned in setUserData; until then the balance cached at
                // login, shown by initView, is passed to RechargeActivity as the learnCurrency extra.
                int learnCurrency = learnUserBean != null ? learnUserBean.getLearnCurrency() : (int) LeftCoinActivity.this.learnCurrency;
                startActivity(new Intent(activity, RechargeActivity.class).putExtra("learnCurrency",learnCurrency));
            }
        });
        // Shows the application-wide cached balance, formatted by getDoubleString, until
        // setUserData overwrites the text. learnCurrency parses that same formatted string back
        // into a double.
        if (MainApplication.getInstance().getUserInfo() != null){
            tv_price.setText("学币："+ObjectFormatUtils.getDoubleString(MainApplication.getInstance().getUserInfo().getLearnCurrency()));
            learnCurrency =  Double.parseDouble(ObjectFormatUtils.getDoubleString(MainApplication.getInstance().getUserInfo().getLearnCurrency()));
        }
        // The empty image stays hidden until noData reports an empty first page.
        nodata.setVisibility(View.GONE);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        swipeToLoadLayout.setOnRefreshListener(this);
        adapter = new LeftCoinRecordAdapter(activity);
        swipeTarget.setAdapter(adapter);
        swipeTarget.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });

    }

    @OnClick(R.id.nodata)
    public void nodata() {
        onRefresh();
    }

    @Override
    public void onLoadMore() {
        // Example: after page 1 this requests page 2. If noData then fires, curPage drops back to
        // 1, so the next swipe asks for page 2 again. false is passed here, where refresh and
        // onResume pass true.
        curPage++;
        requestBean.addParams("curPage", curPage);
        presenter.loadData(requestBean, false);
    }

    @Override
    public void onRefresh() {
        // Restarting at page 1 makes setData clear the accumulated list instead of appending to
        // it.
        curPage = 1;
        requestBean.addParams("curPage", curPage);
        presenter.loadData(requestBean, true);
    }

    /**
     * Last user info from the presenter; it stays null until setUserData runs.
     */
    private LearnUserBean learnUserBean;
    double learnCurrency = 0;

    @Override
    public void setUserData(LearnUserBean userInfo, boolean isShowLoadingUI) {
        learnUserBean = userInfo;
        // Shows the raw learnCurrency value without the getDoubleString formatting used in
        // initView.
        tv_price.setText("学币:"+userInfo.getLearnCurrency());
    }


    @Override
    public void setData(List<CoinRecordBean> datas, boolean isShowLoadingUI) {
        nodata.setVisibility(View.GONE);
        // curPage is still the page that was requested, so page 1 results replace the list and
        // later pages are appended.
        if (curPage == 1) {
            coinRecordList.clear();
        }
        coinRecordList.addAll(datas);
        adapter.setData(coinRecordList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setPresenter(CoinRecordBean presenter) {

    }

    @Override
    public void fail(String msg) {
        ToastUtil.showToast(activity, msg);
    }

    @Override
    public void noData() {
        // An empty first page shows the empty image, which retries through nodata(). An empty
        // later page undoes the increment from onLoadMore, so the same page is asked for next
        // time.
        if (curPage == 1)
            nodata.setVisibility(View.VISIBLE);
        else
            curPage--;
    }

    @Override
    public void showProgress() {
        showProgressDialog(null);
    }

    @Override
    public void hideProgress() {
        // Both swipe indicators are stopped as well as the dialog, since either a refresh or a
        // load more may have started this request.
        closeProgressDialog();
        swipeToLoadLayout.setLoadingMore(false);
        swipeToLoadLayout.setRefreshing(false);
    }

}
