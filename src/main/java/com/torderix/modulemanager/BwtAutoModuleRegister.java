/*
 * Flattens the bundled JSON config into key-value pairs and creates, by reflection, the module
 * classes it lists. initModules must run first: it fills the config, the debug switch and the
 * module list that rearInitModules, getConfig and isOpenInterceptor depend on. It also stores the
 * application context that isAgreeProtocol reads. Both init methods are synchronized on the single
 * instance, so they never interleave.
 */
package com.torderix.modulemanager;

import android.content.Context;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.torderix.metro.logger.Logger;
import com.torderix.metro.tools.SPUtil;
import com.torderix.metro.usermanager.LoginConstants;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The module registry. It reads the bundled module config ({@value #CONFIG_ASSET}): its values
 * (servers, app ids, switches), readable by key through {@link #getConfig()} and
 * {@link BwtConfigPath}, and the module classes to start, in order. Each module is made (through
 * its static {@code getInstance()} when it has one, else its no-argument constructor) and
 * initialised with {@code init(Context, Map)} or {@code init(Context)}; those with
 * {@code rearInit(Context)} get it from {@link #rearInitModules(Context)}.
 */
public class BwtAutoModuleRegister {
    public static final String CONFIG_ASSET = "bwtconfig.json";
    private static final String KEY_MODULES = "modules";
    private static final String KEY_DEBUG = "debug";
    private static final String KEY_OPEN_INTERCEPTOR = "openInterceptor";
    private static final BwtAutoModuleRegister INSTANCE = new BwtAutoModuleRegister();

    /** True when the config selects its debug section (and debug logging). */
    public static boolean debug;

    private Context mContext;
    private Map<String, String> mConfig = new HashMap<>();
    private final List<String> mModuleClasses = new ArrayList<>();
    /**
     * Holds only modules created and initialised without an exception, so rearInitModules skips
     * the ones that failed.
     */
    private final List<Object> mModules = new ArrayList<>();

    public static BwtAutoModuleRegister getInstance() {
        return INSTANCE;
    }

    /** "debug" or "release": the section of appInfo the app's servers and ids are read from. */
    public static String getReleaseOrDebug() {
        return debug ? "debug" : "release";
    }

    /**
     * Reads the config, then makes and initialises each configured module in order. A module that
     * fails is logged and skipped.
     */
    public synchronized void initModules(Context context) {
        // The application context is kept for isAgreeProtocol, while the init methods below
        // receive the context as passed in.
        mContext = context.getApplicationContext();
        loadConfig(mContext);
        // Cleared so that a repeat call rebuilds the list and initialises every module again.
        mModules.clear();
        for (String className : mModuleClasses) {
            try {
                Object module = create(Class.forName(className));
                // find() uses getMethod, so init must be public, and inherited ones count. The
                // form that takes the config wins when both exist, and a module with neither is
                // still kept.
                Method initWithConfig = find(module.getClass(), "init", Context.class, Map.class);
                if (initWithConfig != null) {
                    initWithConfig.invoke(module, context, getConfig());
                } else {
                    Method init = find(module.getClass(), "init", Context.class);
                    if (init != null) {
                        init.invoke(module, context);
                    }
                }
                mModules.add(module);
            } catch (Exception e) {
                Logger.e("ModuleRegister", "module " + className + " failed: " + e);
            }
        }
    }

    /**
     * Runs the deferred init ({@code rearInit(Context)}) of each module that has one, in order.
     */
    public synchronized void rearInitModules(Context context) {
        // Covers only the modules kept by the last initModules, so calling this first does
        // nothing.
        for (Object module : mModules) {
            Method rearInit = find(module.getClass(), "rearInit", Context.class);
            if (rearInit == null) {
                continue;
            }
            try {
                rearInit.invoke(module, context);
            } catch (Exception e) {
                Logger.e("ModuleRegister", "rearInit of " + module.getClass().getName() + " failed: " + e);
            }
        }
    }

    /** The config values by key ({@link BwtConfigPath}). */
    public Map<String, String> getConfig() {
        return mConfig;
    }

    /** Whether the config turns on the route interceptor for web page domains. */
    public boolean isOpenInterceptor() {
        // Only the text "true" turns it on; flatten stores a JSON true as "true", so both forms
        // work.
        return "true".equals(mConfig.get(KEY_OPEN_INTERCEPTOR));
    }

    /**
     * Whether the user has agreed to the privacy agreement (the flag the agreement dialog stores).
     */
    public boolean isAgreeProtocol() {
        // False before initModules has stored a context.
        return mContext != null && SPUtil.getBoolean(mContext, LoginConstants.LOGIN_SP_FILE_NAME,
                LoginConstants.LOGIN_SP_AGREEMENT_KEY_NEW, false);
    }

    private void loadConfig(Context context) {
        Map<String, String> config = new HashMap<>();
        // Class names are cleared before reading, so a failed read leaves only the names gathered
        // before the failure.
        mModuleClasses.clear();
        try (InputStream in = context.getAssets().open(CONFIG_ASSET)) {
            JsonObject root = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            flatten(root, "", config);
            JsonArray modules = root.getAsJsonArray(KEY_MODULES);
            if (modules != null) {
                for (JsonElement module : modules) {
                    // Each module line ends with a comma; the lenient reader reads the last one
                    // as an empty (null) entry.
                    if (!module.isJsonNull()) {
                        mModuleClasses.add(module.getAsString());
                    }
                }
            }
        } catch (IOException | RuntimeException e) {
            Logger.e("ModuleRegister", "module config unreadable: " + e);
        }
        // Built in a local map and swapped in whole after the read.
        mConfig = Collections.unmodifiableMap(config);
        debug = "true".equals(config.get(KEY_DEBUG));
    }

    private static void flatten(JsonObject object, String prefix, Map<String, String> out) {
        for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
            String key = prefix + entry.getKey();
            JsonElement value = entry.getValue();
            if (value.isJsonObject()) {
                // Nested objects join keys with BwtConfigPath.SEPARATOR, so
                // {"appInfo":{"release":{"host":…}}} gives "appInfo" + SEPARATOR + "release" +
                // SEPARATOR + "host".
                flatten(value.getAsJsonObject(), key + BwtConfigPath.SEPARATOR, out);
            } else if (value.isJsonPrimitive()) {
                // Arrays such as modules, and JSON nulls, are skipped; numbers and booleans are
                // kept as their text.
                out.put(key, value.getAsString());
            }
        }
    }

    private static Object create(Class<?> cls) throws ReflectiveOperationException {
        Method getInstance = find(cls, "getInstance");
        // A static getInstance() is preferred; an instance method of that name is ignored, and the
        // no-argument constructor is used instead.
        if (getInstance != null && Modifier.isStatic(getInstance.getModifiers())) {
            return getInstance.invoke(null);
        }
        return cls.getDeclaredConstructor().newInstance();
    }

    private static Method find(Class<?> cls, String name, Class<?>... params) {
        try {
            // getMethod sees only public methods, inherited ones included; a missing method gives
            // null instead of an exception.
            return cls.getMethod(name, params);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }
}
