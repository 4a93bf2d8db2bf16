/*
 * Tests the login screen against the stub server: account, visitor, third-party, register,
 * forgot-password and config-driven flows. Third-party tests set the system property
 * xxapp.signin.userId before tapping a button, and the @After hook clears it. A bound id
 * (qq-778899) logs in at once; an unbound one (wx-5566) goes through LoginThirdActivity via
 * bindPage. Success paths end in finishInto, which waits for the login screen to finish and then
 * brings up MainActivity. Failure paths assert a toast or dialog and check that the screen did not
 * finish.
 */
package com.weltenor.xxapp.activity.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.hyphenate.chat.EMClient;
import com.weltenor.xxapp.AppTest;
import com.weltenor.xxapp.MainApplication;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.activity.MainActivity;
import com.weltenor.xxapp.activity.left.LeftSettingWebViewActivity;
import com.weltenor.xxapp.bean.UserBean;

import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class LoginJobsTest extends AppTest {
    @After
    public void clearSignIn() {
        System.clearProperty("xxapp.signin.userId");
    }

    @Test
    public void accountLoginOpensMainAndKeepsUser() throws Exception {
        login("wangwu", "wang2024");
        // The userId 1004 found for wangwu must also become the EMClient current user and the
        // JPush alias.
        assertEquals("1004", MainApplication.getInstance().getUserInfo().getUserId());
        assertEquals("1004", EMClient.getInstance().getCurrentUser());
        assertEquals("1004", JPushInterface.alias);
    }

    @Test
    public void visitorLogsInAsVisitor() throws Exception {
        LoginActivity login = launch();
        login.findViewById(R.id.fklogin_btn).performClick();
        finishInto(login);
        UserBean user = MainApplication.getInstance().getUserInfo();
        // The visitor button logs in as user 1002, marked as a visitor.
        assertEquals("1002", user.getUserId());
        assertTrue(user.isVisitor());
    }

    @Test
    public void boundThirdPartyLogsIn() throws Exception {
        // qq-778899 is bound to user 1001 in the stub data, so no bind page appears.
        System.setProperty("xxapp.signin.userId", "qq-778899");
        LoginActivity login = launch();
        login.findViewById(R.id.tv_qq).performClick();
        finishInto(login);
        assertEquals("1001", MainApplication.getInstance().getUserInfo().getUserId());
    }

    @Test
    public void unboundThirdPartyBindsAnAccountThenLogsIn() throws Exception {
        System.setProperty("xxapp.signin.userId", "wx-5566");
        LoginActivity login = launch();
        login.findViewById(R.id.tv_wechat).performClick();
        final LoginThirdActivity third = bindPage("wangwu", "wang2024");
        waitFor(finishing(third));
        // Robolectric does not pass results between activities by itself, so the bind page's
        // result is handed to the login screen here; only then can login finish into main.
        shadowOf(login).receiveResult(third.getIntent(), shadowOf(third).getResultCode(), shadowOf(third).getResultIntent());
        finishInto(login);
        assertEquals("1004", MainApplication.getInstance().getUserInfo().getUserId());
        // The server must now hold a binding from wx-5566 to the login name used on the bind page.
        assertEquals("wangwu", server.find("thirdBinds", "thirdMark", "wx-5566").get("loginName").getAsString());
    }

    @Test
    public void registerForgetAndNextFollowTheConfig() throws Exception {
        LoginActivity login = launch();
        login.findViewById(R.id.tv_regist).performClick();
        LeftSettingWebViewActivity web = startNext(LeftSettingWebViewActivity.class);
        assertEquals("注册", web.getIntent().getStringExtra("title"));
        // The web screen's content extra must equal the config's regurl, and the WebView must load
        // base URL plus page/register.
        assertEquals(server.data.getAsJsonObject("config").get("regurl").getAsString(), web.getIntent().getStringExtra("content"));
        assertEquals(server.baseUrl() + "page/register", shadowOf((WebView) web.findViewById(R.id.h5_detail)).getLastLoadedUrl());
        shadowOf(Looper.getMainLooper()).idle();
        login.findViewById(R.id.login_forget_pass).performClick();
        startNext(ForgetPassActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        login.findViewById(R.id.login_next).performClick();
        // login_next hides the lay_login_out section.
        assertEquals(View.GONE, login.findViewById(R.id.lay_login_out).getVisibility());
    }

    // ---- rules ----

    @Test
    public void configOffHidesTheButtons() throws Exception {
        // The three config keys set to off must make their three buttons INVISIBLE. With
        // loginforother "1", tv_qq stays VISIBLE and tv_wechat is GONE.
        for (String key : new String[]{"regfunc", "outscanewm", "findpassword"}) {
            server.data.getAsJsonObject("config").addProperty(key, "off");
        }
        server.data.getAsJsonObject("config").addProperty("loginforother", "1");
        LoginActivity login = launch();
        assertEquals(View.INVISIBLE, login.findViewById(R.id.tv_regist).getVisibility());
        assertEquals(View.INVISIBLE, login.findViewById(R.id.login_scan).getVisibility());
        assertEquals(View.INVISIBLE, login.findViewById(R.id.login_forget_pass).getVisibility());
        assertEquals(View.VISIBLE, login.findViewById(R.id.tv_qq).getVisibility());
        assertEquals(View.GONE, login.findViewById(R.id.tv_wechat).getVisibility());
    }

    @Test
    public void emptyAccountOrPasswordIsRefused() throws Exception {
        LoginActivity login = launch();
        login.findViewById(R.id.login_btn).performClick();
        // The account is checked first; only after one is typed does the password message appear.
        assertEquals("请输入账号!", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        ((TextView) login.findViewById(R.id.login_phone)).setText("zhangsan");
        login.findViewById(R.id.login_btn).performClick();
        assertEquals("请输入密码!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        LoginActivity login = typeAndLogin("zhangsan", "654321");
        // A wrong password shows the server's error text as a toast, and the login screen stays
        // open.
        waitFor(toast("账号或密码错误"));
        assertFalse(login.isFinishing());
    }

    @Test
    public void notEvaluatedUserGetsTheDialog() throws Exception {
        LoginActivity login = typeAndLogin("lisi", "abc123");
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
                // The test polls the latest AlertDialog until its message matches; no user info is
                // stored, so it stays null.
                return dialog != null && "请先登录电脑测评，测试后才可用app进行学习".equals(String.valueOf(shadowOf(dialog).getMessage()));
            }
        });
        assertFalse(login.isFinishing());
        assertEquals(null, MainApplication.getInstance().getUserInfo());
    }

    @Test
    public void failedBindToastsAndStays() throws Exception {
        System.setProperty("xxapp.signin.userId", "wb-1");
        launch().findViewById(R.id.tv_sinawebo).performClick();
        // A wrong password on the bind page raises a toast, keeps the page open and leaves no
        // thirdBinds record for wb-1.
        LoginThirdActivity third = bindPage("wangwu", "wrong");
        waitFor(toast("账号或密码错误"));
        assertFalse(third.isFinishing());
        assertEquals(null, server.find("thirdBinds", "thirdMark", "wb-1"));
    }

    // ---- helpers ----

    /** Waits for the bind page the login screen opens, then binds name / pwd on it. */
    private static LoginThirdActivity bindPage(String name, String pwd) throws Exception {
        // The bind page is not started by the click itself, so the helper polls until a started
        // activity with a component appears before taking it.
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
                return next != null && next.getComponent() != null;
            }
        });
        LoginThirdActivity third = startNext(LoginThirdActivity.class);
        ((TextView) third.findViewById(R.id.third_account)).setText(name);
        ((TextView) third.findViewById(R.id.third_password)).setText(pwd);
        third.findViewById(R.id.third_bind).performClick();
        return third;
    }

    private static void finishInto(LoginActivity login) throws Exception {
        // Only after the login screen finishes is MainActivity taken from the started activities.
        waitFor(finishing(login));
        startNext(MainActivity.class);
    }
}
