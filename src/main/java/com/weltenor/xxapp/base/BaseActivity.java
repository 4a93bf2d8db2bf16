/*
 * Gives every screen a common setup and teardown. onCreate registers the activity with
 * ActivityCollector, sets the subclass layout, binds views with ButterKnife and then calls
 * initView. onDestroy closes any dialog and unregisters the activity. initTopBar wires a title bar
 * whose back button finishes the page. The class also provides a lazily created progress dialog
 * and the logged-in user id from MainApplication.
 */
package com.weltenor.xxapp.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import butterknife.ButterKnife;

import com.weltenor.xxapp.MainApplication;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.utils.ActivityCollector;
import com.weltenor.xxapp.widget.TopBar;

/**
 * Base class of all pages: sets the layout, binds views, initializes the UI
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Set to this in onCreate, so it is null before onCreate runs.
     */
    protected Activity activity;
    private ProgressDialog progressDialog;

    public abstract int getLayoutId();

    public abstract void initView();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order below matters: the layout must be set before ButterKnife.bind can find views,
        // and binding must happen before initView uses the bound fields.
        activity = this;
        ActivityCollector.addActivity(this);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        // Dismissing the dialog before the activity goes away keeps a showing dialog from
        // outliving its window.
        closeProgressDialog();
        ActivityCollector.removeActivity(this);
        super.onDestroy();
    }

    /** Title bar: the title, and a back button that closes this page */
    protected void initTopBar(int topBarId, String title) {
        TopBar topBar = (TopBar) findViewById(topBarId);
        topBar.setTitle(title);
        // The button closes this page, returning to whatever page is beneath it on the task stack.
        topBar.setLeftButtonListener(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public Activity getActivity() {
        return this;
    }

    public Context getContext() {
        return this;
    }

    public String getUserid() {
        return MainApplication.getInstance().getUserid();
    }

    public void showProgressDialog(String msg) {
        // Created on the first call and reused afterwards, so repeated calls only update the
        // message of one dialog.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
        }
        // A null message is shown as an empty one.
        progressDialog.setMessage(msg == null ? "" : msg);
        progressDialog.show();
    }

    public void closeProgressDialog() {
        // Safe to call when no dialog was ever created or it is already hidden.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
