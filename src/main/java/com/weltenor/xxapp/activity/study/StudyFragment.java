/*
 * Drives the study tab. onCreateView inflates the layout and binds its views. onViewCreated then
 * creates the presenter, requests the user's profile and push data, shows or hides sections from
 * saved preferences and puts the topic fragment into the id_content container. The presenter
 * answers through setUserData, setTuiSongData and qiandaoResult, which fill the score, currency
 * and certificate counts, the sign-in button and the reminder and headline lists. Clicks either
 * start other activities or swap the child fragment in id_content while moving the visible marker
 * among line1, line2 and line3.
 */
package com.weltenor.xxapp.activity.study;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.weltenor.xxapp.MainApplication;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.activity.MainActivity;
import com.weltenor.xxapp.activity.circle.PersonalMainActivity;
import com.weltenor.xxapp.activity.left.LeftCoinActivity;
import com.weltenor.xxapp.activity.msg.SystemMsgActivity;
import com.weltenor.xxapp.activity.study.ui.BaomingCenterAcitivity;
import com.weltenor.xxapp.activity.study.ui.BaomingCenterFragment;
import com.weltenor.xxapp.activity.study.ui.ScoreRecordActivity;
import com.weltenor.xxapp.activity.study.ui.SelectTimetableActivity;
import com.weltenor.xxapp.activity.study.ui.StudyCertificateActivity;
import com.weltenor.xxapp.activity.study.ui.StudyDetailActivity;
import com.weltenor.xxapp.activity.study.ui.UserTenantActivity;
import com.weltenor.xxapp.activity.study.ui.ZhuantiFragment;
import com.weltenor.xxapp.adapter.ToutiaoAdapter;
import com.weltenor.xxapp.adapter.XuexiTixingAdapter;
import com.weltenor.xxapp.api.ApiManager;
import com.weltenor.xxapp.base.BaseFragment;
import com.weltenor.xxapp.bean.AppBean;
import com.weltenor.xxapp.bean.LearnTuisongBean;
import com.weltenor.xxapp.bean.LearnUserBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.contract.UserCenterContract;
import com.weltenor.xxapp.modules.traincouse.CeyanDetailActivity;
import com.weltenor.xxapp.modules.traincouse.TrainCourseMainActivity;
import com.weltenor.xxapp.modules.traincouse.TrainCouseListFragment;
import com.weltenor.xxapp.modules.zhuanti.ZhuantiDetailActivity;
import com.weltenor.xxapp.presenterImpl.UserCenterPresenterImpl;
import com.weltenor.xxapp.utils.SPUtils;
import com.weltenor.xxapp.utils.ToastUtil;
import com.weltenor.xxapp.widget.CircleImageView;

import java.util.List;

import swipetoloadlayout.OnLoadMoreListener;
import swipetoloadlayout.OnRefreshListener;

/**
 * 学习tab
 */

public class StudyFragment extends BaseFragment
        implements UserCenterContract.UserCenterView, OnLoadMoreListener, OnRefreshListener {

    @BindView(R.id.user_icon)
    CircleImageView userIcon;//用户头像
    @BindView(R.id.user_name)
    TextView userName;//用户名称
    @BindView(R.id.study_iv_persion)
    ImageView studyIvPersion;//个人中心
    @BindView(R.id.pinlun)
    ImageView pinlun;//消息
    @BindView(R.id.ziyuan)
    ImageView ziyuan;//院校切换
    /**
     * Learning score, filled by setUserData.
     */
    @BindView(R.id.xuefen_1)
    TextView xuefen1;
    /**
     * Unit label read from the "resunit" preference in onCreateView.
     */
    @BindView(R.id.xuefen_2)
    TextView xuefen2;
    @BindView(R.id.study_rl_xuefen)
    RelativeLayout studyRlXuefen;
    /**
     * Currency amount, filled by setUserData.
     */
    @BindView(R.id.jinpi_1)
    TextView jinpi1;
    @BindView(R.id.qiandao_1)
    TextView qiandao1;
    /**
     * Sign-in description text from the push data.
     */
    @BindView(R.id.qiandao_2)
    TextView qiandao2;
    /**
     * Sign-in button; its look and clickability follow the signed state set by setTuiSongData or
     * qiandaoResult.
     */
    @BindView(R.id.qiandao_3)
    TextView qiandao3;

    @BindView(R.id.tv_timetable)
    TextView tvTimetable;
    @BindView(R.id.zhuanti)
    TextView tv_zhuanti;
    @BindView(R.id.study_tv_certificate)
    TextView studyTvCertificate;
    @BindView(R.id.xuexi_tixing)
    ListView xuexiTixing;
    @BindView(R.id.list_toutiao)
    ListView listToutiao;
    @BindView(R.id.jiaoshi_more)
    TextView jiaoshiMore;
    @BindView(R.id.ketang_more)
    TextView ketangMore;
    @BindView(R.id.baoming_more)
    TextView baomingMore;
    /**
     * line1, line2 and line3 mark the three tabs. Each tab handler makes one of them VISIBLE and
     * the others INVISIBLE, which keeps their space so the row does not shift.
     */
    @BindView(R.id.line_1)
    LinearLayout line1;
    @BindView(R.id.line_2)
    LinearLayout line2;
    @BindView(R.id.line_3)
    LinearLayout line3;
    /**
     * Container whose single child fragment is swapped by the tab handlers and setDefaultFragment.
     */
    @BindView(R.id.id_content)
    FrameLayout idContent;

    @BindView(R.id.tixing)
    RelativeLayout tixing;//提醒

    @BindView(R.id.toutiao_layout)
    RelativeLayout toutiaoLayout;//头条


    /**
     * Certificate count, filled by setUserData.
     */
    @BindView(R.id.zhengshu_text2)
    TextView zhengshuText2;
    @BindView(R.id.zhengshu_layout)
    RelativeLayout zhengshuLayout;

    private LearnTuisongBean learnTuisongBean;
    private LearnUserBean learnUserBean;

    /**
     * Requires the host to be MainActivity, since the cast would otherwise throw
     * ClassCastException.
     */
    @OnClick(R.id.study_iv_persion)
    public void persion(){
        ((MainActivity) getActivity()).toggleLeftSliding();
    }

    @OnClick(R.id.ziyuan)
    public void ziyuan(){
       activity.startActivity(new Intent(activity, UserTenantActivity.class));
    }

    @OnClick(R.id.rel_usercoin)
    public void coin() {
        activity.startActivity(new Intent(activity, LeftCoinActivity.class));
    }
  /**
   * Second tab: marks line2 and replaces whatever is in id_content with a new ZixueKetangFragment.
   * replace removes the previous child, so repeated clicks rebuild the page rather than stacking
   * copies.
   */
  @OnClick(R.id.tv_timetable)
    public void tv_timetable() {
       line1.setVisibility(View.INVISIBLE);
       line2.setVisibility(View.VISIBLE);
       line3.setVisibility(View.INVISIBLE);
       FragmentManager fm=getChildFragmentManager();
       FragmentTransaction transaction=fm.beginTransaction();
      ZixueKetangFragment zixueKetangFragment=new ZixueKetangFragment();
       transaction.replace(R.id.id_content,zixueKetangFragment);
       transaction.commit();
    }
    @OnClick(R.id.user_icon)
    public void user_icon() {
        activity.startActivity(new Intent(activity, PersonalMainActivity.class));
    }


    @OnClick(R.id.pinlun)
    public void pinlun(){
        activity.startActivity(new Intent(activity, SystemMsgActivity.class));
    }

    @OnClick(R.id.study_rl_xuefen)
    public void study_rl_xuefen(){
        activity.startActivity(new Intent(activity, ScoreRecordActivity.class));
    }
    /**
     * Third tab: marks line3 and shows a new BaomingCenterFragment in id_content, the same way
     * tv_timetable does.
     */
    @OnClick(R.id.study_tv_certificate)
    public void study_tv_certificate(){
        line1.setVisibility(View.INVISIBLE);
        line2.setVisibility(View.INVISIBLE);
        line3.setVisibility(View.VISIBLE);
        FragmentManager fm=getChildFragmentManager();
        FragmentTransaction transaction=fm.beginTransaction();
        BaomingCenterFragment baomingCenterFragment=new BaomingCenterFragment();
        transaction.replace(R.id.id_content,baomingCenterFragment);
        transaction.commit();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Translucent status bars need API 19 (KITKAT) or later, so older devices skip the flag;
        // the flag applies to the whole host window, not just this fragment.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.KITKAT){
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        View view = inflater.inflate(R.layout.study_layout, container, false);
        // Must run before any bound field is read; the setText just below relies on xuefen2 being
        // set here.
        ButterKnife.bind(this, view);
        // The cast expects the value stored under "resunit" to be a String.
        xuefen2.setText((String)SPUtils.get(getActivity(),"resunit",""));
        return view;
    }

    /**
     * Both adapters are rebuilt on each setTuiSongData call.
     */
    private ToutiaoAdapter toutiaoAdapter;
    private XuexiTixingAdapter xuexiTixingAdapter;

    /**
     * Created in onViewCreated; qiandao uses it, so sign-in clicks depend on that having run.
     */
    private UserCenterContract.UserCenterPresenter userCenterPresenter;
    private TrainCouseListFragment trainCouseListFragment;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter exists only from this point on.
        userCenterPresenter = new UserCenterPresenterImpl(this);
        userCenterPresenter.loadUserInfo(initRequestBean());
        // Both loads are issued together; their answers arrive through setUserData and
        // setTuiSongData.
        userCenterPresenter.loadTuisong(initRequestBean());


        // Headlines show only when "studynews" is exactly "on". A missing key falls back to "off"
        // and hides the section with GONE, which also frees its space.
        if(SPUtils.get(getContext(),"studynews","off").equals("on")){
            toutiaoLayout.setVisibility(View.VISIBLE);
        }else{
            toutiaoLayout.setVisibility(View.GONE);
        }

        // The reminder header and its list follow the "studymessage" flag together.
        if(SPUtils.get(getContext(),"studymessage","off").equals("on")){
            tixing.setVisibility(View.VISIBLE);
            xuexiTixing.setVisibility(View.VISIBLE);
        }else{
            tixing.setVisibility(View.GONE);
            xuexiTixing.setVisibility(View.GONE);
        }

        // Starts on the topic tab, replacing any child left in id_content from an earlier view.
        setDefaultFragment();

        // Concatenating with "" turns the stored value into a String. contains checks for
        // characters, not list items: "1,5" shows both entries, but "10" or "15" also contain "1".
        // These lines only ever set VISIBLE, so the hidden state comes from the layout.
        String menu_string=""+SPUtils.get(activity,"centerfunc","");
        if(menu_string.contains("1")){
            tvTimetable.setVisibility(View.VISIBLE);
        }

        if(menu_string.contains("5")){
            studyTvCertificate.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds the userId parameter for presenter loads. Without a logged-in user, an empty userId is
     * sent.
     */
    private RequestBean initRequestBean() {
        RequestBean requestBean = new RequestBean();
        requestBean.addParams("userId", MainApplication.getInstance().getUserid());
        return requestBean;
    }

    /**
     * First tab: marks line1 and shows a new ZhuantiFragment, the same page setDefaultFragment
     * installs.
     */
    @OnClick(R.id.zhuanti)
    public void onClick() {
        line1.setVisibility(View.VISIBLE);
        line2.setVisibility(View.INVISIBLE);
        line3.setVisibility(View.INVISIBLE);
        FragmentManager fm=getChildFragmentManager();
        FragmentTransaction transaction=fm.beginTransaction();
        ZhuantiFragment zhuantiFragment=new ZhuantiFragment();
        transaction.replace(R.id.id_content,zhuantiFragment);
        transaction.commit();
    }

    @Override
    public void setUserData(LearnUserBean userInfo) {

        // A null userInfo leaves every view unchanged.
        if (userInfo != null) {
            // The icon URL is the resource base URL followed by the stored path. The launcher icon
            // is shown while loading and on failure, and dontAnimate sets the image without a
            // transition.
            Glide.with(getContext())
                    .load(ApiManager.getBaseResUrl() + userInfo.getUserIcon())
                    .placeholder(R.mipmap.ic_launcher)
                    .error(R.mipmap.ic_launcher)
                    .dontAnimate()
                    .into(userIcon);
            userName.setText(userInfo.getNickName());
            // Prefixing "" turns each value into text, so a score of 120 shows as "120"; a bare
            // int passed to setText would instead be read as a string resource id.
            xuefen1.setText(""+userInfo.getLearningScore());
            jinpi1.setText(""+userInfo.getLearnCurrency());
            zhengshuText2.setText(""+userInfo.getCertificateNum());
        }
    }

    @Override
    public void setMenuData(List<AppBean> beans) {

    }

    @Override
    public void setTuiSongData(final LearnTuisongBean tuisongBean) {

        // A null bean leaves the sign-in button and both lists as they were.
        if(tuisongBean!=null){
            // Already signed gives a gray, non-clickable button; otherwise the active style is
            // applied and the button is clickable, so each load resets the state from the data.
            if (tuisongBean.isHasSign()) {
                qiandao3.setBackgroundResource(R.drawable.gray_bg);
                qiandao3.setTextColor(Color.parseColor("#8c8c8c"));
                qiandao3.setText("已签到");
                qiandao3.setClickable(false);
            } else {
                qiandao3.setBackgroundResource(R.drawable.qiandao_bg);
                qiandao3.setTextColor(getResources().getColor(R.color.topBarBg));
                qiandao3.setText("签到");
                qiandao3.setClickable(true);
            }
            qiandao2.setText(tuisongBean.getSignDesc());

        // A new adapter and a new listener replace the old ones on each call.
        xuexiTixingAdapter=new XuexiTixingAdapter(getContext());
        xuexiTixingAdapter.setStudyMessageListBeens(tuisongBean.getStudyMessageList());
        xuexiTixing.setAdapter(xuexiTixingAdapter);
        xuexiTixing.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // Position i indexes the bean's own list, so it relies on the adapter showing that
                // list in the same order with one row per entry.
                LearnTuisongBean.StudyMessageListBean messageListBean= tuisongBean.getStudyMessageList().get(i);
                // Dispatch on msgType; a type other than the four handled here does nothing.
                if(messageListBean.getMsgType().equals("course")){//课程跳转
                    StudyDetailActivity.gotoStudyDetailActivity(messageListBean.getMsgId(),"",
                            messageListBean.getTitle());
                }else if(messageListBean.getMsgType().equals("clazz")){//圈子跳转
                    Intent intent = new Intent(getActivity(), PersonalMainActivity.class);
                    // Without a stored user, the activity starts with no userId extra.
                    if(MainApplication.getInstance().getUserInfo()!=null){
                        intent.putExtra("userId",MainApplication.getInstance().getUserInfo().getUserId());
                    }
                    getActivity().startActivity(intent);
                }else if(messageListBean.getMsgType().equals("program")){//专题跳转
                    ZhuantiDetailActivity.gotoZhuantiDetailActivity(messageListBean.getMsgId());
                }else if(messageListBean.getMsgType().equals("test")){//测验跳转
                    Intent intent = new Intent(getActivity(), CeyanDetailActivity.class);
                    intent.putExtra("content",messageListBean.getMsgId());
                    intent.putExtra("name",messageListBean.getTitle());
                    getActivity().startActivity(intent);
                }
            }
        });

        // Headlines follow the same pattern: a new adapter per call, and clicks look up the row in
        // the captured bean's news list.
        toutiaoAdapter=new ToutiaoAdapter(getContext());
        toutiaoAdapter.setNewsListBeans(tuisongBean.getNewsList());
        listToutiao.setAdapter(toutiaoAdapter);
        listToutiao.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(getActivity(), TouTiaoDetailActivity.class);
                LearnTuisongBean.NewsListBean newsListBean= tuisongBean.getNewsList().get(i);
                // Passing the bean as an extra requires it to be Serializable or Parcelable.
                intent.putExtra("newsbean", newsListBean);
                getActivity().startActivity(intent);
            }
        });
        }
    }

    @Override
    public void setPresenter(UserCenterContract.UserCenterPresenter presenter) {

    }

    @Override
    public void fail(String msg) {

    }

    @Override
    public void noData() {

    }

    @Override
    public void showProgress() {
        // Empty message, so the dialog shows no text.
        showProgressDialog("");
    }

    @Override
    public void hideProgress() {
        closeProgressDialog();
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onRefresh() {

    }

    /**
     * Sends the sign-in request for the current user; the outcome comes back in qiandaoResult.
     */
    @OnClick(R.id.qiandao_3)
    public void qiandao() {
        userCenterPresenter.qiandao(initRequestBean());
    }

    @Override
    public void qiandaoResult(boolean result) {
        // Only success changes the button, giving it the same signed look setTuiSongData uses; a
        // false result leaves it clickable and shows nothing.
        if(result){
            ToastUtil.showToast(getActivity(),"签到成功");
            qiandao3.setBackgroundResource(R.drawable.gray_bg);
            qiandao3.setTextColor(Color.parseColor("#8c8c8c"));
            qiandao3.setText("已签到");
            qiandao3.setClickable(false);
        }
    }

    /**
     * One handler for six ids, told apart by the clicked view's id. Only the three "more" links
     * have cases, so clicks on the line views pass through the switch without effect.
     */
    @OnClick({R.id.jiaoshi_more, R.id.ketang_more, R.id.baoming_more, R.id.line_1, R.id.line_2, R.id.line_3})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.jiaoshi_more:
                activity.startActivity(new Intent(activity, TrainCourseMainActivity.class));
                break;
            case R.id.ketang_more:
                activity.startActivity(new Intent(activity, SelectTimetableActivity.class));
                break;
            case R.id.baoming_more:
                activity.startActivity(new Intent(activity, BaomingCenterAcitivity.class));
                break;
        }
    }

    /**
     * Puts a new ZhuantiFragment in id_content without touching the line markers, so their initial
     * state comes from the layout.
     */
    private void setDefaultFragment(){
        FragmentManager fm=getChildFragmentManager();
        FragmentTransaction transaction=fm.beginTransaction();
        ZhuantiFragment zhuantiFragment =new ZhuantiFragment();
        transaction.replace(R.id.id_content, zhuantiFragment);
        transaction.commit();
    }

    @OnClick(R.id.zhengshu_layout)
    public void zhengshu(){
        activity.startActivity(new Intent(activity, StudyCertificateActivity.class));
    }

    @BindView(R.id.scrollView)
    ScrollView scrollView;

    /**
     * Can be called before the view exists, when scrollView is still null. Once the view is bound,
     * showing the tab again scrolls it back to the top.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && scrollView != null) {
            scrollView.smoothScrollTo(0, 0);
        }
    }
}
