/*
 * Writes a string as UTF-8 to fileName plus .txt inside dirPath. It creates the folder first and
 * replaces any existing file of that name.
 */
package com.draritor.exclusive.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public class FileUtils {

    public static void writeTxtToFile(String content, String dirPath, String fileName) {
        File dir = new File(dirPath);
        dir.mkdirs();
        try (OutputStream out = new FileOutputStream(new File(dir, fileName + ".txt"))) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            // Failures are printed and swallowed; the caller gets no signal.
            e.printStackTrace();
        }
    }
}
