/*
 * Runs the app's shared business calls from one process-wide instance: refreshing user info and
 * tokens, checking for and downloading router files, fetching notices, loading page menus with a
 * cache fallback, caching a per-user health-code entry, reading dynamic parameters, and uploading
 * log and image files. Most calls start an RxJava request and keep its Disposable in a field, so a
 * repeat call first disposes the previous request. Results are written through DataHelper,
 * CacheHelper, SPUtil or UserManager and then announced as EventBus events rather than returned.
 * The isNewUserApi flag and the isNewMenuApi/isNewMenuApiV1 flags choose between the older and
 * newer API classes, so they should be set before requests start. setApplicationContext must run
 * before logout, uploadMsx or uploadGateway, because those read mApplicationContext directly.
 */
package com.torderix.metro.basebiz;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import com.torderix.metro.base.mvp.consumer.BaseApiResultConsumer;
import com.torderix.metro.basebiz.api.FileUploadApi;
import com.torderix.metro.basebiz.api.Util;
import com.torderix.metro.basebiz.api.bas.CommonBizApi;
import com.torderix.metro.basebiz.api.entity.DynamicParamsResult;
import com.torderix.metro.basebiz.api.entity.ModuleGroupV3;
import com.torderix.metro.basebiz.api.entity.ModuleInfo;
import com.torderix.metro.basebiz.api.entity.ModuleItemV3;
import com.torderix.metro.basebiz.api.entity.ModuleResult;
import com.torderix.metro.basebiz.api.entity.ModuleResultV3;
import com.torderix.metro.basebiz.api.entity.NCHealthEntry;
import com.torderix.metro.basebiz.api.entity.RefreshUserResultInfo;
import com.torderix.metro.basebiz.api.entity.RouteResult;
import com.torderix.metro.basebiz.api.entity.UserDeviceInfo;
import com.torderix.metro.basebiz.api.entity.bas.ModuleGroupEntity;
import com.torderix.metro.basebiz.api.entity.bas.ModuleGroupInfo;
import com.torderix.metro.basebiz.api.entity.bas.ModuleMenuItem;
import com.torderix.metro.basebiz.api.entity.bas.NoticeEntity;
import com.torderix.metro.basebiz.api.entity.bas.UserInfoResult;
import com.torderix.metro.basebiz.api.entity.bas.UserTokenResult;
import com.torderix.metro.basebiz.event.DynamicParamsEvent;
import com.torderix.metro.basebiz.event.ModuleGroupUpdateEvent;
import com.torderix.metro.basebiz.event.ModuleParamsEvent;
import com.torderix.metro.basebiz.event.NCHealthEvent;
import com.torderix.metro.basebiz.event.NoticeUpdateEvent;
import com.torderix.metro.basebiz.event.ReLoginEvent;
import com.torderix.metro.basebiz.util.FileCopyUtils;
import com.torderix.metro.basebiz.util.ImageBase64Converter;
import com.torderix.metro.logger.Logger;
import com.torderix.metro.logger.ZipLogCallBack;
import com.torderix.metro.network.exception.ApiException;
import com.torderix.metro.sharedata.CityManager;
import com.torderix.metro.sharedata.UserManager;
import com.torderix.metro.sharedata.event.UserInfoRefreshEvent;
import com.torderix.metro.sharedata.model.BaseResponse;
import com.torderix.metro.sharedata.model.HotUpdateEntity;
import com.torderix.metro.sharedata.sp.SharePreference;
import com.torderix.metro.tools.CommonUtil;
import com.torderix.metro.tools.NetUtil;
import com.torderix.metro.tools.SPUtil;
import com.torderix.metro.tools.StringUtil;
import com.torderix.metro.tools.TimeUtil;
import com.torderix.metro.uikit.dialog.BwtAlertDialog;
import com.torderix.router.Router;
import com.torderix.router.RouterFileManager;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.xthpasserby.lib.DownloadStatus;
import com.xthpasserby.lib.DownloadTask;
import com.xthpasserby.lib.SimpleDownloader;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

/**
 * 公用业务模块，统一管理公用业务
 */
public class CommBizManager {

    /**
     * Callback for getNCHealth. It runs once with the cached entry when the cache is fresh, or
     * after a request succeeds or returns NC_CTM_UNABLE_CODE; for other failures, empty results or
     * a null response it is never called.
     */
    public interface NcHealthListener {
        void onResponse(NCHealthEntry ncHealthEntry);
    }

    /**
     * Error code that requestNCHealth turns into a saved entry marked as not opened, instead of
     * ignoring the response as it does for other error codes.
     */
    public final static String NC_CTM_UNABLE_CODE = "12011"; //未开通乳城通错误码
    private static final String TAG = "CommBizManager";
    /**
     * Joined with the package name to form the module name sent to both hotUpdateCheck and
     * hotUpdateReceipt, so the check and its receipt name the same module.
     */
    private static final String ROUTER_MODULE_PREFIX = "BWTRouter-";
    /**
     * Set only by setApplicationContext; logout and upload dereference it without a null check.
     */
    private Context mApplicationContext;
    /**
     * Created eagerly when the class loads, so getInstance needs no locking.
     */
    private static final CommBizManager ourInstance = new CommBizManager();
    /**
     * Handle of the running user-info refresh; refreshUserInfoAsync disposes it before starting
     * another, and cancelAllAsyncTask disposes and nulls it.
     */
    private Disposable mRefreshUserTask;
    /**
     * Handle of the running token refresh, managed the same way as mRefreshUserTask.
     */
    private Disposable mRefreshUserTokenTask;
    /**
     * Shared by every menu fetch path (legacy, V1, V1Old and V3). Each path assigns it without
     * disposing the earlier value, so only the latest request can be cancelled through it.
     */
    private Disposable mModuleServerDisposable;
    /**
     * Handle of the health-code request; requestNCHealth disposes it so only the latest request
     * saves an entry and calls its listener.
     */
    private Disposable mNCHealthDisposable;
    /**
     * Staleness window for getModuleInfoByPageName(Context, String), compared against a
     * millisecond difference. setmIntervalSeconds assigns its argument here as given.
     */
    private long mIntervalMillis = 10 * 60 * 1000; //重新更新的时间间隔（毫秒）
    private boolean isNewUserApi = false; //是否新用户体系接口
    private boolean isNewMenuApi = false; //是否新菜单接口
    /**
     * Checked before isNewMenuApi in getModuleFromServer and getModuleFromServerV3, so when both
     * flags are true the V1Old path is taken.
     */
    private boolean isNewMenuApiV1 = false; //是否新菜单接口,但无3.0换皮功能
    /**
     * Handle of the image upload started by uploadFile(String, String, File,
     * IUploadResultCallBack); a new upload disposes the previous one.
     */
    private Disposable mUploadTask;
    /**
     * Guards the log-file upload. It is set before the background job starts and cleared in both
     * the success and error consumers, so a call made while an upload runs is dropped, not queued.
     */
    private boolean mUploading;
    private boolean useUtilityCode = true; //url中是否使用utilitycode替换功能

    //日志上传相关
    public final static String SP_FILE_NAME = "basebiz"; //SP文件名
    /**
     * Holds the value built by setLogUploadUrl, which is the given base plus a fixed path suffix.
     */
    private String mLogUploadUrl; //log上传服务器URL
    private String mLogUpdateAppId; //log上传应用id
    public static final String SP_UPLOAD_TIME = "log_upload_time"; //log上传时间的存储键
    /**
     * In-memory copy of the last log upload time. 0 means not yet loaded, so checkIsNeedUploadLog
     * reads preferences only while this is still 0.
     */
    private long uploadLogTime = 0;
    /**
     * Maps a scheme to a package name. getmSchemePackage adds one default pair only when the map
     * is empty.
     */
    private static Map<String,String> mSchemePackage = new HashMap<>();

    /**
     * Registered by downloadRouteFile for DownloadManager.ACTION_DOWNLOAD_COMPLETE. Any completed
     * download broadcast re-initialises Router, so a newly downloaded route file is loaded; the
     * broadcast is not matched against a download id.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Router.init(context);
        }
    };

    /**
     * Private so getInstance is the only way to get the shared instance.
     */
    private CommBizManager() {
    }

    public static CommBizManager getInstance() {
        return ourInstance;
    }

    /**
     * module 页面类型
     */
    public final static class PageUrl {
        /**
         * Page identifiers of the kind used as pageName and pageId by the module loaders.
         * getModuleFromServerV1 compares pageId with this HOME_PAGE value as a literal when
         * deciding whether to post ReLoginEvent.
         */
        public final static String HOME_PAGE = "BWTHomePage"; //home page
        public final static String BIANMIN_PAGE = "BWTConveniencePage"; //便民page
        public final static String SETTING_PAGE_CARING_VERSION = "BWTCaringSettingPage"; //settingPage
        public final static String SETTING_PAGE = "BWTSettingPage"; //setting page
        public final static String MINE_PAGE = "BWTMinePage"; //mine page
        public final static String RECHARGE_METER = "BWTCountRechargePage"; //计次充值页面
        public final static String RECHARGE_MONEY = "BWTMoneyRechargePage"; //金额充值页面
        public final static String SCANCODE_PAGE = "BWTQRCodePage";    //扫码乘车界面
        public final static String WALLET_PAGE = "BWTWalletPage"; //我的钱包页面
        public final static String PAYORDER_PAGE = "BWTPaySequencePage"; //支付顺序页面
        public final static String PAY_MANAGER = "BWTPayManager"; //支付管理页面
        public final static String HOME_PAGE_CARING_VERSION = "BWTCaringHomePage";
        public final static String MINE_PAGE_CARING_VERSION = "BWTCaringMinePage";
        public final static String SCANCODE_PAGE_CARING_VERSION = "BWTCaringQRCodePage";

    }

    /**
     * 仅键，必须与server对应
     */
    public static final String fileKey = "file"; //file keyName

    /**
     * Optional entry. When it is missing, not a String or empty, upload names the cache file with
     * the current time in yyyyMMddHHmmss format.
     */
    public static final String fileNameKey = "fileName"; //fileName keyName
    /**
     * Optional entry that becomes the cache file's extension; it defaults to jpg when missing, not
     * a String or empty.
     */
    public static final String fileTypeKey = "fileType"; //fileType keyName
    /**
     * Optional entry sent as the upload's bizType; it defaults to common when missing, not a
     * String or empty.
     */
    public static final String fileBizTypeKey = "bizType"; //bizType keyName

    /**
     * 上传文件结果回调
     */
    public interface IUploadResultCallBack {
        /**
         * Receives the server's result object, converted by Gson into string keys and values. It
         * is delivered on the Android main thread.
         */
        void uploadSuccess(Map<String, String> data);

        /**
         * Receives either the throwable message from the request or one of the fixed validation
         * messages built in upload.
         */
        void uploadFail(String message);
    }

    /**
     * Stores the context that logout and upload read later. Because it lives as long as the
     * singleton, a long-lived context such as the application context fits here.
     */
    public void setApplicationContext(Context context) {
        mApplicationContext = context;
    }

    /**
     * 设置刷新间隔
     *
     * @param mIntervalSeconds 间隔时间
     */
    public void setmIntervalSeconds(long mIntervalSeconds) {
        // Stored without conversion. getModuleInfoByPageName compares it with a difference in
        // milliseconds, so the default 600000 works out to ten minutes.
        this.mIntervalMillis = mIntervalSeconds;
    }

    /**
     * 设置是否是新用户API
     *
     * @param newUserApi
     */
    public void setNewUserApi(boolean newUserApi) {
        // When true, refreshUserInfoAsync, refreshUserToken and logout call the bas CommonBizApi
        // endpoints; otherwise they call the older api package.
        isNewUserApi = newUserApi;
    }

    public boolean isNewUserApi() {
        return isNewUserApi;
    }

    /**
     * 设置是否是新菜单API
     *
     * @param newMenuApi
     */
    public void setNewMenuApi(boolean newMenuApi) {
        // When true and isNewMenuApiV1 is false, menu fetches go through getModuleFromServerV1,
        // which sends an update time and may receive needUpdate false.
        isNewMenuApi = newMenuApi;
    }

    public boolean isNewMenuApi() {
        return isNewMenuApi;
    }

    public boolean isNewMenuApiV1() {
        return isNewMenuApiV1;
    }

    public void setNewMenuApiV1(boolean newMenuApiV1) {
        // When true, menu fetches go through getModuleFromServerV1Old, which always applies the
        // response it gets.
        isNewMenuApiV1 = newMenuApiV1;
    }

    public boolean isUseUtilityCode() {
        return useUtilityCode;
    }

    public void setUseUtilityCode(boolean useUtilityCode) {
        this.useUtilityCode = useUtilityCode;
    }

    public String getLogUploadUrl() {
        return mLogUploadUrl;
    }

    /**
     * 设置log上传的baseUrl, 会自动加上相关后缀组成最终URL
     * @param logUploadUrl baseUrl
     */
    public void setLogUploadUrl(String logUploadUrl) {
        // Joins the strings directly, so the base must already end with a slash. Without one, the
        // last segment of the base and applog run together.
        this.mLogUploadUrl = logUploadUrl + "applog/v1/upload";
    }

    public String getLogUpdateAppId() {
        return mLogUpdateAppId;
    }

    public void setLogUpdateAppId(String logUpdateAppId) {
        this.mLogUpdateAppId = logUpdateAppId;
    }

    /**
     * 获取外部拉起的app的scheme包名（用于交互拦截的）默认添加了cmb.pb的拦截
     * @return
     */
    public static Map<String,String> getmSchemePackage() {
        // The default pair is added on the first read of an empty map. If a caller has set an
        // empty map of its own, the default is written into that caller's map.
        if (mSchemePackage.isEmpty()){
            mSchemePackage.put("cmb.pb","cmbmobilebank");
        }
        return mSchemePackage;
    }

    /**
     * 设置外部拉起app的scheme和包名
     * @param schemePackage
     */
    public static void setmSchemePackage(Map<String, String> schemePackage) {
        // Keeps the caller's map object itself rather than a copy, so later changes the caller
        // makes are seen by getmSchemePackage.
        mSchemePackage = schemePackage;
    }

    /**
     * 刷新用户信息
     */
    public void refreshUserInfoAsync(Context context) {
        // Disposing the earlier request first means only the most recent refresh can write user
        // info or post UserInfoRefreshEvent.
        if (mRefreshUserTask != null && !mRefreshUserTask.isDisposed()) {
            mRefreshUserTask.dispose();
        }
        if (isNewUserApi) {
            // New API: the returned userInfo is written with updateUserInfoV1. The event is posted
            // only when that call reports a change.
            mRefreshUserTask = com.torderix.metro.basebiz.api.bas.CommonBizApi.refreshUserInfo()
                    .subscribe(new Consumer<BaseResponse<UserInfoResult>>() {
                        @Override
                        public void accept(BaseResponse<UserInfoResult> response) throws Exception {
                            if (response.isSuccessfull() && response.getResult() != null) {
                                boolean isUpdate = DataHelper.updateUserInfoV1
                                        (context, response.getResult().getUserInfo());
                                if (isUpdate) { //更新成功
                                    EventBus.getDefault().post(new UserInfoRefreshEvent()); //通知用户信息更新成功
                                }
                            }
                        }
                    }, new Consumer<Throwable>() {
                        // Errors are dropped, so a failed refresh leaves the stored user info as
                        // it was.
                        @Override
                        public void accept(Throwable throwable) throws Exception {

                        }
                    });
        } else {
            // Old API: sends the current user id and device token. The map step writes the info
            // and posts the event, returning 1 on change and 0 otherwise. The subscriber ignores
            // that number.
            mRefreshUserTask = com.torderix.metro.basebiz.api.CommonBizApi
                    .refreshUserInfo(UserManager.getInstance(context).getUserInfo().getUserId(),
                            SharePreference.getInstance().getDeviceToken())
                    .map(new Function<BaseResponse<RefreshUserResultInfo>, Integer>() {
                        @Override
                        public Integer apply(BaseResponse<RefreshUserResultInfo> response) throws Exception {
                            int code = 0;
                            if (response.isSuccessfull() && response.getResult() != null) {
                                boolean isUpdate = DataHelper.updateUserInfo(context, response.getResult());
                                if (isUpdate) {
                                    code = 1;
                                    EventBus.getDefault().post(new UserInfoRefreshEvent()); //通知用户信息更新成功
                                }
                            }
                            return code;
                        }
                    }).subscribe(new Consumer<Integer>() {
                        @Override
                        public void accept(Integer integer) throws Exception {

                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {

                        }
                    });
        }

    }

    /**
     * 刷新用户token
     */
    public void refreshUserToken(final Context context) {
        // Only the most recent token refresh may store a token; a refresh still pending is
        // disposed first.
        if (mRefreshUserTokenTask != null && !mRefreshUserTokenTask.isDisposed()) {
            mRefreshUserTokenTask.dispose();
        }
        if (isNewUserApi) {
            mRefreshUserTokenTask = com.torderix.metro.basebiz.api.bas.CommonBizApi
                    .refreshToken().subscribe(new Consumer<BaseResponse<UserTokenResult>>() {
                        @Override
                        public void accept(BaseResponse<UserTokenResult> response) throws Exception {
                            // A token is stored and marked logged in only when it is non-empty.
                            // saveRefreshTokenTime then records when this refresh succeeded.
                            if (response.isSuccessfull() && response.getResult() != null) {
                                String token = response.getResult().getUserToken();
                                if (!TextUtils.isEmpty(token)) {
                                    UserManager.getInstance(context).setTokenAndLoginStatus(token, true);
                                    DataHelper.saveRefreshTokenTime(context);
                                }
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // A failure is only logged; the stored token and login status stay as
                            // they were.
                            Logger.d("refreshUserToken", this.getClass().getName(),
                                    "refreshUserToken", "-->Throwable: " + throwable.getMessage());
                        }
                    });
        } else {
            // Old API: same flow as the new one, but the token comes from getToken instead of
            // getUserToken.
            mRefreshUserTokenTask = com.torderix.metro.basebiz.api.CommonBizApi.refreshUserToken()
                    .subscribe(new Consumer<BaseResponse<com.torderix.metro.basebiz.api.entity.UserTokenResult>>() {
                        @Override
                        public void accept(BaseResponse<com.torderix.metro.basebiz.api.entity.UserTokenResult> response) throws Exception {
                            if (response.isSuccessfull() && response.getResult() != null) {
                                String token = response.getResult().getToken();
                                if (!TextUtils.isEmpty(token)) {
                                    UserManager.getInstance(context).setTokenAndLoginStatus(token, true);
                                    DataHelper.saveRefreshTokenTime(context);
                                }
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            Logger.d("refreshUserToken", this.getClass().getName(),
                                    "refreshUserToken", "-->Throwable: " + throwable.getMessage());
                        }
                    });
        }

    }

    /**
     * 拉取路由文件
     * 适用于所有app下使用生成路由文件并下载服务器获取文件的方式
     *
     * @param context
     */
    public void newDownloadRouteFile(final Context context) {
        //判断任务是否存在,存在直接取消
        if (mDownloadRouteTask != null && !mDownloadRouteTask.isDisposed()) {
            // mDownloadRouteTask is shared with downloadRouteFile, so calling either method
            // cancels a check still pending from the other.
            mDownloadRouteTask.dispose();
        }

        // The installed router file version is sent with the module name. A successful response
        // with a null result starts nothing.
        String currentVersion = RouterFileManager.getInstance().getCurrentRouterFileVersion();

        // The module name is the prefix plus the package name; for package a.b it is
        // BWTRouter-a.b.
        mDownloadRouteTask = CommonBizApi.hotUpdateCheck(ROUTER_MODULE_PREFIX + context.getPackageName(),
                currentVersion)
                .subscribe(new Consumer<BaseResponse<HotUpdateEntity>>() {
                    @Override
                    public void accept(BaseResponse<HotUpdateEntity> hotUpdateEntityBaseResponse) throws Exception {
                        if (hotUpdateEntityBaseResponse.isSuccessfull() && hotUpdateEntityBaseResponse.getResult() != null) {
                            //执行下载
                            Logger.d(TAG, CommBizManager.class.getName(),
                                    "newDownloadRouteFile", "start download router files");

                            // Captured as final so the listener can later hand this same entity to
                            // RouterFileManager and report its module version.
                            final HotUpdateEntity entity = hotUpdateEntityBaseResponse.getResult();
                            // The listener is kept in mDownloadListener while the download runs; a
                            // later check that starts another download replaces it. The download
                            // saves the file under RouterFileManager's default download path,
                            // named after the entity's MD5 value.
                            mDownloadListener = new DownloadTask.ITaskStatusListener() {
                                @Override
                                public void onStatusChange(DownloadStatus status) {
                                    if (status == DownloadStatus.SUCCESS) {
                                        Logger.d(TAG, CommBizManager.class.getName(),
                                                "newDownloadRouteFile", "start download success");
                                        // setDownloadConfig runs before checkDownloadRouterFile,
                                        // so the check works against the new entity. Router is
                                        // re-initialised only when the check returns 1, but every
                                        // code returned is reported.
                                        RouterFileManager.getInstance().setDownloadConfig(entity);

                                        int code = RouterFileManager.getInstance().checkDownloadRouterFile();
                                        if (code == 1) {
                                            Router.init(context);
                                        }
                                        //上报版本下载情况
                                        reportDownloadState(context, entity.getModuleVersion(), code);

                                        //release
                                        mDownloadListener = null;
                                    } else if (status == DownloadStatus.FAILURE || status == DownloadStatus.CANCEL) {
                                        // Failure and cancel are both reported as status 2, and
                                        // the listener is released just as on success.
                                        Logger.d(TAG, CommBizManager.class.getName(),
                                                "newDownloadRouteFile", "start download failed");
                                        //上报版本下载失败
                                        reportDownloadState(context, entity.getModuleVersion(), 2);
                                        //release
                                        mDownloadListener = null;
                                    }
                                }

                                @Override
                                public void onProgress(int progress) {
                                }
                            };

                            //在线下载路由文件
                            SimpleDownloader.getInstance().url(entity.getFileAddress())
                                    .filePath(RouterFileManager.getInstance().getDefaultDownloadPath())
                                    .fileName(entity.getFileMd5())
                                    .setTaskStatusChangeListener(mDownloadListener)
                                    .buildTask()
                                    .start();

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    /**
     * 上报下载状态,fire and forget,不处理网络反馈
     *
     * @param context
     * @param version
     * @param downloadStatus
     */
    private void reportDownloadState(final Context context, String version,
                                     int downloadStatus) {
        // Sends the same prefix plus package name as hotUpdateCheck so the receipt names the same
        // module. Both the response and any error are ignored.
        CommonBizApi.hotUpdateReceipt(ROUTER_MODULE_PREFIX + context.getPackageName(),
                version, downloadStatus)
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) throws Exception {
                        //nothing to do
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }


    /**
     * Non-null only while a router download is running; it is cleared on success, failure or
     * cancel.
     */
    private DownloadTask.ITaskStatusListener mDownloadListener;
    /**
     * File name DownloadManager writes inside the per-MD5 folder.
     */
    public static final String mRouteFileName = "routerFlie";
    /**
     * Preferences key, in the SP_FILE_NAME file, that holds the MD5 of the last route file queued
     * or found on disk.
     */
    public static final String SP_ROUTE_KEY = "route_md5";

    /**
     * 通过DownloadManager下载路由文件
     * @see #newDownloadRouteFile(Context context)
     *
     * @param context
     */
    public void downloadRouteFile(final Context context) {
        //判断任务是否存在。存在直接取消
        if (mDownloadRouteTask != null && !mDownloadRouteTask.isDisposed()) {
            // Shares the task field with newDownloadRouteFile, so a pending check from either
            // method is disposed here.
            mDownloadRouteTask.dispose();
        }

        // Older flow: asks the older API for a route configuration and uses its MD5 value both as
        // the change marker and as a folder name.
        mDownloadRouteTask = com.torderix.metro.basebiz.api.CommonBizApi
                .getRouteConfiguration(context)
                .subscribe(new Consumer<BaseResponse<RouteResult>>() {
                    @Override
                    public void accept(BaseResponse<RouteResult> response) throws Exception {
                        if (response.isSuccessfull() && response.getResult() != null) {
                            // A missing hash gives no name to store or compare, so nothing is
                            // saved or downloaded.
                            if (response.getResult().getHashMd5() == null) {
                                return;
                            }
                            String fileName = response.getResult().getHashMd5();
                            String versionCode = CommonUtil.getVersionCode(context) + "";
                            // Defaults to an empty string, so when nothing is stored the first
                            // non-empty hash always counts as new.
                            String md5 = SPUtil.getString(context, SP_FILE_NAME, SP_ROUTE_KEY, "");
                            // The stored MD5 is compared before the disk is checked, so an
                            // unchanged hash returns here even if the folder has since been
                            // removed.
                            if (md5.equals(fileName)) {
                                return;
                            }
                            // The path is external storage root, then torderix, the app version
                            // code and the MD5. For version 42 and hash ab12 it ends in
                            // torderix/42/ab12, the folder the download writes routerFlie into, so
                            // an existing folder counts as already downloaded.
                            File file = new File(Environment.getExternalStorageDirectory().getPath() +
                                    "/torderix/" + versionCode + "/" + fileName);
                            if (!file.exists()) {
                                // Creates the version folder so DownloadManager has a parent
                                // directory to write into.
                                file.getParentFile().mkdirs();
                                // The MD5 is recorded when the download is queued, not when it
                                // completes.
                                SPUtil.put(context, SP_FILE_NAME, SP_ROUTE_KEY, fileName);
                                // The server path is the download source, and the destination is a
                                // folder named by the MD5 under the public external directory.
                                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(response.getResult().getPath()));
                                request.setDestinationInExternalPublicDir("/torderix/" + versionCode + "/" + fileName + "/", mRouteFileName);
                                // The notification is hidden and the entry is kept out of the
                                // Downloads UI, so the download runs without showing anything to
                                // the user.
                                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN);
                                request.setVisibleInDownloadsUi(false);
                                DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
                                downloadManager.enqueue(request);
                                // Router re-initialises when DownloadManager broadcasts
                                // completion; the receiver is registered again on each queued
                                // download.
                                context.registerReceiver(receiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
                            } else {
                                // The folder already exists, so only the stored MD5 is updated,
                                // with no download and no Router re-init.
                                SPUtil.put(context, SP_FILE_NAME, SP_ROUTE_KEY, fileName);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed configuration request is only logged, and the stored MD5 is
                        // left unchanged.
                        Logger.d("refreshUserToken", this.getClass().getName(),
                                "downloadRouteFile", "-->Throwable: " + throwable.getMessage());
                    }
                });
    }

    /**
     * 获取通知内容
     *
     * @param bizType 业务类型
     * @param refTime 最新的公告修改时间
     */
    public void getNotice(final String bizType, String refTime) {
        // The event is posted for any response, without checking isSuccessfull, so its list may be
        // null. bizType is carried along so listeners can tell which request answered.
        CommonBizApi.getNotice(bizType, refTime)
                .subscribe(new Consumer<BaseResponse<List<NoticeEntity>>>() {
                    @Override
                    public void accept(BaseResponse<List<NoticeEntity>> response) throws Exception {
                        List<NoticeEntity> result = response.getResult();
                        EventBus.getDefault().post(new NoticeUpdateEvent(bizType, result));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    /**
     * 获取紧急通知内容
     *
     * @param bizType 业务类型
     * @param refTime 最新的公告修改时间
     */
    public Observable<BaseResponse<List<NoticeEntity>>> getUrgencyNotice(final String bizType, String refTime) {
        // Returns the request without subscribing; the caller chooses the threads and handles the
        // result.
        return CommonBizApi.getUrgencyNotice(bizType, refTime);
    }

    /**
     * 获取模块信息V3
     */
    public void getModuleInfoByPageIdV3(Context context,String pageId, boolean forceRefresh) {
        // The V3 cache is keyed by page id through CacheHelper, while getModuleInfoByPageName keys
        // its cache by city and page.
        ModuleResultV3 result = CacheHelper.getCacheByPageId(context,pageId);
        long cachedTime = (result == null) ? 0 : result.getCachedTime();
        long now = System.currentTimeMillis();

        // When forceRefresh is true, the server is asked whatever the cache age or connection
        // state. Nothing is posted from cache first.
        if (forceRefresh) { //直接从服务器拉取
            // cachedTime is passed as text. The V1 and V1Old paths turn 0 into an empty string and
            // other values into a formatted date; the legacy V3 request does not use it.
            getModuleFromServerV3(context,pageId, cachedTime + "");
        } else {
            // The fixed threshold here is 600000 ms, which is 10 minutes, and does not follow
            // mIntervalMillis. With no cache, cachedTime is 0, so this is always true and an
            // online device fetches.
            if (Math.abs(now - cachedTime) > 600000L) {
                // When offline with a stale cache, nothing is fetched and control falls through to
                // post the cache.
                if (NetUtil.isConnected(context)) {
                    getModuleFromServerV3(context,pageId, cachedTime + "");
                    return;
                }
            }
            // A fresh cache, or a stale one while offline, is posted with the first flag true.
            // With no cache, both lists and the result are null, so listeners must accept nulls.
            List<ModuleGroupV3> groups = (result == null) ? null : result.getGroups();
            List<ModuleGroupInfo> groupInfos = (result == null)? null : result.getGroupInfos();
            ModuleGroupUpdateEvent event = new ModuleGroupUpdateEvent(true, pageId, groups, groupInfos);
            // The full cached result is attached too, so listeners can read fields such as the
            // background color, which the list arguments do not carry.
            event.setResultV3(result);
            EventBus.getDefault().post(event);
        }

    }

    /**
     * 获取module 信息，若当前没有数据, 通过event通知去服务端拉去数据,或从缓存中获取当前数据
     */
    public ModuleResult getModuleInfoByPageName(Context context, String pageName) {
        // DataHelper is expected to return a non-null result here, since getCacheTime is called on
        // it directly.
        ModuleResult result = getModuleFromCache(context, pageName);
        // The interval is compared directly. The default 600000 is 10
        // minutes. Math.abs also treats a cache time in the future, for example after a clock
        // change, as stale.
        if (Math.abs(System.currentTimeMillis() - result.getCacheTime()) > mIntervalMillis) {
            if (NetUtil.isConnected(context)) {
                getModuleFromServer(context, pageName);
            } else {
                // When offline with a stale cache, an event with false and an empty ModuleResult
                // is posted, while the stale cache is still returned below.
                EventBus.getDefault().post(new ModuleParamsEvent(false, pageName, new ModuleResult()));
            }
        }
        // The cached result is returned at once, stale or not, after hidden modules are removed; a
        // fresh server result arrives later only as a ModuleParamsEvent.
        return clear(result);
    }

    /**
     * tempIntervalSeconds is in seconds and is multiplied by 1000 before the comparison; 0 forces
     * a fetch whatever the cache age. For example, 30 refetches once the cache is more than 30000
     * ms old.
     */
    public ModuleResult getModuleInfoByPageName(Context context, String pageName, long tempIntervalSeconds) {
        ModuleResult result = getModuleFromCache(context, pageName);
        if (Math.abs(System.currentTimeMillis() - result.getCacheTime()) > tempIntervalSeconds * 1000 || tempIntervalSeconds == 0) {
            if (NetUtil.isConnected(context)) {
                getModuleFromServer(context, pageName);
            } else {
                EventBus.getDefault().post(new ModuleParamsEvent(false, pageName, new ModuleResult()));
            }
        }
        return clear(result);
    }

    /**
     * 从缓存获取module 信息
     */
    private ModuleResult getModuleFromCache(Context context, String pageName) {
        // The cache is keyed by the current city as well as the page, so switching city reads a
        // different entry.
        return DataHelper.getModuleByCityAndPageUrl(context, CityManager.getCurrCityId(), pageName);
    }

    /**
     * 根据module_code,在module列表上找到想要的item
     *
     * @param context    上下文
     * @param page_url   module 页面类型
     * @param module_code controller的code
     * @return ModuleInfo
     */
    public ModuleInfo getModuleByModuleCode(Context context, String page_url, String module_code) {
        // Looks the module up in the current city's cached data only, with no server request.
        return DataHelper.getModuleByCity(context, CityManager.getCurrCityId(), page_url, module_code);
    }

    public void clearModuleCache(Context context) {
        DataHelper.clearModuleCache(context);
    }

    private void getModuleFromServer(final Context context, final String pageId) {
        final int cityId = CityManager.getCurrCityId(); //获取当前城市id
        // City id 0 or 86 stops every menu path here without posting any event, so listeners
        // waiting for ModuleParamsEvent get nothing.
        if (cityId == 0 || cityId == 86) {
            return;  //城市id为0或86时不拉取动态菜单
        }

        if(isNewMenuApiV1()){
            // An empty update time asks for the full menu, and false selects conversion to the
            // flat ModuleResult format.
            getModuleFromServerV1Old(context, pageId, "", false);
            return;
        }

        if (isNewMenuApi()) {
            getModuleFromServerV1(context, pageId, "", false);
            return;
        }

        // Legacy request used when neither new-menu flag is set.
        mModuleServerDisposable = com.torderix.metro.basebiz.api.CommonBizApi.
                getModuleInfoByPage(pageId)
                .subscribe(new BaseApiResultConsumer<BaseResponse<List<ModuleInfo>>>() {
                    @Override
                    protected void handleResult(BaseResponse<List<ModuleInfo>> response) throws Exception {
                        ModuleResult moduleResult = new ModuleResult();
                        // The cache time is the moment of the fetch, and hidden modules are
                        // removed before saving, so this path never caches entries with is_show
                        // false.
                        moduleResult.setCacheTime(System.currentTimeMillis());
                        moduleResult.setModuleInfos(response.getResult());
                        moduleResult = clear(moduleResult);
                        DataHelper.saveModuleByCityAndPageUrl(context, cityId, pageId, moduleResult);
                        EventBus.getDefault().post(new ModuleParamsEvent(true, pageId, moduleResult));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // For code 0088 the server message is shown in a dialog built on the given
                        // context, so that context must be able to host a dialog.
                        if (throwable instanceof ApiException){
                            ApiException apiException = (ApiException)throwable;
                            if ("0088".equals(apiException.getCode())){
                                String mesage = apiException.getMessage();
                                new BwtAlertDialog.Builder(context).setMessage(mesage)
                                        .setButtons(new CharSequence[]{"确定"}, new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {

                                            }
                                        }).create().show();
                            }
                        }
                        // On any error, the cached result is saved again with a fresh timestamp,
                        // which holds off the next server attempt for a full interval, and is then
                        // posted with true.
                        ModuleResult moduleResult = DataHelper.getModuleByCityAndPageUrl(context, cityId, pageId);
                        moduleResult.setCacheTime(System.currentTimeMillis());
                        DataHelper.saveModuleByCityAndPageUrl(context, cityId, pageId, moduleResult);
                        EventBus.getDefault().post(new ModuleParamsEvent(true, pageId, moduleResult));
                    }
                });
    }



    /**
     * 获取乳城通信息,
     * 检查本地数据可用下，立刻返回数据,
     * 检查本地数据不可用下,后台获取数据，网络返回后通过{@link NCHealthEvent}来通知用户,
     * 可通过{@link CommBizManager#getNCHealth(Context context, String userId, NcHealthListener listener)}主动获取
     */
    public void getNCHealth(Context context, String userId, NcHealthListener listener) {
        // The cache is per user id, so switching user never reuses another user's entry.
        NCHealthEntry ncHealthEntry = DataHelper.getNCHealth(context, userId);
        //1天内过期
        boolean isCacheUpdate = ncHealthEntry != null && ncHealthEntry.isOpenHealthQrCode()
                && Math.abs(ncHealthEntry.getCacheTime()-System.currentTimeMillis())<86400000L;
        // The cache is used only when an entry exists, is marked opened, and is within 86400000 ms
        // (24 hours) of now in either direction. An entry cached 25 hours ago, or any unopened
        // entry, triggers a request.
        if (!isCacheUpdate) {
            requestNCHealth(context, userId,listener);
        } else {
            // A fresh cache calls the listener synchronously on the caller's thread and posts no
            // NCHealthEvent.
            listener.onResponse(ncHealthEntry);
        }
    }

    private void requestNCHealth(final Context context, final String userId, final NcHealthListener listener) {
        // Disposing the pending request keeps an older answer from saving an entry or calling a
        // listener after a newer call.
        if (mNCHealthDisposable != null && !mNCHealthDisposable.isDisposed()) {
            mNCHealthDisposable.dispose();
        }

        mNCHealthDisposable = CommonBizApi.getNCHealth(userId)
                .subscribe(new Consumer<BaseResponse<List<NCHealthEntry>>>() {
                    @Override
                    public void accept(BaseResponse<List<NCHealthEntry>> ListBaseResponse) throws Exception {

                        if (ListBaseResponse == null) {
                            return;
                        }

                        NCHealthEntry ncHealthEntry;
                        if (ListBaseResponse.isSuccessfull()) {
                            // A successful but empty response, or one whose first element is null,
                            // ends with nothing saved and the listener not called.
                            if (ListBaseResponse.getResult() == null ||
                                    ListBaseResponse.getResult().isEmpty() ||
                                    ListBaseResponse.getResult().get(0) == null) {
                                return;
                            }
                            ncHealthEntry = ListBaseResponse.getResult().get(0);
                            // Only the first list element is used, and it is marked opened
                            // whatever the server sent.
                            ncHealthEntry.setOpenHealthQrCode(true);
                            getNcHealthEntrySuccess(ncHealthEntry, context, userId, listener);
                        } else if (NC_CTM_UNABLE_CODE.equals(ListBaseResponse.getErrcode())) { //未开通CTMQRCode

                            // For the not-opened code a blank entry marked false is saved like a
                            // real one. Because the cache check requires the opened flag, the next
                            // getNCHealth call requests again.
                            ncHealthEntry = new NCHealthEntry();
                            ncHealthEntry.setOpenHealthQrCode(false);
                            getNcHealthEntrySuccess(ncHealthEntry, context, userId, listener);

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Request errors are only logged; the listener is not called and any saved
                        // entry stays as it was.
                        Logger.d(TAG, throwable.getMessage());
                    }
                });
    }

    /**
     * Saves first, then posts NCHealthEvent, then calls the listener, so anything reacting to the
     * event can already read the new entry from DataHelper. The listener must be non-null.
     */
    private void getNcHealthEntrySuccess(NCHealthEntry ncHealthEntry, Context context
            , String userId, NcHealthListener listener) {
        //处理数据,将数据存入SP
        DataHelper.saveNCHealth(context, ncHealthEntry, userId);
        //将获取的数据通知页面刷新
        EventBus.getDefault().post(new NCHealthEvent());
        listener.onResponse(ncHealthEntry);
    }

    /**
     * Runs in two passes, collecting entries with is_show false and then removing them, because
     * removing inside the for-each would throw ConcurrentModificationException. Null entries stay.
     * For example [A shown, B hidden, null] becomes [A, null]. The list is changed in place and
     * the same object is returned.
     */
    private ModuleResult clear(ModuleResult moduleResult) {
        List<ModuleInfo> needRemove = new ArrayList<>();
        if (moduleResult.getModuleInfos() != null && !moduleResult.getModuleInfos().isEmpty()) {
            for (ModuleInfo temp : moduleResult.getModuleInfos()) {
                if (temp != null && !temp.is_show) {
                    needRemove.add(temp);
                }
            }
        }

        if (!needRemove.isEmpty()) {
            for (ModuleInfo temp : needRemove) {
                moduleResult.getModuleInfos().remove(temp);
            }
        }
        return moduleResult;
    }

    /**
     * Delegates to CacheHelper to reset the stored V3 cache times.
     */
    public void clearCacheTime(Context context) {
        CacheHelper.clearCacheTime(context);
    }

    private void getModuleFromServerV3(final Context context, final String pageId,
                                       String updateTime) {
        // The flags are checked before the city here, but the V1 and V1Old paths repeat the city
        // check themselves.
        if(isNewMenuApiV1()){
            getModuleFromServerV1Old(context, pageId, updateTime, true);
            return;
        }

        if (isNewMenuApi()) {
            getModuleFromServerV1(context, pageId, updateTime, true);
            return;
        }
        // City id 0 or 86 ends the legacy V3 request without posting any event.
        final int cityId = CityManager.getCurrCityId(); //当前城市cityId
        if (cityId == 0 || cityId == 86) {
            return;
        }
        mModuleServerDisposable = com.torderix.metro.basebiz.api.CommonBizApi.getModuleGroupForV3(pageId)
                .subscribe(new BaseApiResultConsumer<BaseResponse<List<ModuleGroupV3>>>() {
                    @Override
                    public void handleResult(BaseResponse<List<ModuleGroupV3>> response) throws Exception {
                        // Hidden items are removed from each group before caching, so the cached
                        // groups hold only shown items.
                        List<ModuleGroupV3> result = response.getResult();
                        result = filter(result);

                        // Cached with the fetch time as cachedTime and no group infos; the event
                        // is posted with isCache false.
                        ModuleResultV3 resultV3 = new ModuleResultV3(System.currentTimeMillis(), result, null);
                        CacheHelper.saveCacheByPageId(context, pageId, resultV3);
                        ModuleGroupUpdateEvent event = new ModuleGroupUpdateEvent
                                (false, pageId, result, null);
                        event.setResultV3(resultV3);
                        EventBus.getDefault().post(event);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // For code 0088 the server message is shown in a dialog built on the given
                        // context, as in getModuleFromServer.
                        if (throwable instanceof ApiException){
                            ApiException apiException = (ApiException)throwable;
                            if ("0088".equals(apiException.getCode())){
                                String mesage = apiException.getMessage();
                                new BwtAlertDialog.Builder(context).setMessage(mesage)
                                        .setButtons(new CharSequence[]{"确定"}, new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {

                                            }
                                        }).create().show();
                            }
                        }
                        // On any error, the cached V3 data, or nulls when there is none, is posted
                        // with the first flag true, and the cache time is left unchanged.
                        ModuleResultV3 result = CacheHelper.getCacheByPageId(context, pageId);
                        List<ModuleGroupV3> groups = (result == null) ? null : result.getGroups();
                        List<ModuleGroupInfo> groupInfos = (result == null)? null : result.getGroupInfos();

                        ModuleGroupUpdateEvent event = new ModuleGroupUpdateEvent(true, pageId, groups, groupInfos);
                        event.setResultV3(result);
                        EventBus.getDefault().post(event);
                    }
                });
    }

    /**
     * 新菜单接口
     *
     * @param context
     * @param pageId
     * @param updateTime
     * @param isV3
     */
    private void getModuleFromServerV1(final Context context, final String pageId, String updateTime, boolean isV3) {
        // City id 0 or 86 returns without posting anything.
        final int cityId = CityManager.getCurrCityId(); //当前cityId
        if (cityId == 0 || cityId == 86) {
            return;
        }

        // The text "0" or empty becomes an empty string, which requests the full menu. Any other
        // value is parsed with Long.parseLong and formatted as yyyy/MM/dd HH:mm:ss, so non-numeric
        // text throws before the request is made.
        if (!"0".equals(updateTime) && !StringUtil.isEmpty(updateTime)) {
            updateTime = getDateToString(updateTime); //将时间戳转化为年月日样式
        } else {
            updateTime = "";
        }
        mModuleServerDisposable = CommonBizApi.getModuleGroup(pageId, updateTime)
                .subscribe(new BaseApiResultConsumer<BaseResponse<ModuleGroupEntity>>() {
                    @Override
                    public void handleResult(BaseResponse<ModuleGroupEntity> response) throws Exception {
                        // When the server reports no update, an ApiException is thrown instead of
                        // touching the cache or posting an event.
                        boolean needUpdate = response.getResult().needUpdate();
                        if (needUpdate) { //需要更新
                            // isV3 true converts the response to V3 groups and posts
                            // ModuleGroupUpdateEvent. Otherwise it is flattened to a ModuleResult,
                            // saved under the current city and page, and posted as
                            // ModuleParamsEvent.
                            if (isV3) {
                                sendModuleGroupUpdateEvent(response, context, pageId);
                            } else {
                                ModuleResult moduleResult = exchangeV1ToOldData(response);//数据转化
                                DataHelper.saveModuleByCityAndPageUrl(context, cityId, pageId, moduleResult);
                                EventBus.getDefault().post(new ModuleParamsEvent(true, pageId, moduleResult));
                            }
                        } else {
                            throw new ApiException("4000","");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Only ApiException errors lead to a fallback post; any other throwable,
                        // such as a transport error, posts nothing.
                        if (throwable instanceof ApiException) {
                            String errCode = ((ApiException) throwable).getCode();// 非api错误，自定义code值
                            if ("40000".equals(errCode)) {
                            } else {
                                //todo 其他异常暂时不做处理
                            }
                            // The V3 fallback posts the cached V3 data without changing its cache
                            // time.
                            if (isV3) {
                                ModuleResultV3 result = CacheHelper.getCacheByPageId(context, pageId);
                                List<ModuleGroupV3> groups = (result == null) ? null : result.getGroups();
                                List<ModuleGroupInfo> groupInfos = (result == null)? null : result.getGroupInfos();
                                ModuleGroupUpdateEvent event = new ModuleGroupUpdateEvent(true, pageId, groups, groupInfos);
                                event.setResultV3(result);
                                EventBus.getDefault().post(event);
                            } else {
                                // The flat fallback saves the cached result again with a fresh
                                // timestamp before posting it with true.
                                ModuleResult moduleResult = DataHelper.getModuleByCityAndPageUrl(context, cityId, pageId);
                                moduleResult.setCacheTime(System.currentTimeMillis());
                                DataHelper.saveModuleByCityAndPageUrl(context, cityId, pageId, moduleResult);
                                EventBus.getDefault().post(new ModuleParamsEvent(true, pageId, moduleResult));
                            }
                            // For the home page only, code 0005 also posts ReLoginEvent after the
                            // fallback has been posted.
                            if ("BWTHomePage".equals(pageId) && "0005".equals(errCode)) {
                                ReLoginEvent reLoginEvent = new ReLoginEvent();
                                EventBus.getDefault().post(reLoginEvent);
                            }
                        }
                    }
                });
    }

    /**
     * 新菜单接口，使用旧模板数据
     *
     * @param context
     * @param pageId
     * @param updateTime
     * @param isV3
     */
    private void getModuleFromServerV1Old(final Context context, final String pageId, String updateTime, boolean isV3) {
        // Same flow as getModuleFromServerV1 but against getModuleGroupV1. Responses are applied
        // without checking needUpdate.
        final int cityId = CityManager.getCurrCityId(); //当前cityId
        if (cityId == 0 || cityId == 86) {
            return;
        }

        if (!"0".equals(updateTime) && !StringUtil.isEmpty(updateTime)) {
            updateTime = getDateToString(updateTime); //将时间戳转化为年月日样式
        } else {
            updateTime = "";
        }
        // The update time is computed and sent as in getModuleFromServerV1.
        mModuleServerDisposable = CommonBizApi.getModuleGroupV1(pageId, updateTime)
                .subscribe(new BaseApiResultConsumer<BaseResponse<ModuleGroupEntity>>() {
                    @Override
                    public void handleResult(BaseResponse<ModuleGroupEntity> response) throws Exception {
                        if (isV3) {
                            sendModuleGroupUpdateEvent(response, context, pageId);
                        } else {
                            ModuleResult moduleResult = exchangeV1ToOldData(response);//数据转化
                            DataHelper.saveModuleByCityAndPageUrl(context, cityId, pageId, moduleResult);
                            EventBus.getDefault().post(new ModuleParamsEvent(true, pageId, moduleResult));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Only ApiException errors lead to the cache fallback, chosen by isV3 as
                        // in getModuleFromServerV1.
                        if(throwable instanceof ApiException){
                            String errCode = ((ApiException) throwable).getCode();// 非api错误，自定义code值
                            if ("40000".equals(errCode)){
                            }else {
                                //todo 其他异常暂时不做处理
                            }
                            if (isV3) {
                                ModuleResultV3 result = CacheHelper.getCacheByPageId(context, pageId);
                                List<ModuleGroupV3> groups = (result == null) ? null : result.getGroups();
                                List<ModuleGroupInfo> groupInfos = (result == null)? null : result.getGroupInfos();
                                ModuleGroupUpdateEvent event = new ModuleGroupUpdateEvent(true, pageId, groups, groupInfos);
                                event.setResultV3(result);
                                EventBus.getDefault().post(event);
                            } else {
                                ModuleResult moduleResult = DataHelper.getModuleByCityAndPageUrl(context, cityId, pageId);
                                moduleResult.setCacheTime(System.currentTimeMillis());
                                DataHelper.saveModuleByCityAndPageUrl(context, cityId, pageId, moduleResult);
                                EventBus.getDefault().post(new ModuleParamsEvent(true, pageId, moduleResult));
                            }
                        }
                    }
                });
    }

    /**
     * Converts to V3 and caches a copy that also keeps the raw menu groups, the background color
     * and the gray flag. The posted event carries the converted result, whose own group-info field
     * stays unset.
     */
    private void sendModuleGroupUpdateEvent(BaseResponse<ModuleGroupEntity> response, Context context, final String pageId) {
        ModuleResultV3 result = exchangeV1ToV3Data(response);//数据转化

        //将groupInfo单独保存
        List<ModuleGroupInfo> groupInfos = response.getResult().getMenuGroups();

        // cachedTime here is the parsed lastPublishTime, or 0 when absent, rather than the fetch
        // time. So when the publish time is more than ten minutes old, the next non-forced online
        // getModuleInfoByPageIdV3 call fetches again and sends that time as the update time.
        ModuleResultV3 tempResult = new ModuleResultV3(result.getCachedTime(), result.getGroups(), groupInfos);
        tempResult.setPageBgColor(result.getPageBgColor());//增加页面背景色
        tempResult.setGray(result.getGray());
        CacheHelper.saveCacheByPageId(context, pageId, tempResult);
        ModuleGroupUpdateEvent event = new ModuleGroupUpdateEvent
                (false, pageId, result.getGroups(), groupInfos);
        event.setResultV3(result);
        EventBus.getDefault().post(event);
    }

    /**
     * 转化新数据到3.0数据
     *
     * @param response
     * @return ModuleResultV3
     */
    public static ModuleResultV3 exchangeV1ToV3Data(BaseResponse<ModuleGroupEntity> response) {
        // Assumes the result and its menu-group list are non-null; a null list throws at the loop
        // below.
        List<ModuleGroupInfo> tempMenuGroup = response.getResult().getMenuGroups();//先获取老模板数据
        ModuleResultV3 result = new ModuleResultV3();

        //将所有数据转存cacheTime信息
        String lastPublishTime = response.getResult().getLastPublishTime();
        if (!StringUtil.isEmpty(lastPublishTime)) {
            // dateToStamp returns 0 on a parse failure, so a badly formatted time leaves the cache
            // looking stale.
            result.setCachedTime(dateToStamp(lastPublishTime));//存入cacheTime信息
        }
        result.setGray(response.getResult().getGray());
        result.setPageBgColor(response.getResult().getPageBgColor());//缓存 页面背景色

        //将新数据模板的group转为3.0数据的group
        List<ModuleGroupV3> tempGroup = new ArrayList<>();
        for (ModuleGroupInfo temp : tempMenuGroup) {
            ModuleGroupV3 v3 = new ModuleGroupV3();
            v3.setAdsId(temp.getAdspaceCode());//group参数
            // bizType is turned into its decimal text for the source field.
            v3.setSource(temp.getBizType() + "");
            v3.setGroupNameEn(temp.getGroupNameEn());
            // groupId is set only when non-empty, so an empty id leaves the V3 default in place.
            if (!StringUtil.isEmpty(temp.getGroupId())) {
                v3.setGroupId(temp.getGroupId());
            }
            v3.setGroupName(temp.getGroupName());
            v3.setSubGroupName(temp.getGroupSubTitle());
            String styleCode = temp.getStyleCode();
            if (!StringUtil.isEmpty(styleCode)) {
                // styleCode is parsed as an int; non-numeric text throws NumberFormatException
                // inside the result handler.
                v3.setAppAssociate(Integer.parseInt(styleCode));
            }
            v3.setRemark(temp.getRemark());

            //将group中的menus参数加入item中
            List<ModuleMenuItem> itemLists = temp.getMenuItems();
            List<ModuleItemV3> v3s = new ArrayList<>();//临时组成list存item数据
            // Each group's item list must be non-null. Items keep server order within their group.
            for (ModuleMenuItem menuItem : itemLists) {
                ModuleItemV3 item = new ModuleItemV3();
                item.setId(menuItem.getId()); //id
                item.setItemName(menuItem.getItemName()); //item name
                // functionCode becomes itemCode and, further down, routeUrl becomes itemUrl; the
                // V3 field names differ from the menu-item names.
                item.setItemCode(menuItem.getFunctionCode()); //itemCode
                item.setUtilityCode(menuItem.getUtilityCode());
                item.setItemDesc(menuItem.getItemDesc());
                item.setItemIcon(menuItem.getItemIcon()); //item icon
                item.setCornerMarkUrl(menuItem.getCornerMarkUrl()); //角标
                item.setEnable(menuItem.getIsEnable()); //IsEnable
                item.setDisableReason(menuItem.getDisableReason()); //DisableReason
                item.setLogin(menuItem.getNeedLogin()); //NeedLogin
                item.setItemNameEn(menuItem.getItemNameEn()); //item nameEn
                item.setCertification(menuItem.getNeedCertification()); //NeedCertification
                item.setItemUrl(menuItem.getRouteUrl()); //url
                item.setRemark(menuItem.getRemark());

                v3s.add(item);
            }
            v3.setItemList(v3s);
            v3.setGroupBgImg(temp.getGroupBgImg());
            tempGroup.add(v3);
        }
        result.setGroups(tempGroup); //存入tempGroup
        return result;
    }

    /**
     * Flattens every group's items into one ModuleInfo list for the older format, using the same
     * lastPublishTime rule for the cache time.
     */
    private ModuleResult exchangeV1ToOldData(BaseResponse<ModuleGroupEntity> response) {
        List<ModuleGroupInfo> tempMenuGroup = response.getResult().getMenuGroups();//先获取老模板数据
        ModuleResult result = new ModuleResult();

        //将所有数据转存cacheTime信息
        String lastPublishTime = response.getResult().getLastPublishTime();
        if (!StringUtil.isEmpty(lastPublishTime)) {
            result.setCacheTime(dateToStamp(lastPublishTime));//存入cacheTime信息
        }

        ArrayList<ModuleInfo> tempModuleInfos = new ArrayList<>(); //item总数据
        for (int i = 0; i < tempMenuGroup.size(); i++) {
            ModuleGroupInfo tempGroupInfo = tempMenuGroup.get(i);
            List<ModuleMenuItem> menuItems = tempGroupInfo.getMenuItems();
            for (ModuleMenuItem temp : menuItems) {
                ModuleInfo tempModule = new ModuleInfo();
                tempModule.setModule_id(temp.getId());
                tempModule.setModule_name(temp.getItemName());
                tempModule.setModule_url(temp.getRouteUrl());
                tempModule.setModule_name_en(temp.getItemNameEn());
                tempModule.setModule_description(temp.getItemDesc());
                // The template is the group's position counted from 1; items of the third group
                // get "3".
                tempModule.setModule_template("" + (i + 1));
                tempModule.setModule_icon(temp.getItemIcon());
                tempModule.setModule_code(temp.getFunctionCode());
                tempModule.setUtilityCode(temp.getUtilityCode());
                // Every converted module is marked shown, so clear never removes entries built
                // here.
                tempModule.setIs_show(true);
                tempModule.setIs_enable(temp.getIsEnable());
                tempModule.setDisable_reason(temp.getDisableReason());
                // is_trigger is the inverse of needLogin: an item needing login gets false.
                tempModule.setIs_trigger(!temp.getNeedLogin());
                // Boolean flags become 1 or 0 because the older model stores auth and account-open
                // markers as ints.
                tempModule.setIs_auth(temp.getNeedCertification() ? 1 : 0);//认证标示
                tempModule.setIs_check(temp.getNeedOpenAccount() ? 1: 0);//开户标示
                tempModule.setRemark(temp.getRemark());
                tempModuleInfos.add(tempModule);
            }
        }
        result.setModuleInfos(tempModuleInfos);
        return result;
    }

    /**
     * Parses yyyy/MM/dd HH:mm:ss in the device's default time zone and returns 0 on a parse
     * failure. A new formatter is made on each call because SimpleDateFormat is not thread-safe.
     */
    private static long dateToStamp(String s) {
        long ts = 0;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        try {
            Date date = simpleDateFormat.parse(s);
            ts = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ts;
    }

    /**
     * Reverse of dateToStamp, with the same pattern and time zone; non-numeric input throws
     * NumberFormatException.
     */
    private static String getDateToString(String time) {
        Date d = new Date(Long.parseLong(time));
        return new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(d);
    }

    /**
     * Removes items whose isShow is false, in place, through the iterator so removal during the
     * loop does not throw. Null items and empty lists are left as they are, and a null list is
     * returned as null.
     */
    private List<ModuleGroupV3> filter(List<ModuleGroupV3> list) {
        if (list != null) {
            for (ModuleGroupV3 moduleGroup : list) {
                List<ModuleItemV3> moduleItemList = moduleGroup.getItemList();
                if (moduleItemList != null && moduleItemList.size() > 0) {
                    Iterator<ModuleItemV3> moduleItemIterator = moduleItemList.iterator();
                    while (moduleItemIterator.hasNext()) {
                        ModuleItemV3 moduleItem = moduleItemIterator.next();
                        if (moduleItem != null) {
                            if (!moduleItem.isShow()) {
                                moduleItemIterator.remove();
                            }
                        }
                    }
                }
            }
        }
        return list;
    }

    /**
     * Disposes and nulls the user, token, menu and image-upload tasks. The health-code,
     * dynamic-parameter and route-download tasks, and the log upload, are left running.
     */
    public void cancelAllAsyncTask() {
        if (mRefreshUserTask != null && !mRefreshUserTask.isDisposed()) {
            mRefreshUserTask.dispose();
        }
        if (mRefreshUserTokenTask != null && !mRefreshUserTokenTask.isDisposed()) {
            mRefreshUserTokenTask.dispose();
        }
        if (mModuleServerDisposable != null && !mModuleServerDisposable.isDisposed()) {
            mModuleServerDisposable.dispose();
        }
        mModuleServerDisposable = null;
        mRefreshUserTask = null;
        mRefreshUserTokenTask = null;

        if (mUploadTask != null && !mUploadTask.isDisposed()) {
            mUploadTask.dispose();
        }
        mUploadTask = null;
    }
    /**
     * 用户退出登录
     */
    public Observable<BaseResponse> logout() {
        // Token and user id are read from UserManager before the request, through
        // mApplicationContext.
        String mToken = UserManager.getInstance(mApplicationContext).getToken();
        String mUserId = UserManager.getInstance(mApplicationContext).getUserInfo().getUserId();

        if (isNewUserApi()){
            // The response is only logged; nothing local such as the stored token is cleared here.
            CommonBizApi.doLogout(mToken).subscribe(baseResponse -> {
                Logger.d("Mine", CommBizManager.class.getName(),
                        "logout", "logout api response");
            }, throwable -> {
                Logger.e("Mine", CommBizManager.class.getName(),
                        "logout", throwable.getMessage());
            });
        }else {
            com.torderix.metro.basebiz.api.CommonBizApi.doLogout(mUserId, mToken)
                    .subscribe(baseResponse -> {
                        Logger.d("Mine", CommBizManager.class.getName(),
                                "logout", "logout api response");
                    }, throwable -> {
                        Logger.e("Mine", CommBizManager.class.getName(),
                                "logout", throwable.getMessage());
                    });
        }
        return null;
    }
    /**
     * 修改用户信息
     *
     */
    public Observable<BaseResponse> modifyUserInfo(Map<String,String> params) {
        // Always uses the older api package, whatever isNewUserApi says; the caller subscribes.
        return com.torderix.metro.basebiz.api.CommonBizApi.modifyUserInfo(params);
    }

    /**
     * 是否需要上传进入的日志文件。每天第一次才需要
     *
     * @param context Android context
     * @return true表示需要上传
     */
    public boolean checkIsNeedUploadLog(Context context) {
        // Loads the stored time once; after that the in-memory value, which uploadLogFiles
        // updates, is used.
        if (0 == uploadLogTime) {
            uploadLogTime = SPUtil.getLong(context, SP_FILE_NAME, SP_UPLOAD_TIME, 0L);
        }
        // The time is passed to TimeUtil as decimal text, and the method returns true when it does
        // not fall on today.
        return !TimeUtil.checkIsToday("" + uploadLogTime);
    }

    /**
     * 上传log日志，每天打开的时候需要更新。
     *
     * @param context
     */
    public void uploadLogFiles(final Context context) {
        // The time is recorded before the files are collected, so the day counts as done even if
        // the upload is then skipped or fails.
        uploadLogTime = System.currentTimeMillis();
        SPUtil.put(context, SP_FILE_NAME, SP_UPLOAD_TIME, uploadLogTime);
        Logger.aysnGetLogFiles(new ZipLogCallBack() {
            @Override
            public void onSuccess(List<File> fileList) {
                if (fileList != null && fileList.size() > 0) {
                    // true means each log file is deleted after its own upload succeeds.
                    uploadFile(context, fileList, true);
                }
            }
        });
    }

    /**
     * 上传ride code信息文件
     *
     * @param context  Android context
     * @param fileList 文件列表，需要上传的文件列表
     */
    public void uploadRidecodeLogFile(final Context context, final List<File> fileList) {
        if (fileList != null && fileList.size() > 0) {
            // false keeps the files after upload; an empty or null list starts nothing.
            uploadFile(context, fileList, false);
        }
    }

    private void uploadFile(final Context context, final List<File> fileList, final boolean isDeleteFile) {
        // A call made while an upload runs returns at once, and its files are not retried later.
        if (mUploading) {
            return;
        }
        mUploading = true;
        Logger.d("Logger", this.getClass().getName(), "uploadFile",
                "call uploadLogFiles() method.");
        // The whole body runs on an io thread, and the result is observed on the main thread so
        // mUploading is reset there.
        Observable.create(new ObservableOnSubscribe<List<File>>() {
            @Override
            public void subscribe(ObservableEmitter<List<File>> emitter) throws Exception {
                if (fileList != null) {
                    Logger.d("Logger", this.getClass().getName(), "uploadFile", "开始上传文件");
                    String userId = UserManager.getInstance(context).getUserInfo().getUserId();
                    if (TextUtils.isEmpty(userId)) {
                        // A user who is not logged in is sent as 000000.
                        userId = "000000";
                    }
                    int cityId = CityManager.getCurrCityId();
                    UserDeviceInfo userDeviceInfo = DataHelper.getDeviceInfo(context);
                    // Device info is built and saved only when it is missing or lacks IMEI or
                    // IMSI. A missing Android id becomes 00000000, and a missing IMSI reuses that
                    // IMEI value.
                    if (null == userDeviceInfo || TextUtils.isEmpty(userDeviceInfo.getIMEI()) || TextUtils.isEmpty(userDeviceInfo.getIMSI())) {
                        UserDeviceInfo newDeviceInfo = new UserDeviceInfo();
                        String imei = Util.getAndroidId(context);
                        String imsi = Util.getIMSI(context);
                        if (TextUtils.isEmpty(imei)) {
                            imei = "00000000";
                        }
                        if (TextUtils.isEmpty(imsi)) {
                            imsi = imei;
                        }
                        newDeviceInfo.setMAC(Util.getMac(context));
                        newDeviceInfo.setIMSI(imsi);
                        newDeviceInfo.setIMEI(imei);
                        DataHelper.saveDeviceInfo(context, newDeviceInfo);
                    }
                    // Files are uploaded one at a time with a blocking execute. An exception on
                    // any file stops the loop and goes to the error consumer, while a non-success
                    // response only keeps that file.
                    for (File file : fileList) {
                        Response<BaseResponse> response = FileUploadApi.uploadLogNew(context, "" + cityId, userId,
                                context.getString(R.string.app_name), CommonUtil.getVersion(context),
                                SharePreference.getInstance().getDeviceToken(),
                                context.getPackageName(), file.getName(), file).execute();
                        // A file is deleted only when both HTTP and the body report success and
                        // deletion was requested.
                        if (response.isSuccessful() && response.body() != null
                                && response.body().isSuccessfull() && isDeleteFile) {
                            Logger.d("Logger", this.getClass().getName(), "uploadFile", "日志文件上传成功, 删除原来日志文件。");
                            file.delete();
                        }
                    }
                }
                // Emits once, even when fileList is null, so the success consumer always runs and
                // clears mUploading.
                emitter.onNext(fileList);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<File>>() {
                    @Override
                    public void accept(List<File> files) throws Exception {
                        mUploading = false;
                        Logger.d("Logger", "Log upload success");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mUploading = false;
                        Logger.e("Logger", "log upload fail errormessage===" + throwable.getMessage());
                        Logger.e("Logger", throwable);
                    }
                });
    }

    /**
     * Handle of the dynamic-parameter request; getDynamicParams disposes it before starting
     * another.
     */
    private Disposable mDynamicParamsTask;
    /**
     * Shared by newDownloadRouteFile and downloadRouteFile.
     */
    private Disposable mDownloadRouteTask;

    public void getDynamicParams(Context context) {
        final int cityId = CityManager.getCurrCityId(); //当前城市cityId
        // City id 0 or 86 fetches nothing and posts no event.
        if (cityId == 0 || cityId == 86) {
            return;
        }
        if (mDynamicParamsTask != null && !mDynamicParamsTask.isDisposed()) {
            mDynamicParamsTask.dispose();
        }
        // Observed on an io thread, so the preference writes below and the event post run off the
        // main thread.
        mDynamicParamsTask = com.torderix.metro.basebiz.api.CommonBizApi.getDynamicParams(context,
                SharePreference.getInstance().getDeviceToken(), cityId + "")
                .observeOn(Schedulers.io())
                .subscribe(new Consumer<BaseResponse<DynamicParamsResult>>() {
                    @Override
                    public void accept(BaseResponse<DynamicParamsResult> baseResponse) throws Exception {
                        if (baseResponse.isSuccessfull() && baseResponse.getResult() != null) {
                            DynamicParamsResult result = baseResponse.getResult();
                            // A returned token replaces the stored one only for a logged-in user,
                            // so it never logs a user in.
                            if (!TextUtils.isEmpty(result.getToken())){
                                if (UserManager.getInstance(context).isLogin()){
                                    UserManager.getInstance(context).setTokenAndLoginStatus(result.getToken(),true);
                                }
                            }
                            long timeAdv = result.getAdv();
                            long timeAnn = result.getAnn();
                            long timeSta = result.getSta();
                            long timeLine = result.getLine();
                            long timeRel = result.getRel();
                            long timeCity = result.getCity();
                            long timeMod = result.getMod();

                            Map<String,Long> timeMap = new HashMap<>();
                            timeMap.put(LastUpdateTimeKey.KEY_ADV.getName(), timeAdv);
                            timeMap.put(LastUpdateTimeKey.KEY_ANN.getName(), timeAnn);
                            timeMap.put(LastUpdateTimeKey.KEY_STA.getName(), timeSta);
                            timeMap.put(LastUpdateTimeKey.KEY_LINE.getName(), timeLine);
                            timeMap.put(LastUpdateTimeKey.KEY_REL.getName(), timeRel);
                            timeMap.put(LastUpdateTimeKey.KEY_CITY.getName(), timeCity);
                            timeMap.put(LastUpdateTimeKey.KEY_MOD.getName(), timeMod);

                            // The city time is stored under its plain key; every other key gets
                            // the city id appended. With city 21, adv is stored as adv21 and city
                            // stays city.
                            for (Map.Entry<String,Long> entry : timeMap.entrySet()){
                                String key = entry.getKey();
                                if (key.equals(LastUpdateTimeKey.KEY_CITY.getName())){
                                    DataHelper.saveUpdateTime(context,key,entry.getValue());
                                }else {
                                    DataHelper.saveUpdateTime(context,key+cityId,entry.getValue());
                                }
                            }

                            // The event carries only the sys update info; the timestamps are read
                            // back from DataHelper.
                            DynamicParamsEvent event = new DynamicParamsEvent();
                            event.updateInfo = result.getSys();
                            EventBus.getDefault().post(event);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    /**
     * Validates the map, writes the content to a temp file in the cache directory, then uploads
     * it. Every failure is reported through callBack, which may be null.
     */
    private void upload(String source, Map<String, Object> fileParams, IUploadResultCallBack callBack){
        if (!fileParams.containsKey(fileKey)){
            if (callBack != null){
                callBack.uploadFail("file key is null, please input file");
            }
            return;
        }
        // The name must be a non-empty String, or else the current time is used, so two defaulted
        // uploads within the same second share one temp file.
        String fileName = (fileParams.containsKey(fileNameKey) && fileParams.get(fileNameKey) instanceof String)
                && !TextUtils.isEmpty(fileParams.get(fileNameKey).toString())? fileParams.get(fileNameKey).toString() : TimeUtil.getCurrDate("yyyyMMddHHmmss");
        String fileType = (fileParams.containsKey(fileTypeKey) && fileParams.get(fileTypeKey) instanceof String)
                && !TextUtils.isEmpty(fileParams.get(fileTypeKey).toString())? fileParams.get(fileTypeKey).toString() : "jpg";

        String bizType = (fileParams.containsKey(fileBizTypeKey) && fileParams.get(fileBizTypeKey) instanceof String)
                && !TextUtils.isEmpty(fileParams.get(fileBizTypeKey).toString())? fileParams.get(fileBizTypeKey).toString() : "common";
        Object o = fileParams.get(fileKey);

        // The path is the cache dir, the name, a dot and the type; name a and type png give
        // cache/a.png.
        String localPath = mApplicationContext.getCacheDir().getPath()+ File.separator + fileName + "." + fileType;
        File file = new File(localPath);
        // Rejects names that resolve outside the cache directory, such as one containing ../,
        // before any file is created.
        if (!isInsideDir(mApplicationContext.getCacheDir(), file)){
            if (callBack != null){
                callBack.uploadFail("file name is invalid, please check");
            }
            return;
        }
        // An absent file is created empty first; a creation failure is only logged, and the write
        // below still runs.
        if (!file.exists()){
            boolean isSuccess = false;
            try {
                isSuccess = file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
            Logger.i("upload", "create file is Success->" + isSuccess);
        }

        // A String value is decoded as Base64 into the file, and a File value is copied into it;
        // any other type is reported as a failure without uploading.
        if (o instanceof String){
            ImageBase64Converter.decoderBase64File((String) o, file);
            uploadFile(source, bizType, file, callBack);
        }else if (o instanceof File){
            FileCopyUtils.copyFile((File) o, file);
            uploadFile(source, bizType, file, callBack);
        }else {
            if (callBack != null){
                callBack.uploadFail("file content type not File Object, please check");
            }
        }

    }
    /**
     * Compares canonical paths after adding a separator to the base, so a sibling such as cache2
     * does not match the prefix cache.
     */
    private static boolean isInsideDir(File dir, File file) {
        try {
            String base = dir.getCanonicalPath();
            String target = file.getCanonicalPath();
            return target.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
        } catch (IOException e) {
            // A path that cannot be resolved is treated as outside.
            return false;
        }
    }

    /**
     * Starts one image upload on io and delivers callbacks on the main thread. A new call disposes
     * the previous upload, whose callback then never fires.
     */
    private void uploadFile(final String source, final String bizType, final File file, final IUploadResultCallBack callBack){
        if (mUploadTask != null && !mUploadTask.isDisposed()) {
            mUploadTask.dispose();
        }
        mUploadTask = FileUploadApi.uploadImage(source ,bizType, file)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseApiResultConsumer<BaseResponse<JsonObject>>() {
                    @Override
                    protected void handleResult(BaseResponse<JsonObject> response) throws Exception {
                        super.handleResult(response);
                        // The temp file is deleted on success and on failure alike, so the cache
                        // directory does not keep uploads.
                        boolean isSuccess = file.delete();
                        Logger.i("upload success", "delete file is Success->" + isSuccess);
                        if (callBack != null){
                            JsonObject result = response.getResult();
                            Gson gson =new Gson();
                            // Converts the result JSON object into a map of strings; a nested
                            // object or array in it makes Gson throw.
                            Map<String, String> tempMap = gson.fromJson(result, new TypeToken<HashMap<String, String>>() {
                            }.getType());
                            callBack.uploadSuccess(tempMap);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        boolean isSuccess = file.delete();
                        Logger.i("upload fail", "delete file is Success->" + isSuccess);
                        if (callBack != null){
                            callBack.uploadFail(throwable.getMessage());
                        }
                    }
                });
    }

    public void uploadMsx(Map<String, Object> fileParams, IUploadResultCallBack callBack){
        // Uploads with the source tag MSXLocal; the parameter rules are those of upload.
        upload("MSXLocal", fileParams, callBack);
    }

    public void uploadGateway(Map<String,Object> fileParams,IUploadResultCallBack callBack){
        // Uploads with the source tag Gateway; the parameter rules are those of upload.
        upload("Gateway", fileParams, callBack);
    }

    /**
     * The names are the preference key bases used by getDynamicParams; every one except city gets
     * the city id appended.
     */
    public enum LastUpdateTimeKey{
        KEY_ANN("ann"),
        KEY_STA("sta"),
        KEY_ADV("adv"),
        KEY_MOD("mod"),
        KEY_CITY("city"),
        KEY_LINE("line"),
        KEY_REL("rel");

        private String name;

        LastUpdateTimeKey(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
