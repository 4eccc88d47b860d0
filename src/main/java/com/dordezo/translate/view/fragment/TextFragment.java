/*
 * Runs a text-translation screen between a source and a target language, which are stored through
 * LanguageHelper and cached in languageFrom and languageTo. Input comes from an InputTextDialog
 * into tvLangFrom. translate() hands that input and both language codes to TextPresenter, which
 * reports back through onTranslated or onError to fill tvLangTo. Language picks return from
 * LanguageActivity in onActivityResult, and updateUI then refreshes the flags, hints and speaker
 * icons. Bookmark state is kept separately for the original and the swapped direction, isSwap
 * selects which one applies, and the bookmark icon mirrors that flag.
 */
package com.dordezo.translate.view.fragment;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ads.control.Admod;
import com.ads.control.funtion.AdCallback;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.dordezo.translate.R;
import com.dordezo.translate.event.TextCallback;
import com.dordezo.translate.model.Bookmark;
import com.dordezo.translate.model.Language;
import com.dordezo.translate.presenter.TextPresenter;
import com.dordezo.translate.utils.helper.DatabaseHeper;
import com.dordezo.translate.utils.helper.LanguageHelper;
import com.dordezo.translate.utils.helper.SoundHepler;
import com.dordezo.translate.view.OnActionCallback;
import com.dordezo.translate.view.activity.LanguageActivity;
import com.dordezo.translate.view.base.BaseFragment;
import com.dordezo.translate.view.dialog.InputTextDialog;
import com.dordezo.translate.view.dialog.ZoomTextDialog;

import de.hdodenhof.circleimageview.CircleImageView;

public class TextFragment extends BaseFragment<TextPresenter> implements TextCallback, OnActionCallback {

    public static final String TAG = TextFragment.class.getName();
    private TextView tvLangFrom, tvLangTo;
    private CircleImageView ivLangFrom, ivLangTo;
    private LinearLayout lnOption;
    /**
     * Bookmark state of the current text pair in the original direction; isBookmarkSwap holds it
     * for the swapped direction. isSwap flips on each swap and decides which of the two flags the
     * bookmark button and the zoom dialog read and write.
     */
    private boolean isBookmark = false;
    private boolean isBookmarkSwap = false;
    private boolean isSwap = false;

    /**
     * Cached copies of the stored selections, overwritten by updateUI whenever LanguageHelper
     * returns a non-null language.
     */
    public Language languageFrom;
    public Language languageTo;

    /**
     * Trimmed texts captured by checkData; unBookmark builds its Bookmark from these, so checkData
     * must run before it.
     */
    private String txtFrom, txtTo;

    private FrameLayout fr_ads;

    /**
     * Language names whose speaker button is disabled. isNoSupportVoice compares them exactly and
     * case-sensitively with Language.getName(), so an entry only matches the identical spelling.
     */
    private final String[] listNoSupportVoice = {
            "Amharic",
            "Azerbaijani",
            "Belarusian",
            "Cebuano",
            "Corsican",
            "Basque",
            "Persian",
            "Western Frisian",
            "Irish",
            "Scottish Gaelic",
            "Galician",
            "Hausa",
            "Hawaiian",
            "Hebrew",
            "Hmong",
            "Haitian Creole",
            "Igbo",
            "Georgian",
            "Kazakh",
            "Kurdish",
            "Kyrgyz",
            "Luxembourgish",
            "Lao",
            "Malagasy",
            "Maori",
            "Mongolian",
            "Maltese",
            "Nyanja",
            "Odia",
            "Punjabi",
            "Pashto",
            "Kinyarwanda",
            "Lithuania",
            "Somali",
            "Southern Sotho",
            "Tajik",
            "Turkmen",
            "Tatar",
            "Uyghur",
            "Uzbek",
            "Xhosa",
            "Yiddish",
            "Yoruba",
            "Zulu"
    };

    @Override
    protected int getLayoutId() {
        return R.layout.frg_text;
    }

    @Override
    protected void initPresenter() {
        // The presenter receives this fragment as its TextCallback, so results arrive in
        // onTranslated and onError.
        mPresenter = new TextPresenter(this);
    }

    @Override
    protected void initView() {

        // Each view looked up with this as the second argument has its id handled in onClick;
        // tvLangTo and lnOption are fetched without it.
        ivLangFrom = findViewById(R.id.iv_lang_from, this);
        ivLangTo = findViewById(R.id.iv_lang_to, this);
        findViewById(R.id.iv_sound_to, this);
        findViewById(R.id.iv_sound_from, this);
        tvLangFrom = findViewById(R.id.tv_lang_from, this);
        tvLangTo = findViewById(R.id.tv_lang_to);
        lnOption = findViewById(R.id.ln_option);
        findViewById(R.id.tv_clear, this);
        findViewById(R.id.iv_copy, this);
        findViewById(R.id.iv_bookmark, this);
        findViewById(R.id.iv_share, this);
        findViewById(R.id.iv_zoom, this);
        findViewById(R.id.iv_swap, this);
        findViewById(R.id.iv_pro, this).setVisibility(View.VISIBLE);

        // updateUI needs the flag images and text views assigned above, and addEvent needs
        // lnOption and tvLangTo, so both calls come after the lookups.
        updateUI();
        addEvent();

        fr_ads = findViewById(R.id.fr_ads);
        // The ad arrives in a callback. The getContext() check stops inflation when the fragment
        // is no longer attached, and the ad view is added to fr_ads before it is populated.
        Admod.getInstance().loadNativeAd(getContext(), "ca-app-pub-0000000000000000/0000000000", new AdCallback() {
            @Override
            public void onUnifiedNativeAdLoaded(NativeAd unifiedNativeAd) {
                if (unifiedNativeAd != null && getContext() != null) {
                    Log.e(TAG, "onUnifiedNativeAdLoaded: " + getContext());
                    NativeAdView adView = (NativeAdView) LayoutInflater.from(getContext())
                            .inflate(R.layout.native_large_admod, null);
                    fr_ads.addView(adView);
                    Admod.getInstance().populateUnifiedNativeAdView(unifiedNativeAd, adView);
                }
            }
        });
    }

    private void addEvent() {
        // Shows the option row only while the translation text is non-empty. Because this listens
        // to every setText on tvLangTo, clearText, onTranslated and onError all drive it; the
        // check is untrimmed, so whitespace alone still shows the row.
        tvLangTo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().isEmpty())
                    lnOption.setVisibility(View.GONE);
                else
                    lnOption.setVisibility(View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    private void updateUI() {
        ImageView ivSoundFrom = findViewById(R.id.iv_sound_from);
        ImageView ivSoundTo = findViewById(R.id.iv_sound_to);

        languageFrom = LanguageHelper.getLanguageFrom(context);
        if (languageFrom != null) {
            Glide.with(context).load("file:///android_asset/lang/" + languageFrom.getCode() + ".png").into(ivLangFrom);
            tvLangFrom.setHint(languageFrom.getName());
            if (isNoSupportVoice(languageFrom)) {
                findViewById(R.id.iv_sound_from).setClickable(false);
                ivSoundFrom.setImageResource(R.drawable.ic_no_voice);
            } else {
                findViewById(R.id.iv_sound_from).setVisibility(View.VISIBLE);
                findViewById(R.id.iv_sound_from).setClickable(true);
                ivSoundFrom.setImageResource(R.drawable.ic_sound);
            }
        }


        languageTo = LanguageHelper.getLanguageTo(context);
        if (languageTo != null) {
            Glide.with(context).load("file:///android_asset/lang/" + languageTo.getCode() + ".png").into(ivLangTo);
            tvLangTo.setHint(languageTo.getName());
            if (isNoSupportVoice(languageTo)) {
                findViewById(R.id.iv_sound_to).setClickable(false);
                ivSoundTo.setImageResource(R.drawable.ic_no_voice);
            } else {
                findViewById(R.id.iv_sound_to).setVisibility(View.VISIBLE);
                findViewById(R.id.iv_sound_to).setClickable(true);
                ivSoundTo.setImageResource(R.drawable.ic_sound);
            }
        }
    }

    /**
     * Linear scan over the name list; returns true on the first exact match.
     */
    private boolean isNoSupportVoice(Language language) {
        for (int i = 0; i < listNoSupportVoice.length; i++) {
            if (language.getName().equals(listNoSupportVoice[i])) return true;
        }
        return false;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_lang_from:

                // Request code 101 picks the source language and 102 the target; onActivityResult
                // treats every code other than 101 as the target.
                startActivityForResult(new Intent(context, LanguageActivity.class), 101);
                break;
            case R.id.iv_lang_to:
                startActivityForResult(new Intent(context, LanguageActivity.class), 102);
                break;
            case R.id.tv_clear:
                clearText();
                break;
            case R.id.iv_copy:
                copyText();
                break;
            case R.id.iv_bookmark:

                // checkData fills txtFrom and txtTo and requires both to be non-empty. The flag
                // for the active direction is flipped before acting. For example, with isSwap
                // false and isBookmark false, isBookmark becomes true and saveToBookmark runs; the
                // next tap sets it back to false and calls unBookmark.
                if (checkData()) {
                    if (isSwap) {

                        if (isBookmarkSwap) {
                            isBookmarkSwap = false;
                            unBookmark();
                        } else {
                            isBookmarkSwap = true;
                            saveToBookmark();
                        }

                    } else {
                        if (isBookmark) {
                            isBookmark = false;
                            unBookmark();
                        } else {
                            isBookmark = true;
                            saveToBookmark();
                        }
                    }
                } else {
                    Toast.makeText(getContext(), "fail", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.iv_share:
                share();
                break;
            case R.id.tv_lang_from:
                showInputDialog();
                break;
            case R.id.iv_zoom:
                zoomIn();
                break;
            case R.id.iv_swap:
                swapLanguage();
                break;
            case R.id.iv_sound_from:
                // Speaks the trimmed source text with the source language code; an empty text does
                // nothing. updateUI makes this button unclickable for languages in
                // listNoSupportVoice.
                if (!tvLangFrom.getText().toString().trim().isEmpty()) {
                    SoundHepler.getInstance().setContext(getContext());
                    SoundHepler.getInstance().playSound(tvLangFrom.getText().toString().trim(), languageFrom.getCode());
                }
                break;
            case R.id.iv_sound_to:
                if (!tvLangTo.getText().toString().trim().isEmpty()) {
                    SoundHepler.getInstance().setContext(getContext());
                    SoundHepler.getInstance().playSound(tvLangTo.getText().toString().trim(), languageTo.getCode());
                }
                break;
            default:
                break;
        }
    }

    /**
     * Has a side effect: it stores the trimmed texts in fields used later by unBookmark.
     */
    private boolean checkData() {
        txtFrom = tvLangFrom.getText().toString().trim();
        txtTo = tvLangTo.getText().toString().trim();
        return !TextUtils.isEmpty(txtFrom) && !TextUtils.isEmpty(txtTo);
    }

    private void clearText() {
        tvLangFrom.setText("");
        tvLangTo.setText("");
    }

    /**
     * Resets all three bookmark and swap flags and the bookmark icon, optionally clears both
     * texts, then re-reads the stored languages.
     */
    public void reloadView(boolean isClear) {
        if (isClear) {
            tvLangFrom.setText("");
            tvLangTo.setText("");
        }

        ((ImageView) findViewById(R.id.iv_bookmark)).setImageResource(R.drawable.ic_add_to_bookmark);
        isBookmarkSwap = false;
        isBookmark = false;
        isSwap = false;
        updateUI();
    }

    /**
     * Toggles isSwap first and shows the icon from the flag of the direction that is now active.
     * It then stores the languages crosswise and retranslates the previous output. For example,
     * English to French with "hello" and "bonjour" becomes French to English with input "bonjour".
     * When the result arrives, onTranslated clears both bookmark flags.
     */
    private void swapLanguage() {
        if (isSwap) {
            isSwap = false;
            if (isBookmark) {
                ((ImageView) findViewById(R.id.iv_bookmark)).setImageResource(R.drawable.ic_add_to_bookmark_active);
            } else {
                ((ImageView) findViewById(R.id.iv_bookmark)).setImageResource(R.drawable.ic_add_to_bookmark);
            }
        } else {
            isSwap = true;
            if (isBookmarkSwap) {
                ((ImageView) findViewById(R.id.iv_bookmark)).setImageResource(R.drawable.ic_add_to_bookmark_active);
            } else {
                ((ImageView) findViewById(R.id.iv_bookmark)).setImageResource(R.drawable.ic_add_to_bookmark);
            }
        }
        // Both setters read the old fields before updateUI reloads them, which is what swaps
        // languageFrom and languageTo; running updateUI first would store the same language on
        // both sides.
        LanguageHelper.setLanguageFrom(getContext(), languageTo);
        LanguageHelper.setLanguageTo(getContext(), languageFrom);
        updateUI();
        tvLangFrom.setText(tvLangTo.getText().toString());
        translate();

    }


    /**
     * Builds the record to remove from the same four fields saveToBookmark uses, taken from the
     * values checkData captured just before.
     */
    private void unBookmark() {
        if (TextUtils.isEmpty(txtFrom) && TextUtils.isEmpty(txtTo)) {
            Toast.makeText(getContext(), "Translate error!", Toast.LENGTH_LONG).show();
        }
        ((ImageView) findViewById(R.id.iv_bookmark)).setImageResource(R.drawable.ic_add_to_bookmark);
        Bookmark bookmark = new Bookmark(txtFrom, txtTo, languageFrom.getCode(), languageTo.getCode());
        DatabaseHeper.unBookmark(getContext(), bookmark);
        Toast.makeText(getContext(), "unbookmark", Toast.LENGTH_SHORT).show();
    }

    /**
     * Sends the translated text as plain text through a system chooser with no title.
     */
    private void share() {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_TEXT, tvLangTo.getText().toString());
        shareIntent.setType("text/plain");
        startActivity(Intent.createChooser(shareIntent, null));
    }

    /**
     * Passes both texts, both languages and the active direction's bookmark flag to the dialog. On
     * dismiss, the dialog's final bookmark state is written back to the same direction's flag and
     * the icon is updated, so a toggle inside the dialog carries over to this screen.
     */
    private void zoomIn() {
        ZoomTextDialog zoomDialog = new ZoomTextDialog(getContext());
        zoomDialog.setLangTo(languageTo);
        zoomDialog.setLanguageFrom(languageFrom);
        zoomDialog.setText(tvLangFrom.getText().toString());
        zoomDialog.setTextTranslated(tvLangTo.getText().toString());
        zoomDialog.setActivity(getLifecycleActivity());
        if (isSwap) {
            zoomDialog.setSaveBookmark(isBookmarkSwap);
        } else {
            zoomDialog.setSaveBookmark(isBookmark);
        }
        zoomDialog.show();
        zoomDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (isSwap) {
                    isBookmarkSwap = zoomDialog.isSaveBookmark();
                } else {
                    isBookmark = zoomDialog.isSaveBookmark();
                }
                if (zoomDialog.isSaveBookmark()) {
                    ((ImageView) findViewById(R.id.iv_bookmark)).setImageResource(R.drawable.ic_add_to_bookmark_active);
                } else {
                    ((ImageView) findViewById(R.id.iv_bookmark)).setImageResource(R.drawable.ic_add_to_bookmark);
                }
            }
        });
    }

    /**
     * Returns early only when both texts are empty; the onClick path has already ensured via
     * checkData that both are non-empty.
     */
    private void saveToBookmark() {
        if (tvLangFrom.getText().toString().trim().isEmpty() && tvLangTo.getText().toString().isEmpty())
            return;
        ((ImageView) findViewById(R.id.iv_bookmark)).setImageResource(R.drawable.ic_add_to_bookmark_active);
        Bookmark bookmark = new Bookmark(tvLangFrom.getText().toString().trim(), tvLangTo.getText().toString(), languageFrom.getCode(), languageTo.getCode());
        DatabaseHeper.saveBookmark(getContext(), bookmark);
        Toast.makeText(context, "Saved to bookmark", Toast.LENGTH_SHORT).show();
    }

    /**
     * Copies the trimmed translated text to the clipboard under the label "Copied Text".
     */
    private void copyText() {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("Copied Text", tvLangTo.getText().toString().trim());
        clipboardManager.setPrimaryClip(clipData);
        Toast.makeText(context, "Copied Text", Toast.LENGTH_SHORT).show();
    }

    /**
     * Opens the input dialog prefilled with the current source text and language. The callback key
     * "KEY_TRANSLATE" carries a String that becomes the input; an empty value also clears the
     * output, and translation runs in both cases. "key_dismiss_dialog" stores the current
     * languageFrom and refreshes the UI.
     */
    public void showInputDialog() {
        InputTextDialog dialog = new InputTextDialog(context);
        dialog.setText(tvLangFrom.getText().toString());
        dialog.setLanguage(languageFrom);
        dialog.setActivity(getLifecycleActivity());
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogSlide;
        dialog.setCallback(new OnActionCallback() {
            @Override
            public void callback(String key, Object data) {
                if (key.equals("KEY_TRANSLATE")) {
                    String value = (String) data;
                    tvLangFrom.setText(value);
                    if (value.isEmpty()) {
                        tvLangTo.setText("");
                    }
                    translate();

                } else if (key.equals("key_dismiss_dialog")) {
                    LanguageHelper.setLanguageFrom(context, languageFrom);
                    updateUI();
                }
            }
        });
        dialog.show();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK is handled; the chosen Language is read from the extra
        // "KEY_RESULFT_LANG". A choice whose name equals the other side's is rejected with a
        // toast. For example, with target English, picking English as source stores nothing.
        // updateUI and translate still run after a rejection.
        if (resultCode == Activity.RESULT_OK) {
            Language language = (Language) data.getSerializableExtra("KEY_RESULFT_LANG");
            if (requestCode == 101) {
                Language languageTo = LanguageHelper.getLanguageTo(context);
                if (!language.getName().equals(languageTo.getName())) {
                    LanguageHelper.setLanguageFrom(context, language);
                } else {
                    Toast.makeText(getContext(), getString(R.string.msg_select_language_fail), Toast.LENGTH_LONG).show();
                }
            } else {

                Language languageFrom = LanguageHelper.getLanguageFrom(context);
                Log.e(TAG, "onActivityResult: " + languageFrom.getName() + "  " + language.getName());
                if (!language.getName().equals(languageFrom.getName())) {
                    LanguageHelper.setLanguageTo(context, language);
                } else {
                    Toast.makeText(getContext(), getString(R.string.msg_select_language_fail), Toast.LENGTH_LONG).show();
                }
            }
            updateUI();
            translate();
        }
    }

    /**
     * Sends the trimmed source text with both language codes; the presenter answers through
     * onTranslated or onError.
     */
    private void translate() {
        mPresenter.translate(tvLangFrom.getText().toString().trim(), languageFrom.getCode(), languageTo.getCode());
    }

    /**
     * An empty result for a non-empty input counts as an error, which clears the output and shows
     * a toast. Otherwise the result is shown. Unless input and output are both empty, a history
     * entry is saved with the untrimmed input, and both bookmark flags and the icon reset, so each
     * new result starts unbookmarked in both directions.
     */
    @Override
    public void onTranslated(String result) {
        Log.d(TAG, "onTranslated: " + result);
        if (result.isEmpty() && !tvLangFrom.getText().toString().trim().isEmpty()) {
            tvLangTo.setText("");
            Toast.makeText(context, "Translate error!", Toast.LENGTH_SHORT).show();
        } else {
            tvLangTo.setText(result);
            if (tvLangFrom.getText().toString().trim().isEmpty() && tvLangTo.getText().toString().isEmpty())
                return;

            DatabaseHeper.saveHistory(getContext(), new Bookmark(tvLangFrom.getText().toString(), tvLangTo.getText().toString(), languageFrom.getCode(), languageTo.getCode()));
            ((ImageView) findViewById(R.id.iv_bookmark)).setImageResource(R.drawable.ic_add_to_bookmark);

            isBookmarkSwap = false;
            isBookmark = false;
        }

    }

    /**
     * On failure, the trimmed source text is echoed into the output field.
     */
    @Override
    public void onError() {
        tvLangTo.setText(tvLangFrom.getText().toString().trim());
    }

    /**
     * Casts the data to Language without checking the key, assigns it to languageFrom, then runs
     * updateUI.
     */
    @Override
    public void callback(String key, Object data) {
        languageFrom = (Language) data;
        updateUI();

    }


}
