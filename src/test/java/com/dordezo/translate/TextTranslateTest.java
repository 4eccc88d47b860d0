/*
 * Drives text translation on the main screen against the local server set up in AppTest. The
 * helpers type into the input dialog and wait for the answer from another thread. The tests cover
 * history saving, the language swap, bookmarking from the tab and from the zoom dialog, and speech
 * of the result. They also cover no network, an unreachable service and a target language without
 * voice.
 */
package com.dordezo.translate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.speech.tts.TextToSpeech;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dordezo.translate.model.Bookmark;
import com.dordezo.translate.model.Language;
import com.dordezo.translate.utils.helper.DatabaseHeper;
import com.dordezo.translate.utils.helper.LanguageHelper;
import com.dordezo.translate.view.activity.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.util.Locale;

public class TextTranslateTest extends AppTest {

    /**
     * Tapping the source text opens the input dialog, and translate there sends the text. The
     * dialog is returned so that callers can check whether it closed.
     */
    private static Dialog typeAndTranslate(MainActivity main, String text) {
        click(main.findViewById(R.id.tv_lang_from));
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.edt_word)).setText(text);
        click(input.findViewById(R.id.tv_translate));
        return input;
    }

    /**
     * Waits until the target text equals expected, since the answer lands on the main looper
     * later.
     */
    private static TextView translated(MainActivity main, String expected) throws InterruptedException {
        TextView to = main.findViewById(R.id.tv_lang_to);
        waitFor(() -> expected.equals(to.getText().toString()));
        return to;
    }

    @Test
    public void typedTextIsTranslatedAndSavedToHistory() throws InterruptedException {
        MainActivity main = startMain();
        typeAndTranslate(main, "good morning");
        translated(main, "chào buổi sáng");
        // The newest history entry holds the pair with the codes en and vi.
        assertEquals(new Bookmark("good morning", "chào buổi sáng", "en", "vi"), DatabaseHeper.getListHistory(main).get(0));
    }

    @Test
    public void swapExchangesTheLanguagesAndTranslatesAgain() throws InterruptedException {
        MainActivity main = startMain();
        typeAndTranslate(main, "water");
        translated(main, "nước");
        // Swap exchanges the codes, moves the translation to the source side and translates it
        // back.
        click(main.findViewById(R.id.iv_swap));
        assertEquals("vi", LanguageHelper.getLanguageFrom(main).getCode());
        assertEquals("en", LanguageHelper.getLanguageTo(main).getCode());
        assertEquals("nước", ((TextView) main.findViewById(R.id.tv_lang_from)).getText().toString());
        translated(main, "water");
    }

    @Test
    public void bookmarkUnbookmarkAndSpeakTheTranslation() throws InterruptedException {
        MainActivity main = startMain();
        typeAndTranslate(main, "hello");
        translated(main, "xin chào");
        Bookmark bookmark = new Bookmark("hello", "xin chào", "en", "vi");
        click(main.findViewById(R.id.iv_bookmark));
        assertEquals(bookmark, DatabaseHeper.getListBookmark(main).get(0));
        // A second tap on the same icon removes the bookmark again.
        click(main.findViewById(R.id.iv_bookmark));
        assertTrue(DatabaseHeper.getListBookmark(main).isEmpty());

        click(main.findViewById(R.id.iv_zoom)); // bookmark in the zoom dialog, then unbookmark on the tab
        Dialog zoom = ShadowDialog.getLatestDialog();
        click(zoom.findViewById(R.id.iv_bookmark));
        click(zoom.findViewById(R.id.iv_zoom));
        assertEquals(bookmark, DatabaseHeper.getListBookmark(main).get(0));
        click(main.findViewById(R.id.iv_bookmark));
        assertTrue(DatabaseHeper.getListBookmark(main).isEmpty());

        click(main.findViewById(R.id.iv_sound_to));
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // The shadow does not finish engine setup by itself, so onInit is called here. The
        // assertions then expect the text spoken in the target locale.
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals("xin chào", shadowOf(tts).getLastSpokenText());
        assertEquals(Locale.forLanguageTag("vi"), shadowOf(tts).getCurrentLanguage());
    }

    @Test
    public void withoutNetworkTheDialogSaysSo() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the app see no connection.
        shadowOf(cm).setActiveNetworkInfo(null);
        MainActivity main = startMain();
        Dialog input = typeAndTranslate(main, "hello");
        assertEquals(main.getString(R.string.msg_internet), ShadowToast.getTextOfLatestToast());
        // The input dialog closes, and only the toast explains why.
        assertFalse(input.isShowing());
    }

    @Test
    public void whenTheServiceIsDownTheSourceTextIsShown() throws Exception {
        int closedPort;
        // Binds a free port and closes it at once, so nothing is listening there when the app
        // connects.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        System.setProperty("translate.url", "http://127.0.0.1:" + closedPort);
        try {
            MainActivity main = startMain();
            typeAndTranslate(main, "good morning");
            // On failure the source text is shown unchanged in the target field.
            translated(main, "good morning");
        } finally {
            // Points translate.url back at the shared server for the tests that follow.
            startTranslationServer();
        }
    }

    @Test
    public void languageWithoutVoiceShowsNoVoice() {
        // Stored before startMain so the main screen reads this target when it starts.
        LanguageHelper.setLanguageTo(RuntimeEnvironment.getApplication(), new Language("am"));
        MainActivity main = startMain();
        assertEquals(R.drawable.ic_no_voice, shadowOf(((ImageView) main.findViewById(R.id.iv_sound_to)).getDrawable()).getCreatedFromResId());
        // The English source keeps the sound icon, while only the target shows no voice.
        assertEquals(R.drawable.ic_sound, shadowOf(((ImageView) main.findViewById(R.id.iv_sound_from)).getDrawable()).getCreatedFromResId());
    }
}
