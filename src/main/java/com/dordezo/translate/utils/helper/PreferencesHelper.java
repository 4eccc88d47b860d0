/*
 * Keeps a translation counter in the preferences that reads 1 before its first write; each
 * increase reads the value and writes it back one higher, so the first call stores 2.
 */
package com.dordezo.translate.utils.helper;

import android.content.Context;

import com.dordezo.translate.utils.SharePreferencesManager;

public class PreferencesHelper {
    private static final String KEY_COUNT_TRANSLATE = "KEY_COUNT_TRANSLATE";

    public static int getCountTranslate(Context context) {
        return SharePreferencesManager.getPreferences(context).getInt(KEY_COUNT_TRANSLATE, 1);
    }

    public static void increaseCountTranslate(Context context) {
        SharePreferencesManager.getPreferences(context).edit().putInt(KEY_COUNT_TRANSLATE, getCountTranslate(context) + 1).apply();
    }
}
