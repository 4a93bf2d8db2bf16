/*
 * Plain page titled "修改密码" that only lists the extras it received.
 */
package com.weltenor.xxapp.activity.start;

import com.weltenor.xxapp.base.PlainActivity;

public class ModifyPassActivity extends PlainActivity {
    @Override
    protected String getTitleText() {
        return "修改密码";
    }
}
