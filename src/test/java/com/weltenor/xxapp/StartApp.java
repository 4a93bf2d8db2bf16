/*
 * Walks the app to one screen through AppTest's launch and login helpers, then dumps that screen
 * two ways: its visible texts, depth-first in child order, and a PNG drawn from the decor view.
 * Native graphics mode makes the drawn bitmap hold real pixels, and the qualifiers fix the screen
 * size.
 */
package com.weltenor.xxapp;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start: starts the server stand-in, launches the app under Robolectric, prints the
 * texts of the first screen (past its intro layer; with -Dxxapp.login=account:password, of the
 * main screen after logging in) and saves it as target/screen.png. Not part of the test run.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class StartApp extends AppTest {
    @Test
    public void start() throws Exception {
        String account = System.getProperty("xxapp.login");
        // Without the property it stops at the first screen and never logs in.
        if (account == null) {
            Activity login = launch();
            // Dismisses the intro layer so the capture shows the screen beneath it.
            login.findViewById(R.id.login_next).performClick();
            show(login);
        } else {
            // The property must contain a colon or the index 1 lookup throws; "zhangsan:123456"
            // gives account zhangsan and password 123456.
            final Activity main = login(account.split(":")[0], account.split(":")[1]);
            // Waits for the dynamics list to get rows so the capture shows loaded data, not an
            // empty feed.
            waitFor(new Callable<Boolean>() {
                public Boolean call() {
                    return ((ListView) main.findViewById(R.id.lv_dynamics)).getCount() > 0;
                }
            });
            show(main);
        }
    }

    static void show(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getSimpleName());
        print(root);
        // The root size comes from the qualifiers: 360x640 dp at mdpi, density 1, is 360x640 px.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // A relative path: the target folder must exist under the working directory, or opening
        // the stream throws.
        FileOutputStream out = new FileOutputStream("target/screen.png");
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        System.out.println("saved target/screen.png");
    }

    private static void print(View view) {
        // Skips an invisible or gone view together with all of its children.
        if (view.getVisibility() != View.VISIBLE) return;
        // Empty TextViews, buttons among them, print nothing.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
