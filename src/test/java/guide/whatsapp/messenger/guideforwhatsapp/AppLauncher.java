/*
 * Runs the whole app in Robolectric with native graphics, so drawing the decor view yields real
 * pixels. Before each capture, queued main-thread work and background requests get time to finish;
 * the tree is then drawn and walked for its visible texts.
 */
package guide.whatsapp.messenger.guideforwhatsapp;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import guide.whatsapp.messenger.guideforwhatsapp.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * The device for the start command (mvn test -Dtest=AppLauncher -Dserver.api=...): launches the
 * app, lets the start settle, saves the screen to target/screen.png and prints the texts shown;
 * then taps the ADVANCE tab and does the same into target/screen-advance.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        // setup() runs the activity through create, start, resume and visible, so the window has a
        // size before it is drawn.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        show(activity.getWindow().getDecorView(), "target/screen.png");

        TabLayout tabs = (TabLayout) activity.findViewById(R.id.tab_indicator);
        // Index 2 is the third tab; selecting it switches the pager, and settle then gives the
        // page time to build.
        tabs.getTabAt(2).select();
        settle();
        show(activity.getWindow().getDecorView(), "target/screen-advance.png");
    }

    private static void settle() throws InterruptedException {
        // Thirty rounds of 100 ms give about three seconds both of looper time and of real time:
        // advancing the looper runs posted and delayed tasks, and the real sleep lets background
        // threads such as network calls post their results.
        for (int i = 0; i < 30; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
    }

    private static void show(View root, String file) throws IOException {
        // The size comes from the laid-out decor view, and createBitmap throws if either side is
        // zero.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved to " + file + ", showing:");
        printTexts(root);
    }

    private static void printTexts(View view) {
        // A view that is hidden or off screen, such as a pager page not shown, is skipped together
        // with all its children.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
