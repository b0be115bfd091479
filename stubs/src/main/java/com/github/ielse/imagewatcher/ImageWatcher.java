// Stand-in for ImageWatcher (com.github.ielse.imagewatcher): a small full-screen picture viewer.
package com.github.ielse.imagewatcher;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public class ImageWatcher extends FrameLayout {

    private final ImageView image;
    private final TextView indicator;
    private final Loader loader;
    private final List<Uri> uris;
    private int position;

    ImageWatcher(Context context, Loader loader, List<Uri> uris) {
        super(context);
        this.loader = loader;
        this.uris = uris;
        setBackgroundColor(Color.BLACK);
        image = new ImageView(context);
        addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new TextView(context);
        indicator.setTextColor(Color.WHITE);
        indicator.setPadding(0, 48, 0, 0);
        addView(indicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        setOnClickListener(v -> {
            if (position + 1 < uris.size()) {
                showAt(position + 1);
            } else {
                ((ViewGroup) getParent()).removeView(this);
            }
        });
    }

    void showAt(int position) {
        this.position = position;
        indicator.setText((position + 1) + "/" + uris.size());
        loader.load(getContext(), uris.get(position), image);
    }

    public interface Loader {
        void load(Context context, Uri uri, ImageView target);
    }
}
