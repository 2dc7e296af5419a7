/*
 * Resolves route URLs and route names against a two-part table and wraps the result in a RouteInfo
 * for navigation. load fills both maps from the downloaded table when RouterFileManager has one,
 * else from the asset; init forces a reload and getInstance loads lazily on first use.
 * buildWithName and buildWithUrl call each other: names resolve to URLs, text without "://" is
 * treated as a name, and URLs are normalized to the msx scheme before their scheme, host and path
 * are looked up.
 */
package com.torderix.router;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.torderix.metro.base.BaseApplication;
import com.torderix.metro.logger.Logger;
import com.torderix.router.entity.RouteClass;
import com.torderix.router.entity.RouteInfo;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Opens screens by route. The route table (the bundled asset {@value #ROUTE_ASSET}, or a newer
 * downloaded copy, see {@link RouterFileManager}) maps each route URL
 * ({@code msx://host/path}, optionally with a query) to the class that shows it, and each route
 * name ({@code BWT...}) to its route URL. A route not in the table opens nothing (it is logged).
 */
public class Router {
    public static final String ROUTE_ASSET = "router/routes.txt";
    private static final String WEB_PAGE_ROUTE = "msx://m.torderix.com/webview/ui";
    /**
     * Eager singleton; its maps stay empty until load runs through init or getInstance.
     */
    private static final Router INSTANCE = new Router();

    private Context mContext;
    private Map<String, String> mRoutes = new HashMap<>();
    private Map<String, String> mNames = new HashMap<>();
    private RouteInterceptor mInterceptor;

    /**
     * (Re)reads the route table.
     */
    public static void init(Context context) {
        // Stores the application context rather than the caller's, since the singleton outlives
        // any screen.
        INSTANCE.load(context.getApplicationContext());
    }

    public static Router getInstance() {
        // Loads lazily only once: load sets mContext first, so later calls skip this even if both
        // tables failed to read.
        if (INSTANCE.mContext == null && BaseApplication.getINSTANCE() != null) {
            INSTANCE.load(BaseApplication.getINSTANCE());
        }
        return INSTANCE;
    }

    public Context getContext() {
        return mContext;
    }

    public void setInterceptor(RouteInterceptor interceptor) {
        mInterceptor = interceptor;
    }

    public RouteInterceptor getInterceptor() {
        return mInterceptor;
    }

    /**
     * A route by URL; a text without "://" is taken as a route name, and a web (http/https) link
     * opens in the web page route with the link as its {@code url} parameter.
     */
    public RouteInfo buildWithUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            // An empty route: no URI, no class, no parameters, so navigation only logs it.
            return new RouteInfo(null, null, null);
        }
        if (!url.contains("://")) {
            return buildWithName(url);
        }
        // Normalizing first lets app-scheme links hit the same msx entries.
        Uri uri = normalize(Uri.parse(url));
        if ("http".equals(uri.getScheme()) || "https".equals(uri.getScheme())) {
            // The original link goes into the url parameter, so params holds url for every web
            // link.
            uri = Uri.parse(WEB_PAGE_ROUTE).buildUpon().appendQueryParameter("url", url).build();
        }
        String key = uri.getScheme() + "://" + uri.getHost() + uri.getPath();
        String cls = mRoutes.get(key);
        // A missing class still returns a RouteInfo with the URI and parameters; navigation logs
        // it instead of opening.
        return new RouteInfo(uri, cls == null ? null : new RouteClass(key, cls), parseQueryParams(uri));
    }

    /**
     * Like {@link #buildWithUrl(String)}, but a table entry for the whole URI (query included)
     * comes first.
     */
    public RouteInfo buildWithUrlByFullUri(String url) {
        if (!TextUtils.isEmpty(url) && url.contains("://")) {
            Uri uri = normalize(Uri.parse(url));
            // Exact match on the full normalized string, query included, so the query must be
            // written in the table exactly as in the link.
            String cls = mRoutes.get(uri.toString());
            if (cls != null) {
                return new RouteInfo(uri, new RouteClass(uri.toString(), cls), parseQueryParams(uri));
            }
        }
        return buildWithUrl(url);
    }

    /**
     * A route by name; a name that is itself a route URL is opened as one.
     */
    public RouteInfo buildWithName(String name) {
        if (TextUtils.isEmpty(name)) {
            return new RouteInfo(null, null, null);
        }
        String url = mNames.get(name);
        if (url != null) {
            // The named URL goes back through buildWithUrl, so it is normalized and its query
            // parsed like any link.
            return buildWithUrl(url);
        }
        if (name.contains("://")) {
            return buildWithUrl(name);
        }
        // Neither a known name nor a URL: a RouteInfo with only the parsed text, which navigation
        // logs as not in the table.
        return new RouteInfo(Uri.parse(name), null, null);
    }

    public Map<String, String> parseQueryParams(Uri uri) {
        Map<String, String> params = new LinkedHashMap<>();
        // getQueryParameterNames throws on opaque URIs such as mailto:x, so those and null get an
        // empty map.
        if (uri == null || uri.isOpaque()) {
            return params;
        }
        // Names come once each; for a repeated name getQueryParameter gives its first value, so
        // a=1&a=2 yields a=1.
        for (String name : uri.getQueryParameterNames()) {
            params.put(name, uri.getQueryParameter(name));
        }
        return params;
    }

    /** Links in the app's own scheme open the same routes as msx:// links. */
    private Uri normalize(Uri uri) {
        String appScheme = RouteConsts.getAppScheme();
        // Only when the app scheme is set and differs from msx; a link already in msx is left
        // unchanged.
        if (appScheme != null && appScheme.equals(uri.getScheme()) && !RouteConsts.SCHEME.equals(appScheme)) {
            return uri.buildUpon().scheme(RouteConsts.SCHEME).build();
        }
        return uri;
    }

    private synchronized void load(Context context) {
        mContext = context;
        // Null when no download is recorded or its file is gone, which falls through to the asset.
        File downloaded = RouterFileManager.getInstance().getCurrentRouterFile(context);
        Map<String, String> routes = new HashMap<>();
        Map<String, String> names = new HashMap<>();
        boolean read = false;
        if (downloaded != null) {
            try (InputStream in = new FileInputStream(downloaded)) {
                readTable(in, routes, names);
                read = true;
            } catch (IOException e) {
                Logger.w("Router", "downloaded route table unreadable: " + e.getMessage());
            }
        }
        // The asset is read only when the download was missing or threw.
        if (!read) {
            try (InputStream in = context.getAssets().open(ROUTE_ASSET)) {
                readTable(in, routes, names);
            } catch (IOException e) {
                Logger.e("Router", "route table unreadable: " + e.getMessage());
            }
        }
        // Fresh maps replace the old ones whole; with both reads failing, every lookup misses.
        mRoutes = routes;
        mNames = names;
    }

    /**
     * Reads a route table: one entry a line, key and value apart by white space, '#' starts a
     * comment line. A key with "://" is a route URL and its value the class that shows it; any
     * other key is a route name and its value the route URL.
     */
    static void readTable(InputStream in, Map<String, String> routes, Map<String, String> names) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        String line;
        while ((line = reader.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            String[] parts = line.split("\\s+", 2);
            if (parts.length < 2) {
                continue;
            }
            (parts[0].contains("://") ? routes : names).put(parts[0], parts[1].trim());
        }
    }

    static JsonObject parse(InputStream in) {
        Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8);
        // Malformed or non-object input throws unchecked exceptions, which
        // Utils.readRouteNameConfigFile catches.
        return JsonParser.parseReader(reader).getAsJsonObject();
    }

    static Map<String, String> toMap(JsonObject object) {
        Map<String, String> map = new HashMap<>();
        if (object != null) {
            for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
                // Strings, numbers and booleans become text; an object or JSON null value throws.
                map.put(entry.getKey(), entry.getValue().getAsString());
            }
        }
        return map;
    }
}
