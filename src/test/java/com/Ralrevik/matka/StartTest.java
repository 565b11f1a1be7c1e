/*
 * Checks the launcher start: launchApp must give Splash, which opens LanguageSelectionActivity,
 * and that screen's visible text must include the prompt "Choose your language".
 */
package com.Ralrevik.matka;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.Ralrevik.matka.Activity.Splash;
import com.Ralrevik.matka.Activity.language.LanguageSelectionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends Screens {

    @Test
    public void startsFromTheLauncherOnTheLanguageChoice() throws Exception {
        Activity splash = launchApp();
        assertTrue(splash instanceof Splash);
        Activity first = next(LanguageSelectionActivity.class);
        assertTrue(visibleText(first.getWindow().getDecorView()).contains("Choose your language"));
    }
}
