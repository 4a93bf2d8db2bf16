/*
 * Tests QR login on the login screen and provides scan, which PcLoginTest also uses. scan draws
 * the text as a 240×240 QR bitmap with ZXing and writes it to a temporary PNG. It points the
 * system property xxapp.camera.image at that file, brings up the CaptureActivity the host just
 * started, and hands its result back to the host. "{zhangsan:123456}" logs in as user 1001, while
 * "hello" gets a toast and leaves the login screen open. The @After hook clears the property.
 */
package com.weltenor.xxapp.activity.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.weltenor.xxapp.AppTest;
import com.weltenor.xxapp.MainApplication;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.activity.MainActivity;
import com.weltenor.xxapp.widget.erweima.CaptureActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** Scanning a QR code on the login screen; the camera stand-in shows a QR image made here. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LoginQrTest extends AppTest {
    @After
    public void clearCamera() {
        System.clearProperty("xxapp.camera.image");
    }

    @Test
    public void scannedAccountLogsIn() throws Exception {
        LoginActivity login = launch();
        login.findViewById(R.id.login_scan).performClick();
        scan(login, "{zhangsan:123456}");
        waitFor(finishing(login));
        startNext(MainActivity.class);
        assertEquals("1001", MainApplication.getInstance().getUserInfo().getUserId());
    }

    @Test
    public void otherTextIsAnInvalidCode() throws Exception {
        LoginActivity login = launch();
        login.findViewById(R.id.login_scan).performClick();
        scan(login, "hello");
        assertEquals("无效二维码", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
    }

    /** The camera shows a QR code of text; the capture screen the host just opened hands its result back. */
    public static void scan(Activity host, String text) throws Exception {
        // The matrix is requested at 240×240, the same size as the bitmap, so each matrix cell
        // maps to one pixel.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        Bitmap bitmap = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 240; x++) {
            // Set cells become black and unset cells white, giving a plain two-colour image on an
            // ARGB_8888 bitmap.
            for (int y = 0; y < 240; y++) bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
        }
        File png = File.createTempFile("qrcode", ".png");
        FileOutputStream out = new FileOutputStream(png);
        // PNG is lossless, so the quality value 100 has no effect on the written image.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        // The property is set before the capture screen is brought up, so it points at this image
        // when CaptureActivity starts.
        System.setProperty("xxapp.camera.image", png.getPath());
        CaptureActivity capture = startNext(CaptureActivity.class);
        // Robolectric does not pass activity results between screens by itself, so the capture
        // result is handed to the host here.
        shadowOf(host).receiveResult(capture.getIntent(), shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
    }
}
