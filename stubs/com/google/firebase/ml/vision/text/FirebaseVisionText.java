// Replacement for Firebase ML Vision's recognised text (not served here).
package com.google.firebase.ml.vision.text;

public class FirebaseVisionText {
    private final String text;

    FirebaseVisionText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
