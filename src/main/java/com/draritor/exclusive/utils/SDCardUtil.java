/*
 * Resolves a picked Uri to a readable file path. It tries a file Uri first, then the media DATA
 * column, then a copy into the cache folder. It also deletes files by path.
 */
package com.draritor.exclusive.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class SDCardUtil {

    /**
     * A content Uri without a readable DATA path (newer Android, other providers) is copied into the
     * cache folder and that copy's path is returned.
     */
    public static String getFilePathFromUri(Context context, Uri uri) throws IOException {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                String path = cursor.getString(0);
                if (path != null && new File(path).canRead()) {
                    return path;
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        // Named by the current millisecond, so two copies made in the same millisecond would share
        // a file.
        File file = new File(context.getCacheDir(), "pick_" + System.currentTimeMillis());
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            // Copies in 8 KB blocks until read reports the end of the stream.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        return file.getAbsolutePath();
    }

    /**
     * Returns false when nothing was deleted, including when the file is missing.
     */
    public static boolean deleteFile(String path) {
        return new File(path).delete();
    }
}
