/*
 * Image loader for ImageWatcher that has Glide fetch each uri into the target view, tied to the
 * lifecycle of the given context.
 */
package com.draritor.exclusive.utils;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.github.ielse.imagewatcher.ImageWatcher;

public class GlideSimpleLoader implements ImageWatcher.Loader {

    @Override
    public void load(Context context, Uri uri, ImageView target) {
        Glide.with(context).load(uri).into(target);
    }
}
