/*
 * Keeps SDK state as string key/value pairs in one of two backends chosen by initStorage. The
 * backend is SharedStore when the probe save returns 0, and otherwise the ridecode preference file
 * through PreferenceStore. Typed accessors build keys from a fixed prefix plus an id and go
 * through commonSave and commonGet, which throw IllegalStateException until initStorage has run.
 * Each commonSave also records its key in a comma-separated index under the ALL_KEYS key, and
 * clearAll walks that index to remove entries. Terminal info, location and the log upload date go
 * straight to the preference file, so they are not indexed and clearAll does not remove them.
 */
package com.torderix.newsdk.qrcode.storage;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.torderix.newsdk.qrcode.QrCodeFacade;
import com.torderix.newsdk.qrcode.entity.QrCodeAuthResult;
import com.torderix.newsdk.qrcode.entity.SessionAuthResult;
import com.torderix.newsdk.qrcode.entity.TerminalInfo;
import com.torderix.newsdk.qrcode.util.DeviceInfoUtils;
import com.torderix.newsdk.qrcode.util.JsonUtil;
import com.torderix.newsdk.qrcode.util.json.GsonParser;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class DataStore {

    /**
     * -1 means not initialised, 0 selects SharedStore, and 1 selects the ridecode preference file.
     */
    private static int storageMode = -1;

    /**
     * These keys are never added to the index. Saving the index under ALL_KEYS therefore does not
     * try to index itself, which stops the recursion in addKeyToIndex.
     */
    private static final List<String> reservedKeys = Arrays.asList(new String[]{"TRIP2.8.1ALL_KEYS", "TRIP2.8.1PLATPUBLICKEY"});

    private static Context getContext(){
        return QrCodeFacade.getInstance().getContext();
    }

    public static synchronized void initStorage() {
        // Only the return value of this probe save decides the backend: 0 selects SharedStore and
        // any other value selects the preference file.
        int initValue = SharedStore.save(getContext(), "TRIP2.8.1INIT", "TRIP2.8.1INIT");
        boolean storageModeIsFile = initValue == 0;
        if (storageModeIsFile) {
            storageMode = 0;
        } else {
            storageMode = 1;
        }
    }

    public static int clearCounter = 0;

    /**
     * Needs initStorage first, because getAllKeys goes through commonGet. When the index is empty,
     * nothing is removed, not even the INIT marker written just below.
     */
    public static void clearAll() {
        clearCounter = 0;
        SharedStore.save(getContext(), "TRIP2.8.1INIT", "TRIP2.8.1INIT");
        String flags = getAllKeys();
        if (!TextUtils.isEmpty(flags)) {
            // The index always ends with a comma, so appending the INIT key adds one more entry.
            // For example, "A,B," becomes "A,B,TRIP2.8.1INIT", which splits into A, B and the INIT
            // marker, and all three are cleared.
            flags += "TRIP2.8.1INIT";
            log("clearAll## " + flags);
            String[] sps = flags.split(",");
            for (String sp : sps) {
                commonClear(sp);
            }
            // Cleared last because commonClear reads values while logging. The index's own key is
            // not in the list.
            commonClear("TRIP2.8.1ALL_KEYS");
        }
    }

    /**
     * 扫码登录授权结果
     */
    public static void saveQrCodeAuth(String userId, QrCodeAuthResult value) {
        // A null result is stored as "", which getQrCodeAuth turns back into null.
        commonSave("TRIP2.8.1QRCODEAUTH" + userId,
                value != null ? JsonUtil.toJson(value) : "");
    }

    public static QrCodeAuthResult getQrCodeAuth(String userId) {
        String value = commonGet("TRIP2.8.1QRCODEAUTH" + userId);
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        return JsonUtil.fromJson(value, QrCodeAuthResult.class);
    }

    /**
     * 二维码的授权凭证
     */
    public static void saveSessionAuth(String userId, SessionAuthResult result) {
        commonSave("TRIP2.8.1SDKAUTH" + userId,
                result != null ? JsonUtil.toJson(result) : "");
    }

    public static SessionAuthResult getSessionAuth(String userId) {
        String value = commonGet("TRIP2.8.1SDKAUTH" + userId);
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        return JsonUtil.fromJson(value, SessionAuthResult.class);
    }

    /**
     * 用户ID
     */
    public static String getUserId() {
        return commonGet("TRIP2.8.1USERID");
    }

    /**
     * 重置二维码【规则】后的本地强制刷新时间
     */
    public static void saveRefreshTime(String carType, String rspReq, String value) {
        // Car type and request are appended with no separator, so different pairs that join to the
        // same text share one key.
        commonSave("TRIP2.8.1QRCODE_RULE_FORCE_REFRESH_TIME" + carType + rspReq, value);
    }

    public static String getRefreshTime(String carType, String rspReq) {
        return commonGet("TRIP2.8.1QRCODE_RULE_FORCE_REFRESH_TIME" + carType + rspReq);
    }

    /**
     * 授权凭证
     */
    public static void savePublicSecret(String publicSecret, String verifyKey) {
        // An empty verifyKey is skipped entirely, so it never overwrites or clears a stored value.
        if (!TextUtils.isEmpty(verifyKey)) {
            commonSave("TRIP2.8.1ACCESSPUBLIC_SECRET" +
                    publicSecret, verifyKey);
        }
    }

    public static String getPublicSecret(String publicKey) {
        if (TextUtils.isEmpty(publicKey)) {
            return null;
        }

        return commonGet("TRIP2.8.1ACCESSPUBLIC_SECRET" +
                publicKey);
    }

    /**
     * 私钥
     */
    public static void savePrivateSecret(String privateKey, String privateSecret) {
        if (!TextUtils.isEmpty(privateSecret)) {
            commonSave("TRIP2.8.1ACCESSPRIVATESECRET" +
                    privateKey, privateSecret);
        }
    }

    public static String getPrivateSecret(String privateKey) {
        if (TextUtils.isEmpty(privateKey)) {
            return null;
        }

        return commonGet("TRIP2.8.1ACCESSPRIVATESECRET" +
                privateKey);
    }

    /**
     * appId
     */
    public static void saveAppId(String publicKey, String appId) {
        if (!TextUtils.isEmpty(appId) && !TextUtils.isEmpty(publicKey)) {
            commonSave("TRIP2.8.1ACCESSAPPID" +
                    publicKey, appId);
        }
    }

    /**
     * Returns "" for an empty publicKey, while getPublicSecret and getPrivateSecret return null in
     * that case.
     */
    public static String getAppId(String publicKey) {
        if (TextUtils.isEmpty(publicKey)) {
            return "";
        }
        return commonGet("TRIP2.8.1ACCESSAPPID" +
                publicKey);
    }

    /**
     * 时钟
     */
    public static void saveClockTime(String userId, String clock) {
        commonSave("TRIP2.8.1CLOCKTIME" + userId, clock);
    }

    /**
     * 二维码生成次数加一
     */
    public static void incrementQrCodeGenCount(String userId) {
        // Reads the count through getQrCodeGenCount, which gives 0 when the value is missing or
        // unparsable, and writes count+1 as decimal text. For example, "4" becomes "5", and "x"
        // becomes "1".
        commonSave("TRIP2.8.1QRCODEGENCOUNT" + userId, "" + (getQrCodeGenCount(userId) + 1));
    }

    public static synchronized void resetQrCodeGenCount(String userId) {
        commonSave("TRIP2.8.1QRCODEGENCOUNT" + userId, "" + 0);
    }

    /**
     * Both an empty value and a non-numeric value give 0, so callers can't tell a reset count from
     * a corrupt one.
     */
    public static synchronized int getQrCodeGenCount(String userId) {
        String value = DataStore.commonGet("TRIP2.8.1QRCODEGENCOUNT" + userId);
        if (TextUtils.isEmpty(value)) {
            return 0;
        }
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static String[] getLocation() {
        // Index 0 is the longitude and index 1 the latitude. Either can be null when unset or when
        // there is no context.
        return new String[]{getRideCode("TRIP2.8.1LOCATION_LNG"), getRideCode("TRIP2.8.1LOCATION_LAT")};
    }

    public static void saveTerminalInfo(TerminalInfo info) {
        DataStore.saveRideCode("TRIP2.8.1terminal_info", JsonUtil.toJson(info));
    }

    /**
     * With no cached JSON, every device field is collected fresh. With cached JSON, only the
     * fields that are empty are filled. In both cases the location is overwritten from storage and
     * the result is saved back, so the next call starts from the cached copy.
     */
    public static TerminalInfo getTerminalInfo() {
        TerminalInfo mInfo = new TerminalInfo();
        String localInfo = DataStore.getRideCode("TRIP2.8.1terminal_info");
        if (TextUtils.isEmpty(localInfo)) {
            mInfo.setDevice_token(DeviceInfoUtils.getDeviceId(getContext()));
            mInfo.setSystem("Android");
            mInfo.setImei(DeviceInfoUtils.getDeviceId(getContext()));
            mInfo.setImsi(DeviceInfoUtils.getImsi(getContext()));
            mInfo.setMeid(DeviceInfoUtils.getDeviceId(getContext()));
            mInfo.setMac_address(DeviceInfoUtils.getMacAddress());
            mInfo.setSystem_version(Build.VERSION.RELEASE);
            mInfo.setDevice_name(Build.BRAND);
            mInfo.setAndroid_id(DeviceInfoUtils.getAndroidId(getContext()));
            mInfo.setKernel_version(DeviceInfoUtils.getKernelVersion());
            mInfo.setRemote_ip(DeviceInfoUtils.getIpAddress());
        } else {
            mInfo = new GsonParser().fromJson(localInfo, TerminalInfo.class);
            if (TextUtils.isEmpty(mInfo.getDevice_token())) {
                mInfo.setDevice_token(DeviceInfoUtils.getDeviceId(getContext()));
            }
            if (TextUtils.isEmpty(mInfo.getSystem())) {
                mInfo.setSystem("Android");
            }
            if (TextUtils.isEmpty(mInfo.getImei())) {
                mInfo.setImei(DeviceInfoUtils.getDeviceId(getContext()));
            }

            if (TextUtils.isEmpty(mInfo.getImsi())) {
                mInfo.setImsi(DeviceInfoUtils.getImsi(getContext()));
            }
            if (TextUtils.isEmpty(mInfo.getMeid())) {
                mInfo.setMeid(DeviceInfoUtils.getDeviceId(getContext()));
            }
            if (TextUtils.isEmpty(mInfo.getMac_address())) {
                mInfo.setMac_address(DeviceInfoUtils.getMacAddress());
            }
            if (TextUtils.isEmpty(mInfo.getSystem_version())) {
                mInfo.setSystem_version(Build.VERSION.RELEASE);
            }

            if (TextUtils.isEmpty(mInfo.getDevice_name())) {
                mInfo.setDevice_name(Build.BRAND);
            }
            if (TextUtils.isEmpty(mInfo.getAndroid_id())) {
                mInfo.setAndroid_id(DeviceInfoUtils.getAndroidId(getContext()));
            }
            if (TextUtils.isEmpty(mInfo.getKernel_version())) {
                mInfo.setKernel_version(DeviceInfoUtils.getKernelVersion());
            }
            if (TextUtils.isEmpty(mInfo.getRemote_ip())) {
                mInfo.setRemote_ip(DeviceInfoUtils.getIpAddress());
            }

        }
        String[] location = DataStore.getLocation();
        mInfo.setLongitude(location[0]);
        mInfo.setLatitude(location[1]);

        // Runs on every call, so each read also refreshes the stored copy with the current
        // location.
        DataStore.saveTerminalInfo(mInfo);
        return mInfo;

    }

    public static void saveUploadLogDate() {

        // Stores the local calendar day as yyyy-MM-dd text, which is the exact format
        // isLogUploadedToday compares against.
        DataStore.saveRideCode("TRIP2.8.1bwt_upload_log_date", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
    }

    public static boolean isLogUploadedToday() {
        String currentDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        String cachedDate = DataStore.getRideCode("TRIP2.8.1bwt_upload_log_date");

        // A null cached date fails equals, so with no stored date the result is false.
        if (currentDate.equals(cachedDate)) {

            return true;
        } else {

            return false;
        }
    }

    /**
     * With no context the write is dropped silently, and getRideCode returns null in the same
     * case.
     */
    private static void saveRideCode(String key, String value) {
        if (getContext() == null) {
            return;
        }
        PreferenceStore.put(getContext(), "TRIP2.8.1bwt_ridecode",
                key, value);
    }

    private static String getRideCode(String key) {
        if (getContext() == null) {
            return null;
        }
        return PreferenceStore.getString(getContext(), "TRIP2.8.1bwt_ridecode", key);
    }

    /**
     * Clears the separate h5 preference file, not the ridecode file that saveRideCode writes.
     */
    public static void clearH5Cache() {
        if (getContext() == null) {
            return;
        }
        PreferenceStore.clear(getContext(), "TRIP2.8.1bwt_ridecode_h5");
    }

    private static void commonSave(String key, String value) {
        // The initialisation check runs before the empty-key check, so even an empty key throws
        // while the store is uninitialised.
        if (-1 == storageMode) {
            throw new IllegalStateException("Before using BwtDataHelper, you need to initialize...");
        }
        log(String.format("commonSave      [key:%s , value:%s ] ", key, value));
        if (TextUtils.isEmpty(key)) {
            return;
        }

        // The key is indexed before its value is written, and addKeyToIndex itself calls
        // commonSave for ALL_KEYS.
        addKeyToIndex(key);

        if (storageMode == 0) {
            SharedStore.save(getContext(), key, value);
        } else {
            saveRideCode(key, value);
        }
        // log does nothing, but these calls still run commonGet and getAllKeys to build their
        // arguments.
        log(String.format("commonSave done [key:%s , value:%s ] ", key, commonGet(key)));
        log(String.format("commonSave done [key:%s , value:%s ] ", "TRIP2.8.1ALL_KEYS", getAllKeys()));
    }

    private static String commonGet(String key) {
        if (-1 == storageMode) {
            throw new IllegalStateException("Before using BwtDataHelper, you need to initialize...");
        }
        // An empty key returns "" without touching either backend.
        if (TextUtils.isEmpty(key)) {
            return "";
        }
        if (storageMode == 0) {
            return SharedStore.get(getContext(), key);
        } else {
            return getRideCode(key);
        }
    }

    private static void commonClear(String key) {
        if (-1 == storageMode) {
            throw new IllegalStateException("Before using BwtDataHelper, you need to initialize...");
        }
        if (TextUtils.isEmpty(key)) {
            return;
        }
        log(String.format("commonClear before [key:%s , value:%s ] ", key, commonGet(key)));
        if (storageMode == 0) {
            // In file mode the key is removed from the same ridecode file that saveRideCode
            // writes.
            SharedStore.remove(getContext(), key);
        } else {
            PreferenceStore.remove(getContext(), "TRIP2.8.1bwt_ridecode", key);
        }
        log(String.format("commonClear done   [key:%s , value:%s ] ", key, commonGet(key)));
        log(String.format("commonClear done   [key:%s , value:%s ] ", "TRIP2.8.1PLATPUBLICKEY", commonGet("TRIP2.8.1PLATPUBLICKEY")));
    }

    private static void addKeyToIndex(String key) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        if (reservedKeys.contains(key)) {
            return;
        }
        // A null index is treated as empty, so the first saved key "A" makes the index "A,".
        String keys = getAllKeys();
        if (keys == null) {
            keys = "";
        }
        // Membership is a test for the whole entry, so with "AB," stored, key "A" is still added.
        if (("," + keys).contains("," + key + ",")) {
            return;
        }

        // Each entry ends with a comma, which the comma-prefixed membership test relies on. For
        // example, "A," plus key "B" gives "A,B,".
        String value = new StringBuilder(keys).append(key).append(",").toString();
        commonSave("TRIP2.8.1ALL_KEYS", value);
        value = getAllKeys();
    }

    public static String getAllKeys() {
        return commonGet("TRIP2.8.1ALL_KEYS");
    }

    /**
     * 所有字符串
     */
    public static void save(String key, String value) {
        // Uses the caller's key with no prefix, but the key is still indexed and so removed by
        // clearAll.
        commonSave(key, value);
    }

    /**
     * 所有字符串
     */
    public static String get(String key) {
        return commonGet(key);
    }

    public static void saveRequestInfo(String requestInfoWrapper) {
        commonSave("TRIP2.8.1RequestInfoWrapper", requestInfoWrapper);
    }

    public static String getRequestInfo() {

        return commonGet("TRIP2.8.1RequestInfoWrapper");
    }

    private static void log(String content) {
        // 日志输出已关闭
    }
}
