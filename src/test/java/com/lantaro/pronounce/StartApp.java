/*
 * Starts the app as a launcher would under Robolectric: it resolves the launcher activity, builds
 * it with the start helper, then keeps building each explicit intent the current top activity
 * starts until none is left, and draws the last one's decor view into a PNG. Both servers are
 * started and their base URLs written into the static Constants fields before any activity is
 * built; the finally block stops both even when a step throws.
 */
package com.lantaro.pronounce;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.lantaro.stubs.DictionaryServer;
import com.lantaro.stubs.TranslateServer;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command: starts the launcher activity from the MAIN/LAUNCHER intent, with the
 * local service stand-ins, lets the main looper run, follows the screens the app starts, and saves
 * a PNG of the screen on top under target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp")
public class StartApp {

    @Test
    public void start() throws Exception {
        DictionaryServer dictionary = DictionaryServer.start();
        TranslateServer translate = TranslateServer.start();
        Constants.dictionaryBaseUrl = dictionary.baseUrl();
        Constants.translateBaseUrl = translate.baseUrl();
        try {
            android.content.Context context = RuntimeEnvironment.getApplication();
            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(context.getPackageName());
            // get(0) throws IndexOutOfBoundsException when the package has no launcher activity;
            // with several, the first one the package manager returns wins.
            ResolveInfo info = context.getPackageManager().queryIntentActivities(launcher, 0).get(0);
            // Makes the intent explicit, which start() needs because it loads the class named by
            // getComponent().
            launcher.setClassName(context, info.activityInfo.name);

            Activity top = start(launcher);
            Intent next;
            // getNextStartedActivity pops one queued intent from the newest activity; an intent
            // without a component, such as an implicit one, ends the chase.
            while ((next = shadowOf(top).getNextStartedActivity()) != null && next.getComponent() != null) {
                top = start(next);
            }

            View root = top.getWindow().getDecorView();
            // A zero width or height from layout would make createBitmap throw
            // IllegalArgumentException.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // The target directory must already exist, or FileOutputStream throws
            // FileNotFoundException.
            String file = "target/" + top.getClass().getSimpleName() + ".png";
            try (FileOutputStream out = new FileOutputStream(file)) {
                // PNG is lossless, so the quality value of 100 is ignored.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Started " + top.getClass().getName() + ", screen saved to " + file);
        } finally {
            dictionary.stop();
            translate.stop();
        }
    }

    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) throws ClassNotFoundException {
        // The class must be on the test classpath, otherwise ClassNotFoundException propagates out
        // of the test.
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        // Advances the paused main looper six seconds so delayed posts, such as the posted No fill
        // callbacks or timed screen changes, run before the caller reads the next started intent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        return activity;
    }
}
