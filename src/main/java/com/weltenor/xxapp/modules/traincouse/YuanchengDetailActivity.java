/*
 * Shows a class's detail screen. It reads the class id from the launching intent, asks a presenter
 * for the class detail, and fills the header (title, image, teacher, hours, dates, rank, notice)
 * when setData receives the result. Tabs below the header swap fragments into one container;
 * onClick(View) records the selected tab in type. The app-bar offset listener and onLoadMore use
 * type 5 to allow paging only in that tab. Feature flags from SysConfigUtils decide which tabs and
 * buttons are shown and which tab opens first, and a fragment callback can switch tabs by
 * simulating a click.
 */
package com.weltenor.xxapp.modules.traincouse;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.bumptech.glide.Glide;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.activity.msg.ease.MyEaseChatActivity;
import com.weltenor.xxapp.api.ApiManager;
import com.weltenor.xxapp.base.BaseActivity;
import com.weltenor.xxapp.bean.MyClassDetailBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.SysConfigUtils;
import com.weltenor.xxapp.contract.MyClassDetailContract;
import com.weltenor.xxapp.modules.zhuanti.KongFragment;
import com.weltenor.xxapp.modules.zhuanti.ZhuantiDetailActivity;
import com.weltenor.xxapp.presenterImpl.MyClassDetailPresentImpl;
import com.weltenor.xxapp.utils.ObjectFormatUtils;
import com.weltenor.xxapp.utils.SPUtils;
import com.weltenor.xxapp.utils.ToastUtil;
import com.weltenor.xxapp.widget.CircleImageView;
import com.weltenor.xxapp.widget.TopBar;

import swipetoloadlayout.OnLoadMoreListener;
import swipetoloadlayout.SwipeToLoadLayout;

public class YuanchengDetailActivity extends BaseActivity implements MyClassDetailContract.MyClassDetailView, KaopinyaoqiuFragment.KaoPinListener,OnLoadMoreListener {

    @BindView(R.id.top_bar)
    TopBar topBar;
    @BindView(R.id.train_couse_detail_img)
    ImageView trainCouseDetailImg;
    @BindView(R.id.train_course_detail_user_icon)
    CircleImageView trainCourseDetailUserIcon;
    @BindView(R.id.teacher)
    TextView teacher;
    @BindView(R.id.train_teacher_name)
    TextView trainTeacherName;
    @BindView(R.id.bar_data)
    TextView barData;
    @BindView(R.id.day_of_end)
    TextView dayOfEnd;
    @BindView(R.id.day_of_end_data)
    TextView dayOfEndData;
    @BindView(R.id.time_of_course)
    TextView timeOfCourse;
    @BindView(R.id.time_of_course_data)
    TextView timeOfCourseData;
    @BindView(R.id.paimingicon)
    TextView paimingicon;
    @BindView(R.id.paiming)
    TextView paiming;
    @BindView(R.id.kechenganpai)
    TextView kechenganpai;
    @BindView(R.id.kechengxuexi)
    TextView kechengxuexi;
    @BindView(R.id.yearbook)
    TextView yearbook;
    @BindView(R.id.tiwendayi)
    TextView tiwendayi;
    @BindView(R.id.id_content)
    FrameLayout idContent;
    @BindView(R.id.line_1)
    LinearLayout line1;
    @BindView(R.id.line_2)
    LinearLayout line2;
    @BindView(R.id.line_3)
    LinearLayout line3;
    @BindView(R.id.line_4)
    LinearLayout line4;
    @BindView(R.id.line_5)
    LinearLayout line5;
    /**
     * Replaced in onCreate by the intent's "classId" extra, which is null when the launching
     * intent has no such extra; the request then carries that null.
     */
    private String clazzId = "109";
    private String userId = "1634";
    private KaopinyaoqiuFragment kaopinyaoqiuFragment;
    private ZuoyeCeshiFragment zuoyeCeshiFragment;
    private KechengxuexiFragment kechengxuexiFragment;
    private KongFragment kongFragment;
    private TiwendayiFragment tiwendayiFragment;
    private MyClassDetailBean myClassDetailBean;
    private MyClassDetailContract.MyClassDetailPresenter myClassDetailPresenter;
    @BindView(R.id.item_4)
    TextView item4;
    private YearBookFragment yearBookFragment;
    private WenjuandiaochaFragment wenjuandiaochaFragment;
    /**
     * Selected tab: 1 kechenganpai, 2 kechengxuexi, 3 yearbook, 4 tiwendayi, 5 item_4, and 0
     * before any tab is chosen. Only 5 lets load-more turn on.
     */
    private int type = 0;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.collaspLayout)
    CollapsingToolbarLayout collaspLayout;
    @BindView(R.id.tv_notice)
    TextView tvNotice;
    @BindView(R.id.qiandao)
    TextView qiandao;

    @Override
    public void initView() {

        // The chat flag together with the TXL class-tab flag shows the check-in button and the
        // item_4 tab. Its indicator line5 starts INVISIBLE, so it keeps its space until selected,
        // whereas GONE removes it from the layout.
        if (SysConfigUtils.isCHAT_FUNC() && SysConfigUtils.isCLASSTAB_TXL_FUNC()) {
            qiandao.setVisibility(View.VISIBLE);
            item4.setVisibility(View.VISIBLE);
            line5.setVisibility(View.INVISIBLE);
        } else {
            qiandao.setVisibility(View.GONE);
            item4.setVisibility(View.GONE);
            line5.setVisibility(View.GONE);
        }
        // With the KPBZ flag on, kechengxuexi is shown and line1 keeps its space; with it off,
        // kechenganpai and line1 are removed, and setDefaultFragment then opens kechengxuexi
        // instead.
        if (SysConfigUtils.isCLASSTAB_KPBZ_FUNC()) {
            kechengxuexi.setVisibility(View.VISIBLE);
            line1.setVisibility(View.INVISIBLE);
        } else {
            kechenganpai.setVisibility(View.GONE);
            line1.setVisibility(View.GONE);
        }

        topBar.setLeftButtonListener(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.yuancheng_detail_layout;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Load-more starts disabled and the offset listener below decides when to turn it on;
        // refresh is disabled in every branch.
        swipeToLoadLayout.setOnLoadMoreListener(this);
        swipeToLoadLayout.setLoadMoreEnabled(false);
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // An offset of 0 or more means the app bar is fully expanded. Load-more turns on
                // only once the bar has scrolled at least the collapsing layout's full height
                // while the item_4 tab (type 5) is showing. For example, with a height of 300 the
                // bound is -299, so an offset of -300 qualifies and -299 does not.
                if (verticalOffset >= 0) {
                    swipeToLoadLayout.setLoadMoreEnabled(false);
                    swipeToLoadLayout.setRefreshEnabled(false);
                } else if (verticalOffset < -(collaspLayout.getHeight() - 1)) {
                    if (type == 5) {
                        swipeToLoadLayout.setRefreshEnabled(false);
                        swipeToLoadLayout.setLoadMoreEnabled(true);
                    } else {
                        swipeToLoadLayout.setRefreshEnabled(false);
                        swipeToLoadLayout.setLoadMoreEnabled(false);
                    }
                } else {
                    swipeToLoadLayout.setRefreshEnabled(false);
                    swipeToLoadLayout.setLoadMoreEnabled(false);
                }
            }
        });

        // Must be set before the request is built, since initRequestBean reads clazzId.
        clazzId = getIntent().getStringExtra("classId");
        myClassDetailPresenter = new MyClassDetailPresentImpl(this);
        myClassDetailPresenter.loadMyClassDetail(initRequestBean());
    }

    /**
     * Builds the detail request from the class id, the current user id and the tenant code kept in
     * SPUtils preferences, which falls back to an empty default when none is stored.
     */
    private RequestBean initRequestBean() {
        RequestBean requestBean = new RequestBean();
        requestBean.addParams("clazzId", clazzId);
        requestBean.addParams("userId", getUserid());
        requestBean.addParams("tenantCode", SPUtils.get(this, "tenantCode", ""));
        return requestBean;
    }


    /**
     * Each tab fragment is created on first selection and then reused. Its arguments are fixed at
     * creation, so setData drops those made before myClassDetailBean arrived.
     */
    @OnClick({R.id.kechenganpai, R.id.yearbook, R.id.kechengxuexi, R.id.tiwendayi, R.id.item_4})
    public void onClick(View view) {
        // The transaction is begun before the switch and committed after it, so each click
        // performs at most one replace; an unmatched id commits a transaction with nothing in it.
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // All indicator lines are hidden first, then only the selected tab's line is shown. line1
        // and line5 are touched only when their tabs are enabled, so a line that initView set GONE
        // stays GONE.
        if (SysConfigUtils.isCLASSTAB_KPBZ_FUNC()) {
            line1.setVisibility(View.INVISIBLE);
        }
        line2.setVisibility(View.INVISIBLE);
        line3.setVisibility(View.INVISIBLE);
        line4.setVisibility(View.INVISIBLE);
        if (SysConfigUtils.isCHAT_FUNC() && SysConfigUtils.isCLASSTAB_TXL_FUNC()) {
            line5.setVisibility(View.INVISIBLE);
        }
        switch (view.getId()) {
            case R.id.kechenganpai:
                type = 1;
                line1.setVisibility(View.VISIBLE);
                // Created once with this activity as its KaoPinListener so it can request tab
                // switches through onKaoPinCheck; the class id is added only if the detail has
                // already arrived.
                if (kaopinyaoqiuFragment == null) {
                    kaopinyaoqiuFragment = new KaopinyaoqiuFragment();
                    kaopinyaoqiuFragment.setKaoPinListener(this);
                    Bundle kaopinbundle = new Bundle();
                    if (myClassDetailBean != null)
                        kaopinbundle.putString("clazzId", myClassDetailBean.getClassId());
                    kaopinyaoqiuFragment.setArguments(kaopinbundle);
                }
                transaction.replace(R.id.id_content, kaopinyaoqiuFragment);
                break;
            case R.id.yearbook:
                type = 3;
                line3.setVisibility(View.VISIBLE);
                // The yearbook tab shows ZuoyeCeshiFragment, which gets the class id under both
                // "objectId" and "clazzId", plus the user id and the type "class".
                if (zuoyeCeshiFragment == null) {
                    zuoyeCeshiFragment = new ZuoyeCeshiFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("userId", getUserid());
                    if (myClassDetailBean != null)
                        bundle.putString("objectId", myClassDetailBean.getClassId());
                    bundle.putString("type", "class");
                    if (myClassDetailBean != null)
                        bundle.putString("clazzId", myClassDetailBean.getClassId());
                    zuoyeCeshiFragment.setArguments(bundle);
                }
                transaction.replace(R.id.id_content, zuoyeCeshiFragment);
                break;
            case R.id.kechengxuexi:
                type = 2;
                line2.setVisibility(View.VISIBLE);
                // This tab passes the class id under "classId", unlike the "clazzId" key used for
                // the kechenganpai tab.
                if (kechengxuexiFragment == null) {
                    kechengxuexiFragment = new KechengxuexiFragment();
                    Bundle bundle = new Bundle();
                    if (myClassDetailBean != null)
                        bundle.putString("classId", myClassDetailBean.getClassId());
                    bundle.putString("type", "class");
                    kechengxuexiFragment.setArguments(bundle);
                }
                transaction.replace(R.id.id_content, kechengxuexiFragment);
                break;
            case R.id.tiwendayi:
                type = 4;
                line4.setVisibility(View.VISIBLE);
                // KongFragment gets no arguments, so setData leaves it in place and it is reused
                // across reloads.
                if (kongFragment == null) {
                    kongFragment = new KongFragment();
                }
                transaction.replace(R.id.id_content, kongFragment);
                break;
            case R.id.item_4:
                type = 5;
                line5.setVisibility(View.VISIBLE);
                // The item_4 tab shows YearBookFragment with int type 3; this is the only fragment
                // that onLoadMore pages.
                if (yearBookFragment == null) {
                    yearBookFragment = new YearBookFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 3);
                    if (myClassDetailBean != null)
                        bundle.putString("classId", myClassDetailBean.getClassId());
                    yearBookFragment.setArguments(bundle);
                }
                transaction.replace(R.id.id_content, yearBookFragment);
                break;
            default:
                break;
        }
        transaction.commit();

    }

    /**
     * A null detail is ignored and leaves the screen as it was.
     */
    @Override
    public void setData(MyClassDetailBean myClassDetailBean) {
        if (myClassDetailBean != null) {
            this.myClassDetailBean = myClassDetailBean;
            // Dropping the fragments that carry arguments makes the next selection rebuild them
            // with this detail's class id; the field is assigned first so those new fragments can
            // read it.
            kaopinyaoqiuFragment = null;
            zuoyeCeshiFragment = null;
            kechengxuexiFragment = null;
            yearBookFragment = null;
            // Opens the default tab by a simulated click, which runs onClick(View) and commits its
            // replace.
            setDefaultFragment();
            topBar.setTitle(myClassDetailBean.getClassName());

            // The share button is added only when the detail has a non-empty share URL and sharing
            // is enabled.
            if (!myClassDetailBean.getShareUrl().equals("") && SysConfigUtils.isSHARE_FUNC()) {
                topBar.setRightButtonListener(R.mipmap.share, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        OnekeyShare oks = new OnekeyShare();
                        ApiManager.getSharePicUrl(activity);
                        oks.myShare(activity, "" + myClassDetailBean.getShareUrl(), "", myClassDetailBean.getClassName(), "");
                    }
                });
            }

            // An "http:" or "https:" prefix is taken as a full URL. Any other value is appended to
            // the base resource URL.
            if (myClassDetailBean.getClazzImg().startsWith("http")) {
                Glide.with(this).load(myClassDetailBean.getClazzImg())
                        .placeholder(R.mipmap.no_picture).error(
                        R.mipmap.no_picture).dontAnimate().into(trainCouseDetailImg);
            } else {
                Glide.with(this).load(ApiManager.getBaseResUrl() + myClassDetailBean.getClazzImg())
                        .placeholder(R.mipmap.no_picture).error(
                        R.mipmap.no_picture).dontAnimate().into(trainCouseDetailImg);
            }
            if (myClassDetailBean.getNoticeTitle() != null && !myClassDetailBean.getNoticeTitle().equals("")) {
                tvNotice.setText(myClassDetailBean.getNoticeTitle());
                tvNotice.setVisibility(View.VISIBLE);
            } else {
                tvNotice.setVisibility(View.GONE);
            }
            // Unlike the class image, the avatar path is always prefixed with the base resource
            // URL.
            Glide.with(this).load(ApiManager.getBaseResUrl() + myClassDetailBean.getUserAvatar())
                    .placeholder(R.mipmap.ic_launcher).error(
                    R.mipmap.ic_launcher).dontAnimate().into(trainCourseDetailUserIcon);
            trainTeacherName.setText(myClassDetailBean.getManager());
            // For a minimum of 40 hours the text starts "要求：40学时，已获：", followed by the finished
            // total and then the selected total, both formatted by ObjectFormatUtils.
            barData.setText("要求：" + myClassDetailBean.getPhaseMinScore() + "学时，已获：" + ObjectFormatUtils.getDoubleString(myClassDetailBean.getFinishedScore())
                    + "，已选：" + ObjectFormatUtils.getDoubleString(myClassDetailBean.getTotalScore()));
            // For example, byDaies 12 shows "12天", and a rank of 3 below shows "NO.3".
            dayOfEndData.setText(myClassDetailBean.getByDaies() + "天");
            timeOfCourseData.setText(myClassDetailBean.getClassStartTime() + "至" + myClassDetailBean.getClassEndTime());
            paiming.setText("NO." + myClassDetailBean.getRank());
        }
    }

    @Override
    public void setPresenter(MyClassDetailContract.MyClassDetailPresenter presenter) {

    }

    @Override
    public void fail(String msg) {

    }

    @Override
    public void noData() {

    }

    @Override
    public void showProgress() {
        showProgressDialog("");
    }

    @Override
    public void hideProgress() {
        closeProgressDialog();
    }

    /**
     * Opens kechenganpai when the KPBZ flag is on and kechengxuexi otherwise, matching initView,
     * which removes kechenganpai when the flag is off.
     */
    private void setDefaultFragment() {
        if (SysConfigUtils.isCLASSTAB_KPBZ_FUNC()) {
            kechenganpai.performClick();
        } else {
            kechengxuexi.performClick();
        }

    }






    /**
     * Opens the program detail for this class's program; before the detail has loaded, a tap does
     * nothing.
     */
    @OnClick(R.id.train_couse_detail_img)
    public void onClick() {
        if (myClassDetailBean != null)
            ZhuantiDetailActivity.gotoZhuantiDetailActivity(myClassDetailBean.getProgramId());
    }
    @OnClick(R.id.qiandao)
    public void qiandao() {
        // Opens the group chat only for group members, once the class has loaded. Others get no
        // response.
        if (myClassDetailBean != null && myClassDetailBean.isGroupMember()) {
            MyEaseChatActivity.gotoGroupChat(getContext(), myClassDetailBean.getImgroupId(), myClassDetailBean.getClassName());
        }
    }

    /**
     * On success the check-in button turns gray with white text, reads "已签到" and stops responding
     * to taps. On failure only a toast is shown and the button stays as it was.
     */
    @Override
    public void qiandaoResult(boolean result) {
        if(result){
            ToastUtil.showToast(getActivity(),"签到成功");
            qiandao.setBackgroundResource(R.drawable.gray_bg);
            qiandao.setTextColor(Color.parseColor("#ffffff"));
            qiandao.setText("已签到");
            qiandao.setClickable(false);
        }else{
            ToastUtil.showToast(getActivity(),"签到失败");

        }
    }

    /**
     * Opens CeyanDetailActivity titled "班级公告" with the notice list URL as its content. tvNotice is
     * made visible only in setData, after the detail has been stored.
     */
    @OnClick(R.id.tv_notice)
    public void tv_notice() {//公告
        Intent intent = new Intent(this, CeyanDetailActivity.class);
        intent.putExtra("name","班级公告");
        intent.putExtra("content",myClassDetailBean.getNoticeListUrl());
        startActivity(intent);
    }

    /**
     * Pages YearBookFragment only while item_4 is selected; type becomes 5 only in the onClick
     * branch that also creates that fragment.
     */
    @Override
    public void onLoadMore() {
        if(type==5)
        yearBookFragment.loadMore();

    }

    /**
     * KaoPinListener callback: "kcxx" switches to the kechengxuexi tab, "khzy" or "kccy" switches
     * to the yearbook tab, and any other code changes nothing.
     */
    @Override
    public void onKaoPinCheck(String checkCode) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // The switch runs through performClick and onClick's own transaction; the one begun above
        // carries no operations.
        if (checkCode.equals("kcxx")) {
            kechengxuexi.performClick();
        } else if (checkCode.equals("khzy") || checkCode.equals("kccy")) {
            yearbook.performClick();

        }
        transaction.commit();
    }

    /**
     * Ends swipeToLoadLayout's current load-more state.
     */
    public void setLoadingMoreFalse() {
        swipeToLoadLayout.setLoadingMore(false);
    }
    /**
     * Turns load-more off; the offset listener turns it back on the next time it runs with the bar
     * fully collapsed and type 5.
     */
    public void setLoadMoreEnabledFalse() {
        swipeToLoadLayout.setLoadMoreEnabled(false);
    }
}
