/*
 * Each screenshot is taken by drawing the window's decor view into a bitmap of the same size and
 * compressing it as a lossless PNG. The NATIVE graphics mode gives that drawing real pixels. The
 * second screen's class comes from the splash's intent, so the file name tells which route was
 * taken.
 */
package com.brivenor.loanappy;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.brivenor.loanappy.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part of starting the app (README): launches SplashActivity, lets its two seconds
 * pass, opens the screen it routes to and saves both screens as target/start-*.png.
 * Run: mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        save(splash, "target/start-1-splash.png");
        // Time is advanced rather than slept: idleFor moves the looper's clock two seconds and
        // runs the delayed task that starts the next screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(splash).getNextStartedActivity();
        // The target class is read from the intent by name, so the run works whether the splash
        // routes to login or to main.
        Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                .asSubclass(Activity.class), next).setup().get();
        // Lets tasks posted during setup run before the screenshot is drawn.
        shadowOf(Looper.getMainLooper()).idle();
        save(screen, "target/start-2-" + screen.getClass().getSimpleName() + ".png");
    }

    private static void save(Activity activity, String path) throws Exception {
        View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's measured size, so setup must have laid out the window
        // first.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + path);
    }
}
