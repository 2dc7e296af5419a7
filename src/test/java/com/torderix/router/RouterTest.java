/*
 * Writes a route table into RouterFileManager's download path under the announced MD5, has the
 * manager check it, and calls Router.init again so that the router reads the result. One test
 * gives a table whose MD5 matches, sets an interceptor and navigates by url and by name; the other
 * announces a different MD5 and expects nothing to start. The interceptor lives on the Router
 * singleton, so tearDown removes it.
 */
package com.torderix.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.google.gson.Gson;
import com.torderix.metro.sharedata.model.HotUpdateEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * The router opens a route of its table (here a hot-updated one, as CommBizManager installs it)
 * with the route's parameters as extras, through the interceptor.
 */
@RunWith(RobolectricTestRunner.class)
public class RouterTest {
    /**
     * Public and static so that the router can build it from the class name the table gives.
     */
    public static class TargetActivity extends Activity {
    }

    /**
     * One route per line: the first maps the url to the activity class; the second names a route
     * BWTTestPage and points it at that url with from=name, which becomes an extra.
     */
    private static final String TABLE = "msx://m.torderix.com/test/page " + TargetActivity.class.getName() + "\n"
            + "BWTTestPage msx://m.torderix.com/test/page?from=name\n";

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        Router.init(app);
    }

    @After
    public void tearDown() {
        // The Router is shared across tests, so the interceptor set here must not stay for the
        // next test.
        Router.getInstance().setInterceptor(null);
    }

    @Test
    public void opensRouteOfDownloadedTableWithParamsAsExtras() throws Exception {
        // The table is checked first and Router.init runs after it, so the router picks up the
        // checked table.
        assertEquals(RouterFileManager.CHECK_OK, install(TABLE, md5(TABLE)));
        Router.init(app);
        // Runs before the activity starts: it changes the url parameter in the route's bundle maps
        // and returns false so that navigation goes on, which makes extra "url" equal "rewritten".
        Router.getInstance().setInterceptor(routeInfo -> {
            routeInfo.getBundleMaps().put("url", "rewritten");
            return false;
        });

        Router.getInstance().buildWithUrl("msx://m.torderix.com/test/page?url=original&id=7")
                .withString("title", "T").navigation(app);

        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(TargetActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("rewritten", intent.getStringExtra("url"));
        // Query parameters of the route and values given through withString both arrive as string
        // extras.
        assertEquals("7", intent.getStringExtra("id"));
        assertEquals("T", intent.getStringExtra("title"));

        Router.getInstance().buildWithName("BWTTestPage").navigation(app);
        assertEquals("name", shadowOf(app).getNextStartedActivity().getStringExtra("from"));
    }

    @Test
    public void rejectsDownloadFailingItsCheckAndOpensNothingForUnknownRoute() throws Exception {
        // The file is named by the announced MD5 but holds TABLE, whose digest differs, so the
        // check fails and neither the url nor the name is known after init.
        assertEquals(RouterFileManager.CHECK_FAILED, install(TABLE, md5("another table")));
        Router.init(app);

        Router.getInstance().buildWithUrl("msx://m.torderix.com/test/page").navigation(app);
        assertNull(shadowOf(app).getNextStartedActivity());
        Router.getInstance().buildWithName("BWTTestPage").navigation(app);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** Downloads the table as CommBizManager does (file named by the announced MD5) and checks it. */
    private int install(String table, String announcedMd5) throws Exception {
        RouterFileManager manager = RouterFileManager.getInstance();
        // The entity carries the module version and the MD5 the file is expected to have; the file
        // is then written in the default download directory under that MD5.
        manager.setDownloadConfig(new Gson().fromJson(
                "{\"moduleVersion\":\"2\",\"fileMd5\":\"" + announcedMd5 + "\"}", HotUpdateEntity.class));
        File dir = new File(manager.getDefaultDownloadPath());
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, announcedMd5))) {
            out.write(table.getBytes(StandardCharsets.UTF_8));
        }
        return manager.checkDownloadRouterFile();
    }

    private static String md5(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        // signum 1 reads the digest as a positive number, and %032x pads with leading zeros, so a
        // digest that starts with a zero byte still gives 32 hex digits.
        return String.format("%032x", new BigInteger(1, digest));
    }
}
