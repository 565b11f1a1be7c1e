package com.Ralrevik.matka;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import apistub.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/** Shared test steps: a fresh API stand-in per test, launching screens, idling until replies arrive. */
public abstract class Screens {
    public ApiServer server;

    @Before
    public void startServer() {
        // A new server per test keeps users and data from carrying over between tests.
        server = ApiServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** A user known to the stand-in, signed in on this device as Login leaves it. */
    public ApiServer.User signIn(int wallet) {
        ApiServer.User user = server.addUser("9876543210", "Ravi", "secret1", wallet, "s1");
        // Mobile, name, session and wallet are the keys the screens read; the wallet is stored as
        // a String.
        RuntimeEnvironment.getApplication().getSharedPreferences("matka", 0).edit().putString("mobile", user.mobile)
                .putString("name", user.name).putString("session", user.session).putString("wallet", "" + wallet).commit();
        return user;
    }

    /** Clicks the view and runs what the click posted. */
    public static void click(View view) {
        view.performClick();
        // Work the click posted to the main looper runs before the caller checks anything.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static <T extends Activity> T launch(Class<T> screen, Intent intent) {
        // setup takes the screen through create, start and resume.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    public static <T extends Activity> T launch(Class<T> screen) {
        return launch(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    /** Launches the screen that the app last started, checking that it is the expected one. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Class<T> expected) throws Exception {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        org.junit.Assert.assertNotNull("no screen was started", intent);
        org.junit.Assert.assertEquals(expected.getName(), intent.getComponent().getClassName());
        return launch(expected, intent);
    }

    /** Runs the main looper until the condition holds (Volley replies arrive from other threads). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 500 rounds of 10 ms, about 5 s. The sleep gives other threads time to post their
        // replies.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // A reply posted during the last sleep still runs before the final check.
        shadowOf(Looper.getMainLooper()).idle();
        org.junit.Assert.assertTrue("timed out", condition.getAsBoolean());
    }

    /** The text of every shown TextView under the view, one per line. */
    public static String visibleText(View view) {
        // Invisible and gone views count as not shown, and so do all their children.
        if (view.getVisibility() != View.VISIBLE) return "";
        StringBuilder text = new StringBuilder();
        // Empty TextViews are skipped, so they add no blank lines.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                text.append(visibleText(((ViewGroup) view).getChildAt(i)));
            }
        }
        return text.toString();
    }

    /** The launcher screen that the manifest names, started as the host starts it. */
    public static Activity launchApp() throws Exception {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Fails with an exception if the manifest names no launcher screen for this package.
        String name = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo.name;
        return launch(Class.forName(name).asSubclass(Activity.class), intent);
    }
}
