/*
 * Renders the app under Robolectric at a fixed 360 by 720 dp size and records what one screen
 * shows. start launches the content server over the stubs directory, sets up MainActivity, lets
 * the main looper run, and can then navigate from the start screen to the chosen screen. It then
 * draws the decor view into a PNG and prints every visible text. Time moves only when run idles
 * the looper, so each wait is explicit.
 */
package com.zenleno.ranat_turcs_torkia;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.navigation.Navigation;
import com.zenleno.ranat_turcs_torkia.ui.MainActivity;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app in its host, Robolectric (not a test of behaviour): MainApplication and MainActivity, the main looper
 * run a few seconds (the content server stand-in of stubs/contentserver serving stubs/app/json), then a PNG screenshot (target/screen-<screen>.png) and the visible texts.
 * -Dscreen=start|ringtones|releases|about|help opens that screen from the start screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
public class Launcher {

    @Test
    public void start() throws Exception {
        String screen = System.getProperty("screen", "start");
        contentserver.ContentServer.start(new java.io.File("stubs"));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        run(3);
        if (!screen.equals("start")) {
            // The action is found by name, so -Dscreen=about needs an id named
            // action_start_to_about; an unknown name makes getIdentifier return 0.
            int action = activity.getResources().getIdentifier("action_start_to_" + screen, "id", activity.getPackageName());
            Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(action);
            // A second wait lets the new destination inflate and load before it is drawn.
            run(3);
        }
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        String file = "target/screen-" + screen + ".png";
        new java.io.File("target").mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file);
        printTexts(root);
    }

    /**
     * Idles in 100 ms steps, ten per second, so run(3) makes 30 passes covering 3 seconds of
     * posted and delayed work.
     */
    private static void run(int seconds) {
        for (int i = 0; i < seconds * 10; i++) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
    }

    private static void printTexts(View view) {
        // A view that is not VISIBLE is skipped with its whole subtree, so texts inside hidden or
        // gone containers are never printed.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
