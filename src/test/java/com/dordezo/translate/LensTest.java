/*
 * Follows a photo from the lens tab's picker, through image translation, to the result dialog. The
 * check is that the text read from the test image and its translation both appear.
 */
package com.dordezo.translate;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.dordezo.translate.view.activity.ImageTranslateActivity;
import com.dordezo.translate.view.activity.MainActivity;
import com.dordezo.translate.view.dialog.TranslateResultDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

public class LensTest extends AppTest {

    @Test
    public void chosenPhotoIsReadAndTranslated() throws InterruptedException {
        // Grants the storage permission up front.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = startMain();
        click(main.findViewById(R.id.tv_tab_lens));
        click(main.findViewById(R.id.iv_choose_photo));
        Intent chooser = shadowOf(main).getNextStartedActivityForResult().intent;
        Uri photo = Uri.fromFile(new File("src/test/resources/words.png").getAbsoluteFile());
        // Plays the picker returning the test image from src/test/resources as a file Uri.
        shadowOf(main).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(photo));

        // The main screen then opens ImageTranslateActivity, which is started by hand from that
        // intent.
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(ImageTranslateActivity.class.getName(), open.getComponent().getClassName());
        Robolectric.buildActivity(ImageTranslateActivity.class, open).setup();
        // Reading and translating run on other threads, so the test waits for the dialog first.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof TranslateResultDialog);
        Dialog result = ShadowDialog.getLatestDialog();
        TextView to = result.findViewById(R.id.tv_lang_to);
        // The dialog can appear before the translation fills in, so a second wait is needed.
        waitFor(() -> to.getText().length() > 0);
        assertEquals("good morning", ((TextView) result.findViewById(R.id.tv_lang_from)).getText().toString());
        assertEquals("chào buổi sáng", to.getText().toString());
    }
}
