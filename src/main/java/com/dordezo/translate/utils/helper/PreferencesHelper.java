package com.dordezo.translate.utils.helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.dordezo.translate.utils.SharePreferencesManager;

public class PreferencesHelper {
    private static final String KEY_COUNT_TRANSLATE = "KEY_COUNT_TRANSLATE";

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(SharePreferencesManager.PREF_NAME, Context.MODE_PRIVATE);
    }

    public static int getCountTranslate(Context context) {
        return getPreferences(context).getInt(KEY_COUNT_TRANSLATE, 1);
    }

    public static void increaseCountTranslate(Context context) {
        getPreferences(context).edit().putInt(KEY_COUNT_TRANSLATE, getCountTranslate(context) + 1).apply();
    }
}
