// Stand-in for Matisse's MimeType (com.zhihu.matisse): the picture types the picker can show.
package com.zhihu.matisse;

import java.util.EnumSet;
import java.util.Set;

/**
 * Only three picture types exist here; Matisse's own enum also lists BMP, WEBP and video types.
 */
public enum MimeType {
    JPEG("jpg", "jpeg"),
    PNG("png"),
    GIF("gif");

    public final String[] extensions;

    MimeType(String... extensions) {
        this.extensions = extensions;
    }

    public static Set<MimeType> of(MimeType type, MimeType... rest) {
        return EnumSet.of(type, rest);
    }
}
