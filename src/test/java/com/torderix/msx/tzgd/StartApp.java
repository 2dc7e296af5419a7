/*
 * Walks the launch path by following each recorded activity start. Each screen is built by
 * Robolectric from the intent the previous one started, and settle() advances the main looper
 * between steps while real time passes for background threads. show() composes one PNG per screen
 * from the activity window, dimming it and drawing the showing dialog centred over it.
 */
package com.torderix.msx.tzgd;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import backend.Backend;

/**
 * The start command (README): starts the backend stand-in, lets Robolectric create the manifest's
 * application, launches the launcher activity, and for each screen on the way (the splash, the
 * intro with its privacy dialog, then, past Agree and the guide's skip, the main tabs) prints the
 * texts on screen and writes a screenshot to target/screens/.
 * Run: {@code mvn -B -o test -Dtest=StartApp}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        Backend.start();
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName());

        // The launcher activity is looked up from the manifest rather than named, and the intent
        // is given its class so the activity receives a complete start intent.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(launcher, 0);
        launcher.setClassName(app, info.activityInfo.name);
        Activity splash = Robolectric.buildActivity(Class.forName(info.activityInfo.name).asSubclass(Activity.class), launcher).setup().get();
        settle(Duration.ofMillis(500));
        show("1-splash", splash);

        // Three seconds of looper time let the splash's delayed start run. With no recorded start,
        // the run ends here without failing.
        settle(Duration.ofSeconds(3));
        Intent next = shadowOf(splash).getNextStartedActivity();
        if (next == null) {
            System.out.println("the splash opened no screen");
            return;
        }
        Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        settle(Duration.ofSeconds(1));
        show("2-" + screen.getClass().getSimpleName(), screen);

        // As a person would: agree to the privacy terms, then leave the guide for the main tabs.
        ShadowDialog.getLatestDialog().findViewById(R.id.login_btn_agree).performClick();
        settle(Duration.ofSeconds(1));
        screen.findViewById(R.id.tv_skip).performClick();
        // The skip's start is recorded on the guide screen, not the splash.
        next = shadowOf(screen).getNextStartedActivity();
        Activity main = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        settle(Duration.ofSeconds(2));
        show("3-" + main.getClass().getSimpleName(), main);
    }

    /**
     * Lets the main looper's due work run, the background work (images, requests) land, and the
     * images' fade-in end.
     */
    private static void settle(Duration time) throws InterruptedException {
        // Runs everything due within the given looper time at once, with no real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(time);
        // Ten short real sleeps let other threads post their results, and each following idle runs
        // them. In all this takes about half a second of real time and one second of looper time.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private static void show(String name, Activity activity) throws IOException {
        View decor = activity.getWindow().getDecorView();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Read before drawing, so the dialog is composed only if it is showing now.
        boolean withDialog = dialog != null && dialog.isShowing();
        System.out.println("== " + name + " (" + activity.getClass().getName() + ")");
        printTexts(decor);
        // The decor's size comes from layout at the configured screen: 360 by 640 dp at xhdpi is
        // 720 by 1280 pixels for a full-screen window. A zero size would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // A first frame starts the images' fade-in, which has ended by the second.
        decor.draw(canvas);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        decor.draw(canvas);
        if (withDialog) {
            System.out.println("-- dialog " + dialog.getClass().getName());
            View dialogDecor = dialog.getWindow().getDecorView();
            printTexts(dialogDecor);
            // Half-transparent black over the screen, then the dialog window drawn centred; for
            // example, a 600-pixel-wide dialog on 720 pixels starts 60 pixels in.
            canvas.drawColor(Color.argb(0x80, 0, 0, 0));
            canvas.translate((decor.getWidth() - dialogDecor.getWidth()) / 2f, (decor.getHeight() - dialogDecor.getHeight()) / 2f);
            dialogDecor.draw(canvas);
        }
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG ignores the quality value; the path is relative to the working directory.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // Hidden views are skipped along with all their children, so only texts that could be seen
        // are printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons and other TextView subclasses print too; empty texts are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Depth first, in child order, which follows the view tree rather than position on
            // screen.
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
