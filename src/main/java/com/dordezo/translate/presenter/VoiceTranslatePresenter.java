/*
 * Runs one Android speech recognition at a time and reports the outcome through the presenter's
 * callback. startRecord builds a fresh SpeechRecognizer, asks for free-form speech in the source
 * language and starts listening. The top match is then translated, and the spoken text and its
 * translation are both returned with the caller's type. No result or any error is reported as
 * nulls. stopVoiceRecorder ends capture, and destroyVoiceRecorder releases the recognizer.
 */
package com.dordezo.translate.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;

import com.dordezo.translate.event.VoiceTranslateCallback;

import java.util.ArrayList;

public class VoiceTranslatePresenter extends BasePresenter<VoiceTranslateCallback> {
    /**
     * Replaced on every startRecord; both stop and destroy check it for null.
     */
    private SpeechRecognizer mSpeechRecognizer;

    public VoiceTranslatePresenter(VoiceTranslateCallback callback) {
        super(callback);
    }

    public void startRecord(Context context, String codeFrom, String codeTo, int type) {
        // Releases any recognizer left from an earlier call before a new one is created.
        destroyVoiceRecorder();
        mSpeechRecognizer = SpeechRecognizer.createSpeechRecognizer(context);
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, context.getPackageName());
        // codeFrom is the language the user speaks; codeTo is used only for the translation step.
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, codeFrom);
        mSpeechRecognizer.setRecognitionListener(new RecognitionListener() {
            @Override
            public void onResults(Bundle results) {
                ArrayList<String> matches = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
                // An empty result is reported the same way as an error: both texts null, with the
                // type kept.
                if (matches == null || matches.isEmpty()) {
                    mCallback.onResult(null, null, type);
                    return;
                }
                // Only the first, highest-ranked hypothesis is used; the others are ignored.
                String spoken = matches.get(0);
                // The callback fires only once translate delivers, and it carries both the heard
                // text and the translated text.
                translate(spoken, codeFrom, codeTo, translated -> mCallback.onResult(spoken, translated, type));
            }

            @Override
            public void onError(int error) {
                // Every error code collapses to the same null/null report, so the caller cannot
                // tell the causes apart.
                mCallback.onResult(null, null, type);
            }

            @Override
            public void onReadyForSpeech(Bundle params) {
            }

            @Override
            public void onBeginningOfSpeech() {
            }

            @Override
            public void onRmsChanged(float rmsdB) {
            }

            @Override
            public void onBufferReceived(byte[] buffer) {
            }

            @Override
            public void onEndOfSpeech() {
            }

            @Override
            public void onPartialResults(Bundle partialResults) {
            }

            @Override
            public void onEvent(int eventType, Bundle params) {
            }
        });
        mSpeechRecognizer.startListening(intent);
    }

    public void stopVoiceRecorder() {
        if (mSpeechRecognizer != null) {
            // Stops capturing; speech heard so far can still come back through onResults.
            mSpeechRecognizer.stopListening();
        }
    }

    public void destroyVoiceRecorder() {
        if (mSpeechRecognizer != null) {
            mSpeechRecognizer.destroy();
        }
    }
}
