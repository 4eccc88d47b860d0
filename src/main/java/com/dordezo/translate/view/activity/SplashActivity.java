/*
 * Runs the splash screen: it counts app launches in shared preferences, starts a Firebase Remote
 * Config fetch, and then either loads a splash interstitial or opens MainActivity straight away.
 * The fetch is asynchronous and its listener runs only after initView returns. So the ads_splash
 * flag that loadAndShowInterAds reads here is whatever was stored in preferences before this fetch
 * finishes. The shared adListener handles the ad's outcome, and both a load failure and a closed
 * ad end in startMain.
 */
package com.dordezo.translate.view.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.ads.control.Admod;
import com.ads.control.funtion.AdCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.dordezo.translate.databinding.ActivitySplashBinding;
import com.dordezo.translate.utils.SharePreferencesManager;
import com.dordezo.translate.view.base.BaseActivity;

public class SplashActivity extends BaseActivity {
    private ActivitySplashBinding binding;
    private final String TAG = "SplashActivity";

    @Override
    protected View getLayoutId() {
        // Sets the content view here as well as returning the root, so binding is assigned before
        // any other lifecycle method touches it.
        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        RelativeLayout view = binding.getRoot();
        setContentView(view);
        return view;
    }


    /**
     * finish removes the splash from the back stack, so pressing back in MainActivity does not
     * land here again.
     */
    private void startMain() {
        startActivity(new Intent(SplashActivity.this, MainActivity.class));
        finish();
    }

    @Override
    protected void initPresenter() {

    }


    @Override
    protected void initView() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Launch counter is read, incremented and written back, for example a stored 4 becomes 5
        // on this launch.
        int countStart = SharePreferencesManager.getInstance().getIntValue("KEY_COUNT_OPEN_APP");
        countStart++;
        SharePreferencesManager.getInstance().setIntValue("KEY_COUNT_OPEN_APP", countStart);
        // The fetch is started before the ad decision but does not block it, because navigation
        // never waits for the remote values.
        setupRemoteConfig();
        loadAndShowInterAds();
    }

    private void loadAndShowInterAds() {
        Log.d(TAG, "loadAndShowInterAds: " + SharePreferencesManager.getInstance().getValueBoolAds("ads_splash"));
        // With ads_splash off, MainActivity opens immediately and no ad request is made.
        if (SharePreferencesManager.getInstance().getValueBoolAds("ads_splash")) {
            // Passes the 30000 ms timeout field and adListener, so the result of this load arrives
            // through the same callbacks used by onRestart.
            Admod.getInstance().loadSplashInterstitalAds(SplashActivity.this, "YOUR_SPLASH_INTERSTITIAL_AD_UNIT_ID", timeout, 5000, adListener);
        } else {
            startMain();
        }
    }

    /**
     * Runs when the user comes back to this screen while it is still alive. If
     * interstialSplashLoead returns true, the stored splash interstitial is shown with the same
     * listener. Otherwise the whole load-and-show path runs again.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (Admod.getInstance().interstialSplashLoead()) {
            Admod.getInstance().showInterstitialAdByTimes(SplashActivity.this, Admod.getInstance().getmInterstitialSplash(), adListener, 5000);

        } else {
            loadAndShowInterAds();
        }
    }

    private void setupRemoteConfig() {
        FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        // Because of the 3600-second minimum interval, launches within an hour of the last
        // successful fetch use cached values instead of hitting the server.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600)
                .build();
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);

        mFirebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener(this, task -> {
                    if (task.isSuccessful()) {
                        boolean updated = task.getResult();
                        // Flags are copied only when activation changed something (getResult
                        // true). Otherwise, and on failure, preferences keep their earlier values.
                        if (updated) {
                            fetchDataRemote(mFirebaseRemoteConfig);
                        }
                    } else {
                        Log.e("FirebaseRemote", "fetch error");
                    }
                });
    }

    /**
     * Copies nine remote booleans into shared preferences under identical keys. Other screens
     * later read them through getValueBoolAds, for example VoiceTranslateActivity reads banner.
     */
    private void fetchDataRemote(FirebaseRemoteConfig mFirebaseRemoteConfig) {
        Log.d(TAG, "fetchDataRemote: " + mFirebaseRemoteConfig.getBoolean("banner"));
        SharePreferencesManager.getInstance().setValueBool("native_home", mFirebaseRemoteConfig.getBoolean("native_home"));
        SharePreferencesManager.getInstance().setValueBool("native_len", mFirebaseRemoteConfig.getBoolean("native_len"));
        SharePreferencesManager.getInstance().setValueBool("native_history", mFirebaseRemoteConfig.getBoolean("native_history"));
        SharePreferencesManager.getInstance().setValueBool("native_voice", mFirebaseRemoteConfig.getBoolean("native_voice"));
        SharePreferencesManager.getInstance().setValueBool("banner", mFirebaseRemoteConfig.getBoolean("banner"));
        SharePreferencesManager.getInstance().setValueBool("ads_splash", mFirebaseRemoteConfig.getBoolean("ads_splash"));

        SharePreferencesManager.getInstance().setValueBool("ads_inter_tap_file", mFirebaseRemoteConfig.getBoolean("ads_inter_tap_file"));
        SharePreferencesManager.getInstance().setValueBool("ads_inter_done", mFirebaseRemoteConfig.getBoolean("ads_inter_done"));
        SharePreferencesManager.getInstance().setValueBool("inter_language", mFirebaseRemoteConfig.getBoolean("inter_language"));
    }

    /**
     * Shared by the initial load and the onRestart show. A failed load and a closed ad both call
     * startMain. onAdLoaded only logs, so showing the ad is left to Admod.
     */
    private final AdCallback adListener = new AdCallback() {
        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            Log.e(TAG, "onAdFailedToLoad: " + loadAdError.toString());
            startMain();
        }

        @Override
        public void onAdLoaded() {
            super.onAdLoaded();
            Log.d(TAG, "onAdLoaded");
        }

        @Override
        public void onAdClosed() {
            super.onAdClosed();
            Log.d(TAG, "onAdClosed");
            startMain();
        }

        @Override
        public void onAdClicked() {
            super.onAdClicked();
        }
    };
    //     30s
    private final long timeout = 30000;

}
