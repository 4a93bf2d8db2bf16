/*
 * Hosts the two-tab main screen and the left drawer menu. initView gives the four drawer entries
 * one listener that closes the drawer and opens the matching screen. It then checks the home tab,
 * which fires the tab listener and builds the first page. showTab keeps at most one instance of
 * each tab fragment: it adds the fragment the first time its tab is selected and after that only
 * hides and shows it. It also marks which fragment the user can see. toggleLeftSliding lets other
 * code open or close the same drawer.
 */
package com.weltenor.xxapp.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.RadioGroup;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.activity.find.FindFragment;
import com.weltenor.xxapp.activity.left.LeftCoinActivity;
import com.weltenor.xxapp.activity.left.LeftNewsActivity;
import com.weltenor.xxapp.activity.left.LeftOrderActivity;
import com.weltenor.xxapp.activity.left.LeftSettingActivity;
import com.weltenor.xxapp.activity.study.StudyFragment;
import com.weltenor.xxapp.base.BaseActivity;

/**
 * Main screen: Home and Study tabs, left-side menu
 */
public class MainActivity extends BaseActivity {
    private DrawerLayout drawer;
    /**
     * Created the first time its tab is selected and reused after that; null until then. The same
     * holds for studyFragment.
     */
    private FindFragment findFragment;
    private StudyFragment studyFragment;

    @Override
    public int getLayoutId() {
        return R.layout.main;
    }

    @Override
    public void initView() {
        drawer = (DrawerLayout) findViewById(R.id.drawer);
        View.OnClickListener menuListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Class<?> cls;
                switch (v.getId()) {
                    case R.id.menu_coin:
                        cls = LeftCoinActivity.class;
                        break;
                    case R.id.menu_news:
                        cls = LeftNewsActivity.class;
                        break;
                    case R.id.menu_order:
                        cls = LeftOrderActivity.class;
                        break;
                    // Of the four views registered below, only menu_setting reaches this branch,
                    // so it opens the settings screen.
                    default:
                        cls = LeftSettingActivity.class;
                        break;
                }
                // The drawer is closed before the new screen starts, so it is already shut when
                // the user comes back.
                drawer.closeDrawer(GravityCompat.START);
                startActivity(new Intent(activity, cls));
            }
        };
        findViewById(R.id.menu_coin).setOnClickListener(menuListener);
        findViewById(R.id.menu_news).setOnClickListener(menuListener);
        findViewById(R.id.menu_order).setOnClickListener(menuListener);
        findViewById(R.id.menu_setting).setOnClickListener(menuListener);

        RadioGroup tabs = (RadioGroup) findViewById(R.id.main_tabs);
        tabs.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                showTab(checkedId);
            }
        });
        // Checking the tab fires onCheckedChanged, which creates and shows the home page. Without
        // this call no fragment would be displayed at start.
        tabs.check(R.id.tab_home);
    }

    /** Each tab is created once; switching only shows/hides, so a page switched away while loading stays attached */
    private void showTab(int checkedId) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Every fragment that already exists is hidden before the chosen one is shown, so only one
        // tab is visible at a time.
        if (findFragment != null) transaction.hide(findFragment);
        if (studyFragment != null) transaction.hide(studyFragment);
        // Any checked id other than tab_study, including tab_home, selects the find page.
        Fragment fragment;
        if (checkedId == R.id.tab_study) {
            if (studyFragment == null) transaction.add(R.id.main_content, studyFragment = new StudyFragment());
            fragment = studyFragment;
        } else {
            if (findFragment == null) transaction.add(R.id.main_content, findFragment = new FindFragment());
            fragment = findFragment;
        }
        transaction.show(fragment).commit();
        // Hiding and showing a fragment does not change its user-visible hint, so the hint is set
        // here by hand. The shown tab gets true and the hidden one false.
        if (findFragment != null) findFragment.setUserVisibleHint(fragment == findFragment);
        if (studyFragment != null) studyFragment.setUserVisibleHint(fragment == studyFragment);
    }

    /** Open or close the left menu */
    public void toggleLeftSliding() {
        // Opens the drawer if it is closed and closes it if it is open, both on the START edge.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            drawer.openDrawer(GravityCompat.START);
        }
    }
}
