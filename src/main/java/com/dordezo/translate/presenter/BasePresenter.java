/*
 * Base for presenters that keep a callback of type T and fetch translations over HTTP. translate()
 * runs request() on a new thread and then posts the result to the main looper, so subclasses get
 * it on the UI thread and may touch views. request() builds the query, reads the body and joins
 * the translated segments.
 */
package com.dordezo.translate.presenter;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.Consumer;

public abstract class BasePresenter<T> {
    // The translation service, unless the system property translate.url names another.
    private static final String DEFAULT_URL = "https://translate.googleapis.com";

    protected final T mCallback;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    protected BasePresenter(T callback) {
        this.mCallback = callback;
    }

    // Asks the translation service off the main thread; hands the translation, or null when the
    // request fails, to the callback on the main thread.
    protected void translate(String text, String codeFrom, String codeTo, Consumer<String> callback) {
        // Each call starts its own thread, so results of overlapping calls arrive in whatever
        // order their requests finish.
        new Thread(() -> {
            String result = request(text, codeFrom, codeTo);
            mainHandler.post(() -> callback.accept(result));
        }).start();
    }

    private static String request(String text, String codeFrom, String codeTo) {
        try {
            // Only the text is URL-encoded; the language codes go into sl and tl as given.
            URL url = new URL(System.getProperty("translate.url", DEFAULT_URL) + "/translate_a/single?client=gtx&sl="
                    + codeFrom + "&tl=" + codeTo + "&dt=t&q=" + Uri.encode(text));
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            try {
                // Any status other than 200 gives null, as does any exception below, such as a
                // timeout after 10 s, a bad URL or malformed JSON.
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) return null;
                String body;
                try (InputStream in = connection.getInputStream()) {
                    body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                }
                // Element 0 of the body is the list of segments, and each segment holds its
                // translation at index 0; e.g. [[["Hola ","Hello "],["mundo","world"]]] joins to
                // "Hola mundo", and a segment whose index 0 is null is skipped.
                JSONArray segments = new JSONArray(body).getJSONArray(0);
                StringBuilder result = new StringBuilder();
                for (int i = 0; i < segments.length(); i++) {
                    JSONArray segment = segments.getJSONArray(i);
                    if (!segment.isNull(0)) result.append(segment.getString(0));
                }
                return result.toString();
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            return null;
        }
    }
}
