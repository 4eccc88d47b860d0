/*
 * Covers the language picker: search narrows and restores the list, a pick is applied to the main
 * screen, and choosing the language already on the other side is refused. pick replays the
 * request-result round trip by hand.
 */
package com.dordezo.translate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dordezo.translate.utils.helper.LanguageHelper;
import com.dordezo.translate.view.activity.LanguageActivity;
import com.dordezo.translate.view.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class LanguageTest extends AppTest {

    // Picks the language whose name holds the search text, from the row with the given id.
    private static void pick(MainActivity main, int row, String search) {
        click(main.findViewById(row));
        // Robolectric records the started intent instead of launching it, so the picker is built
        // below from that same intent.
        Intent request = shadowOf(main).getNextStartedActivityForResult().intent;
        LanguageActivity languages = Robolectric.buildActivity(LanguageActivity.class, request).setup().get();
        ((EditText) languages.findViewById(R.id.edt_search)).setText(search);
        // Clicks the first row left after filtering.
        row(languages.findViewById(R.id.rv_language), 0).performClick();
        assertTrue(languages.isFinishing());
        // Hands the picker's result code and intent back to the main screen, as the system would
        // on return.
        shadowOf(main).receiveResult(request, shadowOf(languages).getResultCode(), shadowOf(languages).getResultIntent());
        idle();
    }

    @Test
    public void searchNarrowsAndWidensTheList() {
        LanguageActivity languages = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        RecyclerView list = languages.findViewById(R.id.rv_language);
        EditText search = languages.findViewById(R.id.edt_search);
        // Matching ignores case: "fren" finds French.
        search.setText("fren");
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("French", ((TextView) row(list, 0).findViewById(R.id.tv_lang)).getText().toString());
        search.setText("fr");
        assertEquals(3, list.getAdapter().getItemCount()); // Afrikaans, French, Western Frisian
        search.setText("");
        // An empty search shows every language again.
        assertEquals(LanguageHelper.getListLanguage().size(), list.getAdapter().getItemCount());
    }

    @Test
    public void pickedLanguageIsApplied() {
        MainActivity main = startMain();
        pick(main, R.id.iv_lang_from, "fren");
        assertEquals("fr", LanguageHelper.getLanguageFrom(main).getCode());
        // The chosen name shows as the source field's hint.
        assertEquals("French", ((TextView) main.findViewById(R.id.tv_lang_from)).getHint().toString());
    }

    @Test
    public void pickingTheOtherSidesLanguageIsRefused() {
        MainActivity main = startMain();
        // The default source is English, so choosing English as the target is refused with a
        // toast, and the target stays Vietnamese.
        pick(main, R.id.iv_lang_to, "english");
        assertEquals(main.getString(R.string.msg_select_language_fail), ShadowToast.getTextOfLatestToast());
        assertEquals("vi", LanguageHelper.getLanguageTo(main).getCode());
    }
}
