/*
 * Drives the Home tab and the screens it opens against the test server, reading rows through each
 * adapter's getView and checking the extras of started activities. The tests after the rules
 * marker change server.data or add routes mid-test to force failures, empty pages, paging and
 * config changes. Every wait goes through AppTest.waitFor, which idles the main looper until a
 * condition holds, because answers arrive asynchronously. The helpers at the end log in to Home,
 * open the news feed, feed back a scan result and read row texts by view id.
 */
package com.weltenor.xxapp.activity.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.DataSetObserver;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.weltenor.xxapp.AppTest;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.activity.MainActivity;
import com.weltenor.xxapp.activity.study.ui.StudyDetailActivity;
import com.weltenor.xxapp.modules.zhuanti.ZhuantiDetailActivity;
import com.weltenor.xxapp.widget.erweima.CaptureActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Home page, news, certificates, program detail and choosing a class, then their rules. */
public class FindJobsTest extends AppTest {

    /** The Home page's sections, menu and item taps. */
    @Test
    public void homePage() throws Exception {
        // home() returns once the course grid has four rows.
        FindFragment home = home();
        assertEquals(3, home.viewpager.getAdapter().getCount());
        assertEquals(4, home.gv_courses.getCount());
        assertEquals("安全生产法律法规解读", title(home.gv_courses, 0));
        assertEquals(5, home.lv_dynamics.getCount());
        // In the program grid, row 2 shows its info label while row 0 keeps the info view
        // INVISIBLE, so the view still takes up its space.
        assertEquals("已加入", info(home.gv_title, 2));
        assertEquals(View.INVISIBLE, row(home.gv_title, 0, R.id.item_info).getVisibility());
        assertEquals(3, home.gv_menu.getCount());

        // performItemClick with a null view calls the item listener directly; each assertNext
        // takes the started intent off the queue and checks one extra.
        home.gv_courses.performItemClick(null, 0, 0);
        assertNext(StudyDetailActivity.class, "courseId", "201");
        home.lv_dynamics.performItemClick(null, 0, 0);
        assertNext(FindNewsDetailActivity.class, "id", "513");
        // Program rows open different screens: row 0 opens the program detail, while row 2, the
        // one whose info label shows, opens ZhuantiDetailActivity with projectId.
        home.gv_title.performItemClick(null, 0, 0);
        assertNext(FindTitleDetailActivity.class, "id", "301");
        home.gv_title.performItemClick(null, 2, 2);
        assertNext(ZhuantiDetailActivity.class, "projectId", "303");
        // Only the class of the started screen is checked here.
        home.gv_menu.performItemClick(null, 2, 2);
        next(FindTitleActivity.class);
        // The more link opens certificates and the top bar's right button opens search.
        click(home.getView().findViewById(R.id.tv_more_certificate));
        next(FindCertificateActivity.class);
        click(home.getView().findViewById(R.id.top_bar_right));
        next(FindSearchActivity.class);
    }

    /** The news feed, newest first, more on a pull up, a row opens its detail. */
    @Test
    public void newsFeed() throws Exception {
        // openNews returns after the first page of 10 rows.
        FindNewsActivity news = openNews();
        assertEquals("危化品运输安全新要求", title(news.swipeTarget, 0));
        assertEquals("浏览 1033  2024-05-27", info(news.swipeTarget, 0));
        // A pull up at the end asks for page 2, which brings 3 more rows: 10 + 3 = 13.
        pull(news.swipeToLoadLayout, news.swipeTarget, true);
        waitRows(news.swipeTarget, 13);
        // Row 12 is the last, and so the oldest, item; it opens detail 501.
        news.swipeTarget.performItemClick(null, 12, 12);
        assertNext(FindNewsDetailActivity.class, "id", "501");
    }

    /** Certificates by time, popularity and match rate; a row opens its detail; search. */
    @Test
    public void certificates() throws Exception {
        click(home().menu_find_certificate);
        // startNext builds the activity from the intent the tap recorded.
        FindCertificateActivity cert = startNext(FindCertificateActivity.class);
        waitRows(cert.swipeTarget, 10);
        assertEquals("应急救援员", title(cert.swipeTarget, 0));
        // Each sort button reloads asynchronously, so waitText polls until row 0 changes.
        click(cert.findViewById(R.id.rb_hot));
        waitText(cert.swipeTarget, 0, "初级会计专业技术资格");
        click(cert.findViewById(R.id.rb_like));
        waitText(cert.swipeTarget, 0, "班组长岗位培训证书");
        // Under this sort the info line holds popularity, match percent and date.
        assertEquals("热度 330  匹配度 95%  2024-03-01", info(cert.swipeTarget, 0));
        cert.swipeTarget.performItemClick(null, 0, 0);
        assertNext(FindCertificateDetailActivity.class, "id", "709");
        click(cert.findViewById(R.id.top_bar_right2));
        // Read with a default of 0, so a missing index extra fails the check.
        assertEquals(4, next(FindSearchActivity.class).getIntExtra("index", 0));
    }

    /** A program's header, price, description, course groups, share and class choice. */
    @Test
    public void programDetail() throws Exception {
        FindFragment home = home();
        home.gv_title.performItemClick(null, 0, 0);
        // Program 301 is row 0 of the grid; its detail is built from the recorded intent.
        FindTitleDetailActivity detail = startNext(FindTitleDetailActivity.class);
        // Group headers sit at rows 0 and 3, so the first group has rows 1–2 and the second rows
        // 4–6, 7 rows in all.
        waitRows(detail.lv, 7);
        waitText(detail.tv_title, "安全生产管理人员继续教育");
        assertEquals("326人参加", detail.tv_sum.getText().toString());
        assertEquals("24学时", detail.tv_sorse.getText().toString());
        assertEquals("680", detail.tv_price.getText().toString());
        assertEquals("3个", detail.tv_classCount.getText().toString());
        assertEquals("面向企业安全生产管理人员的年度继续教育。", detail.tv_descr.getText().toString().trim());
        assertEquals("必修课(2门3.5学时)", title(detail.lv, 0));
        assertEquals("1.5学时", info(detail.lv, 2));
        assertEquals("选修课(3门2.5学时)", title(detail.lv, 3));
        // The share toast joins the title with the program page URL built on the server's base URL
        // and id 301.
        click(detail.findViewById(R.id.top_bar_right));
        assertEquals("分享：安全生产管理人员继续教育 " + server.baseUrl() + "page/program?id=301", ShadowToast.getTextOfLatestToast());
        // tv_class opens class selection with the same program id.
        click(detail.findViewById(R.id.tv_class));
        assertNext(SelectClassActivity.class, "id", "301");
    }

    /** The classes of a program; a chosen class goes on to the next step; pull to refresh. */
    @Test
    public void chooseClass() throws Exception {
        // Logs in only for the session; the class screen is built directly with program 301.
        home();
        SelectClassActivity select = Robolectric.buildActivity(SelectClassActivity.class,
                new Intent().putExtra("id", "301")).setup().get();
        waitRows(select.swipeTarget, 3);
        waitText(select.tv_title, "安全生产管理人员继续教育");
        // Clicking the view built for row 1 selects that class; submit then passes its id, name
        // and the program image path on.
        select.swipeTarget.getAdapter().getView(1, null, select.swipeTarget).performClick();
        click(select.findViewById(R.id.tv_sumbit));
        Intent step = next(SelectCourse2Activity.class);
        assertEquals("902", step.getStringExtra("classid"));
        assertEquals("2024年第二期安全管理班", step.getStringExtra("coursename"));
        assertEquals("program/301.jpg", step.getStringExtra("url"));

        // After a class is added to the server's classes list, a pull down refreshes from 3 rows
        // to 4.
        home("classes").add(JsonParser.parseString("{programId:'301',classId:'904',className:'2024年第三期安全管理班'}"));
        pull(select.swipeToLoadLayout, select.swipeTarget, false);
        waitRows(select.swipeTarget, 4);

        // With classes emptied, the refresh shows the no-data view, leaves 0 rows, and submit
        // refuses with a toast because no class is chosen.
        server.data.getAsJsonObject("home").add("classes", new JsonArray());
        pull(select.swipeToLoadLayout, select.swipeTarget, false);
        waitVisible(select.nodata);
        waitRows(select.swipeTarget, 0);
        click(select.findViewById(R.id.tv_sumbit));
        assertEquals("未选择班级！", ShadowToast.getTextOfLatestToast());
    }

    // ---- the rules ----

    /** Page 1 replaces, later pages append, a failed or empty later page steps back so the next pull asks for it again. */
    @Test
    public void newsPaging() throws Exception {
        // The route adds entries as requests arrive while the test polls the list, so the list is
        // synchronized.
        final List<String> pages = Collections.synchronizedList(new ArrayList<String>());
        server.route("api/home/news", new StubServer.Route() {
            @Override
            public JsonElement handle(Map<String, String> p) throws StubServer.Fail {
                pages.add(p.get("curPage"));
                // Only the second request fails; every other one pages the home news by curPage.
                if (pages.size() == 2) throw new StubServer.Fail("服务器繁忙");
                return StubServer.page(home("news"), p, "curPage");
            }
        });
        // Trace: page 1 gives 10 rows; page 2 fails, so the next pull asks for 2 again and gets 3
        // more (13); page 3 comes back empty and is asked again; a pull down then asks for page 1,
        // which replaces the list with 10 rows.
        final FindNewsActivity news = openNews();
        pullUntil(news, pages, 2, true); // page 2 fails
        pullUntil(news, pages, 3, true);
        waitRows(news.swipeTarget, 13);
        pullUntil(news, pages, 4, true); // page 3 is empty
        pullUntil(news, pages, 5, true);
        pullUntil(news, pages, 6, false);
        waitRows(news.swipeTarget, 10);
        // The requested pages, in order, match that trace.
        assertEquals("[1, 2, 2, 3, 3, 1]", pages.toString());
    }

    /** Submit goes on with the chosen class when the program detail has not come (here it fails). */
    @Test
    public void submitWithoutProgramDetail() throws Exception {
        home();
        // Set after login, so only the class screen meets the failing program route.
        server.route("api/home/program", new StubServer.Route() {
            @Override
            public JsonElement handle(Map<String, String> p) throws StubServer.Fail {
                throw new StubServer.Fail("服务器繁忙");
            }
        });
        SelectClassActivity select = Robolectric.buildActivity(SelectClassActivity.class,
                new Intent().putExtra("id", "301")).setup().get();
        waitRows(select.swipeTarget, 3);
        // Submitting with no tap and without the program detail still starts the next step with
        // class 901.
        click(select.findViewById(R.id.tv_sumbit));
        assertEquals("901", next(SelectCourse2Activity.class).getStringExtra("classid"));
    }

    /** An empty first page shows the retry image; tapping it loads again. */
    @Test
    public void emptyFirstPageShowsRetry() throws Exception {
        click(home().menu_find_certificate);
        // A deep copy, kept apart from the server data, is put back after the empty first load.
        JsonArray certs = home("certificates").deepCopy();
        server.data.getAsJsonObject("home").add("certificates", new JsonArray());
        FindCertificateActivity cert = startNext(FindCertificateActivity.class);
        waitVisible(cert.nodata);
        server.data.getAsJsonObject("home").add("certificates", certs);
        // Tapping the no-data view loads page 1 again, now with the restored list.
        click(cert.nodata);
        waitRows(cert.swipeTarget, 10);
        assertEquals(View.GONE, cert.nodata.getVisibility());
    }

    /** Each tap on a sort flips its direction: most viewed, least viewed, newest, oldest. */
    @Test
    public void newsSortToggles() throws Exception {
        FindNewsActivity news = openNews();
        // A one-element array so the anonymous observer can count every adapter change.
        final int[] answers = {0};
        news.swipeTarget.getAdapter().registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                answers[0]++;
            }
        });
        String[] expected = {"个人所得税汇算清缴指引", "年度培训工作总结会召开", "危化品运输安全新要求", "安全生产法修订要点解读"};
        // Looks twice, then time twice; expected holds row 0 for each tap.
        View[] taps = {news.tv_look, news.tv_look, news.tv_time, news.tv_time};
        // a first tap on a sort loads twice (group listener and click), a second tap once
        final int[] answered = {2, 3, 5, 6};
        for (int i = 0; i < taps.length; i++) {
            click(taps[i]);
            // The counts add up as 2, +1, +2, +1; waiting for the exact total keeps an earlier
            // reload from being taken as this tap's result.
            final int n = answered[i];
            waitFor(new Callable<Boolean>() {
                public Boolean call() {
                    return answers[0] == n;
                }
            });
            assertEquals(expected[i], title(news.swipeTarget, 0));
        }
    }

    /** The category popup lists the news categories; a pick filters the feed and closes the popup. */
    @Test
    public void newsCategoryFilter() throws Exception {
        FindNewsActivity news = openNews();
        // The popup shows at once; its list fills only when the category request returns.
        click(news.tv_type);
        assertTrue(news.popupWindow.isShowing());
        ListView list = (ListView) news.popupWindow.getContentView();
        waitRows(list, 3);
        // Picking item 1 closes the popup, puts the category name in tv_type and reloads the feed
        // with 5 matching items.
        list.performItemClick(null, 1, 1);
        assertFalse(news.popupWindow.isShowing());
        assertEquals("行业动态", news.tv_type.getText().toString());
        waitRows(news.swipeTarget, 5);
        assertEquals("危化品运输安全新要求", title(news.swipeTarget, 0));

        JsonArray all = home("news");
        // Walks backward so each removal leaves the indices still to visit unchanged.
        for (int i = all.size() - 1; i >= 0; i--) {
            if ("13".equals(all.get(i).getAsJsonObject().get("categoryId").getAsString())) all.remove(i);
        }
        click(news.tv_type);
        // Item 2 now matches no news, so the feed empties and the no-data view shows.
        list.performItemClick(null, 2, 2);
        waitVisible(news.nodata);
        waitRows(news.swipeTarget, 0);
    }

    /** The menu grid follows indexfunc; the myAppList broadcast reloads it from the server. */
    @Test
    public void menuFromIndexfunc() throws Exception {
        // Set before login so the first Home load reads it.
        server.data.getAsJsonObject("config").addProperty("indexfunc", "3,9,1");
        FindFragment home = home();
        assertEquals(2, home.gv_menu.getCount());
        assertEquals("专题", title(home.gv_menu, 0));
        assertEquals("课程", title(home.gv_menu, 1));

        // The new value takes effect only once the myAppList broadcast makes Home fetch the config
        // again.
        server.data.getAsJsonObject("config").addProperty("indexfunc", "5,4");
        home.getActivity().sendBroadcast(new Intent("myAppList"));
        waitText(home.gv_menu, 0, "考证");
        assertEquals("圈子", title(home.gv_menu, 1));
        // The new first entry opens certificates.
        home.gv_menu.performItemClick(null, 0, 0);
        next(FindCertificateActivity.class);
    }

    /** The price shows only for a program paid as a whole; group rows only for groups that have courses. */
    @Test
    public void priceAndGroups() throws Exception {
        home();
        // Program 302 is built directly; its 3 rows are one group header and its two courses.
        FindTitleDetailActivity detail = Robolectric.buildActivity(FindTitleDetailActivity.class,
                new Intent().putExtra("id", "302")).setup().get();
        waitRows(detail.lv, 3);
        waitText(detail.tv_title, "企业财务会计实务");
        // The price view reads 0 for this program.
        assertEquals("0", detail.tv_price.getText().toString());
        assertEquals("选修课(2门5学时)", title(detail.lv, 0));
    }

    /** Scanning on Home: bm:{id} opens the program, applogin:{code} the PC login, anything else a toast. */
    @Test
    public void scanResults() throws Exception {
        FindFragment home = home();
        // The braces are stripped: "bm:{302}" gives projectId 302 and "applogin:{a8f3}" gives
        // randcode a8f3.
        scan(home, "bm:{302}");
        assertNext(ZhuantiDetailActivity.class, "projectId", "302");
        scan(home, "applogin:{a8f3}");
        assertNext(PCLoginActivity.class, "randcode", "a8f3");
        // Text that matches neither prefix only shows a toast with that text.
        scan(home, "hello");
        assertEquals("无效二维码hello", ShadowToast.getTextOfLatestToast());
    }

    // ---- helpers ----

    private FindFragment home() throws Exception {
        // Each call logs in again, so every test gets its own MainActivity.
        MainActivity main = login("zhangsan", "123456");
        // At start the fragment in main_content is Home.
        FindFragment home = (FindFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_content);
        waitRows(home.gv_courses, 4);
        return home;
    }

    private JsonArray home(String key) {
        // Returns the live array inside the server data, so changes to it show in later answers.
        return server.data.getAsJsonObject("home").getAsJsonArray(key);
    }

    private FindNewsActivity openNews() throws Exception {
        click(home().menu_find_news);
        // menu_find_news started this screen; startNext builds it from that intent.
        FindNewsActivity news = startNext(FindNewsActivity.class);
        waitRows(news.swipeTarget, 10);
        return news;
    }

    /** The scan button, then the scanner's answer as CaptureActivity gives it (result code 100, "result"). */
    private static void scan(FindFragment home, String text) {
        // CaptureActivity is never run; the fragment's activity gets its result directly, and
        // idling lets the handler act on it.
        click(home.getView().findViewById(R.id.top_bar_right2));
        // receiveResult matches the request by its intent, so next() must return the
        // CaptureActivity start.
        shadowOf(home.getActivity()).receiveResult(next(CaptureActivity.class), 100, new Intent().putExtra("result", text));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Pulls until the server has had n news requests: the layout takes a pull only once the last answer is through. */
    private static void pullUntil(final FindNewsActivity news, final List<String> pages, final int n, final boolean up) throws Exception {
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // Checked before pulling, so the poll stops as soon as the count reaches n and
                // sends no extra pull.
                if (pages.size() == n) return true;
                pull(news.swipeToLoadLayout, news.swipeTarget, up);
                return false;
            }
        });
    }

    private static void click(View view) {
        // Idling before lets pending work finish, and idling after runs what the click posted.
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static TextView row(AdapterView<?> list, int i, int id) {
        // Builds a fresh row with no recycled view, so it reflects the adapter's current data
        // rather than what is on screen.
        return (TextView) list.getAdapter().getView(i, null, list).findViewById(id);
    }

    private static String title(AdapterView<?> list, int i) {
        return row(list, i, R.id.item_title).getText().toString();
    }

    private static String info(AdapterView<?> list, int i) {
        return row(list, i, R.id.item_info).getText().toString();
    }

    private static void waitVisible(final View view) throws Exception {
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return view.getVisibility() == View.VISIBLE;
            }
        });
    }

    private static void waitText(final AdapterView<?> list, final int i, final String text) throws Exception {
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // The count check comes first so that title() never asks for a row that does not
                // exist yet.
                return list.getAdapter().getCount() > i && text.equals(title(list, i));
            }
        });
    }
}
