/*
 * Caches splash pictures under files/bwtad_splash, naming each file by the hex of its URL's
 * hashCode, so both methods find the same path from the same URL. loadAndSave fills the cache in
 * the background. It writes to a .part file and renames it only after the whole stream is copied,
 * so loadCacheSplash, which only checks that the file exists, sees finished files. loadCacheSplash
 * answers at once on the caller's thread.
 */
package com.torderix.metro.bwtadui.utils;

import android.content.Context;
import android.text.TextUtils;

import com.torderix.metro.bwtadui.api.entity.AdvertInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.List;

import io.reactivex.schedulers.Schedulers;

/**
 * The splash adverts' pictures, downloaded ahead into the app's files so that the next start shows
 * them at once.
 */
public class BwtAdSplashUtil {

    public interface OnSplashListener {
        void load(boolean isSuccess, String localFilePath, String localFileName);
    }

    private static File file(Context context, String url) {
        // For example, a URL whose hashCode is 255 maps to bwtad_splash/ff, and a negative
        // hashCode gives eight hex digits.
        return new File(new File(context.getFilesDir(), "bwtad_splash"), Integer.toHexString(url.hashCode()));
    }

    /** Downloads, on an io thread, each advert's picture that is not there yet. */
    public static void loadAndSave(final Context context, final List<AdvertInfo> adverts) {
        Schedulers.io().scheduleDirect(new Runnable() {
            @Override
            public void run() {
                for (AdvertInfo info : adverts) {
                    String url = info.getResourceUploadPatch();
                    // Pictures already on disk are skipped, so calling this on every start fetches
                    // only new ones.
                    if (TextUtils.isEmpty(url) || file(context, url).exists()) {
                        continue;
                    }
                    File target = file(context, url);
                    File part = new File(target.getPath() + ".part");
                    // Creates bwtad_splash on first use; if it already exists, mkdirs does
                    // nothing.
                    target.getParentFile().mkdirs();
                    try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(part)) {
                        byte[] buf = new byte[8192];
                        // read returns -1 at the end of the stream, which ends the loop.
                        for (int n; (n = in.read(buf)) > 0; ) {
                            out.write(buf, 0, n);
                        }
                    } catch (Exception e) {
                        // Any failure (network, disk or a malformed URL) removes the partial file
                        // and moves on, so one bad advert doesn't stop the rest.
                        part.delete();
                        continue;
                    }
                    part.renameTo(target);
                }
            }
        });
    }

    /** Answers the downloaded picture of the advert, or no success when it is not there. */
    public static void loadCacheSplash(Context context, AdvertInfo info, OnSplashListener listener) {
        String url = info.getResourceUploadPatch();
        File file = TextUtils.isEmpty(url) ? null : file(context, url);
        if (file != null && file.exists()) {
            listener.load(true, file.getAbsolutePath(), file.getName());
        } else {
            listener.load(false, null, null);
        }
    }
}
