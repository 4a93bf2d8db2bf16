/*
 * Confirms a PC login from the main screen: scanAndConfirm logs in as zhangsan, taps the top-bar
 * button, scans a QR image of applogin:{code} with LoginQrTest.scan, brings up the PCLoginActivity
 * that follows and taps its login button. The two tests differ only in the code, and so in what
 * the stub server holds for it. With pc-7f3a91 the screen finishes and the server record turns
 * "used"; with pc-0b4d66 only a toast appears and the screen stays open.
 */
package com.weltenor.xxapp.activity.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;


import com.weltenor.xxapp.AppTest;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.activity.MainActivity;
import com.weltenor.xxapp.activity.start.LoginQrTest;

import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** Confirming a PC login: scan applogin:{code} on Home, then confirm. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PcLoginTest extends AppTest {
    @After
    public void clearCamera() {
        System.clearProperty("xxapp.camera.image");
    }

    @Test
    public void confirmedPcLoginToastsAndCloses() throws Exception {
        PCLoginActivity pc = scanAndConfirm("pc-7f3a91");
        waitFor(finishing(pc));
        assertEquals("zhangsan 已在电脑上登录", ShadowToast.getTextOfLatestToast());
        assertEquals("used", server.find("pcLogins", "randcode", "pc-7f3a91").get("state").getAsString());
    }

    @Test
    public void usedCodeToastsAndStays() throws Exception {
        PCLoginActivity pc = scanAndConfirm("pc-0b4d66");
        // Nothing finishes on this path, so the test polls for the first toast to appear instead.
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return ShadowToast.getTextOfLatestToast() != null;
            }
        });
        assertEquals("二维码已失效，请刷新电脑上的二维码", ShadowToast.getTextOfLatestToast());
        assertFalse(pc.isFinishing());
    }

    private PCLoginActivity scanAndConfirm(String code) throws Exception {
        MainActivity main = login("zhangsan", "123456");
        main.findViewById(R.id.top_bar_right2).performClick();
        LoginQrTest.scan(main, "applogin:{" + code + "}");
        PCLoginActivity pc = startNext(PCLoginActivity.class);
        // Toasts raised during login and scanning are dropped here, so the later toast checks see
        // only what the confirm tap produces.
        ShadowToast.reset();
        pc.findViewById(R.id.btn_login).performClick();
        return pc;
    }
}
