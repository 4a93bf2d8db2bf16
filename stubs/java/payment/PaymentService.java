// Stand-in for the payment services (Alipay, WeChat Pay, UnionPay; not served): billing always
// answers unpaid. Only test code in this package may set `paid`.
package payment;

public class PaymentService {
    static boolean paid;
    private static final String[] CHANNELS = {"", "支付宝", "微信", "银联"};

    public interface Callback {
        void onResult(boolean paid, String msg);
    }

    /** channel: 1 Alipay, 2 WeChat, 3 UnionPay; the answer names the channel. Answers on a background thread, as a payment SDK's blocking call would. */
    public static void pay(int channel, String payload, final Callback callback) {
        final boolean result = paid;
        final String name = CHANNELS[channel];
        new Thread(new Runnable() {
            @Override
            public void run() {
                callback.onResult(result, name + (result ? "支付成功" : "支付未完成"));
            }
        }).start();
    }
}
