/*
 * Maps a file or content URI to a filesystem path. A file URI gives its own path, and a content
 * URI gives the DATA column of the first row the resolver returns. Any other scheme, a null cursor
 * or a query with no row gives null.
 */
package com.dordezo.translate.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public class PathUtil {
    public static String getPath(Context context, Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    return cursor.getString(0);
                }
            }
        }
        return null;
    }
}
