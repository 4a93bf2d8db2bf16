/*
 * Detail screen built on PlainActivity that supplies only its title text and a static launcher.
 */
package com.weltenor.xxapp.modules.zhuanti;

import android.app.Activity;
import android.content.Intent;

import com.weltenor.xxapp.base.PlainActivity;
import com.weltenor.xxapp.utils.UIUtils;

public class ZhuantiDetailActivity extends PlainActivity {

    /** Open topic details from the current page */
    public static void gotoZhuantiDetailActivity(String programId) {
        Activity activity = UIUtils.getActivity();
        // The id is sent under the extra key projectId, so the receiving screen must read that
        // key.
        activity.startActivity(new Intent(activity, ZhuantiDetailActivity.class).putExtra("projectId", programId));
    }

    @Override
    protected String getTitleText() {
        return "专题详情";
    }
}
