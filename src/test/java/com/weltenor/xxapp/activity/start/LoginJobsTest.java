package com.weltenor.xxapp.activity.start;

import static org.junit.Assert.assertEquals;

import com.weltenor.xxapp.AppTest;
import com.weltenor.xxapp.MainApplication;

import org.junit.Test;

public class LoginJobsTest extends AppTest {
    @Test
    public void accountLoginOpensMainAndKeepsUser() throws Exception {
        login("wangwu", "wang2024");
        assertEquals("1004", MainApplication.getInstance().getUserInfo().getUserId());
    }
}
