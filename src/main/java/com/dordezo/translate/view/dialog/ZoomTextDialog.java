/*
 * Shows a translated text on its own in a dialog, with copy, share, speak and bookmark actions and
 * a banner ad. The opener sets the texts, both languages, the starting bookmark state and an
 * activity before calling show. Each bookmark tap flips isSaveBookmark and writes through
 * DatabaseHeper, so the opener can read the final state after dismissal. initView and addEvent
 * fill and wire the views from the fields; they run from onCreate and again after every show.
 */
package com.dordezo.translate.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.ads.control.Admod;
import com.dordezo.translate.R;
import com.dordezo.translate.model.Bookmark;
import com.dordezo.translate.model.Language;
import com.dordezo.translate.utils.helper.DatabaseHeper;
import com.dordezo.translate.utils.helper.SoundHepler;

public class ZoomTextDialog extends Dialog implements View.OnClickListener {
    private TextView tvContent;
    private String text;
    private String textTranslated;
    private Language languageFrom;
    private Language langTo;
    /**
     * Starting value comes from the opener through setSaveBookmark; the opener reads the final
     * value back in its dismiss listener.
     */
    private boolean isSaveBookmark = false;
    private Activity activity;
    private final String[] listNoSupportVoice = {"Amharic", "Azerbaijani", "Belarusian",
            "Cebuano", "Corsican", "Basque", "Persian", "Western Frisian", "Irish", "Scottish Gaelic",
            "Galician", "Hausa", "Hawaiian", "Hebrew", "Hmong", "Haitian Creole", "Igbo", "Georgian",
            "Kazakh", "Kurdish", "Kyrgyz", "Luxembourgish", "Lao", "Malagasy", "Maori", "Mongolian",
            "Maltese", "Nyanja", "Odia", "Punjabi", "Pashto", "Kinyarwanda", "Lithuania",
            "Somali", "Southern Sotho", "Tajik", "Turkmen", "Tatar", "Uyghur", "Uzbek", "Xhosa",
            "Yiddish", "Yoruba", "Zulu"};
    private final View rootView;

    public void setActivity(Activity activity) {
        this.activity = activity;

    }

    public ZoomTextDialog(Context context) {
        super(context, R.style.AppTheme);
        this.rootView = LayoutInflater.from(context).inflate(R.layout.dialog_zoom_text, null);

        setContentView(rootView);
    }

    public boolean isSaveBookmark() {
        return isSaveBookmark;
    }

    public void setSaveBookmark(boolean saveBookmark) {
        isSaveBookmark = saveBookmark;
    }

    public void setTextTranslated(String textTranslated) {
        this.textTranslated = textTranslated;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setLanguageFrom(Language languageFrom) {
        this.languageFrom = languageFrom;
    }

    public void setLangTo(Language langTo) {
        this.langTo = langTo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        addEvent();
    }

    private void addEvent() {
        findViewById(R.id.iv_copy).setOnClickListener(this);
        findViewById(R.id.iv_bookmark).setOnClickListener(this);
        findViewById(R.id.iv_share).setOnClickListener(this);
        findViewById(R.id.iv_zoom).setOnClickListener(this);
        findViewById(R.id.iv_sound_to).setOnClickListener(this);

        ImageView imZoom = findViewById(R.id.iv_zoom);
        imZoom.setImageResource(R.drawable.ic_zoom_in);
        // The icon reflects the state passed in by the opener, since this dialog does not query
        // the database.
        if (isSaveBookmark) {
            ImageView imBookmark = findViewById(R.id.iv_bookmark);
            imBookmark.setImageResource(R.drawable.ic_add_to_bookmark_active);

        } else {
            ImageView imBookmark = findViewById(R.id.iv_bookmark);
            imBookmark.setImageResource(R.drawable.ic_add_to_bookmark);

        }


    }

    private void initView() {
        tvContent = findViewById(R.id.tv_content);
        ImageView imSound = findViewById(R.id.iv_sound_to);


        // When textTranslated is null, the content and the speaker icon are left unchanged; the
        // voice check uses the target language only.
        if (textTranslated != null) {
            tvContent.setText(textTranslated);
            tvContent.setMovementMethod(new ScrollingMovementMethod());
            if (isNoSupportVoice(langTo)) {
                imSound.setImageResource(R.drawable.ic_no_voice);

            } else {
                imSound.setImageResource(R.drawable.ic_sound);
            }


        }
        // Unlike TranslateResultDialog, the banner load here does not check the "banner"
        // preference.
        Admod.getInstance().loadBannerFragment(activity, "YOUR_BANNER_AD_UNIT_ID", rootView);


    }

    // Returns true when the language has no voice support.
    private boolean isNoSupportVoice(Language language) {
        for (int i = 0; i < listNoSupportVoice.length; i++) {
            if (language.getName().equals(listNoSupportVoice[i])) {
                return true;
            }
        }
        return false;

    }


    @Override
    public void show() {
        // On the first show, onCreate has already run initView and addEvent, so both run twice;
        // later shows refresh the views from the current fields.
        super.show();
        initView();
        addEvent();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_sound_to:
                // Speaks the field as given, with no empty check and no context set before the
                // call.
                SoundHepler.getInstance().playSound(textTranslated, langTo.getCode());
                break;

            case R.id.iv_copy:
                copyText();
                break;
            case R.id.iv_bookmark:
                // The flag is flipped before the helper runs, so it changes even when the helper
                // returns early on empty texts.
                if (isSaveBookmark) {
                    isSaveBookmark = false;
                    unBookmark();
                } else {
                    isSaveBookmark = true;
                    saveToBookmark();

                }
                break;
            case R.id.iv_share:
                share();
                break;
            case R.id.iv_zoom:
                zoomOut();
                break;


        }

    }

    private void share() {

        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, textTranslated);
        sendIntent.setType("text/plain");
        Intent shareIntent = Intent.createChooser(sendIntent, null);
        getContext().startActivity(shareIntent);
    }

    private void zoomOut() {
        // Closing here triggers the opener's dismiss listener, which picks up isSaveBookmark.
        dismiss();

    }

    private void unBookmark() {
        // Returns silently on empty input; no toast is shown here.
        if (text.isEmpty() && textTranslated.isEmpty()) {
            return;
        }
        ImageView imBookmark = findViewById(R.id.iv_bookmark);
        imBookmark.setImageResource(R.drawable.ic_add_to_bookmark);
        Bookmark bookmark = new Bookmark(text, textTranslated, languageFrom.getCode(), langTo.getCode());
        DatabaseHeper.unBookmark(getContext(), bookmark);
        Toast.makeText(getContext(), "unbookmark", Toast.LENGTH_SHORT).show();

    }

    private void saveToBookmark() {
        if (text.isEmpty() && textTranslated.isEmpty()) {
            return;
        }
        ImageView imBookmark = findViewById(R.id.iv_bookmark);
        imBookmark.setImageResource(R.drawable.ic_add_to_bookmark_active);
        // Stores the texts exactly as the opener passed them, so a later match in
        // TranslateResultDialog.updateUI needs the same strings.
        Bookmark bookmark = new Bookmark(text, textTranslated, languageFrom.getCode(), langTo.getCode());
        DatabaseHeper.saveBookmark(getContext(), bookmark);
        Toast.makeText(getContext(), "Saved to bookmark", Toast.LENGTH_SHORT).show();

    }

    private void copyText() {
        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // Copies the textTranslated field untrimmed, unlike the opener, which copies trimmed view
        // text.
        ClipData clip = ClipData.newPlainText("Copied Text", textTranslated);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(getContext(), "Copied Text", Toast.LENGTH_SHORT).show();
    }
}
