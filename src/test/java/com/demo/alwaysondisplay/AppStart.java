/*
 * Launches the app under Robolectric as the launcher would, by resolving the manifest's launcher
 * intent and building that activity through create, start and resume. It then runs pending
 * main-looper tasks, draws the window into a bitmap and saves it as a PNG. If a dialog is showing,
 * the screen is dimmed and the dialog is drawn centred on top, so the image shows what the user
 * would see.
 */
package com.demo.alwaysondisplay;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The README's start command: starts the app from the manifest's launcher activity, as a tap on
 * its icon does, prints the activity it shows and saves what is on the screen to
 * target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        PackageManager packageManager = RuntimeEnvironment.getApplication().getPackageManager();
        // Null when the manifest has no launcher activity, and the next line then fails.
        Intent launch = packageManager.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The class is read from the resolved component, so the test follows whatever the manifest
        // names.
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // Runs main-looper tasks posted during start-up so layout and posted work are done before
        // drawing.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Showing " + activity.getClass().getSimpleName());

        View decor = activity.getWindow().getDecorView();
        // Sized from the laid-out window; a width or height of 0 would make createBitmap throw.
        Bitmap screen = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(screen);
        decor.draw(canvas);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog open over it");
            // Black at alpha 128 of 255 dims the activity by about half, like a dialog's scrim.
            canvas.drawColor(Color.argb(128, 0, 0, 0));
            View dialogView = dialog.getWindow().getDecorView();
            // Centres the dialog: a 1080-wide window and an 800-wide dialog give a shift of 140.
            canvas.translate((decor.getWidth() - dialogView.getWidth()) / 2f, (decor.getHeight() - dialogView.getHeight()) / 2f);
            dialogView.draw(canvas);
        }
        // Relative to the working directory, so the target folder must already exist or the stream
        // throws.
        File file = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved to " + file.getAbsolutePath());
    }
}
