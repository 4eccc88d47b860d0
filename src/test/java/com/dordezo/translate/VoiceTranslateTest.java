/*
 * Drives VoiceTranslateActivity under Robolectric. It feeds speech results and errors through the
 * shadow SpeechRecognizer, then checks the chat RecyclerView rows, the language switch and the
 * delete toast. Each test builds its own activity with start(). The first test also leaves and
 * rebuilds the activity to check that the conversation persists. click, row, waitFor and idle are
 * inherited from AppTest.
 */
package com.dordezo.translate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.speech.SpeechRecognizer;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dordezo.translate.utils.helper.LanguageHelper;
import com.dordezo.translate.view.activity.VoiceTranslateActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

public class VoiceTranslateTest extends AppTest {

    /**
     * setup() takes the activity through create, start and resume and makes it visible, so its
     * views can be found and clicked straight away.
     */
    private static VoiceTranslateActivity start() {
        return Robolectric.buildActivity(VoiceTranslateActivity.class).setup().get();
    }

    /**
     * The id must name a TextView inside row; any other view type throws ClassCastException.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void recognisedPhraseIsTranslatedAndKeptForNextTime() throws InterruptedException {
        VoiceTranslateActivity voice = start();
        click(voice.findViewById(R.id.iv_lang_from));
        Bundle results = new Bundle();
        // The bundle holds one recognition candidate, "water", under the key the recognizer
        // listener reads.
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(List.of("water")));
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(results);
        RecyclerView chat = voice.findViewById(R.id.rv_chat);
        // The translation arrives asynchronously, so the test polls until row 0 has a translation
        // view instead of asserting at once.
        waitFor(() -> row(chat, 0).findViewById(R.id.tv_translate) != null); // the listening row is gone
        assertEquals("water", text(row(chat, 0), R.id.tv_normal));
        assertEquals("nước", text(row(chat, 0), R.id.tv_translate));

        // This recognizer is captured before the second tap so the test can check that listening
        // again destroys it.
        SpeechRecognizer first = ShadowSpeechRecognizer.getLatestSpeechRecognizer();
        click(voice.findViewById(R.id.ll_from).findViewById(R.id.iv_lang_from)); // the row has one too
        assertTrue(shadowOf(first).isDestroyed());
        // Two rows: the finished "water" exchange plus the new listening row.
        assertEquals(2, chat.getAdapter().getItemCount()); // one tap listens again
        // The same Bundle is reused; putting the list again replaces the earlier one under this
        // key.
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(List.of("thank you friend")));
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(results);
        waitFor(() -> chat.getAdapter().getItemCount() == 2 && row(chat, 1).findViewById(R.id.tv_translate) != null);
        assertEquals("cảm ơn bạn bạn bè", text(row(chat, 1), R.id.tv_translate));

        // After leaving with back, a newly built activity still shows both exchanges, so the
        // conversation is stored outside the activity instance.
        voice.onBackPressed();
        RecyclerView again = start().findViewById(R.id.rv_chat);
        assertEquals(2, again.getAdapter().getItemCount());
        assertEquals("nước", text(row(again, 0), R.id.tv_translate));
    }

    @Test
    public void unrecognisedSpeechAddsTheSorryRowAndTheSwitchWorksAgain() {
        VoiceTranslateActivity voice = start();
        click(voice.findViewById(R.id.iv_lang_to));
        // No match ends listening without a phrase; idle() runs the work this posts to the main
        // looper.
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnError(SpeechRecognizer.ERROR_NO_MATCH);
        idle();
        RecyclerView chat = voice.findViewById(R.id.rv_chat);
        // Only one row remains, so the sorry row takes the place of the listening row.
        assertEquals(1, chat.getAdapter().getItemCount());
        assertEquals(voice.getString(R.string.sorry_im_not_sure_what_you_said), text(row(chat, 0), R.id.tvStatus));

        View swap = voice.findViewById(R.id.switch_language); // faded while listening, whole again now
        // A delta of 0 demands an alpha of exactly 1.
        assertEquals(1f, swap.getAlpha(), 0f);
        click(swap);
        // After the swap, Vietnamese is the source language both in LanguageHelper's stored
        // setting and in the visible label.
        assertEquals("vi", LanguageHelper.getLanguageFrom(voice).getCode());
        assertEquals("Vietnamese", text(voice.findViewById(R.id.ll_from), R.id.tv_lang_from));
    }

    @Test
    public void deletingAnEmptyConversationSaysTheListIsEmpty() {
        VoiceTranslateActivity voice = start();
        // Delete is tapped while the chat has no rows; the latest toast must be the list_empty
        // message.
        click(voice.findViewById(R.id.iv_delete));
        assertEquals(voice.getString(R.string.list_empty), ShadowToast.getTextOfLatestToast());
    }
}
