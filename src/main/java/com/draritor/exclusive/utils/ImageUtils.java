/*
 * Decodes a picture file at a reduced size, and turns a file path into a file Uri.
 */
package com.draritor.exclusive.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;

public class ImageUtils {

    public static Bitmap getSmallBitmap(String path, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = 1;
        // Doubles the sample size while the halved image still covers the request. For example,
        // 4000x3000 with a 1000x1000 request gives 2, since at 4 the height of 750 falls short.
        while (options.outWidth / (options.inSampleSize * 2) >= reqWidth
                && options.outHeight / (options.inSampleSize * 2) >= reqHeight) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    public static Uri getUriFromPath(String path) {
        return Uri.fromFile(new File(path));
    }
}
