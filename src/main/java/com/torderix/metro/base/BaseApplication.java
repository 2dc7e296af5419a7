/*
 * The instance is published twice, in attachBaseContext and again in onCreate, so code running
 * before onCreate can already reach it. onCreate registers the lifecycle helper in every process
 * but starts the image pipeline only in the main process. The main-process check compares the
 * running process name with the package name.
 */
package com.torderix.metro.base;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Process;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.ImageTranscoderType;
import com.facebook.imagepipeline.core.MemoryChunkType;

import java.util.List;

/**
 * Application base: keeps the instance, tracks the app's activities through its helper and
 * sets up the image pipeline (Fresco) that the screens' SimpleDraweeViews need.
 */
public class BaseApplication extends Application {
    /**
     * Public and mutable; stays null until attachBaseContext runs.
     */
    public static BaseApplication INSTANCE;

    private ActivityLifecycleHelper mHelper;

    public static BaseApplication getINSTANCE() {
        return INSTANCE;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        INSTANCE = this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        INSTANCE = this;
        mHelper = new ActivityLifecycleHelper();
        registerActivityLifecycleCallbacks(mHelper);
        // Other processes of the app skip the image pipeline setup.
        if (isMainProcess()) {
            // The app carries the Java (buffer) memory pool of the image pipeline, not its native one.
            Fresco.initialize(this, ImagePipelineConfig.newBuilder(this)
                    .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
                    .setImageTranscoderType(ImageTranscoderType.JAVA_TRANSCODER)
                    .experiment().setNativeCodeDisabled(true)
                    .build());
        }
    }

    public ActivityLifecycleHelper getHelper() {
        return mHelper;
    }

    /**
     * True when this process is the app's main process (its name is the package name).
     */
    public boolean isMainProcess() {
        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes != null) {
            int pid = Process.myPid();
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                if (info.pid == pid) {
                    // Only the entry with this pid decides; a secondary process named like
                    // package:suffix fails equals and returns false.
                    return getPackageName().equals(info.processName);
                }
            }
        }
        // When the process list is unavailable or lacks this pid, the process counts as main, so
        // the pipeline still starts.
        return true;
    }
}
