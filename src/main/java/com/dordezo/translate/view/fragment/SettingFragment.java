/*
 * Shows the current source and target translation languages with their names and flag images, and
 * links to the policy, rating, sharing, support, more-apps and store pages. Choosing either
 * language opens LanguageActivity. Its result, a Language under "KEY_RESULFT_LANG", is saved
 * through LanguageHelper only when its name differs from the language on the other side. updateUI
 * then reads both languages back from LanguageHelper and refreshes the views.
 */
package com.dordezo.translate.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.dordezo.translate.R;
import com.dordezo.translate.model.Language;
import com.dordezo.translate.utils.CommonUtils;
import com.dordezo.translate.utils.helper.LanguageHelper;
import com.dordezo.translate.view.activity.LanguageActivity;
import com.dordezo.translate.view.base.BaseFragment;

import de.hdodenhof.circleimageview.CircleImageView;

public class SettingFragment extends BaseFragment {
    public static final String TAG = SettingFragment.class.getName();
    private CircleImageView ivLangFrom;
    private CircleImageView ivLangTo;
    private TextView tvLangFrom;
    private TextView tvLangTo;
    private TextView tvStatusLang;

    @Override
    protected int getLayoutId() {
        return R.layout.frg_setting;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initView() {
        ivLangFrom = (CircleImageView) findViewById(R.id.iv_lang_from);
        ivLangTo = (CircleImageView) findViewById(R.id.iv_lang_to);
        tvLangFrom = (TextView) findViewById(R.id.tv_lang_from);
        tvLangTo = (TextView) findViewById(R.id.tv_lang_to);
        tvStatusLang = (TextView) findViewById(R.id.tv_status_lang);

        findViewById(R.id.ln_lang_from, this);
        findViewById(R.id.ln_lang_to, this);
        findViewById(R.id.ln_policy, this);
        findViewById(R.id.ln_rate, this);
        findViewById(R.id.ln_share, this);
        findViewById(R.id.ln_support, this);
        findViewById(R.id.llMoreApp, this);
        findViewById(R.id.llCheckUpdate, this);
        updateUI();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ln_lang_from:
                // Request code 101 marks a source-language pick and 102 a target pick;
                // onActivityResult tells them apart by these numbers.
                startActivityForResult(new Intent(context, LanguageActivity.class), 101);
                break;

            case R.id.ln_lang_to:
                startActivityForResult(new Intent(context, LanguageActivity.class),102);
                break;
            case R.id.ln_policy:
                CommonUtils.getInstance().showPolicy(getContext());
                break;
            case R.id.ln_rate:
                CommonUtils.getInstance().rateApp(getContext());
                break;
            case R.id.ln_share:
                CommonUtils.getInstance().shareApp(getContext());
                break;
            case R.id.ln_support:
                CommonUtils.getInstance().support(getContext());
                break;
            case R.id.llMoreApp:
                CommonUtils.getInstance().moreApp(getContext());
                break;
            case R.id.llCheckUpdate:
                CommonUtils.getInstance().goToStore(getContext());
                break;
        }
    }

    public  void  updateUI(){
        // Both languages are read back from LanguageHelper instead of being kept in fields, so the
        // views show whatever was last saved.
        Language languageFrom = LanguageHelper.getLanguageFrom(context);
        if (languageFrom != null) {
            tvLangFrom.setText(languageFrom.getName());
            Glide.with(context).load("file:///android_asset/lang/" + languageFrom.getCode() + ".png").into(ivLangFrom);
        }

        Language languageTo = LanguageHelper.getLanguageTo(context);
        if (languageTo != null) {
            tvLangTo.setText(languageTo.getName());
            Glide.with(context).load("file:///android_asset/lang/" + languageTo.getCode() + ".png").into(ivLangTo);
        }

        // Builds the summary from both names, for example "Translate from English to French".
        tvStatusLang.setText("Translate from " + languageFrom.getName() + " to " + languageTo.getName());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled result changes nothing and skips the refresh.
        if(resultCode == Activity.RESULT_OK){
            Language language =(Language) data.getSerializableExtra("KEY_RESULFT_LANG");
            // Any request code other than 101 is treated as a target-language pick.
            if(requestCode == 101){
                Language languageTo = LanguageHelper.getLanguageTo(context);
                // The choice is compared by name with the current target. Picking the language
                // already on the other side keeps the old setting and shows a toast.
                if(!language.getName().equals(languageTo.getName())){
                    LanguageHelper.setLanguageFrom(context, language);
                }else {
                    Toast.makeText(getContext(), getString(R.string.msg_select_language_fail),Toast.LENGTH_LONG).show();
                }
            }else {
                Language languageFrom = LanguageHelper.getLanguageFrom(context);
                Log.e(TAG, "onActivityResult: "+languageFrom.getName() +" "+" "+language.getName() );
                if(!language.getName().equals(languageFrom.getName())){
                    LanguageHelper.setLanguageTo(context, language);
                }else {
                    Toast.makeText(getContext(), getString(R.string.msg_select_language_fail),Toast.LENGTH_LONG).show();
                }
            }
            // The refresh runs after both the saved and the rejected case.
            updateUI();
        }
    }
}
