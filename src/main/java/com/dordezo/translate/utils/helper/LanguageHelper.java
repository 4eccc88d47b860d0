/*
 * Holds the fixed table of language codes and display names, together with the source and target
 * languages kept in the preferences. Only codes are saved; each time a Language is built from a
 * code, getName finds its name again in the table. With nothing saved, the source is English and
 * the target Vietnamese.
 */
package com.dordezo.translate.utils.helper;

import android.content.Context;

import com.dordezo.translate.model.Language;
import com.dordezo.translate.utils.SharePreferencesManager;

import java.util.ArrayList;
import java.util.List;

public class LanguageHelper {
    /**
     * Preference keys for the saved language codes, in the file that SharePreferencesManager
     * opens.
     */
    private static final String KEY_LANGUAGE_FROM = "KEY_LANGUAGE_FROM";
    private static final String KEY_LANGUAGE_TO = "KEY_LANGUAGE_TO";

    // The languages of the translation service: its code, then the name the app shows.
    private static final String[][] LANGUAGES = {
            {"af", "Afrikaans"}, {"sq", "Albanian"}, {"am", "Amharic"}, {"ar", "Arabic"},
            {"hy", "Armenian"}, {"az", "Azerbaijani"}, {"eu", "Basque"}, {"be", "Belarusian"},
            {"bn", "Bengali"}, {"bs", "Bosnian"}, {"bg", "Bulgarian"}, {"ca", "Catalan"},
            {"ceb", "Cebuano"}, {"zh-CN", "Chinese (Simplified)"}, {"zh-TW", "Chinese (Traditional)"},
            {"co", "Corsican"}, {"hr", "Croatian"}, {"cs", "Czech"}, {"da", "Danish"}, {"nl", "Dutch"},
            {"en", "English"}, {"eo", "Esperanto"}, {"et", "Estonian"}, {"tl", "Filipino"},
            {"fi", "Finnish"}, {"fr", "French"}, {"fy", "Western Frisian"}, {"gl", "Galician"},
            {"ka", "Georgian"}, {"de", "German"}, {"el", "Greek"}, {"gu", "Gujarati"},
            {"ht", "Haitian Creole"}, {"ha", "Hausa"}, {"haw", "Hawaiian"}, {"iw", "Hebrew"},
            {"hi", "Hindi"}, {"hmn", "Hmong"}, {"hu", "Hungarian"}, {"is", "Icelandic"}, {"ig", "Igbo"},
            {"id", "Indonesian"}, {"ga", "Irish"}, {"it", "Italian"}, {"ja", "Japanese"},
            {"jw", "Javanese"}, {"kn", "Kannada"}, {"kk", "Kazakh"}, {"km", "Khmer"},
            {"rw", "Kinyarwanda"}, {"ko", "Korean"}, {"ku", "Kurdish"}, {"ky", "Kyrgyz"}, {"lo", "Lao"},
            {"la", "Latin"}, {"lv", "Latvian"}, {"lt", "Lithuania"}, {"lb", "Luxembourgish"},
            {"mk", "Macedonian"}, {"mg", "Malagasy"}, {"ms", "Malay"}, {"ml", "Malayalam"},
            {"mt", "Maltese"}, {"mi", "Maori"}, {"mr", "Marathi"}, {"mn", "Mongolian"},
            {"my", "Myanmar (Burmese)"}, {"ne", "Nepali"}, {"no", "Norwegian"}, {"ny", "Nyanja"},
            {"or", "Odia"}, {"ps", "Pashto"}, {"fa", "Persian"}, {"pl", "Polish"}, {"pt", "Portuguese"},
            {"pa", "Punjabi"}, {"ro", "Romanian"}, {"ru", "Russian"}, {"sm", "Samoan"},
            {"gd", "Scottish Gaelic"}, {"sr", "Serbian"}, {"st", "Southern Sotho"}, {"sn", "Shona"},
            {"sd", "Sindhi"}, {"si", "Sinhala"}, {"sk", "Slovak"}, {"sl", "Slovenian"}, {"so", "Somali"},
            {"es", "Spanish"}, {"su", "Sundanese"}, {"sw", "Swahili"}, {"sv", "Swedish"},
            {"tg", "Tajik"}, {"ta", "Tamil"}, {"tt", "Tatar"}, {"te", "Telugu"}, {"th", "Thai"},
            {"tr", "Turkish"}, {"tk", "Turkmen"}, {"uk", "Ukrainian"}, {"ur", "Urdu"}, {"ug", "Uyghur"},
            {"uz", "Uzbek"}, {"vi", "Vietnamese"}, {"cy", "Welsh"}, {"xh", "Xhosa"}, {"yi", "Yiddish"},
            {"yo", "Yoruba"}, {"zu", "Zulu"}};

    /**
     * Builds a new list on every call, in table order, so callers may sort or change it without
     * touching the table.
     */
    public static List<Language> getListLanguage() {
        List<Language> list = new ArrayList<>();
        for (String[] language : LANGUAGES) {
            list.add(new Language(language[0], language[1]));
        }
        return list;
    }

    /**
     * Linear search by exact, case-sensitive match: "zh-CN" gives "Chinese (Simplified)", but
     * "zh-cn" or any code not in the table comes back unchanged as its own name, and null gives
     * null.
     */
    public static String getName(String code) {
        for (String[] language : LANGUAGES) {
            if (language[0].equals(code)) return language[1];
        }
        return code;
    }

    public static Language getLanguageFrom(Context context) {
        // The default applies only when the key is absent; a stored code that is not in the table
        // still builds a Language whose name is the code.
        return new Language(SharePreferencesManager.getPreferences(context).getString(KEY_LANGUAGE_FROM, "en"));
    }

    public static Language getLanguageTo(Context context) {
        // The target defaults to "vi"; source and target can hold the same code, since neither
        // setter compares them.
        return new Language(SharePreferencesManager.getPreferences(context).getString(KEY_LANGUAGE_TO, "vi"));
    }

    public static void setLanguageFrom(Context context, Language language) {
        // Only the code is stored, so a name passed in that differs from the table is lost on the
        // next read.
        SharePreferencesManager.getPreferences(context).edit().putString(KEY_LANGUAGE_FROM, language.getCode()).apply();
    }

    public static void setLanguageTo(Context context, Language language) {
        SharePreferencesManager.getPreferences(context).edit().putString(KEY_LANGUAGE_TO, language.getCode()).apply();
    }
}
