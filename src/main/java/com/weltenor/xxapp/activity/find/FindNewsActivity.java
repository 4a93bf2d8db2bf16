/*
 * Shows a paged, pull-to-refresh news feed that can be filtered by a category chosen from a popup
 * and sorted by view count or date. The sort can go in either direction. The three header texts
 * act as tabs. Each click handler updates the selection state, the arrow icons and the shared
 * RequestBean, and then calls onRefresh. The NewsPresenter loads pages with that bean. Its
 * callbacks replace the list or add to it, depending on curPage, and show an empty-state image
 * when the first page comes back empty.
 */
package com.weltenor.xxapp.activity.find;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.weltenor.xxapp.MainApplication;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.adapter.FindNewsAdapter;
import com.weltenor.xxapp.base.BaseActivity;
import com.weltenor.xxapp.bean.CategoryParam;
import com.weltenor.xxapp.bean.NewsBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.contract.NewsContract;
import com.weltenor.xxapp.presenterImpl.NewsPresenter;
import com.weltenor.xxapp.utils.ToastUtil;
import com.weltenor.xxapp.widget.TopBar;
import com.weltenor.xxapp.widget.popupview.CourseTypePopupWindow1;
import com.weltenor.xxapp.widget.popupview.PopupWindowListener;

import java.util.ArrayList;
import java.util.List;

import swipetoloadlayout.OnLoadMoreListener;
import swipetoloadlayout.OnRefreshListener;
import swipetoloadlayout.SwipeToLoadLayout;

/**
 * 发现-发现动态
 */
public class FindNewsActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener,NewsContract.NewsView {

    @BindView(R.id.topbar)
    TopBar topbar;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.rb_look)
    TextView tv_look;
    @BindView(R.id.rb_time)
    TextView tv_time;
    @BindView(R.id.rg_tab)
    RadioGroup rg_tab;
    @BindView(R.id.swipe_target)
    ListView swipeTarget;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.nodata)
    ImageView nodata;

    /**
     * The popup is created in initView, so this handler relies on initView having run. Opening or
     * closing it resets both sort arrows and both direction flags, so the next sort click starts
     * again in the descending state. The sortBy value already in the request is left as it is.
     */
    @OnClick(R.id.tv_type)
    public void  typeSelect(){
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            popupWindow.showPopupWindow(tv_type);
        }
        Drawable drawableSort = getResources().getDrawable(R.mipmap.sort);
        tv_look.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableSort, null);
        tv_time.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableSort, null);
        lookDesc = false;
        timeDesc = false;
    }

    /**
     * Holds the display name of the chosen category. It starts empty and is sent as the "type"
     * parameter when the request is first built.
     */
    String type="";
    /**次数*/
    boolean lookDesc = false;
    /**
     * Each click flips the direction. The first click sets lookDesc to true, which sends "hot:desc"
     * with the sort_down icon. A second click sends "hot:asc" with sort_up. The time flag is
     * cleared, so switching back to time also starts at desc.
     */
    @OnClick(R.id.rb_look)
    public void  lookSelect(){
        tv_type.setSelected(false);
        tv_look.setSelected(true);
        tv_time.setSelected(false);
        timeDesc = false;
        lookDesc = !lookDesc;

        Drawable drawableSort = getResources().getDrawable(R.mipmap.sort);
        Drawable drawableDown = getResources().getDrawable(R.mipmap.sort_down);
        Drawable drawableUp = getResources().getDrawable(R.mipmap.sort_up);
        tv_type.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableSort, null);
        tv_time.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableSort, null);
        if(lookDesc){
            tv_look.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableDown, null);
            requestBean.addParams("sortBy","hot:desc");
        }else {
            tv_look.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableUp, null);
            requestBean.addParams("sortBy","hot:asc");
        }
        onRefresh();
    }

    /**时间*/
    boolean timeDesc = false;

    /**
     * Works the same way as the view-count handler, but for date. The first click sends
     * "date:desc" and the next one sends "date:asc". It clears lookDesc, so the two sorts never
     * both count as active.
     */
    @OnClick(R.id.rb_time)
    public void  timeSelect(){
        tv_type.setSelected(false);
        tv_look.setSelected(false);
        tv_time.setSelected(true);
        lookDesc = false;
        timeDesc = !timeDesc;

        Drawable drawableSort = getResources().getDrawable(R.mipmap.sort);
        Drawable drawableDown = getResources().getDrawable(R.mipmap.sort_down);
        Drawable drawableUp = getResources().getDrawable(R.mipmap.sort_up);
        tv_type.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableSort, null);
        tv_look.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableSort, null);
        if(timeDesc){
            tv_time.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableDown, null);
            requestBean.addParams("sortBy", "date:desc");
        }else {
            tv_time.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableUp, null);
            requestBean.addParams("sortBy", "date:asc");
        }
        // Every sort change reloads from page 1, so the new order is not mixed with old pages.
        onRefresh();
    }

    FindNewsAdapter adapter;
    /**
     * Built in initView with a callback that applies the chosen category.
     */
    CourseTypePopupWindow1 popupWindow;

    /**
     * Sent under the key "curPage". A refresh sets it to 1, load-more raises it, and noData or fail
     * undoes a raise that returned nothing or failed.
     */
    private int curPage = 1;
    private List<NewsBean> newsList = new ArrayList<>();
    private NewsContract.NewsPresenter presenter;

    /**
     * One shared parameter set: curPage, type and userId from the start, plus sortBy and
     * categoryIds once the user picks them. These stay in place for later loads.
     */
    private RequestBean requestBean;//默认


    @Override
    public int getLayoutId() {
        return R.layout.find_news;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bean has to exist before the first loadData call, which receives it directly.
        initRequestBean();
        presenter = new NewsPresenter(this);
        presenter.loadData(requestBean,true);
    }

    private void initRequestBean() {
        requestBean = new RequestBean();
        requestBean.addParams("curPage", curPage);
        requestBean.addParams("type", type);
        // The first request takes the user id from MainApplication. onRefresh and onLoadMore add
        // userId again from getUserid().
        requestBean.addParams("userId", MainApplication.getInstance().getUserid());
    }

    @Override
    public void initView() {
        // The category tab starts selected, to match the unsorted first load.
        tv_type.setSelected(true);
        tv_look.setSelected(false);
        tv_time.setSelected(false);

        topbar.setTitle(getResources().getString(R.string.dongtai));
        topbar.setLeftButtonListener(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        topbar.setRightButtonListener(R.mipmap.search, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, FindSearchActivity.class).putExtra("index", 2));
            }
        });
        // Sets plain "date" or "hot" values, without the ":desc"/":asc" suffix that the click
        // handlers for the same ids add.
        rg_tab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_time:
                        requestBean.addParams("sortBy", "date");
                        break;
                    case R.id.rb_look:
                        requestBean.addParams("sortBy", "hot");
                        break;
                }
                onRefresh();
            }
        });
        nodata.setVisibility(View.GONE);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        swipeToLoadLayout.setOnRefreshListener(this);
        adapter = new FindNewsAdapter(activity);
        swipeTarget.setAdapter(adapter);
        swipeTarget.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped item's id is passed to the detail screen as the "id" extra.
                NewsBean bean = (NewsBean) parent.getItemAtPosition(position);
                startActivity(new Intent(activity, FindNewsDetailActivity.class).putExtra("id",bean.getId()));
            }
        });
        // When a category is picked, its display name goes on the type tab and its id parameter
        // goes into categoryIds. The feed then reloads from page 1 and the category tab is
        // selected again.
        popupWindow = new CourseTypePopupWindow1(activity, new PopupWindowListener() {
            @Override
            public void OnItemClickListener(Object object) {
                CategoryParam categoryParam = (CategoryParam)object;
                type = categoryParam.getDefaultName();
                tv_type.setText(""+type);
                requestBean.addParams("categoryIds", categoryParam.getIdParams());
                onRefresh();
                tv_type.setSelected(true);
                tv_look.setSelected(false);
                tv_time.setSelected(false);
            }
        },0,"2");
    }

    @Override
    public void onLoadMore() {
        // Asks for the next page without clearing loaded items; false tells the presenter this is
        // not a full reload.
        curPage += 1;
        requestBean.addParams("curPage", curPage);
        requestBean.addParams("userId", getUserid());
        presenter.loadData(requestBean,false);
    }

    @Override
    public void onRefresh() {
        // Sending page 1 lets setData know to clear the list when the result comes back.
        curPage = 1;
        requestBean.addParams("curPage", curPage);
        requestBean.addParams("userId", getUserid());
        presenter.loadData(requestBean,true);
    }

    @Override
    public void setData(List<NewsBean> datas, boolean isShowLoadingUI) {
        nodata.setVisibility(View.GONE);
        // Uses curPage at the time the response arrives: 1 replaces the list, and any higher page
        // adds to it.
        if(curPage==1){
            newsList.clear();
        }
        newsList.addAll(datas);
        adapter.setData(newsList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setPresenter(NewsContract.NewsPresenter presenter) {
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
        // An empty first page shows the placeholder. An empty later page lowers curPage, so the
        // next load-more asks for the same page again.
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
        // Clears both swipe indicators, because this one callback ends refresh and load-more
        // alike.
        closeProgressDialog();
        swipeToLoadLayout.setLoadingMore(false);
        swipeToLoadLayout.setRefreshing(false);
    }
}
