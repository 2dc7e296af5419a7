/*
 * Copies one file to another in 8 KB blocks. Any IO failure is reported as a false result rather
 * than thrown.
 */
package com.torderix.metro.basebiz.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 文件复制。
 */
public class FileCopyUtils {

    /**
     * Copies src over dst.
     *
     * @return false when the copy failed
     */
    public static boolean copyFile(File src, File dst) {
        // try-with-resources closes both streams, even on failure. Opening dst creates it, or
        // empties it if it exists.
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dst)) {
            byte[] buffer = new byte[8192];
            // read returns -1 at end of file, which stops the loop. An empty src writes nothing
            // and still returns true.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            // The copy can fail after dst was emptied or partly written, so a false result can
            // leave a damaged dst.
            return false;
        }
    }
}
