/*
 * Turns the nullable result of BasePresenter.translate into TextCallback calls on the main thread:
 * null means onError, and anything else, even an empty string, means onTranslated.
 */
package com.dordezo.translate.presenter;

import com.dordezo.translate.event.TextCallback;

public class TextPresenter extends BasePresenter<TextCallback> {

    public TextPresenter(TextCallback callback) {
        super(callback);
    }

    public void translate(String text, String codeFrom, String codeTo) {
        translate(text, codeFrom, codeTo, result -> {
            if (result == null) {
                mCallback.onError();
            } else {
                mCallback.onTranslated(result);
            }
        });
    }
}
