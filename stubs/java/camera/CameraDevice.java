// Stand-in for the camera device: hands over the picture stored in the image file named by the
// System property "xxapp.camera.image" (null when unset or unreadable).
package camera;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class CameraDevice {
    public static Bitmap takePicture() {
        String path = System.getProperty("xxapp.camera.image");
        return path == null ? null : BitmapFactory.decodeFile(path);
    }
}
