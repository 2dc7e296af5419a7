/*
 * Both uploads build the same shape of form: each text field wrapped as a text/plain part by
 * text(), and the file as a binary part named file by filePart. Log uploads return a Retrofit Call
 * that the caller must execute or enqueue, sent to an address chosen at run time. Image uploads
 * return an observable on a fixed path of the chosen strategy.
 */
package com.torderix.metro.basebiz.api;

import android.content.Context;

import com.google.gson.JsonObject;
import com.torderix.metro.basebiz.CommBizManager;
import com.torderix.metro.network.BwtHttpManager;
import com.torderix.metro.network.HttpConstants;
import com.torderix.metro.sharedata.model.BaseResponse;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Url;

/**
 * 文件上传接口：log files to the log server, images and files to the file service of a strategy.
 * Multipart forms of text fields and one file part, "file".
 */
public class FileUploadApi {

    /** Where logs go when no log server is set: this path on the MSXLocal server. */
    private static final String LOG_UPLOAD_PATH = "applog/v1/upload";

    interface Service {
        @Multipart
        @POST
        Call<BaseResponse> uploadLog(@Url String url, @PartMap Map<String, RequestBody> fields, @Part MultipartBody.Part file);

        @Multipart
        @POST("file/v1/upload")
        Observable<BaseResponse<JsonObject>> uploadImage(@PartMap Map<String, RequestBody> fields, @Part MultipartBody.Part file);
    }

    private static RequestBody text(String value) {
        // Null becomes an empty string, so every field is always sent.
        return RequestBody.create(MediaType.parse("text/plain"), value == null ? "" : value);
    }

    private static MultipartBody.Part filePart(String fileName, File file) {
        // The file's bytes are read when the request body is written, not here.
        return MultipartBody.Part.createFormData("file", fileName,
                RequestBody.create(MediaType.parse("application/octet-stream"), file));
    }

    /**
     * One log file to the log server that CommBizManager.setLogUploadUrl set, under its log app id.
     */
    public static Call<BaseResponse> uploadLogNew(Context context, String cityId, String userId, String appName,
                                                  String version, String deviceToken, String packageName,
                                                  String fileName, File file) {
        // Null when no log server was set, in which case the fallback path applies.
        String url = CommBizManager.getInstance().getLogUploadUrl();
        Map<String, RequestBody> fields = new HashMap<>();
        fields.put("appId", text(CommBizManager.getInstance().getLogUpdateAppId()));
        fields.put("cityId", text(cityId));
        fields.put("userId", text(userId));
        fields.put("appName", text(appName));
        fields.put("version", text(version));
        fields.put("deviceToken", text(deviceToken));
        fields.put("packageName", text(packageName));
        fields.put("fileName", text(fileName));
        // Example: with no log server set, the request goes to applog/v1/upload under the local
        // strategy's base address.
        return BwtHttpManager.getInstance().getService(HttpConstants.STRATEGY_KEY_LOCAL, Service.class)
                .uploadLog(url == null ? LOG_UPLOAD_PATH : url, fields, filePart(fileName, file));
    }

    /**
     * @param source the strategy ("MSXLocal" or "Gateway") whose file service takes the file
     * @return the answer, whose result holds the file's address and other fields as strings
     */
    public static Observable<BaseResponse<JsonObject>> uploadImage(String source, String bizType, File file) {
        Map<String, RequestBody> fields = new HashMap<>();
        fields.put("bizType", text(bizType));
        // The part is named after the file itself, e.g. photo.jpg, whereas the log upload uses the
        // caller's file name.
        return BwtHttpManager.getInstance().getService(source, Service.class)
                .uploadImage(fields, filePart(file.getName(), file));
    }
}
