/*
 * Lists the supported languages with search-as-you-type and returns the picked one to the caller.
 * The adapter is given the full list and this activity as its callback. Every edit to the search
 * box refilters it. A click reported as KEY_CLICK_ITEM closes the screen with RESULT_OK and the
 * Language in the result intent.
 */
package com.dordezo.translate.view.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dordezo.translate.R;
import com.dordezo.translate.model.Language;
import com.dordezo.translate.utils.helper.LanguageHelper;
import com.dordezo.translate.view.adapter.LanguageAdapter;
import com.dordezo.translate.view.base.BaseActivity;

public class LanguageActivity extends BaseActivity {
    private LanguageAdapter adapter;

    @Override
    protected View getLayoutId() {
        // Returns an inflated View rather than a layout id, despite the method's name.
        return getLayoutInflater().inflate(R.layout.activity_language, null); // BaseActivity sets it
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initView() {
        RecyclerView rvLanguage = findViewById(R.id.rv_language);
        rvLanguage.setLayoutManager(new LinearLayoutManager(this));
        adapter = new LanguageAdapter(LanguageHelper.getListLanguage(), this);
        // Routes the adapter's clicks back into callback below.
        adapter.setmCallback(this);
        rvLanguage.setAdapter(adapter);
        EditText edtSearch = findViewById(R.id.edt_search);
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit. LanguageTest checks that clearing the text brings back the
                // full list.
                adapter.filter(s.toString());
            }
        });
    }

    @Override
    public void callback(String key, Object data) {
        // Other keys are ignored and the screen stays open.
        if (key.equals("KEY_CLICK_ITEM")) {
            // The caller reads the choice under the key KEY_RESULFT_LANG, spelled as written here.
            setResult(RESULT_OK, new Intent().putExtra("KEY_RESULFT_LANG", (Language) data));
            finish();
        }
    }
}
