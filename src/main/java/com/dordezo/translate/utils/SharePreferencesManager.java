/*
 * Reads and writes the single private preferences file named "translate". The static
 * getPreferences(Context) serves the helpers that have a context, while the singleton's instance
 * methods use App.getInstance(), so they work only after the Application's onCreate has run.
 * Writes use apply(), which updates memory at once and the disk later.
 */
package com.dordezo.translate.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.dordezo.translate.App;

public class SharePreferencesManager {
    public static final String PREF_NAME = "translate";
    private static SharePreferencesManager instance;

    public static SharePreferencesManager getInstance() {
        if (instance == null) {
            instance = new SharePreferencesManager();
        }
        return instance;
    }

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    private SharedPreferences getPreferences() {
        return getPreferences(App.getInstance());
    }

    public int getIntValue(String key) {
        // A missing key reads as 0 here and as false in getValueBool.
        return getPreferences().getInt(key, 0);
    }

    public void setIntValue(String key, int value) {
        getPreferences().edit().putInt(key, value).apply();
    }

    public void setValueBool(String key, boolean value) {
        getPreferences().edit().putBoolean(key, value).apply();
    }

    public boolean getValueBool(String key) {
        return getPreferences().getBoolean(key, false);
    }

    // The ad switches: on until the remote flags say otherwise.
    public boolean getValueBoolAds(String key) {
        return getPreferences().getBoolean(key, true);
    }
}
