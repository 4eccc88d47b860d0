/*
 * Shows a picture from the "path" extra and runs on-device text recognition on it. Found text
 * opens a TranslateResultDialog, which, acting as the TextPresenter callback, then receives the
 * translation between the saved source and target languages; closing the dialog ends the activity.
 * A recognition failure, an unreadable file or blank text only shows a toast and leaves the
 * activity open.
 */
package com.dordezo.translate.view.activity;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.dordezo.translate.R;
import com.dordezo.translate.presenter.TextPresenter;
import com.dordezo.translate.utils.helper.LanguageHelper;
import com.dordezo.translate.view.base.BaseActivity;
import com.dordezo.translate.view.dialog.TranslateResultDialog;
import com.google.firebase.ml.vision.FirebaseVision;
import com.google.firebase.ml.vision.common.FirebaseVisionImage;

import java.io.File;
import java.io.IOException;

public class ImageTranslateActivity extends BaseActivity {

    @Override
    protected View getLayoutId() {
        return getLayoutInflater().inflate(R.layout.activity_image_translate, null); // BaseActivity sets it
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initView() {
        Uri uri = Uri.fromFile(new File(getIntent().getStringExtra("path")));
        Glide.with(this).load(uri).into((ImageView) findViewById(R.id.iv_image));
        try {
            // Listeners registered with the activity are dropped when it stops, so a result that
            // arrives afterwards is ignored.
            FirebaseVision.getInstance().getOnDeviceTextRecognizer()
                    .processImage(FirebaseVisionImage.fromFilePath(this, uri))
                    .addOnSuccessListener(this, result -> showResult(result.getText()))
                    .addOnFailureListener(this, e -> showNoText());
        } catch (IOException e) {
            showNoText();
        }
    }

    private void showResult(String text) {
        // Text made only of whitespace counts as no text.
        if (text.trim().isEmpty()) {
            showNoText();
            return;
        }
        TranslateResultDialog dialog = new TranslateResultDialog(this);
        dialog.setActivity(this);
        dialog.setText(text);
        // Set before show(), so closing the dialog by any means finishes the activity.
        dialog.setOnDismissListener(d -> finish());
        dialog.show();
        new TextPresenter(dialog).translate(text, LanguageHelper.getLanguageFrom(this).getCode(), LanguageHelper.getLanguageTo(this).getCode());
    }

    private void showNoText() {
        Toast.makeText(this, R.string.no_text_found, Toast.LENGTH_LONG).show();
    }
}
