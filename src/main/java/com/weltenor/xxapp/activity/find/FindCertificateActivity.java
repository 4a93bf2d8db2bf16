/*
 * Shows a paged, pull-to-refresh list of certificates that can be sorted by date, popularity or
 * match rate, and opens a detail screen for a tapped item. One shared RequestBean carries the user
 * id, page number and sort key, and the CerPresenter reads it on every load. Refresh and load-more
 * only change the page number before calling the presenter. The presenter then calls back into
 * setData, noData, fail and the progress methods. Those callbacks use curPage to decide whether to
 * replace the list or append to it.
 */
package com.weltenor.xxapp.activity.find;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.adapter.FindCertificateAdapter;
import com.weltenor.xxapp.base.BaseActivity;
import com.weltenor.xxapp.bean.CertBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.contract.CerContract;
import com.weltenor.xxapp.presenterImpl.CerPresenter;
import com.weltenor.xxapp.utils.ToastUtil;
import com.weltenor.xxapp.widget.TopBar;

import java.util.ArrayList;
import java.util.List;

import swipetoloadlayout.OnLoadMoreListener;
import swipetoloadlayout.OnRefreshListener;
import swipetoloadlayout.SwipeToLoadLayout;

/**
 * 发现-发现证书
 */
public class FindCertificateActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener,CerContract.CerView {

    @BindView(R.id.topbar)
    TopBar topbar;
    @BindView(R.id.rg_tab)
    RadioGroup rg_tab;
    @BindView(R.id.swipe_target)
    ListView swipeTarget;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.nodata)
    ImageView nodata;

    /**
     * Tapping the empty-state image retries the load from page 1.
     */
    @OnClick(R.id.nodata)
    public void nodata(){
        onRefresh();
    }
    FindCertificateAdapter adapter;

    /**
     * Page counter: set to 1 by a refresh, raised by one on load-more, and lowered again by noData
     * or fail when a later page comes back empty or fails.
     */
    private int curPage = 1;
    /**
     * Holds every page loaded since the last refresh; the adapter is given this same list each
     * time.
     */
    private List<CertBean> cerList = new ArrayList<>();
    private CerContract.CerPresenter presenter;

    /**
     * Built once and reused, so a sort key chosen on the tabs is still sent on every later refresh
     * and load-more.
     */
    private RequestBean requestBean;//默认


    @Override
    public int getLayoutId() {
        return R.layout.find_certificate;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before loadData, which is given requestBean straight away.
        initRequestBean();
        presenter = new CerPresenter(this);
        presenter.loadData(requestBean,true);
    }

    private void initRequestBean() {
        requestBean = new RequestBean();
        requestBean.addParams("userId", getUserid());
        requestBean.addParams("pageNo", curPage);
    }

    @Override
    public void initView() {
        topbar.setTitle("发现证书");
        topbar.setLeftButtonListener(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        topbar.setRightButton2Listener(R.mipmap.search, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, FindSearchActivity.class).putExtra("index", 4));
            }
        });
        // A tab change only sets the sortBy value; the reload goes through onRefresh so the sorted
        // results start again at page 1.
        rg_tab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_time:
                        requestBean.addParams("sortBy", "date");
                        break;
                    case R.id.rb_hot:
                        requestBean.addParams("sortBy", "hot");
                        break;
                    case R.id.rb_like:
                        requestBean.addParams("sortBy", "matchRate");
                        break;
                }
                onRefresh();
            }
        });
        // The empty-state image starts hidden and is shown only by noData on page 1.
        nodata.setVisibility(View.GONE);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        swipeToLoadLayout.setOnRefreshListener(this);
        adapter = new FindCertificateAdapter(activity);
        swipeTarget.setAdapter(adapter);
        swipeTarget.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item comes from the adapter, and its id is passed to the detail screen as
                // the "id" extra.
                CertBean bean = (CertBean) parent.getItemAtPosition(position);
                activity.startActivity(new Intent(activity, FindCertificateDetailActivity.class).putExtra("id", bean.getId()));
            }
        });
    }


    @Override
    public void onLoadMore() {
        // Load-more passes false to loadData, where a refresh passes true.
        curPage += 1;
        requestBean.addParams("pageNo",curPage);
        presenter.loadData(requestBean,false);
    }

    @Override
    public void onRefresh() {
        curPage = 1;
        requestBean.addParams("pageNo",curPage);
        presenter.loadData(requestBean,true);
    }

    @Override
    public void setData(List<CertBean> datas, boolean isShowLoadingUI) {
        nodata.setVisibility(View.GONE);
        // The check reads curPage when the response arrives. For example, after pages 1 to 3 a
        // refresh sets curPage to 1, so the next result clears the list instead of being added to
        // it.
        if(curPage==1){
            cerList.clear();
        }
        cerList.addAll(datas);
        adapter.setData(cerList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setPresenter(CertBean presenter) {
    }

    @Override
    public void fail(String msg) {
        ToastUtil.showToast(activity,msg);
        if(curPage!=1){
            curPage -=1;
        }
    }

    @Override
    public void noData() {
        // An empty first page shows the placeholder. An empty later page undoes the increment:
        // with curPage at 4 it goes back to 3, so the next load-more asks for page 4 again.
        if(curPage==1){
            nodata.setVisibility(View.VISIBLE);
        }else {
            curPage -=1;
        }
    }

    @Override
    public void showProgress() {
        showProgressDialog(null);
    }

    @Override
    public void hideProgress() {
        // Stops both the load-more and refresh indicators, whichever one started the request.
        closeProgressDialog();
        swipeToLoadLayout.setLoadingMore(false);
        swipeToLoadLayout.setRefreshing(false);
    }
}
