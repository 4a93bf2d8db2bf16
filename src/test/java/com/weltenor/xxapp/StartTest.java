/*
 * Checks that launching reaches the login screen with its register view visible.
 */
package com.weltenor.xxapp;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;

public class StartTest extends AppTest {
    @Test
    public void startsOnLoginWithServerConfig() throws Exception {
        assertEquals(View.VISIBLE, launch().findViewById(R.id.tv_regist).getVisibility());
    }
}
