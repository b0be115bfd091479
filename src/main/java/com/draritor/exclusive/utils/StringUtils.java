/*
 * Splits note text into plain-text pieces and img tags, and pulls the src paths out of those tags.
 */
package com.draritor.exclusive.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads the note format written by EditNoteActivity.getEditData: text as it is, each picture as
 * <img src="PATH"/>.
 */
public class StringUtils {

    /**
     * Group 1 is the path. The spaces before src and before the closing bracket are optional, and
     * so is the slash.
     */
    private static final Pattern IMG = Pattern.compile("<img\\s+src=\"([^\"]*)\"\\s*/?>");

    /**
     * For example, ab<img src="p"/>cd gives "ab", the tag, then "cd". Adjacent tags yield no empty
     * pieces, and empty input gives an empty list.
     */
    public static List<String> cutStringByImgTag(String html) {
        List<String> list = new ArrayList<>();
        Matcher matcher = IMG.matcher(html);
        int start = 0;
        while (matcher.find()) {
            if (matcher.start() > start) {
                list.add(html.substring(start, matcher.start()));
            }
            list.add(matcher.group());
            start = matcher.end();
        }
        if (start < html.length()) {
            list.add(html.substring(start));
        }
        return list;
    }

    public static String getImgSrc(String imgTag) {
        Matcher matcher = IMG.matcher(imgTag);
        // find matches a tag anywhere in the string, so text with no tag returns null.
        return matcher.find() ? matcher.group(1) : null;
    }

    public static List<String> getTextFromHtml(String html, boolean isGetImage) {
        List<String> list = new ArrayList<>();
        for (String piece : cutStringByImgTag(html)) {
            String src = getImgSrc(piece);
            if (isGetImage && src != null) {
                list.add(src);
            } else if (!isGetImage && src == null) {
                list.add(piece);
            }
        }
        return list;
    }
}
