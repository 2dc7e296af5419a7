/*
 * Stand-in for the SimpleDownloader library (com.xthpasserby.lib), which no registry serves: one
 * download, fetched with OkHttp on a background thread into filePath/fileName; progress and the
 * end state reach the listener on the main thread.
 */
package com.xthpasserby.lib;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownloadTask {

    public interface ITaskStatusListener {
        void onStatusChange(DownloadStatus status);

        void onProgress(int progress);
    }

    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final String url;
    private final String filePath;
    private final String fileName;
    private final ITaskStatusListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    DownloadTask(String url, String filePath, String fileName, ITaskStatusListener listener) {
        this.url = url;
        this.filePath = filePath;
        this.fileName = fileName;
        this.listener = listener;
    }

    public void start() {
        new Thread(this::download, "SimpleDownloader").start();
    }

    private void download() {
        File file = new File(filePath, fileName);
        try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IOException("HTTP " + response.code());
            }
            file.getParentFile().mkdirs();
            long total = body.contentLength();
            long done = 0;
            int lastProgress = -1;
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                    done += n;
                    int progress = total > 0 ? (int) (done * 100 / total) : 0;
                    if (progress != lastProgress) {
                        lastProgress = progress;
                        post(() -> listener.onProgress(progress));
                    }
                }
            }
            post(() -> listener.onStatusChange(DownloadStatus.SUCCESS));
        } catch (IOException | RuntimeException e) {
            file.delete();
            post(() -> listener.onStatusChange(DownloadStatus.FAILURE));
        }
    }

    private void post(Runnable runnable) {
        if (listener != null) {
            mainHandler.post(runnable);
        }
    }
}
