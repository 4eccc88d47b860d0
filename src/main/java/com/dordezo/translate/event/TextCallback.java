/*
 * Receives a text translation result, or a failure that carries no details.
 */
package com.dordezo.translate.event;

public interface TextCallback {
    void onTranslated(String result);

    void onError();
}
