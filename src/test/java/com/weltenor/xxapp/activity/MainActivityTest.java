/*
 * Logs in as one user and checks which fragment in main_content is not hidden after each tab tap.
 * It then opens and closes the left drawer through the top bar's left button and
 * toggleLeftSliding. Each drawer entry is tapped in turn and must close the drawer and start its
 * own screen. After every drawer change, settle() moves the slide forward by hand so the open or
 * closed state can be read.
 */
package com.weltenor.xxapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;

import com.weltenor.xxapp.AppTest;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.activity.find.FindFragment;
import com.weltenor.xxapp.activity.left.LeftCoinActivity;
import com.weltenor.xxapp.activity.left.LeftNewsActivity;
import com.weltenor.xxapp.activity.left.LeftOrderActivity;
import com.weltenor.xxapp.activity.left.LeftSettingActivity;
import com.weltenor.xxapp.activity.study.StudyFragment;

import java.time.Duration;

import org.junit.Test;

public class MainActivityTest extends AppTest {
    /** Home and Study tabs; the left menu opens, closes, and each entry opens its screen. */
    @Test
    public void tabsAndLeftMenu() throws Exception {
        // The Home tab is the one shown right after login.
        MainActivity main = login("zhangsan", "123456");
        assertTrue(shown(main) instanceof FindFragment);
        main.findViewById(R.id.tab_study).performClick();
        // Idling runs the fragment switch that the click posted.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(main) instanceof StudyFragment);
        main.findViewById(R.id.tab_home).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(main) instanceof FindFragment);

        DrawerLayout drawer = (DrawerLayout) main.findViewById(R.id.drawer);
        // the Home tab's person button calls toggleLeftSliding()
        main.findViewById(R.id.top_bar_left).performClick();
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        // Called on an open drawer it closes it.
        main.toggleLeftSliding();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));

        int[] entries = {R.id.menu_coin, R.id.menu_news, R.id.menu_order, R.id.menu_setting};
        Class<?>[] screens = {LeftCoinActivity.class, LeftNewsActivity.class, LeftOrderActivity.class, LeftSettingActivity.class};
        // next() takes each started intent off the queue, so every pass checks only the screen its
        // own entry opened.
        for (int i = 0; i < entries.length; i++) {
            main.toggleLeftSliding();
            settle(drawer);
            main.findViewById(entries[i]).performClick();
            settle(drawer);
            assertFalse(drawer.isDrawerOpen(GravityCompat.START));
            next(screens[i]);
        }
    }

    /** Robolectric draws no frames, so the drawer's slide is stepped here as frames would step it. */
    private static void settle(DrawerLayout drawer) {
        // 20 steps of 50 ms give the slide a full second; each computeScroll advances the drawer's
        // scroller one step.
        for (int i = 0; i < 20; i++) {
            drawer.computeScroll();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    private static Fragment shown(MainActivity main) {
        Fragment shown = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Keeps the last fragment in main_content that is not hidden; the other tabs stay
            // added but hidden.
            if (f.getId() == R.id.main_content && !f.isHidden()) shown = f;
            // each tab hears whether the user sees it
            if (f.getId() == R.id.main_content) assertEquals(!f.isHidden(), f.getUserVisibleHint());
        }
        return shown;
    }
}
