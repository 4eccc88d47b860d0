/*
 * Shows a finished translation in a dialog and offers actions on it. The caller sets the source
 * text, translated text, both languages and an activity, then shows the dialog. onCreate binds the
 * views, fills them from those fields and sends every tap through one onClick switch. Copy, share,
 * zoom, speak and bookmark read either the fields or the two text views. The isBookmark flag
 * records whether the current pair is stored and drives the bookmark icon; ZoomTextDialog receives
 * that flag and hands it back when it closes. As a TextCallback the dialog also writes translation
 * results into the translated view, and dismissing it stops any playing speech.
 */
package com.dordezo.translate.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ads.control.Admod;
import com.bumptech.glide.Glide;
import com.dordezo.translate.R;
import com.dordezo.translate.event.TextCallback;
import com.dordezo.translate.model.Bookmark;
import com.dordezo.translate.model.Language;
import com.dordezo.translate.utils.SharePreferencesManager;
import com.dordezo.translate.utils.helper.DatabaseHeper;
import com.dordezo.translate.utils.helper.LanguageHelper;
import com.dordezo.translate.utils.helper.SoundHepler;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class TranslateResultDialog extends Dialog implements TextCallback, View.OnClickListener {
    public static final String TAG = TranslateResultDialog.class.getName();
    private Language languageFrom;
    private Language languageTo;
    private String text;
    private String textTranslated;
    private final Context context;
    private final View rootView;
    private CircleImageView ivLangFrom;
    private CircleImageView ivLangTo;
    private TextView tvLangFrom;
    private TextView tvLangTo;
    private LinearLayout lnOption;
    private Activity activity;
    private boolean isLoadAds;
    /**
     * Display names of languages whose speaker icon is shown as unavailable and made unclickable;
     * isNoSupportVoice matches against these names.
     */
    private final String[] listNoSupportVoice = {"Amharic", "Azerbaijani", "Belarusian",
            "Cebuano", "Corsican", "Basque", "Persian", "Western Frisian", "Irish", "Scottish Gaelic",
            "Galician", "Hausa", "Hawaiian", "Hebrew", "Hmong", "Haitian Creole", "Igbo", "Georgian",
            "Kazakh", "Kurdish", "Kyrgyz", "Luxembourgish", "Lao", "Malagasy", "Maori", "Mongolian",
            "Maltese", "Nyanja", "Odia", "Punjabi", "Pashto", "Kinyarwanda", "Lithuania",
            "Somali", "Southern Sotho", "Tajik", "Turkmen", "Tatar", "Uyghur", "Uzbek", "Xhosa",
            "Yiddish", "Yoruba", "Zulu"};

    /**
     * Used for the banner ad load in initView and passed on to ZoomTextDialog, so set it before
     * the first show, which runs onCreate.
     */
    public void setActivity(Activity activity) {
        this.activity = activity;

    }

    /**
     * The inflated root is kept in rootView so the banner loader can find its ad container inside
     * this layout.
     */
    public TranslateResultDialog(Context context) {
        super(context,  R.style.AppTheme);
        this.rootView = LayoutInflater.from(context).inflate(R.layout.frg_text, null);
        setContentView(rootView);
        this.context = context;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTextTranslated(String textTranslated) {
        this.textTranslated = textTranslated;
    }

    /**
     * If both languages are left null, updateUI falls back to the pair stored by LanguageHelper;
     * setting only one of them leaves the other null.
     */
    public void setLanguageFrom(Language languageFrom) {
        this.languageFrom = languageFrom;
    }

    public void setLanguageTo(Language languageTo) {
        this.languageTo = languageTo;
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    // Returns true when the language has no voice support.
    private boolean isNoSupportVoice(Language language) {
        // Matches the language's display name exactly and case-sensitively, so "Hebrew" matches
        // but "hebrew" does not.
        for (int i = 0; i < listNoSupportVoice.length; i++) {
            if (language.getName().equals(listNoSupportVoice[i])) {
                return true;
            }
        }
        return false;

    }
    public void setLoadAds(boolean isLoadAds){
        this.isLoadAds = isLoadAds;

    }

    /**
     * iv_swap and tv_clear are hidden here, so their onClick branches run only if those views are
     * made visible again.
     */
    protected void initView() {
        findViewById(R.id.iv_sound_from).setOnClickListener(this);
        findViewById(R.id.iv_sound_to).setOnClickListener(this);
        ivLangFrom = findViewById(R.id.iv_lang_from);
        ivLangTo = findViewById(R.id.iv_lang_to);
        tvLangFrom = findViewById(R.id.tv_lang_from);
        tvLangTo = findViewById(R.id.tv_lang_to);
        lnOption = findViewById(R.id.ln_option);
        findViewById(R.id.iv_copy).setOnClickListener(this);
        findViewById(R.id.iv_bookmark).setOnClickListener(this);
        findViewById(R.id.iv_share).setOnClickListener(this);
        findViewById(R.id.iv_zoom).setOnClickListener(this);
        findViewById(R.id.iv_swap).setVisibility(View.GONE);
        findViewById(R.id.tv_clear).setVisibility(View.GONE);
        findViewById(R.id.ln_option).setVisibility(View.VISIBLE);

        // updateUI sets the texts before addEvent attaches the watcher, so that first fill does
        // not toggle the option row; the row stays visible because it was forced visible just
        // above.
        updateUI();
        addEvent();
        findViewById(R.id.fr_ads_baner).setVisibility(View.VISIBLE);
       // The banner loads only when the "banner" preference flag is true; otherwise the whole
       // fr_ads container is hidden.
       if(SharePreferencesManager.getInstance().getValueBool("banner")){
           Admod.getInstance().loadBannerFragment(activity, "YOUR_BANNER_AD_UNIT_ID", rootView);
       }else {
           findViewById(R.id.fr_ads).setVisibility(View.GONE);
       }

    }
    private void addEvent(){
        tvLangTo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Hides the copy, share and bookmark row while the translated view is empty, and
                // shows it again as soon as any text arrives.
                if(s.toString().isEmpty()){
                    lnOption.setVisibility(View.GONE);

                }else {
                    lnOption.setVisibility(View.VISIBLE);

                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    private void updateUI() {
        ImageView ivSoundFrom = findViewById(R.id.iv_sound_from);
        ImageView ivSoundTo = findViewById(R.id.iv_sound_to);

        // The fallback runs only when both are null, so a caller-supplied pair is never
        // overwritten.
        if (languageFrom == null && languageTo == null) {
            languageFrom = LanguageHelper.getLanguageFrom(getContext());
            languageTo = LanguageHelper.getLanguageTo(getContext());
        }

        if (languageFrom != null) {
            Glide.with(context).load("file:///android_asset/lang/" + languageFrom.getCode() + ".png").into(ivLangFrom);

            // For a language without voice, the speaker shows the no-voice icon and stops taking
            // clicks; the other branch restores the sound icon and clickability.
            if (isNoSupportVoice(languageFrom)) {
                findViewById(R.id.iv_sound_from).setClickable(false);
                ivSoundFrom.setImageResource(R.drawable.ic_no_voice);

            } else {
                findViewById(R.id.iv_sound_from).setVisibility(View.VISIBLE);
                findViewById(R.id.iv_sound_from).setClickable(true);
                ivSoundFrom.setImageResource(R.drawable.ic_sound);

            }

        }
        if (languageTo != null) {
            Glide.with(context).load("file:///android_asset/lang/" + languageTo.getCode() + ".png").into(ivLangTo);
            if (isNoSupportVoice(languageTo)) {
                findViewById(R.id.iv_sound_to).setClickable(false);
                ivSoundTo.setImageResource(R.drawable.ic_no_voice);

            } else {
                findViewById(R.id.iv_sound_to).setVisibility(View.VISIBLE);
                findViewById(R.id.iv_sound_to).setClickable(true);
                ivSoundTo.setImageResource(R.drawable.ic_sound);

            }

        }
        // Marks the dialog as bookmarked when a stored bookmark matches all four fields exactly.
        // For example, a stored ("hello", "hola", "en", "es") matches only if text is exactly
        // "hello" and textTranslated is exactly "hola". Nothing here sets isBookmark back to
        // false.
        Bookmark currentBookmark = new Bookmark(text, textTranslated, languageFrom.getCode(), languageTo.getCode());
        List<Bookmark> listBookmark = DatabaseHeper.getListBookmark(getContext());
        for (int i = 0; i < listBookmark.size(); i++) {
            if (listBookmark.get(i).getCodeFrom().equals(currentBookmark.getCodeFrom())
                    && listBookmark.get(i).getCodeTo().equals(currentBookmark.getCodeTo())
                    && listBookmark.get(i).getText().equals(currentBookmark.getText())
                    && listBookmark.get(i).getTextTranslated().equals(currentBookmark.getTextTranslated())) {
                ImageView imBookmark = findViewById(R.id.iv_bookmark);
                imBookmark.setImageResource(R.drawable.ic_add_to_bookmark_active);
                isBookmark = true;

            }
        }

        // The views are filled from the fields after the bookmark check, which compares the fields
        // rather than the view text.
        tvLangFrom.setText(text);
        tvLangTo.setText(textTranslated);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_sound_from:
                // Speaks the trimmed visible text rather than the field, so a result written by
                // onTranslated is what gets spoken; blank text is skipped. The context is passed
                // to the shared SoundHepler before each play.
                if (!tvLangFrom.getText().toString().trim().isEmpty()) {
                    SoundHepler.getInstance().setContext(context);
                    SoundHepler.getInstance().playSound(tvLangFrom.getText().toString().trim(), languageFrom.getCode());

                }
                break;
            case R.id.iv_sound_to:
                if (!tvLangTo.getText().toString().trim().isEmpty()) {
                    SoundHepler.getInstance().setContext(context);
                    SoundHepler.getInstance().playSound(tvLangTo.getText().toString().trim(), languageTo.getCode());

                }
                break;

            case R.id.iv_copy:
                copyText();
                break;
            case R.id.iv_bookmark:
                // The same button toggles: it removes the pair when isBookmark is set and saves it
                // otherwise.
                if (isBookmark) {
                    unBookmark();

                } else {
                    saveToBookmark();

                }
                break;
            case R.id.iv_zoom:
                zoomIn();
                break;
            case R.id.iv_share:
                share();
                break;
            case R.id.iv_swap:
                swapLanguage();

                break;
            case R.id.tv_clear:
                clearText();
                break;

            default:
                break;

        }

    }

    private void clearText() {
        tvLangFrom.setText("");
        tvLangTo.setText("");

    }

    private void swapLanguage() {
        // Stores the pair reversed through LanguageHelper, then redraws and copies the translated
        // view's text into the source view.
        LanguageHelper.setLanguageFrom(getContext(), languageTo);
        LanguageHelper.setLanguageTo(getContext(), languageFrom);
        updateUI();
        tvLangFrom.setText(tvLangTo.getText().toString());

    }

    private void share() {
        // The guard checks the fields but shares the visible translation; the toast appears only
        // when both fields are null or empty.
        if (TextUtils.isEmpty(text) && TextUtils.isEmpty(textTranslated)) {
            Toast.makeText(getContext(), getContext().getString(R.string.msg_translate_data_null), Toast.LENGTH_LONG).show();
            return;
        }
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, tvLangTo.getText().toString());
        sendIntent.setType("text/plain");
        Intent shareIntent = Intent.createChooser(sendIntent, null);
        getContext().startActivity(shareIntent);

    }

    private void zoomIn() {
        if (TextUtils.isEmpty(text) && TextUtils.isEmpty(textTranslated)) {
            Toast.makeText(getContext(), getContext().getString(R.string.msg_translate_data_null), Toast.LENGTH_LONG).show();
            return;
        }
        // Hands the visible texts and the current bookmark flag to the zoom dialog.
        ZoomTextDialog dialog = new ZoomTextDialog(getContext());
        dialog.setLangTo(languageTo);
        dialog.setLanguageFrom(languageFrom);
        dialog.setText(tvLangFrom.getText().toString());
        dialog.setTextTranslated(tvLangTo.getText().toString());
        dialog.setSaveBookmark(isBookmark);
        dialog.setActivity(activity);
        dialog.show();
        // The listener is attached after show, which is enough because it fires only on dismiss.
        // It copies the zoom dialog's bookmark state back so the flag and icon here agree with any
        // toggles made there.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                isBookmark = dialog.isSaveBookmark();
                if (dialog.isSaveBookmark()) {
                    ImageView imBookmark = findViewById(R.id.iv_bookmark);
                    imBookmark.setImageResource(R.drawable.ic_add_to_bookmark_active);


                } else {
                    ImageView imBookmark = findViewById(R.id.iv_bookmark);
                    imBookmark.setImageResource(R.drawable.ic_add_to_bookmark);

                }

            }
        });

    }

    private void unBookmark() {
        if (TextUtils.isEmpty(text) && TextUtils.isEmpty(textTranslated)) {
            Toast.makeText(getContext(), getContext().getString(R.string.msg_translate_data_null), Toast.LENGTH_LONG).show();
            return;
        }
        // The bookmark to remove is built from the fields, the same way updateUI built the one it
        // matched.
        isBookmark = false;
        ImageView imBookmark = findViewById(R.id.iv_bookmark);
        imBookmark.setImageResource(R.drawable.ic_add_to_bookmark);
        Bookmark bookmark = new Bookmark(text, textTranslated, languageFrom.getCode(), languageTo.getCode());
        DatabaseHeper.unBookmark(getContext(), bookmark);
        Toast.makeText(getContext(), "unbookmark", Toast.LENGTH_SHORT).show();

    }

    private void saveToBookmark() {
        // Unlike the other guards, this one checks the text views rather than the fields.
        if (tvLangFrom.getText().toString().isEmpty() && tvLangTo.getText().toString().isEmpty()) {
            Toast.makeText(getContext(), getContext().getString(R.string.msg_translate_data_null), Toast.LENGTH_LONG).show();
            return;
        }
        isBookmark = true;
        ImageView imBookmark = findViewById(R.id.iv_bookmark);
        imBookmark.setImageResource(R.drawable.ic_add_to_bookmark_active);
        // Saves the trimmed source view text and the untrimmed translated view text.
        Bookmark bookmark = new Bookmark(tvLangFrom.getText().toString().trim(), tvLangTo.getText().toString(), languageFrom.getCode(), languageTo.getCode());
        DatabaseHeper.saveBookmark(getContext(), bookmark);
        Toast.makeText(getContext(), "Saved to bookmark", Toast.LENGTH_SHORT).show();

    }

    /**
     * Set true by updateUI on a match and by saveToBookmark, set false by unBookmark, and
     * overwritten from ZoomTextDialog when that dialog closes.
     */
    private boolean isBookmark = false;

    private void copyText() {
        if (TextUtils.isEmpty(text) && TextUtils.isEmpty(textTranslated)) {
            Toast.makeText(getContext(), getContext().getString(R.string.msg_translate_data_null), Toast.LENGTH_LONG).show();
            return;
        }
        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // Copies the trimmed translation shown on screen, not the textTranslated field.
        ClipData clip = ClipData.newPlainText("Copied Text", tvLangTo.getText().toString().trim());
        clipboard.setPrimaryClip(clip);
        Toast.makeText(getContext(), "Copied Text", Toast.LENGTH_SHORT).show();
    }


    @Override
    public void onTranslated(String data) {
        // An empty result only shows a toast, and the translated view keeps its previous text.
        if (data.isEmpty()) {
            Toast.makeText(context, "Translate error!", Toast.LENGTH_SHORT).show();
        } else {
            tvLangTo.setText(data);
        }
    }

    @Override
    public void onError() {
        // On error the trimmed source text is shown in place of the translation.
        tvLangTo.setText(tvLangFrom.getText().toString().trim());
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Speech is stopped after the dialog closes, so audio does not continue once it is gone.
        SoundHepler.getInstance().stopSong();
    }
}
