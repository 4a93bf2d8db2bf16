package com.weltenor.xxapp.widget.erweima;

import android.content.Intent;
import android.graphics.Bitmap;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.base.BaseActivity;

import camera.CameraDevice;

/**
 * Scan QR code: takes one frame from the camera and decodes it; returns with resultCode 100, decoded text in "result"
 * (no "result" when there is no image or nothing can be decoded)
 */
public class CaptureActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.plain_screen;
    }

    @Override
    public void initView() {
        Intent intent = new Intent();
        String text = decode(CameraDevice.takePicture());
        if (text != null) {
            intent.putExtra("result", text);
        }
        setResult(100, intent);
        finish();
    }

    private String decode(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
        try {
            return new MultiFormatReader().decode(binaryBitmap).getText();
        } catch (NotFoundException e) {
            return null;
        }
    }
}
