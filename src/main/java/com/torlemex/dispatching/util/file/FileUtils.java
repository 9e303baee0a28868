package com.torlemex.dispatching.util.file;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Resolves image Uris to file paths. The Uris come from the picture picker: plain paths, file Uris
 * or MediaStore content Uris (content://media/external/images/media/123).
 */
public class FileUtils {

    /**
     * 根据Uri获取图片的绝对路径, or null when the Uri cannot be resolved
     */
    public static String getImageAbsolutePath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        if (scheme == null || "file".equalsIgnoreCase(scheme)) {
            return uri.getPath();
        }
        if ("content".equalsIgnoreCase(scheme)) {
            String column = MediaStore.MediaColumns.DATA;
            try (Cursor cursor = context.getContentResolver()
                    .query(uri, new String[]{column}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    return cursor.getString(cursor.getColumnIndexOrThrow(column));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }
}
