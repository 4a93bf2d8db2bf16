package com.weltenor.xxapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.weltenor.xxapp.activity.MainActivity;

import com.weltenor.xxapp.activity.start.LoginActivity;
import com.weltenor.xxapp.activity.start.SplashActivity;

import java.time.Duration;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Starts the server stand-in on a free loopback port for each test and points the app at it. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0);
        System.setProperty("xxapp.server", server.baseUrl());
    }

    @After
    public void stopServer() {
        // lets ButterKnife's click debounce reset, or the next test's clicks are dropped
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    /** Runs the main looper until the condition holds (10 s at most). */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) return;
            if (System.currentTimeMillis() > end) fail("timed out");
            Thread.sleep(10);
        }
    }

    /** Holds once the activity is finishing. */
    public static Callable<Boolean> finishing(final Activity activity) {
        return new Callable<Boolean>() {
            public Boolean call() {
                return activity.isFinishing();
            }
        };
    }

    /** Holds once the latest toast reads text. */
    public static Callable<Boolean> toast(final String text) {
        return new Callable<Boolean>() {
            public Boolean call() {
                return text.equals(ShadowToast.getTextOfLatestToast());
            }
        };
    }

    /** Waits for the list to have n rows. */
    public static void waitRows(final AdapterView<?> list, final int n) throws Exception {
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return list.getAdapter() != null && list.getAdapter().getCount() == n;
            }
        });
    }

    /** Waits for the view to read text. */
    public static void waitText(final TextView view, final String text) throws Exception {
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return text.equals(view.getText().toString());
            }
        });
    }

    /** The activity the app started last (null when none). */
    public static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The activity the app started last, checking its class. */
    public static Intent next(Class<?> cls) {
        Intent intent = next();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    public static void assertNext(Class<?> screen, String key, String value) {
        assertEquals(value, next(screen).getStringExtra(key));
    }

    /** A pull down at the top (up: a pull up at the end) of a list, as a person scrolls and pulls. */
    public static void pull(View layout, ListView list, boolean up) {
        list.setSelection(up ? list.getCount() - 1 : 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        long t = SystemClock.uptimeMillis();
        float[] ys = up ? new float[] {500, 300, 100, 100} : new float[] {50, 250, 450, 450};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < 4; i++) layout.dispatchTouchEvent(MotionEvent.obtain(t, t, actions[i], 100, ys[i], 0));
    }

    /** Builds the activity that the app started last, checking its class. */
    public static <T extends Activity> T startNext(Class<T> cls) {
        return Robolectric.buildActivity(cls, next(cls)).setup().get();
    }

    /** The app's start: the launcher loads the config, then the login screen opens. */
    public static LoginActivity launch() throws Exception {
        waitFor(finishing(Robolectric.buildActivity(SplashActivity.class).setup().get()));
        return startNext(LoginActivity.class);
    }

    /** Types the account and password on a new login screen and taps login. */
    public static LoginActivity typeAndLogin(String loginName, String password) throws Exception {
        LoginActivity login = launch();
        ((TextView) login.findViewById(R.id.login_phone)).setText(loginName);
        ((TextView) login.findViewById(R.id.login_secret)).setText(password);
        login.findViewById(R.id.login_btn).performClick();
        return login;
    }

    /** Logs in on the login screen as a person would; returns the main screen that opens. */
    public static MainActivity login(String loginName, String password) throws Exception {
        waitFor(finishing(typeAndLogin(loginName, password)));
        return startNext(MainActivity.class);
    }
}
