/*
 * Receives one voice result: the recognized message, its translation and an int type.
 */
package com.dordezo.translate.event;

public interface VoiceTranslateCallback {
    void onResult(String message, String translate, int type);
}
