/*
 * Hosts a full-screen text-entry dialog whose content is sent back to the caller through the
 * OnActionCallback as translation text. The text can be typed, pasted, or dictated through
 * Android's SpeechRecognizer. The caller sets the activity, optional starting text, language and
 * callback before showing the dialog, because onCreate and initView read them. A single
 * isStartVoice flag is shared between the microphone toggle and the recognition listener, and it
 * decides whether the controls are dimmed. Every exit goes through dismiss, which frees the
 * recognizer and reports the current language.
 */
package com.dordezo.translate.view.dialog;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ads.control.Admod;
import com.bumptech.glide.Glide;
import com.dordezo.translate.R;
import com.dordezo.translate.model.Language;
import com.dordezo.translate.utils.SharePreferencesManager;
import com.dordezo.translate.utils.helper.PreferencesHelper;
import com.dordezo.translate.view.OnActionCallback;
import com.dordezo.translate.view.activity.LanguageActivity;

import java.util.ArrayList;

/**
 * Must be configured through its setters before show(): onCreate uses activity, and dismiss calls
 * callback with no null check.
 */
public class InputTextDialog extends Dialog {
    private String TAG = InputTextDialog.class.getSimpleName();
    private EditText edtWord;
    private ImageView ivVoice;
    private RelativeLayout rlLanguage;
    private ImageView ivLang;
    private TextView tvLang;
    private TextView tvTranslate;
    private ImageView ivPaste;
    private ImageView ivKeyBoard;
    /**
     * True while a recognition session is running; the voice button and the listener's onError and
     * onResults all reset it.
     */
    private boolean isStartVoice = false;
    private SpeechRecognizer mSpeechRecognizer;
    private Intent mSpeechRecognizerIntent;
    private Activity activity;
    private String text;
    private Language language;
    private OnActionCallback callback;
    /**
     * Inflated in the constructor so the banner loader can be handed the whole view tree during
     * onCreate.
     */
    private final View rootView;

    public InputTextDialog(Context context) {
        super(context, R.style.AppTheme);
        rootView = LayoutInflater.from(context).inflate(R.layout.dialog_input, null);
        setContentView(rootView);

    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setLanguage(Language language) {
        this.language = language;
    }

    public void setCallback(OnActionCallback callback) {
        this.callback = callback;
    }

    /**
     * The RECORD_AUDIO request is sent to the host activity with request code 1, so any grant
     * result arrives in that activity.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, 1);
        }
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        // The "banner" preference chooses between loading a banner into the root view and hiding
        // the ad container.
        if (SharePreferencesManager.getInstance().getValueBoolAds("banner")) {
            Admod.getInstance().loadBannerFragment(activity, "ca-app-pub-0000000000000000/0000000000", rootView);
        } else {
            findViewById(R.id.fr_ads).setVisibility(View.GONE);
        }
        initView();
        addEvent();
        // Without a language, the flag and name keep whatever the layout supplies; the flag is
        // read from assets as lang/<code>.png.
        if (language != null) {
            Glide
                    .with(getContext())
                    .load("file:///android_asset/lang/" + language.getCode() + ".png")
                    .into(ivLang);
            tvLang.setText(language.getName());
        }
    }

    /**
     * Counts as online only when an active network exists and reports itself connected.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) activity
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected();
    }

    /**
     * Must run after initView, since every listener here uses the views it looks up.
     */
    private void addEvent() {
        tvTranslate.setOnClickListener(view -> {
            // The stored translate count is checked before it is raised. For example, a count of 3
            // is odd, so actionTranslate runs; a count of 4 is even, so the callback is called
            // inline. Both paths send the trimmed text under "KEY_TRANSLATE", raise the count by
            // one and close the dialog.
            if (isNetworkConnected()) {
                int count = PreferencesHelper.getCountTranslate(getContext());
                if (count == 1) {
                    actionTranslate();
                    PreferencesHelper.increaseCountTranslate(getContext());
                } else {
                    if (count % 2 != 0) {
                        actionTranslate();
                        PreferencesHelper.increaseCountTranslate(getContext());
                    } else {
                        callback.callback("KEY_TRANSLATE", edtWord.getText().toString().trim());
                        PreferencesHelper.increaseCountTranslate(getContext());
                        dismiss();
                    }
                }
            } else {
                Toast.makeText(getContext(), activity.getString(R.string.msg_internet), Toast.LENGTH_LONG).show();
                dismiss();

            }


        });
        ivPaste.setOnClickListener(view -> {
            pasteText();
        });
        ivKeyBoard.setOnClickListener(view -> {
            hideKeyBoard();
        });
        edtWord.setOnClickListener(view -> ivKeyBoard.setVisibility(View.VISIBLE));
        // Toggles dictation. Starting hides the keyboard and dims the other controls; stopping
        // only asks the recognizer to stop, so a result may still arrive afterwards through
        // onResults.
        ivVoice.setOnClickListener(view -> {
            if (!isStartVoice) {
                hideKeyBoard();
                startRecord(activity);
                disableUI();
                isStartVoice = true;
            } else {
                isStartVoice = false;
                enableUI();
                stopVoiceRecorder();
            }
        });

        // The chosen language comes back to the host activity's onActivityResult under request
        // code 101. The dialog closes 50 ms after the launch, not right away.
        rlLanguage.setOnClickListener(view -> {
            Intent intent = new Intent(activity, LanguageActivity.class);
            activity.startActivityForResult(intent, 101);
            Handler handler = new Handler();
            handler.postDelayed(this::dismiss, 50);

        });
        edtWord.setFocusable(true);
        edtWord.requestFocus();


    }

    /**
     * Because dismiss runs after the translate callback, the caller receives "KEY_TRANSLATE" first
     * and then "key_dismiss_dialog".
     */
    private void actionTranslate() {
        callback.callback("KEY_TRANSLATE", edtWord.getText().toString().trim());
        dismiss();
    }

    private void hideKeyBoard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(edtWord.getWindowToken(), 0);
    }

    /**
     * Appends the first clipboard item to the existing text rather than replacing it, then puts
     * the cursor at the end. A clip whose description has no plain-text type is ignored, and any
     * exception is only printed.
     */
    private void pasteText() {
        try {
            ClipboardManager clipboardManager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            if (clipboardManager.hasPrimaryClip() && clipboardManager.getPrimaryClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
                ClipData.Item item = clipboardManager.getPrimaryClip().getItemAt(0);
                String text = edtWord.getText().toString();
                edtWord.setText(text + item.getText());
                edtWord.setSelection(edtWord.getText().length());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Destroys any recognizer so it stops listening after the window is gone, then reports the
     * current language to the callback.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (mSpeechRecognizer != null) {
            mSpeechRecognizer.destroy();
        }
        callback.callback("key_dismiss_dialog", language);
    }

    private void initView() {
        tvLang = findViewById(R.id.tv_lang);
        ivLang = findViewById(R.id.iv_lang);
        edtWord = findViewById(R.id.edt_word);
        ivVoice = findViewById(R.id.iv_voice);
        rlLanguage = findViewById(R.id.rlLanguage);
        ivPaste = findViewById(R.id.iv_paste);
        tvTranslate = findViewById(R.id.tv_translate);
        // A preset text from setText only takes effect if it is set before the dialog's first
        // creation.
        if (text != null) {
            edtWord.setText(text);
        }
        ivKeyBoard = findViewById(R.id.iv_keyboard);
    }

    /**
     * Dims the paste, keyboard and translate controls to 20% opacity and disables them, so nothing
     * can be submitted while listening.
     */
    private void disableUI() {
        edtWord.setHint(R.string.im_listening);
        ivPaste.setEnabled(false);
        ivKeyBoard.setEnabled(false);
        tvTranslate.setEnabled(false);
        ivPaste.setAlpha(0.2f);
        ivKeyBoard.setAlpha(0.2f);
        tvTranslate.setAlpha(0.2f);
        ivVoice.setImageResource(R.drawable.ic_start_record);
    }

    private void enableUI() {
        ivPaste.setEnabled(true);
        ivKeyBoard.setEnabled(true);
        tvTranslate.setEnabled(true);
        ivPaste.setAlpha(1f);
        ivKeyBoard.setAlpha(1f);
        tvTranslate.setAlpha(1f);
        ivVoice.setImageResource(R.drawable.ic_voice_black);
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * Any earlier recognizer is destroyed first, so at most one exists at a time. The intent asks
     * for free-form recognition and sets no language, so the recognizer uses its default language.
     */
    public void startRecord(Context context) {
        if (mSpeechRecognizer != null) {
            mSpeechRecognizer.destroy();
        }
        mSpeechRecognizer = SpeechRecognizer.createSpeechRecognizer(context);
        mSpeechRecognizerIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        mSpeechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        mSpeechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, context.getPackageName());
        SpeechRecognitionListener listener = new SpeechRecognitionListener();
        mSpeechRecognizer.setRecognitionListener(listener);
        mSpeechRecognizer.startListening(mSpeechRecognizerIntent);
    }

    public void stopVoiceRecorder() {
        if (mSpeechRecognizer != null) {
            mSpeechRecognizer.stopListening();
        }
    }

    /**
     * Its callbacks restore the controls whenever a session ends with a result or an error,
     * keeping the UI in step with isStartVoice.
     */
    private class SpeechRecognitionListener implements RecognitionListener {

        @Override
        public void onBeginningOfSpeech() {
            // Re-applies the listening state only if the user has not already toggled dictation
            // off.
            if (isStartVoice) {
                disableUI();
            }
            Log.d(TAG, "onBeginingOfSpeech");

        }

        @Override
        public void onBufferReceived(byte[] arg0) {
        }

        @Override
        public void onEndOfSpeech() {
            Log.d(TAG, "onEndOfSpeech");

        }

        @Override
        public void onError(int error) {
            isStartVoice = false;
            enableUI();
        }

        @Override
        public void onEvent(int eventType, Bundle params) {
            Log.d(TAG, "onEvent: ");
        }

        @Override
        public void onPartialResults(Bundle partialResults) {
            Log.d(TAG, "onPartialResults: ");

        }

        @Override
        public void onReadyForSpeech(Bundle params) {
            Log.d(TAG, "onReadyForSpeech");
        }

        /**
         * Takes the first recognition candidate and replaces the typed text with it, also storing
         * it in text.
         */
        @Override
        public void onResults(Bundle results) {
            isStartVoice = false;
            enableUI();
            ArrayList<String> matches = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
            text = matches.get(0);
            edtWord.setText(text);

        }

        @Override
        public void onRmsChanged(float rmsdB) {
        }

    }
}
