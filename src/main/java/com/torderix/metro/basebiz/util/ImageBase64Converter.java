/*
 * Strips an optional data-URL prefix from Base64 text, decodes the rest and writes the bytes to a
 * file, returning whether the write worked.
 */
package com.torderix.metro.basebiz.util;

import android.util.Base64;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片Base64转换：writes Base64 content (bare, or as a data URL) into a file.
 */
public class ImageBase64Converter {

    /**
     * @return false when the content is not Base64 or the file could not be written
     */
    public static boolean decoderBase64File(String base64, File file) {
        // Everything up to and including "base64," is dropped, so "data:image/png;base64,XYZ"
        // decodes only "XYZ"; text without the marker is decoded whole; base64 must not be null.
        int comma = base64.indexOf("base64,");
        String content = comma < 0 ? base64 : base64.substring(comma + "base64,".length());
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(Base64.decode(content, Base64.DEFAULT));
            return true;
        } catch (IOException | IllegalArgumentException e) {
            return false;
        }
    }
}
