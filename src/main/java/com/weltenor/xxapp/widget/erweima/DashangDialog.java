/*
 * Lets the user pick a reward amount, either a preset of 1, 2, 5, 6 or 10 or a typed whole number,
 * and one of three payment types, then asks a RewardPresenter to create an order. When the
 * presenter calls back with order data, the dialog closes, remembers the order number and passes
 * the payment string to PayUtils.pay. init must be called after construction and before showing,
 * since it builds the presenter and the content view. The fields type, dashangMoney and orderNum
 * are set by clicks and callbacks and read when the request is built.
 */
package com.weltenor.xxapp.widget.erweima;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weltenor.xxapp.MainApplication;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.activity.pay.PayUtils;
import com.weltenor.xxapp.activity.study.ui.StudyDetailActivity;
import com.weltenor.xxapp.bean.LearnUserBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.RewardBean;
import com.weltenor.xxapp.contract.RewardContract;
import com.weltenor.xxapp.presenterImpl.RewardPresentImpl;
import com.weltenor.xxapp.utils.ToastUtil;
import com.weltenor.xxapp.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class DashangDialog extends Dialog implements RewardContract.RewardView {

    /**
     * Null until a pay callback arrives; after that, a non-empty value is sent as orderNo in later
     * requests.
     */
    private String orderNum = null;
    @BindView(R.id.dashang_1)
    TextView dashang1;
    @BindView(R.id.dashang_2)
    TextView dashang2;
    @BindView(R.id.dashang_5)
    TextView dashang5;
    @BindView(R.id.layout_1)
    LinearLayout layout1;
    @BindView(R.id.dashang_6)
    TextView dashang6;
    @BindView(R.id.dashang_10)
    TextView dashang10;
    @BindView(R.id.dashang_other)
    EditText dashangOther;
    @BindView(R.id.layout_2)
    LinearLayout layout2;
    @BindView(R.id.dashang_button)
    TextView dashangButton;
    @BindView(R.id.zhifu_type_1)
    TextView zhifuType1;
    @BindView(R.id.zhifu_type_2)
    TextView zhifuType2;

    /**
     * The five presets plus the typed field, which fits because EditText extends TextView; check
     * walks this list to mark the chosen one.
     */
    private List<TextView> views = new ArrayList<>();
    /**
     * 1, 2 or 3; picks the presenter order method and is also passed to PayUtils.pay.
     */
    private int type = 1;
    /**
     * Starts at 1, the first preset's amount, so paying without tapping an amount sends 1.
     */
    private int dashangMoney = 1;
    private String courseId = "";


    private RewardBean rewardBean;
    private RewardContract.RewardPresenter rewardPresenter;

    @BindView(R.id.zhifu_type_3)
    TextView zhifuType3;
    /**
     * Kept for inflating the layout, reading colours and showing toasts.
     */
    private Context context;

    public DashangDialog(Context context) {
        super(context);
        this.context = context;
    }

    public DashangDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public DashangDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    /**
     * Each call appends six entries to views and adds another content view, so it is meant to run
     * once per dialog.
     */
    public void init(String courseId) {
        this.courseId = courseId;
        rewardPresenter = new RewardPresentImpl(this);
        LayoutInflater inflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, so the root's own layout params are dropped; addContentView
        // below supplies full width and wrap-content height.
        View view = inflater.inflate(R.layout.dashang_dialog, null);
        ButterKnife.bind(this, view);
        views.add(dashang1);
        views.add(dashang2);
        views.add(dashang5);
        views.add(dashang6);
        views.add(dashang10);
        views.add(dashangOther);
        addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void setUserData(LearnUserBean userInfo, boolean isShowLoadingUI) {


    }

    @Override
    public void setAliPayData(RewardBean rewardBean, boolean isShowLoadingUI) {
        // A null bean is ignored and the dialog stays open; otherwise it closes before payment
        // starts. The current activity must be a StudyDetailActivity, or the cast throws.
        if (rewardBean != null) {
            DashangDialog.this.dismiss();
            orderNum = rewardBean.getOrderNum();
            PayUtils.pay(UIUtils.getActivity(), rewardBean.getSign(), (StudyDetailActivity) UIUtils.getActivity(), type);
        }
    }

    @Override
    public void setWxinPayData(RewardBean rewardBean, boolean isShowLoadingUI) {
        if (rewardBean != null) {
            DashangDialog.this.dismiss();
            orderNum = rewardBean.getOrderNum();
            // Unlike the other two callbacks, the payment string here comes from the unifiedorder
            // object's toString rather than getSign.
            PayUtils.pay(UIUtils.getActivity(), rewardBean.getUnifiedorder().toString(), (StudyDetailActivity) UIUtils.getActivity(), type);

        }
    }

    @Override
    public void setPresenter(RewardContract.RewardView presenter) {

    }

    @Override
    public void fail(String msg) {

    }

    @Override
    public void noData() {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void setYinlianPayData(RewardBean rewardBean, boolean isShowLoadingUI) {
        if (rewardBean != null) {
            DashangDialog.this.dismiss();
            orderNum = rewardBean.getOrderNum();
            PayUtils.pay(UIUtils.getActivity(), rewardBean.getSign(), (StudyDetailActivity) UIUtils.getActivity(), type);
        }
    }

    @OnClick({R.id.dashang_1, R.id.dashang_2, R.id.dashang_5, R.id.dashang_6, R.id.dashang_10,
            R.id.dashang_button, R.id.zhifu_type_1, R.id.zhifu_type_2, R.id.dashang_other, R.id.zhifu_type_3})
    public void onClick(View view) {
        switch (view.getId()) {
            // Clearing the typed field matters: the pay button only reads it when it is non-empty,
            // so tapping 5 and then paying leaves dashangMoney at 5.
            case R.id.dashang_1:
                check(view.getId());
                dashangOther.clearFocus();
                dashangOther.setText("");
                dashangMoney = 1;
                break;
            case R.id.dashang_2:
                check(view.getId());
                dashangOther.clearFocus();
                dashangOther.setText("");
                dashangMoney = 2;
                break;
            case R.id.dashang_5:
                check(view.getId());
                dashangOther.clearFocus();
                dashangOther.setText("");
                dashangMoney = 5;
                break;
            case R.id.dashang_6:
                check(view.getId());
                dashangOther.clearFocus();
                dashangOther.setText("");
                dashangMoney = 6;
                break;
            case R.id.dashang_10:
                check(view.getId());
                dashangOther.clearFocus();
                dashangOther.setText("");
                dashangMoney = 10;
                break;
            case R.id.dashang_other:
                // Only marks the field as chosen; the typed amount is read when the pay button is
                // tapped.
                check(view.getId());
                break;
            case R.id.dashang_button:
                // A typed amount is read when paying, so what was typed after tapping the field
                // counts; empty text keeps the previous amount.
                if (!"".equals(dashangOther.getText().toString())) {
                    // Text such as "1.5", "abc" or a number beyond int range throws here; the
                    // toast shows, the break skips order creation, and dashangMoney keeps its old
                    // value.
                    try {
                        dashangMoney = Integer.parseInt(dashangOther.getText().toString());
                    } catch (NumberFormatException e) {
                        ToastUtil.showToast(context, "请输入正确的金额！");
                        break;
                    }
                }
                // initRequest runs at this moment, so the request carries the current amount and
                // type; 1 and 2 pick their own order methods, and any other value falls to
                // GenerateYinLianOrder.
                if (type == 1) {
                    rewardPresenter.GenerateAliPayOrder(initRequest(), true);
                } else if (type == 2) {
                    rewardPresenter.GenerateWxinPayOrder(initRequest(), true);
                } else {
                    rewardPresenter.GenerateYinLianOrder(initRequest(), true);
                }
                break;
            case R.id.zhifu_type_1:
                // The chosen type's label gets the topBarBg colour and the other two are set to
                // #999999, so exactly one looks selected.
                type = 1;
                zhifuType1.setTextColor(context.getResources().getColor(R.color.topBarBg));
                zhifuType2.setTextColor(Color.parseColor("#999999"));
                zhifuType3.setTextColor(Color.parseColor("#999999"));
                break;
            case R.id.zhifu_type_2:
                type = 2;
                zhifuType1.setTextColor(Color.parseColor("#999999"));
                zhifuType2.setTextColor(context.getResources().getColor(R.color.topBarBg));
                zhifuType3.setTextColor(Color.parseColor("#999999"));
                break;
            case R.id.zhifu_type_3:
                type = 3;
                zhifuType1.setTextColor(Color.parseColor("#999999"));
                zhifuType2.setTextColor(Color.parseColor("#999999"));
                zhifuType3.setTextColor(context.getResources().getColor(R.color.topBarBg));
                break;
        }
    }

    /**
     * 初始化请求参数
     */
    private RequestBean initRequest() {
        // clazzId is always sent empty, useCoin is added with 0 only for type 3, and orderNo only
        // once an earlier callback has stored a non-empty order number.
        RequestBean requestBean = new RequestBean();
        // A logged-in user's id, or "" without one.
        requestBean.addParams("userId", MainApplication.getInstance().getUserid());
        requestBean.addParams("courseStr", courseId);
        requestBean.addParams("clazzId", "");
        requestBean.addParams("rewardmonery", dashangMoney);
        if (type == 3) {
            requestBean.addParams("useCoin", 0);
        }
        if (orderNum != null && orderNum.length() > 0) {
            requestBean.addParams("orderNo", orderNum);
        }
        return requestBean;
    }

    private void check(int id) {
        // Matches by view id: the chosen view gets gray_bg and stops taking clicks, so tapping it
        // again does nothing; all others get dashang_bg and become clickable again. An id not in
        // the list resets every entry.
        for (TextView view : views) {
            if (id == view.getId()) {
                view.setBackgroundResource(R.drawable.gray_bg);
                view.setClickable(false);
            } else {
                view.setBackgroundResource(R.drawable.dashang_bg);
                view.setClickable(true);
            }
        }
    }

}
