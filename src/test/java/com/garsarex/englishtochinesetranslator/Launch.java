/*
 * home resolves the package's launch intent from the manifest, loads that activity class by name,
 * and builds it through setup. It then idles the main looper so posted work, such as ad callbacks,
 * has run before returning. The start test draws the home decor view into an ARGB_8888 bitmap and
 * writes it as target/home.png, getting real pixels from the native graphics mode set on the
 * class.
 */
package com.garsarex.englishtochinesetranslator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.garsarex.englishtochinesetranslator.activity.HomeActivity;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The phone's part: starts the app from its manifest and saves the home screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
    public static HomeActivity home() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<?> launcher = Class.forName(intent.getComponent().getClassName());
        // The cast assumes the launcher activity is HomeActivity; any other launcher fails here
        // with ClassCastException.
        HomeActivity home = (HomeActivity) Robolectric.buildActivity(launcher.asSubclass(Activity.class), intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    @Test
    public void start() throws Exception {
        View screen = home().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream("target/home.png"));
    }
}
