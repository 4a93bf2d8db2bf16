// Stand-in for the share service (cn.sharesdk.onekeyshare.OnekeyShare; not served): shows what
// would be shared in a Toast. Nothing is sent anywhere.
package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.widget.Toast;

public class OnekeyShare {
    public void myShare(Context context, String url, String text, String title, String imageUrl) {
        Toast.makeText(context, "分享：" + title + " " + url, Toast.LENGTH_SHORT).show();
    }
}
