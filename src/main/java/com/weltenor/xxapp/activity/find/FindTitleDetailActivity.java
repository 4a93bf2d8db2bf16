/*
 * Shows one program's details, identified by the "id" intent extra, together with its required and
 * elective course lists. onCreate builds two request beans from that id and hands them to the
 * presenter. The presenter reports back through two setData overloads. The TitleDetailBean
 * overload fills the header views and the optional share button. The TitleDetailCourseAllBean
 * overload fills the list adapter. The class-selection view and the submit button both open
 * SelectClassActivity with the same id.
 */
package com.weltenor.xxapp.activity.find;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.bumptech.glide.Glide;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.adapter.SelectCourse3Adapter;
import com.weltenor.xxapp.base.BaseActivity;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.SysConfigUtils;
import com.weltenor.xxapp.bean.TitleDetailBean;
import com.weltenor.xxapp.bean.TitleDetailCourseAllBean;
import com.weltenor.xxapp.bean.TitleDetailCourseBean;
import com.weltenor.xxapp.contract.TitleDetailCourseListContract;
import com.weltenor.xxapp.presenterImpl.TitleDetialCourseListPresenter;
import com.weltenor.xxapp.utils.ObjectFormatUtils;
import com.weltenor.xxapp.utils.SPUtils;
import com.weltenor.xxapp.utils.ToastUtil;
import com.weltenor.xxapp.widget.MyListView;
import com.weltenor.xxapp.widget.TopBar;

import java.util.ArrayList;
import java.util.List;

public class FindTitleDetailActivity extends BaseActivity implements TitleDetailCourseListContract.CourseView {
    @BindView(R.id.topbar)
    TopBar topbar;
    @BindView(R.id.hegexuefen)
    TextView hegexuefen;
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
    @BindView(R.id.tv_classCount)
    TextView tv_classCount;
    @BindView(R.id.tv_categoryName)
    TextView tv_categoryName;
    @BindView(R.id.tv_descr)
    TextView tv_descr;

    @BindView(R.id.lv)
    MyListView lv;
    /**
     * Rows behind the adapter: for each non-empty group, setData(TitleDetailCourseAllBean) appends
     * a summary row and then that group's courses, and hands this same list to the adapter.
     */
    List<TitleDetailCourseBean> list = new ArrayList<>();
    SelectCourse3Adapter adapter;
    /**
     * onCreate replaces this with the "id" extra, which is null when the extra is absent; it is
     * sent as projectId and as programId, and passed on to SelectClassActivity.
     */
    String id = "";

    /* 接口 */
    TitleDetailCourseListContract.TitleDetailCourseListPresenter presenter;
    /**
     * Both beans are built once by initRequestBean: the list request carries only programId, and
     * the detail request carries type, projectId and userId.
     */
    RequestBean requestBeanList;
    RequestBean requestBeanDetail;


    @Override
    public int getLayoutId() {
        return R.layout.find_title_detail;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        id = getIntent().getStringExtra("id");
        // Must run after id is read and before the presenter calls, because both beans copy id
        // when they are built.
        initRequestBean();
        presenter = new TitleDetialCourseListPresenter(this);
        // Both requests go out together, and each response is handled by its own setData overload,
        // so neither screen section waits on the other.
        presenter.loadData(requestBeanList, true);
        presenter.loadDataDetail(requestBeanDetail, true);
    }

    private void initRequestBean() {
        /* detail */
        requestBeanDetail = new RequestBean();
        requestBeanDetail.addParams("type", "program");
        requestBeanDetail.addParams("projectId", id);
        requestBeanDetail.addParams("userId", getUserid());

        /* list */
        requestBeanList = new RequestBean();
        requestBeanList.addParams("programId", id);
    }

    @Override
    public void initView() {
        topbar.setLeftButtonListener(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        /* 设置图片大小 */
        int width = getWindowManager().getDefaultDisplay().getWidth();
        // The header image keeps a 35:16 width-to-height ratio with integer division; a 1080 px
        // wide display gives 1080*16/35 = 17280/35 = 493 px, with 493.7 truncated.
        int height = width * 16 / 35;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
        iv_head.setLayoutParams(params);

        // The adapter starts empty here and is filled later by setData(TitleDetailCourseAllBean).
        adapter = new SelectCourse3Adapter(activity);
        lv.setAdapter(adapter);

    }


    @Override
    public void setData(final TitleDetailBean data, boolean isShowLoadingUI) {
        Glide.with(activity)
                .load(data.getImage())
                .placeholder(R.mipmap.no_picture)
                .error(R.mipmap.no_picture)
                .dontAnimate()
                .into(iv_head);

        // Appending "" makes a null name show as the text "null" instead of throwing.
        topbar.setTitle(data.getName() + "");

        // The share button is attached only when the share URL is non-empty and the config switch
        // allows sharing; otherwise the right button is left untouched.
        if (!data.getShareUrl().equals("")) {
            /* 分享 */
            if (SysConfigUtils.isSHARE_FUNC()) {
                topbar.setRightButtonListener(R.mipmap.share, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        OnekeyShare oks = new OnekeyShare();
                        oks.myShare(activity, data.getShareUrl() + "", "", data.getName(), "");
                    }
                });
            }
        }


        tv_title.setText(data.getName() + "");
        tv_sum.setText(data.getJoinNum() + "人参加");
        // The required score comes from getDoubleString, followed by the unit text stored under
        // "resunit", or nothing when that key is unset.
        tv_sorse.setText(ObjectFormatUtils.getDoubleString(data.getScoreNeed()) + SPUtils.get(this, "resunit", ""));
        tv_certificate.setText(data.getCertificateName() + "");
        // The price is shown only when isTotalPay is true; otherwise a fixed "0" is shown whatever
        // getPrice holds.
        if (data.isTotalPay()) {
            tv_price.setText(ObjectFormatUtils.getDoubleString(data.getPrice()) + "");
        } else {
            tv_price.setText("0");
        }
        tv_classCount.setText(data.getClassCount() + "个");
        tv_categoryName.setText(data.getCategoryName() + "");
        // The description is rendered as HTML markup, not as plain text.
        tv_descr.setText(Html.fromHtml(data.getDescr() + ""));


    }

    @Override
    public void setData(TitleDetailCourseAllBean data, boolean isShowLoadingUI) {
        // A group is added only when it is non-null and non-empty. For example, two required
        // courses scored 2.0 and 1.5 give size 2 and score 3.5, so the summary row is labelled
        // with 2, getDoubleString(3.5) and the resunit text.
        if (data.getMustCourseList() != null && data.getMustCourseList().size() > 0) {
            int size = data.getMustCourseList().size();
            double score = 0;
            for (int i = 0; i < size; i++) {
                score += data.getMustCourseList().get(i).getScore();
            }
            list.add(new TitleDetailCourseBean("必修课(" + size + "门" + ObjectFormatUtils.getDoubleString(score) + SPUtils.get(this, "resunit", "") + ")", 3));
            list.addAll(data.getMustCourseList());
        }
        // Electives follow the same rule and are always placed after the required group.
        if (data.getSelectCourseList() != null && data.getSelectCourseList().size() > 0) {
            int size = data.getSelectCourseList().size();
            double score = 0;
            for (int i = 0; i < size; i++) {
                score += data.getSelectCourseList().get(i).getScore();
            }
            list.add(new TitleDetailCourseBean("选修课(" + size + "门" + ObjectFormatUtils.getDoubleString(score) + SPUtils.get(this, "resunit", "") + ")", 3));
            list.addAll(data.getSelectCourseList());
        }

        // Rows are appended to the existing list rather than replacing it, and then the adapter is
        // refreshed.
        adapter.setData(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setData(String data, boolean isShowLoadingUI) {

    }


    @Override
    public void setPresenter(TitleDetailCourseListContract.TitleDetailCourseListPresenter presenter) {

    }

    @Override
    public void fail(String msg) {
        ToastUtil.showToast(activity, msg);
    }

    @Override
    public void noData() {

    }

    @Override
    public void showProgress() {
        // Opens the progress dialog with a null message.
        showProgressDialog(null);
    }

    @Override
    public void hideProgress() {
        closeProgressDialog();
    }

    /**
     * Opens the same screen as tv_sumbit_click.
     */
    @OnClick(R.id.tv_class)
    public void tv_class() {
        startActivity(new Intent(activity, SelectClassActivity.class).putExtra("id", id));
    }

    @OnClick(R.id.tv_sumbit)
    public void tv_sumbit_click() {
        startActivity(new Intent(activity, SelectClassActivity.class).putExtra("id", id));
    }

}
