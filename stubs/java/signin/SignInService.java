// Stand-in for the third-party sign-in service (QQ / WeChat / Weibo platform authorisation; not
// served): answers, on the main thread, with the platform user id taken from the System property
// "xxapp.signin.userId", or with an error when that setting is unset.
package signin;

import android.os.Handler;
import android.os.Looper;

public class SignInService {

    public interface Callback {
        void onAuthorized(String platform, String platformUserId);

        void onError(String platform, String message);
    }

    public static void authorize(final String platform, final Callback callback) {
        final String userId = System.getProperty("xxapp.signin.userId");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (userId == null || userId.isEmpty()) {
                    callback.onError(platform, "授权失败");
                } else {
                    callback.onAuthorized(platform, userId);
                }
            }
        });
    }
}
