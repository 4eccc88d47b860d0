/*
 * Checks the speak dialog. A failed recognition returns the mic icon to idle and calls nothing. A
 * second try recognises in the dialog's language, passes the heard text to the callback under DATA
 * and closes the dialog.
 */
package com.dordezo.translate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.widget.ImageView;

import com.dordezo.translate.model.Language;
import com.dordezo.translate.view.dialog.SpeakDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowSpeechRecognizer;

import java.util.ArrayList;
import java.util.List;

public class SpeakDialogTest extends AppTest {

    @Test
    public void recognisedSpeechGoesToTheCallback() {
        List<Object> received = new ArrayList<>();
        SpeakDialog dialog = new SpeakDialog(startMain());
        dialog.setLanguage(new Language("fr"));
        // Records each callback as key=data, so the last assert also proves the error produced no
        // callback.
        dialog.setCallback((key, data) -> received.add(key + "=" + data));
        dialog.show();
        click(dialog.findViewById(R.id.iv_speak));
        // The first attempt fails with no match.
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnError(SpeechRecognizer.ERROR_NO_MATCH);
        idle(); // a failed try leaves the recording state
        ImageView speak = dialog.findViewById(R.id.iv_speak);
        // The idle mic icon shows the dialog left the recording state.
        assertEquals(R.drawable.ic_voice_black, shadowOf(speak.getDrawable()).getCreatedFromResId());
        click(speak);
        // The second click makes a new recognizer, so the latest one is fetched again.
        ShadowSpeechRecognizer recognizer = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer());
        // The dialog's French language reaches the recognizer as EXTRA_LANGUAGE.
        assertEquals("fr", recognizer.getLastRecognizerIntent().getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        Bundle results = new Bundle();
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(List.of("bonjour")));
        recognizer.triggerOnResults(results);
        idle();
        assertEquals(List.of("DATA=bonjour"), received);
        assertFalse(dialog.isShowing());
    }
}
