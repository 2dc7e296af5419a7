/*
 * Exposes native functions to web pages under the bridge module "oifi", and each one answers
 * through the Callback it is given. start checks for microphone permission, asking for it if
 * needed, then initialises the sound SDK in NewOifiManger and starts receiving. It also registers
 * a shared lifecycle listener that stops receiving when the page is destroyed. The footprint
 * methods convert JSON from the page with Gson, pass it to NewOifiManger, and map a boolean or an
 * exception to success or the code "99". mapAppNavigate hands two points to NavigationUtil.
 */
package com.torderix.metro.oifi.hyrid;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.webkit.WebView;

import com.torderix.jsbridge.IWebContainer;
import com.torderix.jsbridge.annotation.JsNativeMethod;
import com.torderix.jsbridge.bridge.Callback;
import com.torderix.jsbridge.bridge.IBridgeImpl;
import com.torderix.jsbridge.control.IWebPageLifecycleListener;
import com.torderix.jsbridge.control.WebControl;
import com.torderix.metro.oifi.NewOifiManger;
import com.torderix.metro.oifi.R;
import com.torderix.metro.tools.BwtPermissionUtil;
import com.torderix.metro.tools.CommonUtil;
import com.torderix.metro.tools.NavigationUtil;
import com.torderix.metro.tools.ThreadUtil;
import com.torderix.metro.uikit.dialog.BwtAlertDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.soundbus.swsdk.SoundSdk;
import com.soundbus.swsdk.bean.SoundData;
import com.soundbus.swsdk.callback.OnInitListener;
import com.evsadex.obvefen.database.ObveFenFootprintModel;
import com.evsadex.obvefen.database.ObveFenFootprintSelectModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * oifi的api
 */
public class OifiApi implements IBridgeImpl {
    /**
     * The bridge module name, returned by getModuleName.
     */
    private static final String MODULE_NAME = "oifi";
    /**
     * The generic failure code, sent whenever no more specific code or message is available.
     */
    private static final String COMMON_ERROR = "99";
    /**
     * One Gson instance, shared by every method, for converting lists and points between JSON and
     * objects.
     */
    private static final Gson mGson = new Gson();

    /**
     * 申请录音权限并开始接收声波
     *
     * @param webContainer   容器引用
     * @param webView        当前WebView
     * @param args           传递参数
     * @param nativeCallBack 回调
     */
    @JsNativeMethod
    public static void start(IWebContainer webContainer, WebView webView, final JSONObject args, final Callback nativeCallBack) {
        final Activity activity = webContainer.getCurActivity();
        final WebControl webControl = webContainer.getWebControl();
        // When permission is already granted, receiving starts directly on the calling thread.
        // Otherwise the request, and the dialog that may follow it, are posted to the UI thread.
        if (BwtPermissionUtil.checkPermission(activity, Manifest.permission.RECORD_AUDIO)) {
            startSoundListener(webControl, activity, nativeCallBack);
        } else {
            ThreadUtil.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    BwtPermissionUtil.requestPermission(activity, new BwtPermissionUtil.IPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissionsGranted) {
                            startSoundListener(webControl, activity, nativeCallBack);
                        }

                        @Override
                        public void onDenied(List<String> permissionsDenied) {
                            // The page is told of the failure first. The alert then offers buttons
                            // from oifi_permission_buttons, and only the button at index 1 does
                            // anything: it opens the app's system detail page so the user can
                            // grant the permission there.
                            nativeCallBack.applyFail(activity.getString(R.string.bwtoifi_open_record_permission_error));
                            new BwtAlertDialog.Builder(activity).setMessage(activity.getString(R.string.bwtoifi_open_record_permission))
                                    .setButtons(activity.getResources().getStringArray(R.array.oifi_permission_buttons), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            if (1 == which) {
                                                // 进系统的权限页面
                                                CommonUtil.openAppDetailPage(activity);
                                            }
                                        }
                                    }).create().show();
                        }
                    }, Manifest.permission.RECORD_AUDIO);
                }
            });
        }
    }

    private static void startSoundListener(WebControl webControl, final Context context, final Callback nativeCallBack) {
        // initSdk reports its outcome asynchronously through onFinish, and only a result of 0 is
        // treated as success. Any other result sends the fixed message string instead of a code.
        NewOifiManger.getInstance().initSdk((Application) context.getApplicationContext(), new OnInitListener() {
            @Override
            public void onFinish(int result) {
                if (result == 0) {
                    // startReceive returns a status; anything other than 0 sends "99". The
                    // listener passed here keeps reporting each decoded sound through the same
                    // nativeCallBack.
                    int startResult = NewOifiManger.getInstance().startReceive(new SoundSdk.onSoundListener() {
                        @Override
                        public void onUpdateResFinish() {

                        }

                        @Override
                        public void onReceive(String result, SoundData soundData) {
                            // 如果soundData有错误说明没有解码成功，返回一个错误表示
                            if (soundData != null && !soundData.isDataError()) {
                                // On success the raw result string goes to the page. On a decode
                                // error the SDK's own error code is sent, or "99" when soundData
                                // is null.
                                nativeCallBack.applySuccess(result);
                            } else {
                                nativeCallBack.applyFail(soundData != null ? soundData.getErrCode() : COMMON_ERROR);
                            }
                        }
                    });
                    if (startResult != 0) {
                        nativeCallBack.applyFail(COMMON_ERROR);
                    }
                } else {
                    nativeCallBack.applyFail("初始化失败");
                }

            }
        });
        // 页面销毁时停止接收声波
        webControl.addWebPageLifecycleListener(sLifecycleListener);
    }

    /**
     * A single static instance, so the object added in startSoundListener is the same one that
     * onDestroy removes.
     */
    private static final IWebPageLifecycleListener sLifecycleListener = new IWebPageLifecycleListener() {
        @Override
        public void onDestroy(WebControl webControl) {
            // The return value of stopReceive is ignored here, because the page is going away and
            // nothing is left to report to.
            NewOifiManger.getInstance().stopReceive();
            // 移除监听
            webControl.removeWebPageLifecycleListener(sLifecycleListener);
        }

        @Override
        public void onPause(WebControl webControl) {

        }

        @Override
        public void onResume(WebControl webControl) {

        }
    };

    /**
     * 停止接收声波
     *
     * @param webContainer   容器引用
     * @param webView        当前WebView
     * @param args           传递参数
     * @param nativeCallBack 回调
     */
    @JsNativeMethod
    public static void stop(IWebContainer webContainer, WebView webView, JSONObject args, Callback nativeCallBack) {
        // Unlike start, this answers at once: 0 from stopReceive means success, and anything else
        // sends "99".
        int result = NewOifiManger.getInstance().stopReceive();
        if (result == 0) {
            nativeCallBack.applySuccess();
        } else {
            nativeCallBack.applyFail(COMMON_ERROR);
        }
    }

    /**
     * 根据条件分页查询数据库中的足迹
     *
     * @param webContainer   容器引用
     * @param webView        当前WebView
     * @param jsonObject     传递参数 数据内容为 page, size
     * @param nativeCallBack 回调
     */
    @JsNativeMethod
    public static void selectFootprintData(IWebContainer webContainer, WebView webView, JSONObject jsonObject, Callback nativeCallBack) {
        // page and size are read with optString, which also turns numeric JSON values into
        // strings, and are then parsed to int before the query model is built.
        int page = Integer.parseInt(jsonObject.optString("page"));
        int size = Integer.parseInt(jsonObject.optString("size"));
        ObveFenFootprintSelectModel obveFenFootprintSelectModel = new ObveFenFootprintSelectModel();
        obveFenFootprintSelectModel.setPage(page);
        obveFenFootprintSelectModel.setSize(size);
        try {
            // Any exception from the query, from serialisation or from reparsing ends in the catch
            // below, which sends "99".
            List<ObveFenFootprintModel> list = NewOifiManger.getInstance().selectFootprintData(obveFenFootprintSelectModel);
            // The Gson output is reparsed into an org.json JSONArray, so the result map holds a
            // JSON structure. The page receives an object shaped like {"contents": [...]}.
            String gsonString = mGson.toJson(list);
            JSONArray jsonArray = new JSONArray(gsonString);
            Map<String, Object> stringObjectMap = new HashMap<>();
            stringObjectMap.put("contents", jsonArray);
            nativeCallBack.applySuccess(stringObjectMap);
        } catch (Exception e) {
            nativeCallBack.applyFail(COMMON_ERROR);
        }
    }

    /**
     * 根据List数组插入数据到数据库中
     *
     * @param webContainer   容器引用
     * @param webView        当前WebView
     * @param jsonObject     传递参数 数据内容为 contents
     * @param nativeCallBack 回调
     */
    @JsNativeMethod
    public static void addDataWithContents(IWebContainer webContainer, WebView webView, JSONObject jsonObject, Callback nativeCallBack) {
        // optString also accepts a JSON array under "contents", since it returns the array's JSON
        // text, which Gson then parses into a list of footprint models.
        String list = jsonObject.optString("contents");
        List<ObveFenFootprintModel> listFootprint = mGson.fromJson(list, new TypeToken<List<ObveFenFootprintModel>>() {
        }.getType());
        // The boolean from NewOifiManger alone decides the answer: true means plain success, and
        // false means "99".
        boolean result = NewOifiManger.getInstance().addDataWithContents(listFootprint);
        if (result) {
            nativeCallBack.applySuccess();
        } else {
            nativeCallBack.applyFail(COMMON_ERROR);
        }
    }

    /**
     * 根据List数组编辑数据到数据库中
     *
     * @param webContainer   容器引用
     * @param webView        当前WebView
     * @param jsonObject     传递参数 数据内容为 contents
     * @param nativeCallBack 回调
     */
    @JsNativeMethod
    public static void editDataWithContents(IWebContainer webContainer, WebView webView, JSONObject jsonObject, Callback nativeCallBack) {
        String list = jsonObject.optString("contents");
        // Parsed the same way as in addDataWithContents, then passed to the edit operation.
        List<ObveFenFootprintModel> listFootprint = mGson.fromJson(list, new TypeToken<List<ObveFenFootprintModel>>() {
        }.getType());
        boolean result = NewOifiManger.getInstance().editDataWithContents(listFootprint);
        if (result) {
            nativeCallBack.applySuccess();
        } else {
            nativeCallBack.applyFail(COMMON_ERROR);
        }
    }

    /**
     * 根据List数组删除数据库中的数据
     *
     * @param webContainer   容器引用
     * @param webView        当前WebView
     * @param jsonObject     传递参数 数据内容为 contents
     * @param nativeCallBack 回调
     */
    @JsNativeMethod
    public static void removeDataWithContents(IWebContainer webContainer, WebView webView, JSONObject jsonObject, Callback nativeCallBack) {
        String list = jsonObject.optString("contents");
        // Parsed the same way as in addDataWithContents, then passed to the remove operation.
        List<ObveFenFootprintModel> listFootprint = mGson.fromJson(list, new TypeToken<List<ObveFenFootprintModel>>() {
        }.getType());
        boolean result = NewOifiManger.getInstance().removeDataWithContents(listFootprint);
        if (result) {
            nativeCallBack.applySuccess();
        } else {
            nativeCallBack.applyFail(COMMON_ERROR);
        }
    }

    /**
     * 删除用户所有的声音足迹
     *
     * @param webContainer   容器引用
     * @param webView        当前WebView
     * @param jsonObject     传递参数
     * @param nativeCallBack 回调
     */
    @JsNativeMethod
    public static void removeUserAllFootprintData(IWebContainer webContainer, WebView webView, JSONObject jsonObject, Callback nativeCallBack) {
        // Takes no input from the page; the boolean result maps to success or "99", as in the
        // other footprint methods.
        boolean result = NewOifiManger.getInstance().removeUserAllFootprintData();
        if (result) {
            nativeCallBack.applySuccess();
        } else {
            nativeCallBack.applyFail(COMMON_ERROR);
        }
    }

    /**
     * 地图app导航(用户传入startPoint，endPoint起终点，包含lat、lng)
     *
     * @param webContainer   容器引用
     * @param webView        当前WebView
     * @param jsonObject     传递参数 数据内容为 startPoint endPoint
     * @param nativeCallBack 回调
     */
    @JsNativeMethod
    public static void mapAppNavigate(IWebContainer webContainer, WebView webView, JSONObject jsonObject, Callback nativeCallBack) {
        String startPointStr = jsonObject.optString("startPoint");
        String endPointStr = jsonObject.optString("endPoint");
        // Each point is a JSON object with lat and lng fields, converted to PointEntity. An empty
        // string is passed as the last argument of showNavigation.
        PointEntity startPoint = mGson.fromJson(startPointStr, PointEntity.class);
        PointEntity endPoint = mGson.fromJson(endPointStr, PointEntity.class);
        NavigationUtil.showNavigation(webView.getContext(), startPoint.getLat(), startPoint.getLng(),
                endPoint.getLat(), endPoint.getLng(), "");
        // Success is sent as soon as showNavigation returns, because that call gives back no
        // result to check.
        nativeCallBack.applySuccess();
    }

    /**
     * Gives the bridge the name under which these methods are reached from JavaScript.
     */
    public static String getModuleName() {
        return MODULE_NAME;
    }
}
