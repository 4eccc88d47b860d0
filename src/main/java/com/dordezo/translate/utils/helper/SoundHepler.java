/*
 * Speaks text with a fresh TextToSpeech engine on each call. playSound shuts down the previous
 * engine and builds a new one, then speaks once the asynchronous init reports success, provided
 * the engine has not been stopped in the meantime.
 */
package com.dordezo.translate.utils.helper;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import com.dordezo.translate.App;

import java.util.Locale;

public class SoundHepler {
    private static SoundHepler instance;
    private Context context;
    private TextToSpeech textToSpeech;

    public static SoundHepler getInstance() {
        if (instance == null) {
            instance = new SoundHepler();
        }
        return instance;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void playSound(String text, String languageCode) {
        stopSong();
        // Falls back to the Application when no context was set.
        textToSpeech = new TextToSpeech(context != null ? context : App.getInstance(), status -> {
            if (status == TextToSpeech.SUCCESS && textToSpeech != null) {
                textToSpeech.setLanguage(Locale.forLanguageTag(languageCode));
                // QUEUE_FLUSH drops any speech still queued, and the text doubles as the utterance
                // id.
                textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, text);
            }
        });
    }

    public void stopSong() {
        if (textToSpeech != null) {
            textToSpeech.stop();
            textToSpeech.shutdown();
            textToSpeech = null;
        }
    }
}
