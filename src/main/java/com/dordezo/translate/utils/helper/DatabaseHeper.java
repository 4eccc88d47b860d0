/*
 * Stores bookmarks, history and the conversation list as Gson JSON strings under three keys in the
 * shared preferences file. Every change reads the whole list, edits it in memory and writes the
 * whole list back under its key. Bookmarks and history share the Bookmark type and the same
 * newest-first insert.
 */
package com.dordezo.translate.utils.helper;

import android.content.Context;

import com.dordezo.translate.model.Bookmark;
import com.dordezo.translate.model.Conversation;
import com.dordezo.translate.utils.SharePreferencesManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// The saved lists, kept as JSON in the preferences.
public class DatabaseHeper {
    private static final String KEY_BOOKMARK = "KEY_BOOKMARK";
    private static final String KEY_HISTORY = "KEY_HISTORY";
    private static final String KEY_CONVERSATION = "KEY_CONVERSATION";
    private static final Type BOOKMARKS = new TypeToken<List<Bookmark>>() {
    }.getType();
    private static final Type CONVERSATIONS = new TypeToken<List<Conversation>>() {
    }.getType();
    private static final Gson gson = new Gson();

    private static <T> List<T> getList(Context context, String key, Type type) {
        // A key that was never written gives a null string, which Gson turns into null, so callers
        // get an empty ArrayList instead.
        List<T> list = gson.fromJson(SharePreferencesManager.getPreferences(context).getString(key, null), type);
        return list == null ? new ArrayList<>() : list;
    }

    private static void saveList(Context context, String key, List<?> list) {
        SharePreferencesManager.getPreferences(context).edit().putString(key, gson.toJson(list)).apply();
    }

    public static List<Bookmark> getListBookmark(Context context) {
        return getList(context, KEY_BOOKMARK, BOOKMARKS);
    }

    // Newest first.
    private static void addFirst(Context context, String key, Bookmark bookmark) {
        List<Bookmark> list = getList(context, key, BOOKMARKS);
        // There is no duplicate check: saving the same bookmark twice stores it twice, at
        // positions 0 and 1.
        list.add(0, bookmark);
        saveList(context, key, list);
    }

    public static void saveBookmark(Context context, Bookmark bookmark) {
        addFirst(context, KEY_BOOKMARK, bookmark);
    }

    public static void unBookmark(Context context, Bookmark bookmark) {
        List<Bookmark> list = getListBookmark(context);
        // Removes every entry equal to the argument under Bookmark.equals, so duplicates go
        // together; e.g. [A, B, A] minus A leaves [B].
        list.removeAll(Collections.singleton(bookmark));
        saveList(context, KEY_BOOKMARK, list);
    }

    public static void clearListBookmark(Context context) {
        // Clearing writes an empty JSON array rather than removing the key; both read back as an
        // empty list.
        saveList(context, KEY_BOOKMARK, new ArrayList<>());
    }

    public static List<Bookmark> getListHistory(Context context) {
        return getList(context, KEY_HISTORY, BOOKMARKS);
    }

    public static void saveHistory(Context context, Bookmark bookmark) {
        addFirst(context, KEY_HISTORY, bookmark);
    }

    public static void clearListHistory(Context context) {
        saveList(context, KEY_HISTORY, new ArrayList<>());
    }

    public static List<Conversation> getListConversation(Context context) {
        return getList(context, KEY_CONVERSATION, CONVERSATIONS);
    }

    /**
     * Replaces the whole saved conversation with the given list.
     */
    public static void saveListConversation(Context context, List<Conversation> list) {
        saveList(context, KEY_CONVERSATION, list);
    }
}
