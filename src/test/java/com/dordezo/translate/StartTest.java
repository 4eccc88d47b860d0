/*
 * Checks app start. The splash counts the opening, finishes and opens the main screen with the
 * text tab showing. Flags read from a remote config file end up in the shared preferences, and the
 * splash still moves on to the main screen.
 */
package com.dordezo.translate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dordezo.translate.utils.SharePreferencesManager;
import com.dordezo.translate.view.activity.MainActivity;
import com.dordezo.translate.view.activity.SplashActivity;
import com.dordezo.translate.view.fragment.TextFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class StartTest extends AppTest {

    @Test
    public void splashCountsTheOpeningAndOpensTheTextTab() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Robolectric gives each test fresh preferences, so the first launch counts 1.
        assertEquals(1, SharePreferencesManager.getInstance().getIntValue("KEY_COUNT_OPEN_APP"));
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertTrue(main.getSupportFragmentManager().findFragmentByTag(TextFragment.TAG).isVisible());
    }

    @Test
    public void remoteFlagsLandInPreferences() throws IOException {
        File config = File.createTempFile("remote", ".config");
        // Two ad flags off and native_home on, one key=value per line.
        Files.writeString(config.toPath(), "banner=false\nads_splash=false\nnative_home=true\n");
        // The splash reads the file path from this property.
        System.setProperty("remote.config", config.getPath());
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            // The ad flags are read through getValueBoolAds, while native_home is read through
            // getValueBool.
            assertFalse(SharePreferencesManager.getInstance().getValueBoolAds("banner"));
            assertFalse(SharePreferencesManager.getInstance().getValueBoolAds("ads_splash"));
            assertTrue(SharePreferencesManager.getInstance().getValueBool("native_home"));
            assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        } finally {
            // Cleared in finally so later tests do not read this file.
            System.clearProperty("remote.config");
        }
    }
}
