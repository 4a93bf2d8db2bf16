/*
 * Lists the user's news items page by page with pull-to-refresh and load-more; tapping a row opens
 * its detail, and the top bar's right button opens the writing screen. The first page is requested
 * only once, in onCreate, so coming back from another screen does not reload the list by itself.
 * Paging works through one shared requestBean and curPage: a refresh writes page 1 and setData
 * replaces leftNewsList, load more bumps the page and setData appends, and noData either shows the
 * clickable empty image or steps the page back.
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

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.activity.find.FindNewsDetailActivity;
import com.weltenor.xxapp.adapter.FindNewsAdapter;
import com.weltenor.xxapp.base.BaseActivity;
import com.weltenor.xxapp.bean.NewsBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.contract.LeftNewsContract;
import com.weltenor.xxapp.presenterImpl.LeftNewsPresenter;
import com.weltenor.xxapp.utils.ToastUtil;
import com.weltenor.xxapp.widget.TopBar;

import java.util.ArrayList;
import java.util.List;

import swipetoloadlayout.OnLoadMoreListener;
import swipetoloadlayout.OnRefreshListener;
import swipetoloadlayout.SwipeToLoadLayout;

public class LeftNewsActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener, LeftNewsContract.LeftNewsView {
    @BindView(R.id.topbar)
    TopBar topbar;
    @BindView(R.id.nodata)
    ImageView nodata;
    @BindView(R.id.swipe_target)
    ListView swipeTarget;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;

    private LeftNewsContract.LeftNewsPresenter presenter;
    /**
     * Reused for every load; userId and perPage 10 are set once, and curPage is rewritten by
     * onRefresh and onLoadMore.
     */
    private RequestBean requestBean;
    FindNewsAdapter adapter;
    /**
     * Page last requested, starting at 1; setData and noData depend on it still holding the page
     * of the response.
     */
    private int curPage = 1;

    /**
     * News from every page loaded so far; it is handed to the adapter again after each page.
     */
    private List<NewsBean> leftNewsList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.main_left_info;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initRequestBean();
        // The presenter is built after requestBean because the first page is requested from it
        // right away, with true as a refresh would pass.
        presenter = new LeftNewsPresenter(this);
        presenter.loadData(requestBean, true);
    }

    private void initRequestBean() {
        requestBean = new RequestBean();
        requestBean.addParams("userId", getUserid());
        requestBean.addParams("curPage", curPage);
        requestBean.addParams("perPage", 10);
    }

    @Override
    public void initView() {
        topbar.setTitle("我的资讯");
        topbar.setLeftButtonListener(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        topbar.setRightButtonListener(R.mipmap.main_left_info_write, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.startActivity(new Intent(activity, LeftSaveNewsActivity.class));
            }
        });
        // The empty image stays hidden until noData reports an empty first page.
        nodata.setVisibility(View.GONE);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        swipeToLoadLayout.setOnRefreshListener(this);
        adapter = new FindNewsAdapter(activity);
        swipeTarget.setAdapter(adapter);
        swipeTarget.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The bean is read from the adapter at the tapped position, and its id is passed
                // to FindNewsDetailActivity as the id extra.
                NewsBean bean = (NewsBean) parent.getItemAtPosition(position);
                startActivity(new Intent(activity, FindNewsDetailActivity.class).putExtra("id", bean.getId()));
            }
        });

    }

    @OnClick(R.id.nodata)
    public void nodata() {
        onRefresh();
    }

    @Override
    public void onLoadMore() {
        // Example: from page 1 this requests page 2. If noData follows, curPage returns to 1 and
        // the next swipe asks for page 2 again. false is passed where onCreate and refresh pass
        // true.
        curPage++;
        requestBean.addParams("curPage", curPage);
        presenter.loadData(requestBean, false);
    }

    @Override
    public void onRefresh() {
        // Going back to page 1 makes the next setData clear the list rather than append.
        curPage = 1;
        requestBean.addParams("curPage", curPage);
        presenter.loadData(requestBean, true);
    }

    @Override
    public void setData(List<NewsBean> datas, boolean isShowLoadingUI) {
        nodata.setVisibility(View.GONE);
        // Page 1 replaces the accumulated news and later pages are appended, so the list grows in
        // request order.
        if (curPage == 1) {
            leftNewsList.clear();
        }
        leftNewsList.addAll(datas);
        adapter.setData(leftNewsList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setPresenter(NewsBean presenter) {

    }

    @Override
    public void fail(String msg) {
        ToastUtil.showToast(activity, msg);
        if (curPage != 1)
            curPage--;
    }

    @Override
    public void noData() {
        // An empty first page shows the image, which retries through nodata(). An empty later page
        // undoes the increment from onLoadMore.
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
        // Both swipe indicators are cleared with the dialog, because either gesture may have
        // started the load.
        closeProgressDialog();
        swipeToLoadLayout.setLoadingMore(false);
        swipeToLoadLayout.setRefreshing(false);
    }
}
