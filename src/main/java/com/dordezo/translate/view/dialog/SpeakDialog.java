/*
 * Listens for one spoken phrase in the language given by setLanguage and passes the first
 * recognized candidate to the callback under "DATA", then closes. The tap handlers are attached in
 * show(), after the content view set in the constructor exists. Tapping the speak icon changes its
 * image and starts a fresh SpeechRecognizer. An error switches the icon back, so the user can tap
 * to try again.
 */
package com.dordezo.translate.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.view.View;
import android.widget.ImageView;

import com.dordezo.translate.R;
import com.dordezo.translate.model.Language;
import com.dordezo.translate.view.OnActionCallback;

import java.util.ArrayList;

public class SpeakDialog extends Dialog {

    private SpeechRecognizer mSpeechRecognizer;
    private Intent mSpeechRecognizerIntent;
    private Language language;
    private OnActionCallback callback;
    private Context context;

    public SpeakDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_speak);
    }

    public void setLanguage(Language language) {
        this.language = language;
    }

    public void setCallback(OnActionCallback callback) {
        this.callback = callback;
    }

    /**
     * The language code goes into EXTRA_LANGUAGE, so recognition targets that language rather than
     * the device default. Any previous recognizer is destroyed before a new one is made.
     */
    public void startRecord(Context context, String language) {

        this.context = context;
        if (mSpeechRecognizer != null) {
            mSpeechRecognizer.destroy();
        }
        mSpeechRecognizer = SpeechRecognizer.createSpeechRecognizer(getContext());
        mSpeechRecognizerIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        mSpeechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        mSpeechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, context.getPackageName());
        SpeechRecognitionListener listener = new SpeechRecognitionListener();
        mSpeechRecognizer.setRecognitionListener(listener);
        mSpeechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, language);
        mSpeechRecognizer.startListening(mSpeechRecognizerIntent);

    }

    /**
     * Listeners are attached on every show(); calling it again replaces the earlier handlers
     * instead of adding more.
     */
    @Override
    public void show() {
        super.show();
        addEvent();
    }

    /**
     * Destroying the recognizer here stops any running session, whether the dialog closes by the
     * done button or after a result.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (mSpeechRecognizer != null) {
            mSpeechRecognizer.destroy();
        }
    }

    private void addEvent() {
        findViewById(R.id.iv_done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        findViewById(R.id.iv_speak).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((ImageView) findViewById(R.id.iv_speak)).setImageResource(R.drawable.ic_start_record);
                // Needs setLanguage to have been called beforehand, since the code is read from
                // language on each tap.
                startRecord(getContext(), language.getCode());
            }
        });
    }

    private class SpeechRecognitionListener implements RecognitionListener {

        @Override
        public void onBeginningOfSpeech() {

        }

        @Override
        public void onBufferReceived(byte[] arg0) {

        }

        @Override
        public void onEndOfSpeech() {

        }

        @Override
        public void onError(int error) {
            ((ImageView) findViewById(R.id.iv_speak)).setImageResource(R.drawable.ic_voice_black);
        }

        @Override
        public void onEvent(int eventType, Bundle params) {

        }

        @Override
        public void onPartialResults(Bundle partialResults) {

        }

        @Override
        public void onReadyForSpeech(Bundle params) {
        }

        /**
         * Only the best candidate is used. The callback must be set before this point, and the
         * dialog then closes, which also destroys the recognizer.
         */
        @Override
        public void onResults(Bundle results) {
            ArrayList<String> matches = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
            String text = matches.get(0);
            callback.callback("DATA", text);
            dismiss();
        }

        @Override
        public void onRmsChanged(float rmsdB) {

        }

    }

}
