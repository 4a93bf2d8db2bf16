/*
 * Runs the login screen: account and password login, guest login, login from a scanned QR code,
 * and third-party login through QQ, WeChat or Weibo. Button taps arrive through the bound click
 * handlers. Each path fills a RequestBean and hands it to the LoginPresenter, which answers
 * through the LoginView callbacks setData, bind and fail. When bind is called, the user goes to
 * LoginThirdActivity, and the credentials it returns come back through onActivityResult into a
 * normal login. On success, setData registers a push alias, optionally signs into the chat server,
 * saves the user as JSON and opens MainActivity.
 */
package com.weltenor.xxapp.activity.start;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.google.gson.Gson;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.activity.MainActivity;
import com.weltenor.xxapp.activity.left.LeftSettingWebViewActivity;
import com.weltenor.xxapp.base.BaseActivity;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.SysConfigUtils;
import com.weltenor.xxapp.bean.UserBean;
import com.weltenor.xxapp.contract.LoginContract;
import com.weltenor.xxapp.login.LoginApi;
import com.weltenor.xxapp.login.OnLoginListener;
import com.weltenor.xxapp.login.UserInfo;
import com.weltenor.xxapp.presenterImpl.LoginPresenter;
import com.weltenor.xxapp.utils.ActivityCollector;
import com.weltenor.xxapp.utils.ActivityUtils;
import com.weltenor.xxapp.utils.SPUtils;
import com.weltenor.xxapp.utils.ToastUtil;
import com.weltenor.xxapp.widget.erweima.CaptureActivity;

import java.util.HashMap;
import java.util.Set;

import rx.functions.Action1;

/**
 * 登录
 */
public class LoginActivity extends BaseActivity implements LoginContract.LoginView{
    /**
     * Filled in by LoginActivity$$ViewBinder. These fields are null before binding and after
     * unbinding.
     */
    @BindView(R.id.rb_fang)
    RadioButton rb_fang;
    @BindView(R.id.rb_msg)
    RadioButton rb_msg;
    @BindView(R.id.tv_qq)
    TextView tv_qq;//qq登录
    @BindView(R.id.tv_wechat)
    TextView tv_wechat;
    @BindView(R.id.tv_sinawebo)
    TextView tv_sinawebo;
    @BindView(R.id.login_phone)
    TextView login_phone;       //登录账号
    @BindView(R.id.login_secret)
    TextView login_secret;      //登录密码
    @BindView(R.id.login_scan)
    ImageView login_scan;       //扫一扫
    @BindView(R.id.login_forget_pass)
    TextView tvForgetPass;      //忘记密码
    @BindView(R.id.lay_login_out)
    LinearLayout lay_login_out;

    @BindView(R.id.tv_regist)
    TextView tv_regist;         //注册
    /**
     * Each login path rebuilds its own bean just before sending it, so each field holds the latest
     * request of its kind.
     */
    private RequestBean requestBean;
    private RequestBean requestBeanThird;
    private RequestBean requestBeanBind;


    @OnClick(R.id.tv_qq)
    public void qq(){
        login("QQ");
    }

    @OnClick(R.id.tv_sinawebo)
    public void sina(){
        login("SinaWeibo");
    }

    @OnClick(R.id.tv_wechat)
    public void wechat(){
        login("Wechat");
    }
    /**
     * Overwritten by the third-party callback before the bind request is built, then reused by
     * bind to pass the same values on to LoginThirdActivity.
     */
    String platformId="1";
    String platformUserId="1";
    /**
     * Set from a result with code 1 in onActivityResult and then sent by loginThird.
     */
    String username="";
    String password="";
    private void login(String platform)
    {
        /**
         * 快捷登录
         * */
        LoginApi api = new LoginApi();
        // The platform string set here is the one compared in onLogin below, so the spellings used
        // by qq, sina and wechat must match those checks.
        api.setPlatform(platform);
        api.setOnLoginListener(new OnLoginListener() {
            @Override
            public boolean onLogin(String platform, String platformUserId, HashMap<String, Object> res) {
                 Log.e("platform:---- ",platform+"----: "+platformUserId);
                //平台名转换为服务端的第三方类型
                if(platform.equals("QQ"))
                    platform="qq";
                else if(platform.equals("SinaWeibo"))
                    platform="wb";
                else if(platform.equals("Wechat"))
                    platform="wx";
                LoginActivity.this.platformId=platform;
                LoginActivity.this.platformUserId=platformUserId;
                     // The bind request copies platformId and platformUserId, so it must be built
                     // after both are assigned just above.
                     initRequestBeanBind();
                // presenter is assigned in onCreate, and this callback needs it to be set already.
                presenter.isBindThird(requestBeanBind,true);
                return true;
            }

            @Override
            public boolean onRegister(UserInfo userInfo) {
                return true;
            }
        });
        api.login(this);
    }

    /**
     * Created in onCreate after initView. Every login path calls through this field.
     */
    private LoginContract.LoginPresenter presenter;

    @Override
    public void setPresenter(LoginContract.LoginPresenter presenter) {

    }
    @Override
    public int getLayoutId() {
        return R.layout.login;
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The translucent status bar flag exists only from KitKat on, hence the version check.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        // Asks for camera, audio and storage permissions together. RxPermissions emits false if
        // any one is refused; that shows a toast but does not block login.
        RxPermissions.getInstance(this)
                .request(Manifest.permission.CAMERA,  Manifest.permission.RECORD_AUDIO,Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(final Boolean aBoolean) {
                        if (!aBoolean) {
                            Toast.makeText(activity, "未获取录音权限", Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Toast.makeText( activity, "" + throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });

        initView();
        presenter = new LoginPresenter(this);
    }

    @OnClick(R.id.login_scan)
    public void erweima(View v){
        // Request code 1 is shared with bind. onActivityResult tells the two results apart by
        // result code, not request code.
        startActivityForResult(new Intent(getActivity(), CaptureActivity.class), 1);
    }

    @OnClick(R.id.fklogin_btn)
    public void fklogin_btn(View v){
        // A failure while signing out of chat is swallowed, so the guest login still goes ahead.
        try {
            // 游客登录前退出聊天账号
            if (SysConfigUtils.isCHAT_FUNC())
                EMClient.getInstance().logout(true);
        } catch (Exception e){}

        // Fills the form with fixed guest credentials, then sends them through the normal form
        // login with isVisitor set to true.
        login_phone.setText("hy_px_demo");
        login_secret.setText("DEMO_PASSWORD_PLACEHOLDER");
        loginBtn(true);
    }

    @OnClick(R.id.login_next)
    public void login_next(){
        lay_login_out.setVisibility(View.GONE);
    }

    @OnClick(R.id.login_btn)
    public void login_btn(){
        loginBtn(false);
    }

    @OnClick(R.id.login_forget_pass)
    public void login_forget_pass(){
        activity.startActivity(new Intent(activity,ForgetPassActivity.class));
    }

    @Override
    public void initView() {
        if(SysConfigUtils.isCHAT_FUNC()) rb_msg.setVisibility(View.VISIBLE);
        else rb_msg.setVisibility(View.GONE);
        if(SysConfigUtils.isFANG_FUNC()) rb_fang.setVisibility(View.VISIBLE);
        else rb_fang.setVisibility(View.GONE);
        // Bit flags choose the third-party buttons: 0x01 for QQ, 0x02 for WeChat and 0x04 for
        // Weibo. For example, 5 shows QQ and Weibo and hides WeChat.
        int loginOther = SysConfigUtils.getloginForOther();
        if((loginOther & 0x01) > 0) tv_qq.setVisibility(View.VISIBLE);
        else tv_qq.setVisibility(View.GONE);
        if((loginOther & 0x02) > 0) tv_wechat.setVisibility(View.VISIBLE);
        else tv_wechat.setVisibility(View.GONE);
        if((loginOther & 0x04) > 0) tv_sinawebo.setVisibility(View.VISIBLE);
        else tv_sinawebo.setVisibility(View.GONE);

        //注册按钮
        if("on".equals(SPUtils.get(activity,"regfunc","off"))){
            // The stored "regfunc" setting must be exactly "on", and a missing value counts as
            // "off". INVISIBLE, unlike GONE above, keeps the button's space in the layout.
            tv_regist.setVisibility(View.VISIBLE);
        }else{
            tv_regist.setVisibility(View.INVISIBLE);
        }

        //扫一扫
        if("on".equals(SPUtils.get(activity,"outscanewm","off"))){
            login_scan.setVisibility(View.VISIBLE);
        }else{
            login_scan.setVisibility(View.INVISIBLE);
        }

        //忘记密码
        if(SysConfigUtils.isFINDPASSWORD_FUNC()){
            tvForgetPass.setVisibility(View.VISIBLE);
        }else{
            tvForgetPass.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    protected void onStart(){
        super.onStart();
    }

   @Override
    protected void onResume(){
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result code 100 carries a scanned string. Its first and last characters are dropped and
        // the rest is split on ':', so "[abc:123]" gives account abc and password 123. Any parts
        // after the second are ignored.
        if(resultCode == 100){
            String result = data.getStringExtra("result");
            if(result == null || "".equals(result)) {Toast.makeText(this,"无效二维码",Toast.LENGTH_SHORT).show();return;}
            String[] result_arr = result.substring(1,result.length()-1).split(":");
            if(result_arr == null || result_arr.length < 2) {Toast.makeText(this,"无效二维码",Toast.LENGTH_SHORT).show();return;}
            String username_str = result_arr[0];
            String password_str = result_arr[1];
            login_phone.setText(""+username_str);
            login_secret.setText(""+password_str);
            loginBtn(false);
        }
        // Result code 1 carries an account and password for a third-party user, which are sent as
        // a regular non-visitor login.
        if(resultCode== 1){
            username =data.getStringExtra("username");
            password =data.getStringExtra("password");
           loginThird();
        }
    }

    private void loginThird(){
       initRequestBeanThird();
       presenter.loginIn(requestBeanThird,true,false);
    }



    private void loginBtn(boolean isVisitor){
        // The account is checked before the password, so only one toast shows. initRequestBean
        // reads both views again when it builds the request.
        String telephone = login_phone.getText().toString();
        String password = login_secret.getText().toString();
        if(TextUtils.isEmpty(telephone)){
            ToastUtil.showToast(activity,"请输入账号!");
        } else if(TextUtils.isEmpty(password)){
            ToastUtil.showToast(activity,"请输入密码!");
        } else {
            initRequestBean();
            presenter.loginIn(requestBean,true,isVisitor);
        }
    }

    private RequestBean initRequestBean() {
        requestBean = new RequestBean();
        requestBean.addParams("loginName",login_phone.getText().toString());
        requestBean.addParams("password",login_secret.getText().toString());
        return requestBean;
    }
    private void initRequestBeanBind() {
        requestBeanBind = new RequestBean();
        requestBeanBind.addParams("thirdType",platformId);
        requestBeanBind.addParams("thirdMark",platformUserId);
    }
    private void initRequestBeanThird() {
        requestBeanThird = new RequestBean();
        requestBeanThird.addParams("loginName",username);
        requestBeanThird.addParams("password",password);
    }
    @Override
    public void setData(final UserBean datas, boolean isShowLoadingUI) {
        // Any nonzero noEvaluation blocks entry to the app: the dialog's only button closes all
        // tracked activities and exits the process.
        if (datas.getNoEvaluation() != 0) {
            hideProgress();
            //未测评无法进入app
            AlertDialog.Builder  builder = new AlertDialog.Builder(this);
            builder.setMessage("请先登录电脑测评，测试后才可用app进行学习");
            builder.setTitle("提示");
            builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    ActivityCollector.removeAllActivity();
                    System.exit(0);
                }
            });
            builder.create().show();
            return ;
        }
        // The push alias is the user id as text. It is set before the branch, so visitors get one
        // too.
        setPush(""+datas.getUserId(),1);
        // Visitors, and any install with chat turned off, skip the chat server and go straight to
        // MainActivity.
        if(datas.isVisitor()){
            SPUtils.put(activity, "userInfo", new Gson().toJson(datas));
            closeProgressDialog();
            ActivityUtils.startActivity(MainActivity.class);
            finish();
        } else {
            //未开启聊天功能， 不连接聊天服务器
            if (!SysConfigUtils.isCHAT_FUNC()) {
                SPUtils.put(activity, "userInfo", new Gson().toJson(datas));
                closeProgressDialog();
                ActivityUtils.startActivity(MainActivity.class);
                finish();
            } else {
                // Any earlier chat session is signed out before signing in with this user's id.
                EMClient.getInstance().logout(true);
                EMClient.getInstance().login("" + datas.getUserId(), "CHAT_PASSWORD_PLACEHOLDER", new EMCallBack() {
                    @Override
                    public void onSuccess() {
                        //加载所有群组和会话到内存
                        EMClient.getInstance().groupManager().loadAllGroups();
                        EMClient.getInstance().chatManager().loadAllConversations();
                        activity.runOnUiThread(new Runnable() {
                            public void run() {
                                ToastUtil.showToast(activity, "同步登录聊天服务成功！");
                                Log.e("zns", "登录聊天服务器成功！");
                            }
                        });
                        // On this path the user is saved and MainActivity opened only after chat
                        // login succeeds. onError leaves the user on this screen with nothing
                        // saved.
                        SPUtils.put(activity, "userInfo", new Gson().toJson(datas));
                        closeProgressDialog();
                        ActivityUtils.startActivity(MainActivity.class);
                        finish();
                    }
                    @Override
                    public void onProgress(int progress, String status) {
                        // Shows the progress dialog again on each progress report.
                        showProgressDialog("");
                    }
                    @Override
                    public void onError(int code, final String message) {
                        closeProgressDialog();
                        activity.runOnUiThread(new Runnable() {
                            public void run() {
                                ToastUtil.showToast(activity, "同步登录聊天不成功，请重新登录才能聊天!");
                                Log.e(getClass().toString(), "登录聊天服务器失败！" + message);
                            }
                        });
                    }
                });
            }
        }
    }


    /**
     * Retries setAlias on any nonzero result code, counting attempts in calNum. Starting from 1,
     * this makes at most 10 calls in total, because the call with calNum 10 does not retry.
     */
    void setPush(final String alias, final int calNum) {
        JPushInterface.setAlias(activity, alias, new TagAliasCallback() {
            @Override
            public void gotResult(int i, String s, Set<String> set) {
                if(i!=0 && calNum<10)setPush(alias,calNum+1);
            }
        });
    }

    @Override
    public void bind() {
        // Passes the mapped platform code and platform user id to LoginThirdActivity. Its result
        // comes back to onActivityResult under request code 1.
        Intent intent=new Intent();
        intent.putExtra("thirdType",platformId);
        intent.putExtra("thirdMark",platformUserId);
        intent.setClass(this, LoginThirdActivity.class);
        startActivityForResult(intent, 1);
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
        showProgressDialog("");
    }

    @Override
    public void hideProgress() {
        closeProgressDialog();
    }

    @OnClick(R.id.tv_regist)
    public void onClick() {
        //注册
        Intent intent=new Intent(this,LeftSettingWebViewActivity.class);
       // The registration page address comes from the stored "regurl" setting, which is empty if
       // it was never stored.
       intent.putExtra("content",(String) SPUtils.get(this,"regurl",""));
        intent.putExtra("title","注册");
       startActivity(intent);
    }
}
