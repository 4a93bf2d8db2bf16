/*
 * Tests the left-menu screens reached from MainActivity: coin balance and recharge, own news,
 * orders and their payment, settings pages, and tipping from a course page. Each test logs in as
 * zhangsan (user 1001), opens a screen with open() and waits on the list under R.id.swipe_target
 * with waitForRows. The assertions read either the views or the stub server's JSON in server.data;
 * orders() is the order array under left/orders/1001. TestBilling.setPaid decides whether a
 * payment answers as paid, and the @After hook puts it back to unpaid.
 */
package com.weltenor.xxapp.activity.left;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.weltenor.xxapp.AppTest;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.activity.MainActivity;
import com.weltenor.xxapp.activity.find.FindNewsDetailActivity;
import com.weltenor.xxapp.activity.find.RechargeActivity;
import com.weltenor.xxapp.activity.start.ModifyPassActivity;
import com.weltenor.xxapp.activity.study.ui.StudyDetailActivity;
import com.weltenor.xxapp.bean.MyOrderBean;
import com.weltenor.xxapp.modules.traincouse.CeyanDetailActivity;

import java.util.Map;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import payment.TestBilling;
import stubserver.StubServer;

public class LeftMenuJobsTest extends AppTest {

    @After
    public void unpaid() {
        TestBilling.setPaid(false);
    }

    @Test
    public void coinsShowBalanceRecordsAndRecharge() throws Exception {
        MainActivity main = login("zhangsan", "123456");
        // Raising the stored balance to 150 after login tells the balance fetched when the coin
        // screen opens apart from the 120 that the next test gets when that fetch fails.
        user("1001").addProperty("learnCurrency", 150);
        LeftCoinActivity coin = open(main, R.id.menu_coin, LeftCoinActivity.class);
        waitText((TextView) coin.findViewById(R.id.tv_price), "学币:150");
        // The first page gives 10 rows, and onLoadMore appends the remaining 2, so the list
        // reaches 12.
        waitForRows(coin, 10);
        coin.onLoadMore();
        waitForRows(coin, 12);
        coin.findViewById(R.id.top_bar_right).performClick();
        assertTrue(plainText(startNext(RechargeActivity.class)).contains("learnCurrency=150"));
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(coin); // back from recharge
        // After the resume the list is back at 10 rows, so it was reloaded from the first page
        // rather than kept at 12.
        waitForRows(coin, 10);
    }

    @Test
    public void rechargeBeforeUserInfoTakesTheBalanceFromLogin() throws Exception {
        MainActivity main = login("zhangsan", "123456");
        // A failing userInfo route means the coin screen never gets a fresh balance, so the
        // recharge screen must be handed 120 instead of a server value.
        server.route("api/left/userInfo", new StubServer.Route() {
            @Override
            public JsonElement handle(Map<String, String> p) throws StubServer.Fail {
                throw new StubServer.Fail("服务器繁忙");
            }
        });
        LeftCoinActivity coin = open(main, R.id.menu_coin, LeftCoinActivity.class);
        waitForRows(coin, 10);
        coin.findViewById(R.id.top_bar_right).performClick();
        assertTrue(plainText(startNext(RechargeActivity.class)).contains("learnCurrency=120"));
    }

    @Test
    public void ownNewsListWriteAndDetail() throws Exception {
        MainActivity main = login("zhangsan", "123456");
        LeftNewsActivity news = open(main, R.id.menu_news, LeftNewsActivity.class);
        ListView list = waitForRows(news, 10);
        // Row 0 is news n301, and the detail screen's plain text must carry that id.
        list.performItemClick(null, 0, 0);
        assertTrue(plainText(startNext(FindNewsDetailActivity.class)).contains("id=n301"));
        news.findViewById(R.id.top_bar_right).performClick();
        startNext(LeftSaveNewsActivity.class);
    }

    @Test
    public void ordersListAndPaidOrderOpensDetail() throws Exception {
        MainActivity main = login("zhangsan", "123456");
        LeftOrderActivity orders = open(main, R.id.menu_order, LeftOrderActivity.class);
        ListView list = waitForRows(orders, 10);
        // Row 3 opens CeyanDetailActivity on page/order for its order number DD240516001, while
        // rows 0 to 2 start a payment in unpaidOrderGoesToItsChannelAndNothingIsReported.
        list.performItemClick(null, 3, 3);
        CeyanDetailActivity detail = startNext(CeyanDetailActivity.class);
        assertEquals(server.baseUrl() + "page/order?orderNo=DD240516001", shadowOf((WebView) detail.findViewById(R.id.h5_detail)).getLastLoadedUrl());
        assertEquals("订单详情", ((TextView) detail.findViewById(R.id.top_bar_title)).getText().toString());
    }

    @Test
    public void settingsRowsOpenTheirScreens() throws Exception {
        MainActivity main = login("zhangsan", "123456");
        LeftSettingActivity setting = open(main, R.id.menu_setting, LeftSettingActivity.class);
        setting.findViewById(R.id.setting_modify).performClick();
        startNext(ModifyPassActivity.class);
        // rows and pages are parallel: index i pairs a settings row with the page path expected in
        // the URL, e.g. setting_feedback with page/advice?tenantCode=t01&userId=1001.
        int[] rows = {R.id.setting_bind, R.id.setting_feedback, R.id.setting_descriptions, R.id.setting_about};
        String[] pages = {"bind", "advice", "funcdesc", "about"};
        for (int i = 0; i < rows.length; i++) {
            // Runs the main-thread work left by the previous click before the next one; each click
            // must start exactly the LeftSettingWebViewActivity that loadedUrl takes.
            shadowOf(Looper.getMainLooper()).idle();
            setting.findViewById(rows[i]).performClick();
            assertEquals(server.baseUrl() + "page/" + pages[i] + "?tenantCode=t01&userId=1001", loadedUrl());
        }
    }

    @Test
    public void tipACourse() throws Exception {
        login("zhangsan", "123456");
        // With no preset ids and no own amount, the default tip is price 1 on course c101, and it
        // stays at status "1" after the unpaid answer.
        JsonObject order = tip(studyDetail(), null, "支付宝支付未完成");
        assertEquals("c101", order.get("courseId").getAsString());
        assertEquals(1, order.get("price").getAsInt());
        assertEquals("1", order.get("status").getAsString());
    }

    // ---- rules ----

    @Test
    public void pagingLoadsMoreStopsAtTheEndAndRefreshes() throws Exception {
        MainActivity main = login("zhangsan", "123456");
        final LeftOrderActivity orders = open(main, R.id.menu_order, LeftOrderActivity.class);
        final ListView list = waitForRows(orders, 10);
        orders.onLoadMore();
        waitForRows(orders, 12);
        pull(orders.swipeToLoadLayout, list, true); // page 3 is empty
        // the layout takes a pull down only once that answer is through; till the refresh lands the list stays
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                // The poll ends once a refresh has reset the list to the first page's 10 rows.
                // Until then the list must still hold all 12 rows with the no-data view hidden, so
                // the empty third page neither cleared it nor showed no data. Each round retries
                // the pull-down with pull(..., false).
                if (list.getCount() == 10) return true;
                assertEquals(12, list.getCount());
                assertTrue(!orders.nodata.isShown());
                pull(orders.swipeToLoadLayout, list, false);
                return false;
            }
        });
        // With user 1001's news entry gone, the news screen has nothing to load and must show its
        // nodata view.
        server.data.getAsJsonObject("left").getAsJsonObject("news").remove("1001");
        final LeftNewsActivity news = open(main, R.id.menu_news, LeftNewsActivity.class);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return news.findViewById(R.id.nodata).isShown();
            }
        });
    }

    @Test
    public void unpaidOrderGoesToItsChannelAndNothingIsReported() throws Exception {
        MainActivity main = login("zhangsan", "123456");
        LeftOrderActivity orders = open(main, R.id.menu_order, LeftOrderActivity.class);
        ListView list = waitForRows(orders, 10);
        // The arrays are parallel: clicking row i must raise toast answers[i] and record
        // payChannel channels[i] on the server, e.g. row 0 gives ali. Status stays "1" because
        // billing is left unpaid.
        String[] answers = {"支付宝支付未完成", "银联支付未完成", "微信支付未完成"};
        String[] channels = {"ali", "union", "wx"};
        for (int i = 0; i < 3; i++) {
            list.performItemClick(null, i, i);
            waitForToast(answers[i]);
            // The row's bean supplies the order number, which is then looked up in the server
            // data.
            JsonObject order = order(((MyOrderBean) list.getItemAtPosition(i)).getOrderNo());
            assertEquals(channels[i], order.get("payChannel").getAsString());
            assertEquals("1", order.get("status").getAsString());
        }
    }

    @Test
    public void paidAnswerIsReportedAndTheListReloaded() throws Exception {
        TestBilling.setPaid(true);
        MainActivity main = login("zhangsan", "123456");
        LeftOrderActivity orders = open(main, R.id.menu_order, LeftOrderActivity.class);
        final ListView list = waitForRows(orders, 10);
        list.performItemClick(null, 1, 1);
        // The test polls row 1's bean in the adapter rather than the server, so it passes only
        // once the list has been reloaded after the paid answer was reported.
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return "2".equals(((MyOrderBean) list.getItemAtPosition(1)).getStatus());
            }
        });
        assertEquals("2", order("DD240519001").get("status").getAsString());
        // A fresh view is built for row 1 from the adapter to read its rendered info text.
        assertTrue(((TextView) list.getAdapter().getView(1, null, list).findViewById(R.id.item_info)).getText().toString().contains("已支付"));
    }

    @Test
    public void tipAmountPresetsAndOwnAmount() throws Exception {
        login("zhangsan", "123456");
        StudyDetailActivity study = studyDetail();
        int orders = orders().size();
        // The dashang_6 preset gives price 6; dashang_other with "8" typed in gives price 8.
        assertEquals(6, tip(study, null, "支付宝支付未完成", R.id.dashang_6).get("price").getAsInt());
        assertEquals(8, tip(study, "8", "支付宝支付未完成", R.id.dashang_other).get("price").getAsInt());
        assertEquals(orders + 1, orders().size());
        // an own amount that is no int orders nothing and says so
        study.findViewById(R.id.study_dashang).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) dialog.findViewById(R.id.dashang_other)).setText("99999999999");
        dialog.findViewById(R.id.dashang_button).performClick();
        assertEquals("请输入正确的金额！", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertEquals(8, orders().get(orders().size() - 1).getAsJsonObject().get("price").getAsInt());
    }

    @Test
    public void tipPaymentType() throws Exception {
        login("zhangsan", "123456");
        StudyDetailActivity study = studyDetail();
        // zhifu_type_2 selects the wx channel and zhifu_type_3 selects union, and the union tip
        // spends no coins (useCoin 0).
        assertEquals("wx", tip(study, null, "微信支付未完成", R.id.zhifu_type_2).get("payChannel").getAsString());
        JsonObject union = tip(study, null, "银联支付未完成", R.id.zhifu_type_3);
        assertEquals("union", union.get("payChannel").getAsString());
        assertEquals(0, union.get("useCoin").getAsInt());
    }

    // ---- helpers ----

    private static <T extends Activity> T open(MainActivity main, int menuId, Class<T> cls) {
        // The menu item's click must start cls, which startNext then brings up and returns.
        main.findViewById(menuId).performClick();
        return startNext(cls);
    }

    private static ListView waitForRows(Activity screen, int rows) throws Exception {
        // The list is found under swipe_target and returned after waitRows sees the requested row
        // count, so callers can click its items.
        ListView list = (ListView) screen.findViewById(R.id.swipe_target);
        waitRows(list, rows);
        return list;
    }

    private static void waitForToast(String text) throws Exception {
        waitFor(toast(text));
        // The reset keeps this toast from satisfying a later wait, e.g. the next iteration of the
        // unpaid-order loop.
        ShadowToast.reset();
    }

    private static String plainText(Activity screen) {
        // The recharge and news-detail screens are checked through this text for the values they
        // were handed, such as learnCurrency=150 or id=n301.
        return ((TextView) screen.findViewById(R.id.plain_text)).getText().toString();
    }

    private static String loadedUrl() {
        // Takes the next started settings web screen and returns the last URL loaded into its
        // h5_detail WebView.
        LeftSettingWebViewActivity web = startNext(LeftSettingWebViewActivity.class);
        return shadowOf((WebView) web.findViewById(R.id.h5_detail)).getLastLoadedUrl();
    }

    private static StudyDetailActivity studyDetail() {
        // The static call prepares course c101 as a course, and startNext then brings the screen
        // up.
        StudyDetailActivity.gotoStudyDetailActivity("c101", "course", "Java 编程基础");
        return startNext(StudyDetailActivity.class);
    }

    /** Opens the tip dialog, taps the ids, types the own amount if any, tips; returns the tip order. */
    private JsonObject tip(StudyDetailActivity study, String own, String answer, int... ids) throws Exception {
        study.findViewById(R.id.study_dashang).performClick();
        // The newest dialog is taken as the tip dialog, and the looper is idled so it is laid out
        // before the width check and the clicks.
        Dialog dialog = ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idle();
        // wide enough for the amounts and payment names
        assertTrue(dialog.getWindow().getDecorView().getWidth() > study.getWindow().getDecorView().getWidth() / 2);
        for (int id : ids) {
            dialog.findViewById(id).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        if (own != null) ((EditText) dialog.findViewById(R.id.dashang_other)).setText(own);
        dialog.findViewById(R.id.dashang_button).performClick();
        waitForToast(answer);
        assertTrue(!dialog.isShowing());
        // The new order is read as the last entry of user 1001's order array, so this relies on a
        // tip appending there.
        return orders().get(orders().size() - 1).getAsJsonObject();
    }

    private JsonArray orders() {
        // orders() is read from server.data on each call, so a count taken before tipping can be
        // compared with one taken after.
        return server.data.getAsJsonObject("left").getAsJsonObject("orders").getAsJsonArray("1001");
    }

    private JsonObject user(String userId) {
        // The users record is found by userId; coinsShowBalanceRecordsAndRecharge sets
        // learnCurrency on the object this returns.
        return server.find("users", "userId", userId);
    }

    private JsonObject order(String orderNo) {
        // This is a linear search by orderNo. It returns null when nothing matches, so a caller
        // chaining get on the result would fail with a NullPointerException.
        for (JsonElement e : orders()) {
            if (e.getAsJsonObject().get("orderNo").getAsString().equals(orderNo)) return e.getAsJsonObject();
        }
        return null;
    }
}
