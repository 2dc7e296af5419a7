/*
 * Tracks the hot-updated route table in private SharedPreferences as two pairs: the pending
 * download (version, MD5) and the one in use. setDownloadConfig records the pending pair, the file
 * is expected at the download path under that MD5, and checkDownloadRouterFile hashes it and
 * promotes it to in use, deleting the previous file. Router.load asks getCurrentRouterFile for the
 * file, so a promoted table takes effect at the router's next load.
 */
package com.torderix.router;

import android.content.Context;
import android.content.SharedPreferences;

import com.torderix.metro.base.BaseApplication;
import com.torderix.metro.logger.Logger;
import com.torderix.metro.sharedata.model.HotUpdateEntity;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Hot update of the route table: a newer table is downloaded into
 * {@link #getDefaultDownloadPath()} under its MD5 as file name, checked, and then used by the
 * router in place of the bundled one.
 */
public class RouterFileManager {
    public static final int CHECK_OK = 1;
    public static final int CHECK_FAILED = 0;
    private static final String BUNDLED_VERSION = "0";
    private static final String SP_FILE = "bwt_router_file";
    private static final String KEY_VERSION = "version";
    private static final String KEY_MD5 = "md5";
    private static final String KEY_PENDING_VERSION = "pending_version";
    private static final String KEY_PENDING_MD5 = "pending_md5";
    private static final RouterFileManager INSTANCE = new RouterFileManager();

    private Context mContext;

    public static RouterFileManager getInstance() {
        return INSTANCE;
    }

    /** The running application (a later one, as each test's, replaces an earlier one). */
    private Context context() {
        // The application instance, when present, overrides any context stored earlier, including
        // the one getCurrentRouterFile records.
        if (BaseApplication.getINSTANCE() != null) {
            mContext = BaseApplication.getINSTANCE();
        }
        return mContext;
    }

    private SharedPreferences sp() {
        return context().getSharedPreferences(SP_FILE, Context.MODE_PRIVATE);
    }

    public String getDefaultDownloadPath() {
        return new File(context().getFilesDir(), "router").getAbsolutePath();
    }

    /**
     * The version of the downloaded route table in use; "0" while the bundled one is used.
     */
    public String getCurrentRouterFileVersion() {
        return sp().getString(KEY_VERSION, BUNDLED_VERSION);
    }

    /**
     * Remembers which table (version and MD5) the coming download is.
     */
    public void setDownloadConfig(HotUpdateEntity entity) {
        // Overwrites any earlier pending pair, so only the latest configured download can pass the
        // check.
        sp().edit().putString(KEY_PENDING_VERSION, entity.getModuleVersion())
                .putString(KEY_PENDING_MD5, entity.getFileMd5()).apply();
    }

    /**
     * Checks the downloaded table against its MD5. A good one becomes the table in use
     * ({@link #CHECK_OK}); a bad or missing one is dropped ({@link #CHECK_FAILED}).
     */
    public int checkDownloadRouterFile() {
        String md5 = sp().getString(KEY_PENDING_MD5, null);
        String version = sp().getString(KEY_PENDING_VERSION, null);
        // Nothing configured, or already promoted, which removes the pending keys.
        if (md5 == null) {
            return CHECK_FAILED;
        }
        File file = new File(getDefaultDownloadPath(), md5);
        // The digest is compared case-insensitively, so an upper-case MD5 from the config matches
        // the lower-case hex md5Of produces.
        if (!file.exists() || !md5.equalsIgnoreCase(md5Of(file))) {
            Logger.w("Router", "downloaded route table failed its check: " + file);
            file.delete();
            return CHECK_FAILED;
        }
        // Taken before the preferences change, while it still names the previous table.
        File old = getCurrentRouterFile(context());
        sp().edit().putString(KEY_VERSION, version).putString(KEY_MD5, md5)
                .remove(KEY_PENDING_VERSION).remove(KEY_PENDING_MD5).apply();
        // Re-promoting the same MD5 gives the same path, which is kept rather than deleted.
        if (old != null && !old.equals(file)) {
            old.delete();
        }
        return CHECK_OK;
    }

    /**
     * The downloaded table in use, or null when the bundled one is used.
     */
    File getCurrentRouterFile(Context context) {
        // Also records the caller's context as the fallback for context().
        mContext = context;
        String md5 = sp().getString(KEY_MD5, null);
        if (md5 == null) {
            return null;
        }
        File file = new File(getDefaultDownloadPath(), md5);
        // A recorded MD5 whose file has vanished counts as no download, so the router falls back
        // to the asset.
        return file.exists() ? file : null;
    }

    private static String md5Of(File file) {
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                digest.update(buffer, 0, n);
            }
            // Signum 1 keeps the number positive, and %032x restores leading zeros that BigInteger
            // drops: a digest starting with byte 0x0f gives 31 hex digits, padded back to 32
            // starting 0f.
            return String.format("%032x", new BigInteger(1, digest.digest()));
        } catch (IOException | NoSuchAlgorithmException e) {
            return "";
        }
    }
}
