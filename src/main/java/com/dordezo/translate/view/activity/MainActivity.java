/*
 * Main screen with a tab bar. The text, lens, bookmark and settings tabs swap fragments by tag
 * under a shared title, while the voice tab opens VoiceTranslateActivity for a result. When a
 * tab's fragment already exists it is told to refresh, and returning from the voice screen
 * refreshes the text fragment.
 */
package com.dordezo.translate.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dordezo.translate.R;
import com.dordezo.translate.view.base.BaseActivity;
import com.dordezo.translate.view.fragment.LensFragment;
import com.dordezo.translate.view.fragment.SettingFragment;
import com.dordezo.translate.view.fragment.TextFragment;
import com.dordezo.translate.view.fragment.bookmark.BookmarkFragmentNavigation;

public class MainActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Request code for the voice screen; onActivityResult tells it apart from 101, whose result is
     * passed on to the text fragment.
     */
    private static final int REQUEST_VOICE = 103;
    private TextView tvTitle;
    private View ivDelete;

    @Override
    protected View getLayoutId() {
        return getLayoutInflater().inflate(R.layout.activity_main, null); // BaseActivity sets it
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initView() {
        tvTitle = findViewById(R.id.tv_title);
        ivDelete = findViewById(R.id.iv_delete);
        findViewById(R.id.tv_tab_text, this);
        findViewById(R.id.tv_tab_lens, this);
        findViewById(R.id.tv_tab_voice, this);
        findViewById(R.id.tv_tab_bookmark, this);
        findViewById(R.id.tv_tab_setting, this);
        showTab(TextFragment.TAG, R.string.text);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_tab_text:
                showTab(TextFragment.TAG, R.string.text);
                break;
            case R.id.tv_tab_lens:
                showTab(LensFragment.TAG, R.string.lens);
                break;
            case R.id.tv_tab_voice:
                // The voice tab leaves the current tab, title and delete icon as they are; its
                // result is handled in onActivityResult.
                startActivityForResult(new Intent(this, VoiceTranslateActivity.class), REQUEST_VOICE);
                break;
            case R.id.tv_tab_bookmark:
                showTab(BookmarkFragmentNavigation.TAG, R.string.bookmark);
                break;
            case R.id.tv_tab_setting:
                showTab(SettingFragment.TAG, R.string.setting);
                break;
        }
    }

    private void showTab(String tag, int title) {
        // Looked up before showFragment, so it is non-null only when a fragment with this tag
        // already existed; otherwise nothing is reloaded here.
        Fragment added = getSupportFragmentManager().findFragmentByTag(tag);
        showFragment(tag, false);
        tvTitle.setText(title);
        // The delete icon shows only on the bookmark tab.
        ivDelete.setVisibility(tag.equals(BookmarkFragmentNavigation.TAG) ? View.VISIBLE : View.GONE);
        // languages and history change on other screens
        if (added instanceof TextFragment) {
            ((TextFragment) added).reloadView(false);
        } else if (added instanceof BookmarkFragmentNavigation) {
            ((BookmarkFragmentNavigation) added).reloadData();
        } else if (added instanceof SettingFragment) {
            ((SettingFragment) added).updateUI();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Fragment textFragment = getSupportFragmentManager().findFragmentByTag(TextFragment.TAG);
        // Without a text fragment, both kinds of result are dropped.
        if (textFragment == null) return;
        if (requestCode == 101) {
            // InputTextDialog starts LanguageActivity from this activity
            textFragment.onActivityResult(requestCode, resultCode, data);
        } else if (requestCode == REQUEST_VOICE) {
            ((TextFragment) textFragment).reloadView(false);
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back presses go only through excuteBack.
        excuteBack();
    }
}
