package com.torderix.newsdk.qrcode.request;

import com.torderix.newsdk.qrcode.SdkConfig;

import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.Map;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Sends the SDK's log file to the ride-code server (multipart, with RequestManager's upload
 * headers). Blocking: call it off the main thread.
 */
public class LogUploadRequest {

    private static final OkHttpClient client = new OkHttpClient();

    public static boolean upload(File file) throws IOException {
        byte[] bytes = Files.readAllBytes(file.toPath());
        String fileMd5;
        try {
            fileMd5 = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(bytes)));
        } catch (Exception e) {
            throw new IOException(e);
        }
        Map<String, String> headers = RequestManager.getInstance()
                .buildUploadHeaders(UUID.randomUUID().toString(), "1", fileMd5);
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("text/plain"), bytes))
                .build();
        String server = SdkConfig.getConfig();
        Request.Builder builder = new Request.Builder()
                .url((server.endsWith("/") ? server : server + "/") + "qrcode/log/upload").post(body);
        for (Map.Entry<String, String> header : headers.entrySet()) {
            if (header.getValue() != null) {
                builder.header(header.getKey(), header.getValue());
            }
        }
        try (Response response = client.newCall(builder.build()).execute()) {
            return response.isSuccessful();
        }
    }
}
