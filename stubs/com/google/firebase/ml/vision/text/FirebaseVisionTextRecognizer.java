// Replacement for Firebase ML Vision's on-device text recognizer (not served here): it hands the
// picture to Debian's tesseract (package tesseract-ocr) off the main thread, and the task
// completes with the text it read, or fails when tesseract fails.
package com.google.firebase.ml.vision.text;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.ml.vision.common.FirebaseVisionImage;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class FirebaseVisionTextRecognizer {

    public Task<FirebaseVisionText> processImage(FirebaseVisionImage image) {
        TaskCompletionSource<FirebaseVisionText> source = new TaskCompletionSource<>();
        new Thread(() -> {
            try {
                Process process = new ProcessBuilder("tesseract", image.getFile().getPath(), "stdout")
                        .redirectError(ProcessBuilder.Redirect.DISCARD).start();
                String text;
                try (InputStream in = process.getInputStream()) {
                    text = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
                }
                if (process.waitFor() != 0) {
                    throw new IOException("tesseract could not read " + image.getFile());
                }
                source.setResult(new FirebaseVisionText(text));
            } catch (IOException | InterruptedException e) {
                source.setException(e);
            }
        }).start();
        return source.getTask();
    }
}
