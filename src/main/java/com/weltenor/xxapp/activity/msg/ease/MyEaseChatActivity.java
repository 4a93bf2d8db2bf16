/*
 * A group-chat screen with a fixed title. The static gotoGroupChat starts it from any Context,
 * passing the groupId and name values as intent extras under those keys.
 */
package com.weltenor.xxapp.activity.msg.ease;

import android.content.Context;
import android.content.Intent;

import com.weltenor.xxapp.base.PlainActivity;

public class MyEaseChatActivity extends PlainActivity {

    /** Open a group chat */
    public static void gotoGroupChat(Context context, String groupId, String name) {
        context.startActivity(new Intent(context, MyEaseChatActivity.class)
                .putExtra("groupId", groupId).putExtra("name", name));
    }

    @Override
    protected String getTitleText() {
        return "群聊";
    }
}
