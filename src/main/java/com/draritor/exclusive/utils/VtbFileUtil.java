package com.draritor.exclusive.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class VtbFileUtil {

    public static String getBaseFilePath(Context context, String dirName) {
        // The folder is app-specific external storage, so it is removed when the app is
        // uninstalled.
        File dir = new File(context.getExternalFilesDir(null), dirName);
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /**
     * The name starts with the time; createTempFile adds a unique suffix, so pictures saved within the
     * same millisecond do not overwrite each other.
     */
    public static String saveImageToGallery(Context context, Bitmap bitmap, String dirName, boolean scan) throws IOException {
        File file = File.createTempFile("IMG_" + System.currentTimeMillis() + "_", ".jpg", new File(getBaseFilePath(context, dirName)));
        try (OutputStream out = new FileOutputStream(file)) {
            // JPEG at quality 90.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        if (scan) {
            // The scan makes the new picture visible to other apps that read the media store.
            MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
        }
        return file.getAbsolutePath();
    }
}
