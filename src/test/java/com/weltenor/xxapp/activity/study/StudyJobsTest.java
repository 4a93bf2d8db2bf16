/*
 * Robolectric tests for the Study tab of MainActivity, run against the stub server's data in
 * server.data. Each test first calls study(...), which logs in, clicks tab_study and waits until
 * the header has been filled in. The helpers read texts, click and then idle the main looper, or
 * tap list rows on the screen held in main. The tests check the header values, the sign-in flow
 * and the stored sign entries, config-driven visibility, the child tabs with their underline
 * views, and which screen each link or list row starts. Some tests change server.data before
 * logging in, so the screen loads the changed data.
 */
package com.weltenor.xxapp.activity.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.weltenor.xxapp.AppTest;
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
import com.weltenor.xxapp.bean.LearnTuisongBean;
import com.weltenor.xxapp.modules.traincouse.CeyanDetailActivity;
import com.weltenor.xxapp.modules.traincouse.TrainCourseMainActivity;
import com.weltenor.xxapp.modules.zhuanti.ZhuantiDetailActivity;

import java.time.Duration;
import java.time.LocalDate;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class StudyJobsTest extends AppTest {
    /**
     * Set by study(); every helper below reads it, so each test must call study first.
     */
    private MainActivity main;

    /** Logs in, switches to the Study tab and waits for its header and push data. */
    private void study(String name, String pwd) throws Exception {
        main = login(name, pwd);
        main.findViewById(R.id.tab_study).performClick();
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // Waits for both the user name and the sign-in total, so assertions never run
                // against a header that is still loading.
                return text(R.id.user_name).length() > 0 && text(R.id.qiandao_2).length() > 0;
            }
        });
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    private View view(int id) {
        return main.findViewById(id);
    }

    private void click(int id) {
        view(id).performClick();
        // Idling the main looper runs the work the click posted, such as fragment switches, before
        // the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Clicks with a null view and uses the position as the row id too, so listeners that read the
     * id see the same number.
     */
    private void tapRow(int listId, int position) {
        ((ListView) view(listId)).performItemClick(null, position, position);
    }

    private int signs() {
        // Counts every user's sign entries in server.data, not just the logged-in user's.
        return server.data.getAsJsonObject("study").getAsJsonArray("signs").size();
    }

    /** The header and the daily sign-in. */
    @Test
    public void headerAndSignIn() throws Exception {
        study("zhangsan", "123456");
        // These values come from the stub server's data for zhangsan.
        assertEquals("张三", text(R.id.user_name));
        assertEquals("36.5", text(R.id.xuefen_1));
        assertEquals("学时", text(R.id.xuefen_2));
        assertEquals("120", text(R.id.jinpi_1));
        assertEquals("2", text(R.id.zhengshu_text2));
        assertEquals("签到", text(R.id.qiandao_3));
        assertEquals("累计签到2天", text(R.id.qiandao_2));
        click(R.id.qiandao_3);
        // The button text changes only after the server answers, so the test waits for it before
        // reading the toast.
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return "已签到".equals(text(R.id.qiandao_3));
            }
        });
        assertEquals("签到成功", ShadowToast.getTextOfLatestToast());
        // After a successful sign-in the button stops being clickable.
        assertFalse(view(R.id.qiandao_3).isClickable());
        // Four entries in total after one successful sign-in; signedTodayAndSecondSignInRefused
        // also expects four after adding one and having its click refused.
        assertEquals(4, signs());
    }

    /** Reminders and headlines (shown by the config), a headline opening its detail. */
    @Test
    public void remindersAndHeadlines() throws Exception {
        study("zhangsan", "123456");
        assertEquals(View.VISIBLE, view(R.id.xuexi_tixing).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.toutiao_layout).getVisibility());
        // Four reminder rows; reminderDestinations taps rows 0 to 3 and expects a different screen
        // for each.
        assertEquals(4, ((ListView) view(R.id.xuexi_tixing)).getAdapter().getCount());
        ListView news = (ListView) view(R.id.list_toutiao);
        assertEquals("职业技能证书考试报名通知", ((LearnTuisongBean.NewsListBean) news.getAdapter().getItem(0)).getTitle());
        tapRow(R.id.list_toutiao, 0);
        Intent intent = next(TouTiaoDetailActivity.class);
        // The tapped row's bean is passed as the serializable extra "newsbean", so the detail
        // screen gets the same title.
        assertEquals("职业技能证书考试报名通知", ((LearnTuisongBean.NewsListBean) intent.getSerializableExtra("newsbean")).getTitle());
    }

    /** The Study tabs and the links. */
    @Test
    public void tabsAndLinks() throws Exception {
        study("zhangsan", "123456");
        // ZhuantiFragment is the child tab shown by default.
        assertTrue(childTab() instanceof ZhuantiFragment);
        click(R.id.tv_timetable);
        assertTrue(childTab() instanceof ZixueKetangFragment);
        // Only the selected tab's underline view is visible; the one it replaced becomes
        // INVISIBLE, not GONE.
        assertEquals(View.VISIBLE, view(R.id.line_2).getVisibility());
        assertEquals(View.INVISIBLE, view(R.id.line_1).getVisibility());
        click(R.id.study_tv_certificate);
        assertTrue(childTab() instanceof BaomingCenterFragment);
        assertEquals(View.VISIBLE, view(R.id.line_3).getVisibility());
        assertEquals(View.INVISIBLE, view(R.id.line_2).getVisibility());
        click(R.id.zhuanti);
        assertTrue(childTab() instanceof ZhuantiFragment);

        // links and screens are parallel arrays: clicking links[i] must start screens[i], so keep
        // their lengths and order matched.
        int[] links = {R.id.ziyuan, R.id.rel_usercoin, R.id.user_icon, R.id.pinlun, R.id.study_rl_xuefen,
                R.id.zhengshu_layout, R.id.jiaoshi_more, R.id.ketang_more, R.id.baoming_more};
        Class<?>[] screens = {UserTenantActivity.class, LeftCoinActivity.class, PersonalMainActivity.class,
                SystemMsgActivity.class, ScoreRecordActivity.class, StudyCertificateActivity.class,
                TrainCourseMainActivity.class, SelectTimetableActivity.class, BaomingCenterAcitivity.class};
        for (int i = 0; i < links.length; i++) {
            click(links[i]);
            next(screens[i]);
        }
        click(R.id.study_iv_persion);
        DrawerLayout drawer = (DrawerLayout) view(R.id.drawer);
        // 50 rounds of 20 ms give about one second of simulated frames; each computeScroll call
        // advances the drawer's slide.
        for (int i = 0; i < 50; i++) { // the slide runs on draws; drive it as frames would
            drawer.computeScroll();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
    }

    /**
     * Looks up the fragment in id_content inside the fragment that fills main_content; a null call
     * is made if main_content is empty.
     */
    private Object childTab() {
        return main.getSupportFragmentManager().findFragmentById(R.id.main_content).getChildFragmentManager()
                .findFragmentById(R.id.id_content);
    }

    /** Signed today: the button shows it, and a second sign-in is refused by the server. */
    @Test
    public void signedTodayAndSecondSignInRefused() throws Exception {
        // Adds a sign entry for today before login, so the header loads it; wangwu's id must be
        // 1004 for the button to show "已签到".
        JsonObject sign = new JsonObject();
        sign.addProperty("userId", "1004");
        sign.addProperty("date", LocalDate.now().toString());
        server.data.getAsJsonObject("study").getAsJsonArray("signs").add(sign);
        study("wangwu", "wang2024");
        assertEquals("已签到", text(R.id.qiandao_3));
        assertEquals("累计签到2天", text(R.id.qiandao_2));
        assertEquals("88", text(R.id.xuefen_1));
        // performClick still calls the listener on a view that is not clickable, so the request is
        // sent and the server must refuse it.
        assertFalse(view(R.id.qiandao_3).isClickable());
        // Cleared first, so a null latest toast afterwards proves the refused click showed no
        // toast.
        ShadowToast.reset();
        click(R.id.qiandao_3);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // The request is finished once the latest dialog has closed.
                return !ShadowDialog.getLatestDialog().isShowing();
            }
        });
        assertNull(ShadowToast.getTextOfLatestToast());
        // The refused sign-in leaves the count at 4.
        assertEquals(4, signs());
    }

    /** studynews and studymessage "off" hide their blocks; centerfunc shows only the tabs it names. */
    @Test
    public void visibilityByConfig() throws Exception {
        JsonObject config = server.data.getAsJsonObject("config");
        // These config keys are read at login, so they must be set before study(...).
        config.addProperty("studynews", "off");
        config.addProperty("studymessage", "off");
        config.addProperty("centerfunc", "5");
        study("zhangsan", "123456");
        assertEquals(View.GONE, view(R.id.toutiao_layout).getVisibility());
        assertEquals(View.GONE, view(R.id.tixing).getVisibility());
        assertEquals(View.GONE, view(R.id.xuexi_tixing).getVisibility());
        // With centerfunc "5" only the certificate tab stays; the timetable tab is GONE.
        assertEquals(View.GONE, view(R.id.tv_timetable).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.study_tv_certificate).getVisibility());
    }

    /** Each reminder type opens its own screen with its own extras. */
    @Test
    public void reminderDestinations() throws Exception {
        study("zhangsan", "123456");
        tapRow(R.id.xuexi_tixing, 0);
        // The rows are, in order, a course, a user, a project and a test, as the stub data lists
        // them.
        assertNext(StudyDetailActivity.class, "courseId", "301");
        tapRow(R.id.xuexi_tixing, 1);
        assertNext(PersonalMainActivity.class, "userId", "1001");
        tapRow(R.id.xuexi_tixing, 2);
        assertNext(ZhuantiDetailActivity.class, "projectId", "p01");
        tapRow(R.id.xuexi_tixing, 3);
        // Builds the started activity so that its title and WebView can be inspected.
        CeyanDetailActivity test = startNext(CeyanDetailActivity.class);
        assertEquals("第一单元测验本周五截止", ((TextView) test.findViewById(R.id.top_bar_title)).getText().toString());
        // The test page URL is the server base URL plus page/test with the reminder's testId.
        assertEquals(server.baseUrl() + "page/test?testId=t07",
                shadowOf((android.webkit.WebView) test.findViewById(R.id.h5_detail)).getLastLoadedUrl());
    }
}
