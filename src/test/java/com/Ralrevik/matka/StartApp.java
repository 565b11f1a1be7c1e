package com.Ralrevik.matka;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start: does the host's part under Robolectric. Starts the API stand-in, launches the activity that
 * the manifest names as MAIN/LAUNCHER through MyApplication, follows it to the screen it lands on, prints
 * that screen's visible text and saves it as target/screen.png. Run: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends Screens {

    @Test
    public void start() throws Exception {
        Activity screen = launchApp();
        // Each finishing screen is taken to have started the next; a null intent here throws.
        while (screen.isFinishing()) {
            android.content.Intent intent = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            screen = next(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class));
        }
        View root = screen.getWindow().getDecorView();
        // createBitmap rejects a zero width or height, which an unlaid-out view has.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The target folder must already exist; FileOutputStream does not create it.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + screen.getClass().getName() + "\n" + visibleText(root) + "Saved target/screen.png");
    }
}
