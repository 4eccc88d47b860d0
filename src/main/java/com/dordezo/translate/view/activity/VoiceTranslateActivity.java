/*
 * Runs a two-way voice conversation screen. Each language side has a mic button that starts or
 * stops recording through VoiceTranslatePresenter, which answers via onResult. The conversation
 * rows in mList are loaded from DatabaseHeper, displayed by VoiceChatAdapter, and saved back on
 * back press or after a clear. Row type says who spoke or what state the row shows: 0 and 1 are
 * results recorded from the from-side and to-side, 2 is a row added while recording, and 3 is a
 * row added when a result has no translation. Types 2 and 3 are stripped on load and on every
 * result. The languages come from LanguageHelper and change through LanguageActivity results or
 * the switch button. Ads depend on a remote flag and on purchase state.
 */
package com.dordezo.translate.view.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ads.control.Admod;
import com.ads.control.AppPurchase;
import com.ads.control.funtion.AdCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.dordezo.translate.R;
import com.dordezo.translate.databinding.ActivityVoiceTranslateBinding;
import com.dordezo.translate.event.VoiceTranslateCallback;
import com.dordezo.translate.model.Conversation;
import com.dordezo.translate.model.Language;
import com.dordezo.translate.presenter.VoiceTranslatePresenter;
import com.dordezo.translate.utils.SharePreferencesManager;
import com.dordezo.translate.utils.helper.DatabaseHeper;
import com.dordezo.translate.utils.helper.LanguageHelper;
import com.dordezo.translate.utils.helper.SoundHepler;
import com.dordezo.translate.view.OnActionCallback;
import com.dordezo.translate.view.adapter.VoiceChatAdapter;
import com.dordezo.translate.view.base.BaseActivity;
import com.dordezo.translate.view.dialog.DeleteDialog;

import java.util.ArrayList;
import java.util.List;

public class VoiceTranslateActivity extends BaseActivity<VoiceTranslatePresenter> implements VoiceTranslateCallback, OnActionCallback {
    private static final String TAG = VoiceTranslateActivity.class.getName();
    private VoiceChatAdapter adapter;
    private List<Conversation> mList;
    private Language languageFrom, languageTo;
    /**
     * Set only in onBackPressed. A result that arrives after that adds no failure row.
     */
    private boolean isBack = false;
    /**
     * Set while the from-side mic records. onResult resets it and isRecordingTo.
     */
    private boolean isRecordingFrom = false;
    private boolean isRecordingTo = false;
    private RecyclerView rvChat;
    private ActivityVoiceTranslateBinding binding;

    @Override
    protected void initPresenter() {
        mPresenter = new VoiceTranslatePresenter(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (Build.VERSION.SDK_INT >= 23) {
            final String[] REQUIRED_SDK_PERMISSIONS = new String[]{Manifest.permission.RECORD_AUDIO};
            requestPermissions(REQUIRED_SDK_PERMISSIONS, 1);
        }
    }


    @Override
    protected View getLayoutId() {
        binding = ActivityVoiceTranslateBinding.inflate(getLayoutInflater());
        ConstraintLayout view = binding.getRoot();
        setContentView(view);
        return view;
    }

    @Override
    protected void initView() {
        // The mic icons carry a Boolean tag that the record methods cast and negate on each tap.
        // Starting it at false avoids unboxing a null tag, which would throw.
        binding.ivLangFrom.setTag(false);
        binding.ivLangTo.setTag(false);
        updateUI();
        initData();
        // The banner is loaded only when the remote banner flag is stored as true. Otherwise its
        // frame is hidden so it takes no space.
        if (SharePreferencesManager.getInstance().getValueBoolAds("banner")){
        Admod.getInstance().loadBanner(this,"YOUR_BANNER_AD_UNIT_ID");}
        else {binding.frAds.setVisibility(View.GONE);}
        loadNative();
        clickView();
    }

    /**
     * Purchasers get no native ad, and a failed load also hides the container. On success the
     * native_voice layout is inflated and filled with the ad.
     */
    private void loadNative() {
        if(!AppPurchase.getInstance().isPurchased(this)) {

            Admod.getInstance().loadNativeAd(this, "YOUR_NATIVE_VOICE_AD_UNIT_ID", new AdCallback() {
                @Override
                public void onUnifiedNativeAdLoaded(NativeAd unifiedNativeAd) {
                    super.onUnifiedNativeAdLoaded(unifiedNativeAd);
                    NativeAdView adView = (NativeAdView) LayoutInflater.from(VoiceTranslateActivity.this).inflate(R.layout.native_voice, null);
                    // Clearing the frame first keeps a later load from stacking a second ad view.
                    binding.frameLayout.removeAllViews();
                    binding.frameLayout.addView(adView);
                    Admod.getInstance().populateUnifiedNativeAdView(unifiedNativeAd, adView);
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    binding.include.container.setVisibility(View.GONE);
                }

            });
        }
        else {
            binding.include.container.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The toolbar home button goes through onBackPressed, so the conversation is saved the
        // same way as with the system back button.
        if (id == android.R.id.home) {
            onBackPressed();
        }


        return super.onOptionsItemSelected(item);
    }


    private void initData() {
        rvChat = findViewById(R.id.rv_chat);
        rvChat.setLayoutManager(new LinearLayoutManager(this));
        // Rows of type 2 and 3 saved by an earlier session are dropped. They are collected first
        // and removed afterwards, because removing while the for-each loop iterates would throw
        // ConcurrentModificationException.
        mList = DatabaseHeper.getListConversation(this);
        List<Conversation> removeList = new ArrayList<>();
        for (Conversation value : mList) {
            if (value.getType() == 2 || value.getType() == 3) {
                removeList.add(value);

            }
        }
        mList.removeAll(removeList);
        adapter = new VoiceChatAdapter(mList, this);
        adapter.setmCallback(this);
        rvChat.setAdapter(adapter);
        rvChat.scrollToPosition(mList.size() - 1);
        // The tap hint shows only when there are no rows.
        if(mList.size()==0){
            binding.tvTapFlag.setVisibility(View.VISIBLE);
        }else {
            binding.tvTapFlag.setVisibility(View.GONE);
        }

    }

    @Override
    public void callback(String key, Object value) {
        if (key.equals("KEY_CLICK_ITEM")) {
            Conversation item = (Conversation) value;
            SoundHepler.getInstance().playSound(item.getTranslated(), item.getCodeTo());
        } else if (key.equals("KEY_DELETE")) {
            mList.clear();
            adapter.setData(mList);
            binding.tvTapFlag.setVisibility(View.VISIBLE);
            DatabaseHeper.saveListConversation(this, mList);
        }
    }

    @Override
    protected void onStop() {
        // Stops playback whenever the screen leaves view.
        SoundHepler.getInstance().stopSong();
        super.onStop();
    }


    @Override
    public void onResult(String message, String translate, int type) {
        binding.llFrom.setEnabled(true);
        binding.llFrom.setAlpha(1);
        binding.llTo.setEnabled(true);
        binding.llTo.setAlpha(1);
        binding.ivLangFrom.setTag(false);
        binding.ivLangTo.setTag(false);
        isRecordingFrom = isRecordingTo = false;
        binding.switchLanguage.setEnabled(true);
        binding.switchLanguage.setAlpha(1);
        binding.ivLangFrom.setImageResource(R.drawable.ic_voice_blue);
        binding.ivLangTo.setImageResource(R.drawable.ic_voice_orange);
        List<Conversation> removeList = new ArrayList<>();
        for (Conversation value : mList) {
            if (value.getType() == 2 || value.getType() == 3) {
                removeList.add(value);
            }
        }
        mList.removeAll(removeList);
        if (translate == null) {
            if (!isBack) {
                mList.add(mList.size(), new Conversation(getString(R.string.im_listening), getString(R.string.sorry_im_not_sure_what_you_said), 3, languageFrom.getCode(), languageTo.getCode()));
            }
            adapter.setData(mList);
            return;
        }
        if (type == 0) {
            mList.add(new Conversation(message, translate, type, languageFrom.getCode(), languageTo.getCode()));
        } else {
            mList.add(new Conversation(message, translate, type, languageTo.getCode(), languageFrom.getCode()));
        }
        if(mList.size()==0){
            binding.tvTapFlag.setVisibility(View.VISIBLE);
        }else {
            binding.tvTapFlag.setVisibility(View.GONE);
        }
        adapter.setData(mList);
        rvChat.scrollToPosition(mList.size() - 1);
    }


    /**
     * Reloads both languages from LanguageHelper into the fields and labels. A null language
     * leaves its field null and its old label in place.
     */
    private void updateUI() {
        languageFrom = LanguageHelper.getLanguageFrom(this);
        if (languageFrom != null) {
            binding.ivLangFrom.setImageResource(R.drawable.ic_voice_blue);
            binding.tvLangFrom.setText(languageFrom.getName());
        }

        languageTo = LanguageHelper.getLanguageTo(this);
        if (languageTo != null) {
            binding.ivLangTo.setImageResource(R.drawable.ic_voice_orange);
            binding.tvLangTo.setText(languageTo.getName());
        }
    }

    /**
     * Saves the two languages swapped. The final labels come from updateUI, which rereads the
     * swapped values. For example, from English and to French becomes from French and to English.
     */
    private void updateUISwitch() {
        languageFrom = LanguageHelper.getLanguageFrom(this);
        languageTo = LanguageHelper.getLanguageTo(this);
        LanguageHelper.setLanguageTo(this, languageFrom);
        LanguageHelper.setLanguageFrom(this, languageTo);
        if (languageFrom != null) {
            binding.ivLangFrom.setImageResource(R.drawable.ic_voice_blue);
            binding.tvLangFrom.setText(languageFrom.getName());
        }

        if (languageTo != null) {
            binding.ivLangTo.setImageResource(R.drawable.ic_voice_orange);
            binding.tvLangTo.setText(languageTo.getName());
        }
        updateUI();
    }

    private void clickView() {

        binding.ivLangFrom.setOnClickListener(view -> recordLangFrom());
        binding.ivLangTo.setOnClickListener(view -> recordLangTo());
        // Request code 101 marks the from-side picker and 102 the to-side. onActivityResult treats
        // any code other than 101 as the to-side.
        binding.tvLangFrom.setOnClickListener(view -> startActivityForResult(new Intent(this, LanguageActivity.class), 101));
        binding.tvLangTo.setOnClickListener(view -> startActivityForResult(new Intent(this, LanguageActivity.class), 102));
        binding.switchLanguage.setOnClickListener(view -> updateUISwitch());
        binding.ivDelete.setOnClickListener(view -> deleteConversation());
    }

    private void deleteConversation() {
        // The confirmation dialog appears only when there is something to clear. Its confirm
        // reaches callback with KEY_DELETE.
        if (mList.size() > 0) {
            DeleteDialog dialog = new DeleteDialog(this);
            dialog.setTitle(getString(R.string.delete_conversion));
            dialog.setSubTitle(getString(R.string.are_you_sure_to_clear_all_conversion));
            dialog.setCallback(this);
            dialog.show();
        } else {
            Toast.makeText(this, getString(R.string.list_empty), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onDestroy() {
        SoundHepler.getInstance().stopSong();
        mPresenter.destroyVoiceRecorder();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, and the picked language is read from KEY_RESULFT_LANG. A
        // choice whose name matches the opposite side is rejected with a toast, so this picker
        // cannot set both sides to the same language.
        if (resultCode == RESULT_OK) {
            Language lang = (Language) data.getSerializableExtra("KEY_RESULFT_LANG");
            if (requestCode == 101) {

                Language languageTo = LanguageHelper.getLanguageTo(this);

                if (!lang.getName().equals(languageTo.getName())) {
                    LanguageHelper.setLanguageFrom(this, lang);
                } else {
                    Toast.makeText(this, getString(R.string.msg_select_language_fail), Toast.LENGTH_LONG).show();
                }
            } else {
                Language languageFrom = LanguageHelper.getLanguageFrom(this);
                Log.e(TAG, "onActivityResult: " + languageFrom.getName() + "  " + lang.getName());

                if (!lang.getName().equals(languageFrom.getName())) {
                    LanguageHelper.setLanguageTo(this, lang);
                } else {
                    Toast.makeText(this, getString(R.string.msg_select_language_fail), Toast.LENGTH_LONG).show();
                }

            }
            // Refreshes the fields from storage, so a rejected choice leaves the old language on
            // screen.
            updateUI();
        }

    }

    /**
     * Toggles recording for the from-side. Starting a recording fades and disables the to-side and
     * switch (alpha 0.2) so only one side can record at a time. It starts the presenter from-to
     * with type 0, drops any old failure row, and appends a type 2 placeholder. Stopping restores
     * the controls and stops the recorder, and the outcome then arrives in onResult.
     */
    private void recordLangFrom() {
        Log.d(TAG, "recordLangFrom: " + isRecordingFrom);
        if (isRecordingFrom) {
            binding.ivLangFrom.setImageResource(R.drawable.ic_voice_blue);
            binding.llTo.setEnabled(true);
            binding.switchLanguage.setEnabled(true);
            binding.llTo.setAlpha(1);
            binding.switchLanguage.setAlpha(1);
            mPresenter.stopVoiceRecorder();
            isRecordingFrom = false;
        } else {
            binding.ivLangFrom.setImageResource(R.drawable.ic_start_record);
            binding.llTo.setEnabled(false);
            binding.switchLanguage.setEnabled(false);
            binding.llTo.setAlpha(0.2f);
            binding.switchLanguage.setAlpha(0.2f);
            mPresenter.startRecord(this, languageFrom.getCode(), languageTo.getCode(), 0);
            List<Conversation> removeList = new ArrayList<>();
            for (Conversation value : mList) {
                if (value.getType() == 3) {
                    removeList.add(value);
                }
            }
            mList.removeAll(removeList);
            if (mList.size() > 0) {
                mList.add(mList.size(), new Conversation(getString(R.string.im_listening), getString(R.string.sorry_im_not_sure_what_you_said), 2, languageFrom.getCode(), languageTo.getCode()));
            } else {
                mList.add(new Conversation(getString(R.string.im_listening), getString(R.string.sorry_im_not_sure_what_you_said), 2, languageFrom.getCode(), languageTo.getCode()));

            }
            adapter.setData(mList);
            isRecordingFrom = true;
        }

        // Flips the tag on every tap, whichever branch ran. onResult sets it back to false.
        binding.ivLangFrom.setTag(!((Boolean) binding.ivLangFrom.getTag()));
    }


    /**
     * Mirrors recordLangFrom for the to-side. It records to-from with type 1, and the placeholder
     * row still carries the from-to codes.
     */
    private void recordLangTo() {
        Log.d(TAG, "recordLangTo: " + isRecordingTo);

        if (isRecordingTo) {
            binding.ivLangTo.setImageResource(R.drawable.ic_voice_orange);
            binding.llFrom.setEnabled(true);
            binding.switchLanguage.setEnabled(true);
            binding.llFrom.setAlpha(1);
            binding.switchLanguage.setAlpha(1);
            mPresenter.stopVoiceRecorder();
            isRecordingTo = false;
        } else {
            binding.ivLangTo.setImageResource(R.drawable.ic_start_record);
            binding.llFrom.setEnabled(false);
            binding.switchLanguage.setEnabled(false);
            binding.llFrom.setAlpha(0.2f);
            binding.switchLanguage.setAlpha(0.2f);
            mPresenter.startRecord(this, languageTo.getCode(), languageFrom.getCode(), 1);

            List<Conversation> removeList = new ArrayList<>();
            for (Conversation value : mList) {
                if (value.getType() == 3) {
                    removeList.add(value);
                }
            }
            mList.removeAll(removeList);
            if (mList.size() > 0) {
                mList.add(mList.size(), new Conversation(getString(R.string.im_listening), getString(R.string.sorry_im_not_sure_what_you_said), 2, languageFrom.getCode(), languageTo.getCode()));
            } else {
                mList.add(new Conversation(getString(R.string.im_listening), getString(R.string.sorry_im_not_sure_what_you_said), 2, languageFrom.getCode(), languageTo.getCode()));

            }
            adapter.setData(mList);
            isRecordingTo = true;
        }
        binding.ivLangTo.setTag(!((Boolean) binding.ivLangTo.getTag()));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        DatabaseHeper.saveListConversation(this, mList);
        if (mPresenter != null) {
            mPresenter.stopVoiceRecorder();
        }
        isBack = true;
        setResult(RESULT_OK);
        finish();
    }
}
