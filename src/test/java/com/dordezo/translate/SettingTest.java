/*
 * Checks that settings show the current language pair and that rate opens the store page for this
 * package.
 */
package com.dordezo.translate;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.dordezo.translate.view.activity.MainActivity;

import org.junit.Test;

public class SettingTest extends AppTest {

    @Test
    public void settingsShowTheLanguagesAndRateOpensTheStore() {
        MainActivity main = startMain();
        click(main.findViewById(R.id.tv_tab_setting));
        // Shows the default pair, English to Vietnamese.
        assertEquals("Translate from English to Vietnamese", ((TextView) main.findViewById(R.id.tv_status_lang)).getText().toString());
        click(main.findViewById(R.id.ln_rate));
        Intent rate = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // The store link uses the market scheme with the app's package name.
        assertEquals("market://details?id=com.dordezo.translate", rate.getDataString());
    }
}
