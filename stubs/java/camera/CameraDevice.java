// Stand-in for the camera device: hands over the picture stored in the image file named by the
// System property "xxapp.camera.image" (null when unset or unreadable).
package camera;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

public class CameraDevice {
    public static Bitmap takePicture() {
        String path = System.getProperty("xxapp.camera.image");
        if (path == null) return null;
        try {
            // Read as bytes, then decode: the way decodeFile closes the file fails in Robolectric under JDK 17
            byte[] bytes = Files.readAllBytes(Paths.get(path));
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IOException e) {
            return null;
        }
    }
}
