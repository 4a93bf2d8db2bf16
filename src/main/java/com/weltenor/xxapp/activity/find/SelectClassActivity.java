/*
 * Shows one program's header and its list of classes, lets the user pick a class, and forwards
 * that choice to SelectCourse2Activity. onCreate reads the program id from the intent "id" extra,
 * builds two request beans from it, creates the presenter, and asks for both the class list and
 * the program detail. The presenter reports back through the ClassView callbacks: the two setData
 * overloads, noData, fail and the progress pair. Pull-to-refresh reloads only the class list.
 * submit reads the adapter's selected position as an index into the current list.
 */
package com.weltenor.xxapp.activity.find;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.adapter.SelectClassAdapter;
import com.weltenor.xxapp.base.BaseActivity;
import com.weltenor.xxapp.bean.ClassBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.TitleDetailBean;
import com.weltenor.xxapp.contract.TitleDetailClassListContract;
import com.weltenor.xxapp.presenterImpl.TitleDetailClassListPresenter;
import com.weltenor.xxapp.utils.ObjectFormatUtils;
import com.weltenor.xxapp.utils.SPUtils;
import com.weltenor.xxapp.utils.ToastUtil;
import com.weltenor.xxapp.widget.TopBar;

import java.util.ArrayList;
import java.util.List;

import swipetoloadlayout.OnRefreshListener;
import swipetoloadlayout.SwipeToLoadLayout;

public class SelectClassActivity extends BaseActivity implements OnRefreshListener,TitleDetailClassListContract.ClassView {

    @BindView(R.id.topbar)
    TopBar topbar;
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_sum)
    TextView tv_sum;
    @BindView(R.id.tv_sorse)
    TextView tv_sorse;
    @BindView(R.id.tv_certificate)
    TextView tv_certificate;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.swipe_target)
    ListView swipeTarget;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.nodata)
    ImageView nodata;
    @BindView(R.id.lay_sumbit)
    LinearLayout lay_sumbit;

    /**
     * Both beans are built once in initRequestBean and reused, so a refresh sends the same
     * parameters.
     */
    RequestBean requestBeanList;
    RequestBean requestBeanDetail;

    /**
     * Each class-list result replaces this list, and submit treats an empty list as nothing
     * selected.
     */
    List<ClassBean> list=new ArrayList<>();
    /**
     * This stays null until the program detail callback arrives.
     */
    private TitleDetailBean titleDetailBean;
    SelectClassAdapter adapter;
    /**
     * onCreate overwrites this with the extra, which is null if the extra is missing.
     */
    String id="";
    TitleDetailClassListContract.ClassPresenter presenter;

    @OnClick(R.id.tv_sumbit)
    public void submit(){

        // The empty check comes before list.get, which would throw on an empty list.
        if(list.size()==0){
            ToastUtil.showToast(activity,"未选择班级！");
        }else {

            Intent intent=new Intent(activity,SelectCourse2Activity.class);
            intent.putExtra("id",id);
            // Class id and name are both taken from the entry at the adapter's selected position.
            intent.putExtra("classid",list.get(adapter.getSelect()).getClassId());
            // The program image goes along once the program detail has arrived.
            intent.putExtra("url",titleDetailBean==null?null:titleDetailBean.getImage());
            intent.putExtra("coursename",list.get(adapter.getSelect()).getClassName());
            startActivity(intent);
        }


    }


    @Override
    public int getLayoutId() {
        return R.layout.find_select_class;
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The id must be read before initRequestBean, because both beans embed it.
        id=getIntent().getStringExtra("id");

        initRequestBean();
        presenter=new TitleDetailClassListPresenter(this);
        presenter.loadClassListData(requestBeanList,true);
        presenter.loadTitleDetailData(requestBeanDetail,true);
    }


    /**
     * The detail request sends the id as projectId, and the list request sends it as programId;
     * both also send the user id.
     */
    private void initRequestBean() {
        requestBeanDetail =new RequestBean();
        requestBeanDetail.addParams("type","program");
        requestBeanDetail.addParams("projectId",id);
        requestBeanDetail.addParams("userId",getUserid());

        requestBeanList =new RequestBean();
        requestBeanList.addParams("programId",id);
        requestBeanList.addParams("userId",getUserid());


    }

    @Override
    public void initView() {
        topbar.setTitle("选班级");
        topbar.setLeftButtonListener(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The width is in pixels, and multiplying before dividing keeps integer precision: a width
        // of 1080 gives 1080*16/35 = 493.
        int width = getWindowManager().getDefaultDisplay().getWidth();
        int height = width * 16 / 35;//图片默认宽高比35:16
        iv_head.setLayoutParams(new LinearLayout.LayoutParams(width, height));
        nodata.setVisibility(View.GONE);
        swipeToLoadLayout.setOnRefreshListener(this);
        // Only pull-to-refresh is used, since the class list comes back whole.
        swipeToLoadLayout.setLoadMoreEnabled(false);

        adapter=new SelectClassAdapter(activity);
        swipeTarget.setAdapter(adapter);
        swipeTarget.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

            }
        });

    }

    @Override
    public void setData(TitleDetailBean data, boolean isShowLoadingUI) {
        titleDetailBean=data;
        // If the image URL fails or is still loading, the no_picture image fills the header.
        Glide.with(activity).load(data.getImage())
                .placeholder(R.mipmap.no_picture).error(R.mipmap.no_picture)
                .dontAnimate().into(iv_head);
        tv_title.setText(""+data.getName());
        tv_sum.setText(data.getJoinNum()+"人参加");
        // The score unit is read from SharedPreferences under "resunit", and an empty string is
        // used when it is unset.
        tv_sorse.setText(data.getScoreNeed()+(String) SPUtils.get(this,"resunit",""));
        tv_certificate.setText(""+data.getCertificateName());
        // The formatted price is shown only when isTotalPay is true; otherwise the price reads 0.
        if(data.isTotalPay()){
            tv_price.setText(""+ ObjectFormatUtils.getDoubleString(data.getPrice()));
        }else {
            tv_price.setText("0");
        }

    }

    @Override
    public void setData(List<ClassBean> data, boolean isShowLoadingUI) {
        // The list reference is replaced, not merged, and the same reference is handed to the
        // adapter, so submit indexes the rows the user sees.
        nodata.setVisibility(View.GONE);
        list=data;
        adapter.setData(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh() {
        // Only the class list is refetched; the header keeps the earlier detail.
        presenter.loadClassListData(requestBeanList,true);
    }

    /**
     * The presenter is created in onCreate, so the one passed here is ignored.
     */
    @Override
    public void setPresenter(TitleDetailClassListContract.ClassPresenter presenter) {

    }

    @Override
    public void fail(String msg) {
        ToastUtil.showToast(activity,msg);
    }

    @Override
    public void noData() {
        // Only the placeholder image is shown; the previous list and adapter contents are left in
        // place.
        nodata.setVisibility(View.VISIBLE);
    }

    @Override
    public void showProgress() {
        showProgressDialog(null);
    }

    @Override
    public void hideProgress() {
        // The swipe indicators are also stopped here, so a pull-to-refresh spinner ends when its
        // request finishes.
        closeProgressDialog();
        swipeToLoadLayout.setLoadingMore(false);
        swipeToLoadLayout.setRefreshing(false);
    }
}
