// Replacement for Firebase ML Vision (not served here): hands out the on-device text recognizer,
// which reads pictures with Debian's tesseract.
package com.google.firebase.ml.vision;

import com.google.firebase.ml.vision.text.FirebaseVisionTextRecognizer;

public class FirebaseVision {
    private static FirebaseVision instance;

    public static FirebaseVision getInstance() {
        if (instance == null) {
            instance = new FirebaseVision();
        }
        return instance;
    }

    public FirebaseVisionTextRecognizer getOnDeviceTextRecognizer() {
        return new FirebaseVisionTextRecognizer();
    }
}
