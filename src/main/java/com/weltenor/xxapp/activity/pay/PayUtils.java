package com.weltenor.xxapp.activity.pay;

import android.app.Activity;

import payment.PaymentService;

/**
 * 支付入口：channel 1 支付宝，2 微信，3 银联。结果在主线程交给 PayResultCallback
 */
public class PayUtils {
    public static void pay(final Activity activity, String payload, final PayResultCallback callback, int channel) {
        PaymentService.pay(channel, payload, new PaymentService.Callback() {
            @Override
            public void onResult(final boolean paid, final String msg) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.payResultCallback(paid ? 1 : 0, msg);
                    }
                });
            }
        });
    }
}
