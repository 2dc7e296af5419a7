/*
 * Helpers the push tests call in a fixed order: routes() installs a route table,
 * runStartedServices() follows anything that starts services, and push() delivers a message.
 * Robolectric only records service starts, so every step that may start one is followed by
 * draining that queue.
 */
package com.torderix.metro.push;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.google.gson.Gson;
import com.igexin.sdk.PushManager;
import com.torderix.metro.sharedata.model.HotUpdateEntity;
import com.torderix.router.Router;
import com.torderix.router.RouterFileManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** Wiring shared by the push and monitoring tests. */
public class PushTestSupport {

    /** The manifest's application, started as the app starts. */
    public static Application app() throws Exception {
        return RuntimeEnvironment.getApplication();
    }

    /** Puts a route table in use through the router's hot update, as a downloaded table would be. */
    public static void routes(String table) throws Exception {
        // The file manager is used only after a first init; the second init, once the table is
        // accepted, makes the router read it.
        Router.init(app());
        RouterFileManager files = RouterFileManager.getInstance();
        byte[] bytes = table.getBytes(StandardCharsets.UTF_8);
        // BigInteger drops leading zero digits, so %032x pads the digest back to the full 32 hex
        // characters the file name and config must match.
        String md5 = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(bytes)));
        File dir = new File(files.getDefaultDownloadPath());
        dir.mkdirs();
        // The table is saved under its own MD5 as the file name in the download folder, where the
        // check looks for it.
        try (FileOutputStream out = new FileOutputStream(new File(dir, md5))) {
            out.write(bytes);
        }
        files.setDownloadConfig(new Gson().fromJson("{\"moduleVersion\":\"t\",\"fileMd5\":\"" + md5 + "\"}", HotUpdateEntity.class));
        // Any result other than CHECK_OK means the table was not taken and every route assertion
        // would fail later, so this fails at once.
        if (files.checkDownloadRouterFile() != RouterFileManager.CHECK_OK) throw new IOException("route table");
        Router.init(app());
    }

    /** Runs the services started so far, as the system would. */
    public static void runStartedServices() throws Exception {
        Intent intent;
        // Loops until the queue is empty, so services started while an earlier one runs are run
        // too.
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            Class<?> cls = Class.forName(intent.getComponent().getClassName());
            // Each service is created and given one start command, with no flags and start id 1.
            Robolectric.buildService(cls.asSubclass(android.app.Service.class), intent).create().startCommand(0, 1);
        }
    }

    /** The push server sends a message to this install; the push service hands it to the app. */
    public static void push(String json) throws Exception {
        // A false result means the SDK could not deliver; setup must have run the push module's
        // services first.
        if (!PushManager.getInstance().sendMessage("task", "msg", json.getBytes(StandardCharsets.UTF_8))) {
            throw new IllegalStateException("push service not started");
        }
        // Handling may start further services; running them here makes the results visible by the
        // time push returns.
        runStartedServices();
    }
}
