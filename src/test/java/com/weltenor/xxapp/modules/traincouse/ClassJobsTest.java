/*
 * Robolectric tests for the class list in TrainCourseMainActivity and for the class detail screen
 * YuanchengDetailActivity, run against the stub server. build() starts the detail screen directly
 * with a classId extra, as the list does, and open() logs in first and waits for the default tab's
 * list. Helpers read views of the detail screen held in detail, and waitRows waits until the
 * lv_items adapter has the expected row count. Some tests replace a server route: one records the
 * page of each request, another holds the class detail answer until a latch is released.
 */
package com.weltenor.xxapp.modules.traincouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.NestedScrollView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.weltenor.xxapp.AppTest;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.activity.MainActivity;
import com.weltenor.xxapp.activity.msg.ease.MyEaseChatActivity;
import com.weltenor.xxapp.modules.zhuanti.KongFragment;
import com.weltenor.xxapp.modules.zhuanti.ZhuantiDetailActivity;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

public class ClassJobsTest extends AppTest {
    /**
     * Replaced by every build(); the helpers read whichever detail screen was built last.
     */
    private YuanchengDetailActivity detail;

    /** Logs in and opens a class detail as TrainCourseMainActivity does; waits for its default tab. */
    private void open(String name, String pwd, String classId) throws Exception {
        // The MainActivity returned by login is not used; the detail screen is built on its own.
        login(name, pwd);
        build(classId);
        // -1 accepts a list with any number of rows.
        waitRows(-1);
    }

    private void build(String classId) {
        // Clears activities already started, so later next() checks see only what the detail
        // screen starts, not what the login left.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), YuanchengDetailActivity.class).putExtra("classId", classId);
        // setup() drives the activity through create, start, resume and visible, so its views
        // exist for the helpers.
        detail = Robolectric.buildActivity(YuanchengDetailActivity.class, intent).setup().get();
    }

    private ListView list() {
        // Looked up on every call because each tab fragment brings its own lv_items list.
        return (ListView) detail.findViewById(R.id.lv_items);
    }

    private String text(int id) {
        return ((TextView) detail.findViewById(id)).getText().toString();
    }

    private int visibility(int id) {
        return detail.findViewById(id).getVisibility();
    }

    private void click(int id) {
        detail.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Object tab() {
        return detail.getSupportFragmentManager().findFragmentById(R.id.id_content);
    }

    /** Waits for the tab's list to have the rows (any number when rows < 0). */
    private void waitRows(final int rows) throws Exception {
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // The list or its adapter is null until the tab fragment is attached and its data
                // has arrived.
                return list() != null && list().getAdapter() != null && (rows < 0 || list().getAdapter().getCount() == rows);
            }
        });
    }

    /** The Study tab's classroom link lists the user's classes; one opens its detail. */
    @Test
    public void classesListAndOpen() throws Exception {
        MainActivity main = login("wangwu", "wang2024");
        main.findViewById(R.id.tab_study).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.jiaoshi_more).performClick();
        TrainCourseMainActivity classes = startNext(TrainCourseMainActivity.class);
        final ListView lv = (ListView) classes.findViewById(R.id.lv_class);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return lv.getAdapter() != null;
            }
        });
        assertEquals(2, lv.getAdapter().getCount());
        // The adapter items are the class names; row 1 is class c02.
        assertEquals("数据库管理员认证班", lv.getAdapter().getItem(1));
        lv.performItemClick(null, 1, 1);
        assertNext(YuanchengDetailActivity.class, "classId", "c02");
    }

    /** Header, notice, default assessment tab, share, notice page, program page. */
    @Test
    public void classDetail() throws Exception {
        open("zhangsan", "123456", "c01");
        assertEquals("Java开发春季班", text(R.id.top_bar_title));
        assertEquals("刘老师", text(R.id.train_teacher_name));
        assertEquals("要求：40学时，已获：24，已选：30", text(R.id.bar_data));
        // Counted the same way as the screen: today to 2030-06-30 in whole days.
        long days = ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse("2030-06-30"));
        assertEquals(days + "天", text(R.id.day_of_end_data));
        assertEquals("2026-03-01至2030-06-30", text(R.id.time_of_course_data));
        assertEquals("NO.5", text(R.id.paiming));
        assertEquals("期中考核安排的通知", text(R.id.tv_notice));
        assertTrue(tab() instanceof KaopinyaoqiuFragment);
        assertEquals(View.VISIBLE, visibility(R.id.line_1));
        // Three assessment rows; row 0 carries code kcxx and row 1 carries khzy.
        assertEquals(3, list().getAdapter().getCount());

        click(R.id.top_bar_right);
        // The share stub toasts "分享：" followed by the title and the URL.
        assertEquals("分享：Java开发春季班 " + server.baseUrl() + "page/class?classId=c01", ShadowToast.getTextOfLatestToast());
        click(R.id.tv_notice);
        assertNext(CeyanDetailActivity.class, "content", server.baseUrl() + "page/notice?classId=c01");
        click(R.id.train_couse_detail_img);
        assertNext(ZhuantiDetailActivity.class, "projectId", "p01");
    }

    /** An assessment item's code switches to its tab. */
    @Test
    public void assessmentCodeSwitchesTab() throws Exception {
        open("zhangsan", "123456", "c01");
        list().performItemClick(null, 0, 0); // kcxx
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(tab() instanceof KechengxuexiFragment);
        assertEquals(View.VISIBLE, visibility(R.id.line_2));
        assertEquals(View.INVISIBLE, visibility(R.id.line_1));
        // Back on the assessment tab its list reloads, so the test waits for its 3 rows before
        // tapping.
        click(R.id.kechenganpai);
        waitRows(3);
        list().performItemClick(null, 1, 1); // khzy
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(tab() instanceof ZuoyeCeshiFragment);
        assertEquals(View.VISIBLE, visibility(R.id.line_3));
    }

    /** Each tab shows only its own line; the roster tab shows when chat and its flag are on. */
    @Test
    public void tabSwitchAndLines() throws Exception {
        open("zhangsan", "123456", "c01");
        click(R.id.tiwendayi);
        assertTrue(tab() instanceof KongFragment);
        assertEquals(View.VISIBLE, visibility(R.id.line_4));
        // item_4 is visible for zhangsan in c01, where chat and its flag are on.
        assertEquals(View.VISIBLE, visibility(R.id.item_4));
        click(R.id.item_4);
        assertTrue(tab() instanceof YearBookFragment);
        assertEquals(View.VISIBLE, visibility(R.id.line_5));
        assertEquals(View.INVISIBLE, visibility(R.id.line_4));
        assertEquals(View.INVISIBLE, visibility(R.id.line_1));
    }

    /** Pulling up at the end of the collapsed roster loads the next page; an empty page stops it. */
    @Test
    public void rosterLoadMoreStopsOnEmptyPage() throws Exception {
        final JsonArray members = server.data.getAsJsonObject("study").getAsJsonArray("members");
        final List<String> pages = Collections.synchronizedList(new ArrayList<String>());
        // Records the curPage of each request, then answers with that page of the members whose
        // classId matches clazzId.
        server.route("api/study/members", new StubServer.Route() {
            @Override
            public JsonElement handle(Map<String, String> p) {
                pages.add(p.get("curPage"));
                return StubServer.page(StubServer.where(members, "classId", p.get("clazzId")), p, "curPage");
            }
        });
        open("zhangsan", "123456", "c01");
        click(R.id.item_4);
        // The first page gives 10 rows and the second brings the total to 12, so a third page is
        // empty.
        waitRows(10);
        ((AppBarLayout) detail.findViewById(R.id.appBarLayout)).setExpanded(false, false);
        shadowOf(Looper.getMainLooper()).idle();
        pullUp();
        waitRows(12);
        pullUp(); // page 3 is empty
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // Waits until the empty third page has been requested, so the members added next
                // cannot be part of that answer.
                return pages.size() == 3;
            }
        });
        for (int i = 0; i < 9; i++) { // 21 members: page 3 is no longer empty
            // Copies of member 2 keep its classId; the userIds 2090 to 2098 stay distinct.
            JsonObject late = members.get(2).getAsJsonObject().deepCopy();
            late.addProperty("userId", "209" + i);
            members.add(late);
        }
        // After the empty page this pull must ask for nothing more.
        pullUp();
        // another tab and back loads page 1 anew; a page asked before it would stand before it
        click(R.id.tiwendayi);
        click(R.id.item_4);
        waitRows(10);
        // Any page the last pull had asked for would appear before the final 1.
        assertEquals("[1, 2, 3, 1]", pages.toString());
    }

    /**
     * Scrolls to the end, since scrollTo clamps Integer.MAX_VALUE to the bottom, then drags upward
     * from 10 px above the bottom edge. Three moves of 100 px each are 10 ms apart, and the up
     * event comes 300 px higher. For a height of 800 the drag goes 790, 690, 590, 490. Idling runs
     * the load the gesture starts.
     */
    private void pullUp() {
        ((NestedScrollView) detail.findViewById(R.id.swipe_target)).scrollTo(0, Integer.MAX_VALUE);
        View layout = detail.findViewById(R.id.swipeToLoadLayout);
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f, y = layout.getHeight() - 10;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 3; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, x, y - 100 * i, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, x, y - 300, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The group chat opens only for a member of the class's group. */
    @Test
    public void groupChatOnlyForMembers() throws Exception {
        open("zhangsan", "123456", "c01");
        click(R.id.qiandao);
        // zhangsan is in the class's group g01.
        assertNext(MyEaseChatActivity.class, "groupId", "g01");
        // open rebuilds the detail screen for wangwu, who is not in the group, so the tap starts
        // nothing.
        open("wangwu", "wang2024", "c01");
        click(R.id.qiandao);
        assertNull(next());
    }

    /** Before the class has loaded (here it is not found), the header image and the group chat do nothing. */
    @Test
    public void tapsBeforeTheClassLoads() throws Exception {
        login("zhangsan", "123456");
        // c99 is not in the stub data, so the class never loads; no waitRows here.
        build("c99");
        click(R.id.train_couse_detail_img);
        click(R.id.qiandao);
        assertNull(next());
    }

    /** A tab tapped before the class has loaded gets the class id once it has. */
    @Test
    public void tabTappedBeforeTheClassLoads() throws Exception {
        final CountDownLatch loaded = new CountDownLatch(1);
        final JsonArray classes = server.data.getAsJsonObject("study").getAsJsonArray("classes");
        // Holds the class detail answer until the latch is released, for at most 10 s, then
        // returns the first class whose classId matches.
        server.route("api/study/classDetail", new StubServer.Route() {
            @Override
            public JsonElement handle(Map<String, String> p) throws StubServer.Fail {
                try {
                    loaded.await(10, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    throw new StubServer.Fail("interrupted");
                }
                return StubServer.where(classes, "classId", p.get("clazzId")).get(0);
            }
        });
        login("zhangsan", "123456");
        build("c01");
        // The roster tab is tapped while the class detail answer is still held.
        click(R.id.item_4);
        loaded.countDown();
        // Once the class has loaded, the default assessment tab appears.
        waitRows(3); // the default assessment tab
        click(R.id.item_4);
        // Ten roster rows show that the tab now has the class id.
        waitRows(10);
    }

    /** A class without a notice title hides the notice bar. */
    @Test
    public void noticeHiddenWithoutTitle() throws Exception {
        open("wangwu", "wang2024", "c02");
        assertEquals(View.GONE, visibility(R.id.tv_notice));
    }
}
