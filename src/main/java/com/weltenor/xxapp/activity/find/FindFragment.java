/*
 * Home screen fragment that shows a banner carousel, a row of menu shortcuts and several
 * recommendation sections, each sending the user to a detail or list screen. After the layout is
 * inflated and views are bound, initView sets up the top bar and creates one adapter per section.
 * It then creates a FindPresenter, registers a broadcast receiver, and asks the presenter for
 * index data. The presenter answers through the FindView callbacks: setData fills the banner and
 * the sections, and setMenuData fills the shortcut grid. The shortcut items come from a
 * comma-separated preference read in initMenu, and the receiver reloads the menu whenever an
 * action "myAppList" broadcast arrives.
 */
package com.weltenor.xxapp.activity.find;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hejunlin.superindicatorlibray.CircleIndicator;
import com.hejunlin.superindicatorlibray.LoopViewPager;
import com.weltenor.xxapp.MainApplication;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.activity.MainActivity;
import com.weltenor.xxapp.activity.circle.FindCircleActivity;
import com.weltenor.xxapp.activity.study.ui.StudyDetailActivity;
import com.weltenor.xxapp.adapter.FindFragmentCourseAdapter;
import com.weltenor.xxapp.adapter.FindFragmentGridViewAdapter;
import com.weltenor.xxapp.adapter.FindFragmentLikeAdapter;
import com.weltenor.xxapp.adapter.FindFragmentListViewAdapter;
import com.weltenor.xxapp.adapter.FindFragmentNewsAdapter;
import com.weltenor.xxapp.adapter.FindFragmentProgramAdapter;
import com.weltenor.xxapp.adapter.FindFragmentindex2Adapter;
import com.weltenor.xxapp.adapter.LoopAdapter;
import com.weltenor.xxapp.base.BaseFragment;
import com.weltenor.xxapp.bean.AppBean;
import com.weltenor.xxapp.bean.IndexBannerBean;
import com.weltenor.xxapp.bean.IndexBean;
import com.weltenor.xxapp.bean.IndexLikeBean;
import com.weltenor.xxapp.bean.IndexTjCourseBean;
import com.weltenor.xxapp.bean.IndexTjNews;
import com.weltenor.xxapp.bean.IndexTjProgram;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.contract.FindContract;
import com.weltenor.xxapp.modules.zhuanti.ZhuantiDetailActivity;
import com.weltenor.xxapp.presenterImpl.FindPresenter;
import com.weltenor.xxapp.utils.SPUtils;
import com.weltenor.xxapp.utils.ToastUtil;
import com.weltenor.xxapp.widget.BannerHeaderView;
import com.weltenor.xxapp.widget.MyGridView;
import com.weltenor.xxapp.widget.MyListView;
import com.weltenor.xxapp.widget.TopBar;
import com.weltenor.xxapp.widget.erweima.CaptureActivity;

import java.util.ArrayList;
import java.util.List;

import swipetoloadlayout.SwipeToLoadLayout;

/**
 * Implements FindContract.FindView, so all results and errors from the presenter come back through
 * setData, setMenuData, fail, noData and the progress callbacks.
 */
public class FindFragment extends BaseFragment implements FindContract.FindView {
    @BindView(R.id.topbar)
    TopBar topBar;
    @BindView(R.id.gv_menu)
    GridView gv_menu;
    @BindView(R.id.lay_content)
    LinearLayout lay_content;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.nodata)
    ImageView nodata;
    @BindView(R.id.viewpager)
    LoopViewPager viewpager;
    @BindView(R.id.indicator)
    CircleIndicator indicator;
    /**
     * The five menu_find_* TextViews are bound fields and also click targets, each opening its
     * section's list screen.
     */
    @BindView(R.id.menu_find_select)
    TextView menu_find_select;//选课
    @BindView(R.id.menu_find_news)
    TextView menu_find_news;//动态
    @BindView(R.id.menu_find_train)
    TextView menu_find_train;//专题
    @BindView(R.id.menu_find_circle)
    TextView menu_find_circle;//圈子
    @BindView(R.id.menu_find_certificate)
    TextView menu_find_certificate;//考证
    @BindView(R.id.gv_like)
    MyGridView gv_like;//猜你喜欢
    @BindView(R.id.gv_courses)
    MyGridView gv_courses;//热门课程

    @BindView(R.id.lv_circle)
    MyListView lv_circle;//热门话题

    @BindView(R.id.gv_title)
    MyGridView gv_title;//热门专题

    @BindView(R.id.gv_certificate)
    MyGridView gv_certificate;//热门考证

    @BindView(R.id.lv_dynamics)
    MyListView lv_dynamics;//最新动态


    @OnClick(R.id.menu_find_select)
    public void menu_find_select(){
        activity.startActivity(new Intent(activity,  SelectCourseActivity.class));
    }
    @OnClick(R.id.menu_find_news)
    public void menu_find_news(){
        activity.startActivity(new Intent(activity,  FindNewsActivity.class));
    }
    @OnClick(R.id.menu_find_train)
    public void menu_find_train(){
        activity.startActivity(new Intent(activity,  FindTitleActivity.class));
    }
    @OnClick(R.id.menu_find_circle)
    public void menu_find_circle(){
        activity.startActivity(new Intent(activity,  FindCircleActivity.class));
    }
    @OnClick(R.id.menu_find_certificate)
    public void menu_find_certificate(){
        activity.startActivity(new Intent(activity,  FindCertificateActivity.class));
    }

    /**
     * Each "more" link opens the same screen as the matching menu button: courses go to
     * SelectCourseActivity, circle to FindCircleActivity, title to FindTitleActivity, certificate
     * to FindCertificateActivity, and dynamics to FindNewsActivity.
     */
    @OnClick(R.id.tv_more_courses)
    public void tv_more_courses(){
        activity.startActivity(new Intent(activity,  SelectCourseActivity.class));
    }

    @OnClick(R.id.tv_more_circle)
    public void tv_more_circle(){
        activity.startActivity(new Intent(activity,  FindCircleActivity.class));
    }
    @OnClick(R.id.tv_more_title)
    public void tv_more_title(){
        activity.startActivity(new Intent(activity,  FindTitleActivity.class));
    }
    @OnClick(R.id.tv_more_certificate)
    public void tv_more_certificate(){
        activity.startActivity(new Intent(activity,  FindCertificateActivity.class));
    }
    @OnClick(R.id.tv_more_dynamics)
    public void tv_more_dynamics(){
        activity.startActivity(new Intent(activity,  FindNewsActivity.class));
    }

    /*热门课程*/
    FindFragmentCourseAdapter adapter_courses;


    FindFragmentProgramAdapter adapter_title;

    private LoopAdapter loopAdapter;//轮播图适配器
    BannerHeaderView bannerHeaderView;
    List<IndexBannerBean> list_banner;
    RequestBean requestBean;
    /**
     * Created in initView, not in setPresenter. The broadcast receiver reads this field, which is
     * why it is created before the receiver is registered.
     */
    FindContract.FindPresenter presenter;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The translucent status flag is added to the host activity's window, so it affects the
        // whole activity, not just this fragment's area.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {//4.4以上状态栏透明
            Window window = getActivity().getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.find_fragment_index, container, false);
        // Binding here, before onViewCreated runs, ensures that initView and initMenu find every
        // field already set.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs first: it creates the section adapters and starts the data load, and
        // initMenu then builds the shortcut grid from stored preferences.
        initView();
        initMenu();
    }
    private void initView() {
        topBar.setTitle("首页");
        // The click handler casts the host to MainActivity, so this fragment must be hosted by
        // MainActivity or the left button fails with ClassCastException.
        topBar.setLeftButtonListener(R.mipmap.persion, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //菜单
                ((MainActivity) getActivity()).toggleLeftSliding();
            }
        });
        topBar.setRightButtonListener(R.mipmap.search, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, FindSearchActivity.class));
            }
        });
        // The scan button is added only when the preference "innerscanewm" is the string "on".
        // With the default "off", or any other value, no button is added. The scan screen is
        // started with request code 1.
        if ("on".equals(SPUtils.get(activity, "innerscanewm", "off"))){
            topBar.setRightButton2Listener(R.mipmap.login_scan, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivityForResult(new Intent(getActivity(), CaptureActivity.class), 1);
                }
            });
        }


        // Load-more is turned off on the swipe layout. This line leaves pull-to-refresh unchanged.
        swipeToLoadLayout.setLoadMoreEnabled(false);//去加载更多
        // All section adapters must exist before presenter.loadData below, because setData writes
        // into them as soon as data arrives.
        initCourses();
        initCircle();
        initTitle();
        initCertificate();
        initDynamics();
        presenter=new FindPresenter(this);
        // Registered after presenter is assigned, because the receiver calls presenter when it
        // fires.
        registerBroadcastReceiver();
        presenter.loadData(initRequest(),true);
    }

    /**
     * The request carries only userId, taken from the application's current user info, so a user
     * record must be present when the view is created.
     */
    private RequestBean initRequest() {
        RequestBean requestBean = new RequestBean();
        requestBean.addParams("userId", MainApplication.getInstance().getUserInfo().getUserId());

        return requestBean;
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the result code is checked; requestCode is ignored. Worked example: result
        // "bm:{42}" contains "bm:{". Removing "bm:{" and every "}" leaves "42", which is sent as
        // projectId. Because the check uses contains and every "}" is removed, any text before the
        // marker stays in the extracted value.
        if (resultCode == 100) {
            String result = data.getStringExtra("result");
            if (result!=null) {
                if (result.contains("bm:{")) {
                    result=result.replace("bm:{","").replace("}","");
                    activity.startActivity(new Intent(activity, ZhuantiDetailActivity.class).putExtra("projectId",result));
                } else if (result.contains("applogin:{")) {
                    //PC登录授权
                    result=result.replace("applogin:{","").replace("}","");
                    // Example: "applogin:{abc}" becomes "abc", which is passed as randcode.
                    activity.startActivity(new Intent(activity, PCLoginActivity.class).putExtra("randcode",result));
                } else {
                    // Any other text is shown back to the user after the invalid-code message.
                    ToastUtil.showToast(activity, "无效二维码" + result);

                }
            } else {
                // With no "result" extra, the message is followed by the text "null".
                ToastUtil.showToast(activity, "无效二维码" + result);
            }
        }
    }


    private void initBanner() {
    }

    /*猜你喜欢*/
    private void initLike() {
        // Item clicks branch on the bean's objectType string. "1" opens course detail with
        // courseId, "2" opens news detail with id, and "3" opens title detail with id. Any other
        // type does nothing.
        adapter_like = new FindFragmentLikeAdapter(activity);
        gv_like.setAdapter(adapter_like);
        gv_like.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                IndexLikeBean bean= (IndexLikeBean) parent.getItemAtPosition(position);
                if ("1".equals(bean.getObjectType())){
                    /*课程*/
                    startActivity(new Intent(activity, StudyDetailActivity.class).putExtra("courseId",bean.getObjectId()));
                }else if ("2".equals(bean.getObjectType())){
                    startActivity(new Intent(activity, FindNewsDetailActivity.class).putExtra("id",bean.getObjectId()));
                }else if ("3".equals(bean.getObjectType())){
                    /*项目*/
                    activity.startActivity(new Intent(activity, FindTitleDetailActivity.class).putExtra("id",bean.getObjectId()));
                }
            }
        });
    }
    /*热门课程*/

    private void initCourses() {
        // A tap reads the bean from the adapter through getItemAtPosition and opens course detail
        // with its courseId.
        adapter_courses = new FindFragmentCourseAdapter(activity);
        gv_courses.setAdapter(adapter_courses);
        gv_courses.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                IndexTjCourseBean bean= (IndexTjCourseBean) parent.getItemAtPosition(position);
                startActivity(new Intent(activity, StudyDetailActivity.class).putExtra("courseId",bean.getCourseId()));

            }
        });
    }


    /*热门话题*/
    FindFragmentListViewAdapter adapter_circle;

    private void initCircle() {
        // This sets the adapter that setData fills, but item taps have no effect.
        adapter_circle = new FindFragmentListViewAdapter(activity);
        lv_circle.setAdapter(adapter_circle);
        lv_circle.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });
    }

    /*热门专题项目*/
    private void initTitle() {
        // Joined programs open ZhuantiDetailActivity under the key "projectId", and the rest open
        // FindTitleDetailActivity under "id". Both use the same programId.
        adapter_title = new FindFragmentProgramAdapter(activity);
        gv_title.setAdapter(adapter_title);
        gv_title.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                IndexTjProgram bean= (IndexTjProgram) parent.getItemAtPosition(position);
                if (bean.isJoined()){
                    activity.startActivity(new Intent(activity, ZhuantiDetailActivity.class).putExtra("projectId",bean.getProgramId()));

                }else {
                    activity.startActivity(new Intent(activity, FindTitleDetailActivity.class).putExtra("id",bean.getProgramId()));

                }
            }
        });
    }

    /*热门考证*/
    FindFragmentGridViewAdapter adapter_certificate;

    private void initCertificate() {
        // This sets the adapter that setData fills, but item taps have no effect.
        adapter_certificate = new FindFragmentGridViewAdapter(activity);
        gv_certificate.setAdapter(adapter_certificate);
        gv_certificate.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });
    }

    /*最新动态*/
    FindFragmentNewsAdapter adapter_dynamics;

    private void initDynamics() {
        adapter_dynamics = new FindFragmentNewsAdapter(activity);
        lv_dynamics.setAdapter(adapter_dynamics);
        lv_dynamics.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped bean's newsId is passed as "id" to the news detail screen.
                IndexTjNews bean= (IndexTjNews) parent.getItemAtPosition(position);
                startActivity(new Intent(activity, FindNewsDetailActivity.class).putExtra("id",bean.getNewsId()));
            }
        });
    }

    /**
     * Each call builds a new LoopAdapter, turns on looping, and reattaches the indicator so it
     * tracks the new page set. The course, program and news adapters are filled from data. The
     * topic and certificate sections do not use data; they are filled with fixed strings built
     * locally.
     */
    @Override
    public void setData(IndexBean data, boolean isShowLoadingUI) {
        //轮播图
        loopAdapter = new LoopAdapter(activity);
        loopAdapter.setLoopBeanList(data.getBannerList());
        viewpager.setAdapter(loopAdapter);
        viewpager.setLooperPic(true);
        indicator.setViewPager(viewpager);
        /*热门课程*/
        adapter_courses.setData(data.getTjCourseList());
        adapter_courses.notifyDataSetChanged();
        /*热门专题项目*/
        adapter_title.setData(data.getTjProgramList());
        adapter_title.notifyDataSetChanged();
        /*最新动态*/
        adapter_dynamics.setData(data.getTjNewsList());
        adapter_dynamics.notifyDataSetChanged();
        /*热门话题*/
        List<String> list_circle=new ArrayList<>();
        // Three entries, with the index 0, 1 and 2 appended to the same text.
        for (int i=0;i<3;i++){
            list_circle.add("雅思考试重点讲义"+i);
        }
        adapter_circle.setData(list_circle);
        adapter_circle.notifyDataSetChanged();
        /*热门考证*/
        List<String> list_c=new ArrayList<>();
        // Four entries, with indexes 0 to 3 appended.
        for (int i=0;i<4;i++){
            list_c.add("雅思考试重点讲义"+i);
        }
        adapter_certificate.setData(list_c);
        adapter_certificate.notifyDataSetChanged();
    }
    FindFragmentLikeAdapter adapter_like;
    private void initMenu() {
        // The value is concatenated with "" so that whatever SPUtils returns becomes a String.
        // Example: "1,3" splits into ["1","3"] and gives the course and title items. An empty
        // preference splits into [""] and gives an empty list. Unknown codes are skipped.
        String indexfunc = ""+ SPUtils.get(activity, "indexfunc", "");
        String[] menus=indexfunc.split(",");
        // The like section's adapter is set up here, not in initView with the other sections.
        initLike();
        List<AppBean> list= new ArrayList<>();
        for (int i=0;i<menus.length;i++){
            if ("1".equals(menus[i])){
                list.add(new AppBean(1, getResources().getString(R.string.index_menu_course), R.mipmap.menu_1));
            }else if ("2".equals(menus[i])){
                list.add(new AppBean(2, getResources().getString(R.string.dongtai), R.mipmap.menu_2));
            }else if ("3".equals(menus[i])){
                list.add(new AppBean(3, getResources().getString(R.string.index_menu_title), R.mipmap.menu_3));
            }
        }
        // Passes the locally built list straight to setMenuData, with the loading UI off.
        setMenuData(list,false);
    }

    /**
     * The receiver is registered on the host activity, not on the fragment, so it must be
     * unregistered on that same activity in onDestroy.
     */
    protected void registerBroadcastReceiver() {
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction("myAppList");
        //注册广播
        activity.registerReceiver(mBroadcastReceiver, myIntentFilter);


    }

    protected BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Reloads the menu without the loading UI, passing the requestBean field.
            presenter.loadMenuData(requestBean, false);
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration made in initView. Unregistering a receiver that was never
        // registered throws IllegalArgumentException, so this relies on initView having run.
        activity.unregisterReceiver(mBroadcastReceiver);
    }

    FindFragmentindex2Adapter adapter;

    @Override
    public void setMenuData(List<AppBean> data, boolean isShowLoadingUI) {
        getActivity().getWindowManager().getDefaultDisplay().getWidth();
        // The column count equals the item count, so every shortcut sits in one row. For example,
        // three items give three equal columns, and an empty list gives zero columns.
        int size = data.size();
        gv_menu.setNumColumns(size);
        // Routes by AppBean type: 1 courses, 2 news, 3 titles, 4 circle, 5 certificate. initMenu
        // only builds types 1 to 3, and any other type does nothing.
        gv_menu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                AppBean bean= (AppBean) parent.getItemAtPosition(position);
                if (1==bean.getType()){
                    activity.startActivity(new Intent(activity,  SelectCourseActivity.class));
                }else if(2==bean.getType()){
                    activity.startActivity(new Intent(activity,  FindNewsActivity.class));
                }else if ((3==bean.getType())){
                    activity.startActivity(new Intent(activity,  FindTitleActivity.class));
                }else if ((4==bean.getType())){
                    activity.startActivity(new Intent(activity,  FindCircleActivity.class));
                }else if ((5==bean.getType())){
                    activity.startActivity(new Intent(activity,  FindCertificateActivity.class));
                }
            }
        });

        // A new adapter replaces the previous one on every call, so each menu reload starts from a
        // fresh list.
        adapter = new FindFragmentindex2Adapter(activity);
        gv_menu.setAdapter(adapter);
        adapter.setData(data);
        adapter.notifyDataSetChanged();
    }
    /**
     * Nothing is stored here, because the presenter is created directly in initView.
     */
    @Override
    public void setPresenter(FindContract.FindPresenter presenter) {
    }

    @Override
    public void fail(String msg) {
        // The presenter's error message is shown unchanged as a toast.
        ToastUtil.showToast(activity,msg);

    }

    @Override
    public void noData() {

    }

    @Override
    public void showProgress() {
        // Uses the dialog helper from BaseFragment with an empty message. hideProgress closes the
        // same dialog.
        showProgressDialog("");
    }

    @Override
    public void hideProgress() {
        closeProgressDialog();
    }

}
