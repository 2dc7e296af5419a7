/*
 * Sends every message to logcat, falling back to a default tag, and also appends warnings and
 * errors as timestamped lines to a file named after the current day. All writing goes through one
 * synchronized method that opens, appends to and closes the file on each call. It silently gives
 * up when there is no application instance or the directory cannot be made. Zipping runs on its
 * own thread: it turns each finished day's file into a zip in the cache directory and deletes the
 * original only once its zip is complete.
 */
package com.torderix.metro.logger;

import android.content.Context;
import android.util.Log;

import com.torderix.metro.base.BaseApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * App log: writes to logcat and appends warnings and errors to a daily file under
 * files/logs, which {@link #aysnGetLogFiles(ZipLogCallBack)} zips for upload.
 */
public class Logger {
    private static final String DEFAULT_TAG = "BwtLogger";
    private static final String LOG_DIR = "logs";
    private static final String ZIP_DIR = "logzip";

    public static void d(String msg) {
        d(DEFAULT_TAG, msg);
    }

    public static void d(String tag, String msg) {
        // String.valueOf makes a null message print as "null".
        Log.d(tag(tag), String.valueOf(msg));
    }

    public static void d(String tag, String className, String method, String msg) {
        d(tag, format(className, method, msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag(tag), String.valueOf(msg));
    }

    public static void i(String tag, String className, String method, String msg) {
        i(tag, format(className, method, msg));
    }

    public static void w(String tag, String msg) {
        Log.w(tag(tag), String.valueOf(msg));
        // Only w and e reach record, so debug and info lines stay out of the file.
        record("W", tag, msg);
    }

    public static void w(String tag, String className, String method, String msg) {
        w(tag, format(className, method, msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag(tag), String.valueOf(msg));
        record("E", tag, msg);
    }

    public static void e(String tag, String className, String method, String msg) {
        e(tag, format(className, method, msg));
    }

    public static void e(String tag, Throwable throwable) {
        // The whole stack trace becomes one message, so it lands in the file across several lines
        // under a single timestamp.
        e(tag, Log.getStackTraceString(throwable));
    }

    public static void debugLog(String msg) {
        d(DEFAULT_TAG, msg);
    }

    /**
     * Zips each log file of earlier days on a background thread and hands the zips to the callback
     * (an empty list when there are none). Today's file keeps being written and is left out.
     */
    public static void aysnGetLogFiles(final ZipLogCallBack callBack) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<File> zips = new ArrayList<>();
                File dir = logDir();
                File[] files = dir == null ? null : dir.listFiles();
                if (files != null) {
                    String today = todayFileName();
                    for (File file : files) {
                        // The comparison uses the name computed once at the start, since record
                        // may still be appending to today's file.
                        if (file.getName().equals(today)) {
                            continue;
                        }
                        File zip = zip(file);
                        if (zip != null) {
                            zips.add(zip);
                            // The log is deleted only after its zip succeeds, so a failed zip
                            // leaves the file to be tried again on the next call.
                            file.delete();
                        }
                    }
                }
                if (callBack != null) {
                    // The callback runs on the "log-zip" thread, not the main thread, and gets an
                    // empty list rather than null when nothing was zipped.
                    callBack.onSuccess(zips);
                }
            }
        }, "log-zip").start();
    }

    private static String tag(String tag) {
        return tag == null || tag.isEmpty() ? DEFAULT_TAG : tag;
    }

    private static String format(String className, String method, String msg) {
        // For example, format("A", "run", "x") gives "[A#run] x".
        return "[" + className + "#" + method + "] " + msg;
    }

    private static File logDir() {
        Context context = BaseApplication.getINSTANCE();
        if (context == null) {
            return null;
        }
        File dir = new File(context.getFilesDir(), LOG_DIR);
        // Returns null when there is no application instance yet or the directory cannot be made;
        // callers then skip all file work.
        return dir.exists() || dir.mkdirs() ? dir : null;
    }

    private static String todayFileName() {
        // An eight-digit year, month and day plus ".log", so each day has one file and the names
        // sort by date.
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date()) + ".log";
    }

    /**
     * synchronized keeps lines from different threads from interleaving; an IOException is
     * swallowed, so logging never throws.
     */
    private static synchronized void record(String level, String tag, String msg) {
        File dir = logDir();
        if (dir == null) {
            return;
        }
        try (FileWriter writer = new FileWriter(new File(dir, todayFileName()), true)) {
            String time = new SimpleDateFormat("HH:mm:ss.SSS", Locale.US).format(new Date());
            writer.write(time + " " + level + "/" + tag(tag) + ": " + msg + "\n");
        } catch (IOException ignored) {
        }
    }

    private static File zip(File file) {
        Context context = BaseApplication.getINSTANCE();
        // There is no null check here because zip is reached only after logDir has found the
        // application instance.
        File zipDir = new File(context.getCacheDir(), ZIP_DIR);
        if (!zipDir.exists() && !zipDir.mkdirs()) {
            return null;
        }
        // A zip of the same name from an earlier run is overwritten, since FileOutputStream
        // truncates the file.
        File zip = new File(zipDir, file.getName() + ".zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip));
             InputStream in = new FileInputStream(file)) {
            out.putNextEntry(new ZipEntry(file.getName()));
            byte[] buffer = new byte[8192];
            int n;
            // read returns -1 at the end of the file, which ends the loop.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            out.closeEntry();
            return zip;
        } catch (IOException e) {
            // A partial zip is deleted, so only complete zips are handed out.
            zip.delete();
            return null;
        }
    }
}
