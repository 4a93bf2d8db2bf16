package com.weltenor.xxapp.activity.pay;

import android.app.Activity;

import payment.PaymentService;

/**
 * Payment entry: channel 1 Alipay, 2 WeChat, 3 UnionPay. The result goes to PayResultCallback on the main thread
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
