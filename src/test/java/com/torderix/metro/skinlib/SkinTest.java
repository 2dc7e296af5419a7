/*
 * Checks the theme feature in two parts: the module fetching and storing the server's themes, and
 * choosing a theme on the skin manager screen while the main screen runs. Themes are read from
 * SkinStorageManager and the current choice from SkinHelper, both singletons. The second test
 * stores its themes directly from the backend's prepared answer instead of fetching them. Bar
 * colours are read as the top-left pixel of a bitmap background and are awaited, since they may
 * change after the click returns.
 */
package com.torderix.metro.skinlib;

import static com.torderix.metro.basebiz.BizTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.torderix.metro.basebiz.BizTestSupport;
import com.torderix.metro.skinlib.entity.SkinEntity;
import com.torderix.metro.skinlib.entity.event.BwtChangeSkinEvent;
import com.torderix.metro.skinlib.storage.SkinHelper;
import com.torderix.metro.skinlib.storage.SkinStorageManager;
import com.torderix.metro.skinlib.view.SkinManagerActivity;
import com.torderix.metro.tabindicator.business.MainTabActivity;
import com.torderix.modulemanager.BwtAutoModuleRegister;
import com.torderix.msx.tzgd.R;
import com.torderix.router.Router;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;


import backend.Backend;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SkinTest {
    /**
     * The same string selects Backend's received requests and its stored response for the theme
     * list.
     */
    private static final String THEMES = "POST /bas/appmgt/v1/app-themes";

    private Application app;

    @Before
    public void setUp() {
        Backend.start();
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void moduleFetchesAndStoresThemes() {
        // Clears earlier records so the assertion below only looks at requests made from here on.
        Backend.clearReceived();
        BwtAutoModuleRegister.getInstance().initModules(app);
        // The module fetches in the background; waiting for a stored entity avoids racing it.
        await(() -> SkinStorageManager.INSTANCE.getSkinEntity() != null);

        // the app's own start (the module config) may have fetched them too
        assertFalse(Backend.received(THEMES).isEmpty());
        SkinEntity entity = SkinStorageManager.INSTANCE.getSkinEntity();
        assertEquals(2, entity.getThemes().size());
        // The expected time is a fixed value, not the clock at test time, so it has to come from
        // the fetched answer.
        assertEquals("2026/12/01 08:00:00", SkinStorageManager.INSTANCE.getLastFetchTime());
        // No theme chosen yet: the active one is current.
        assertEquals("1", SkinHelper.INSTANCE.getCurrentTheme().getId());
    }

    @Test
    public void chosenThemeRepaintsTheRunningMainScreenAndDefaultRestores() {
        // Stores the two themes directly so the main screen can read them without a fetch.
        storeThemes();
        BizTestSupport.INSTANCE.initNetwork();
        ActivityController<MainTabActivity> main = Robolectric.buildActivity(MainTabActivity.class).setup();
        // The function bar and the mine header can appear later than setup, once the screen builds
        // them.
        await(() -> main.get().findViewById(R.id.menu_container) != null && main.get().findViewById(R.id.mine_newui_top_container) != null);
        // the home top bar, the function bar, the mine header and the tab bar
        List<View> bars = new ArrayList<>();
        for (int id : new int[]{R.id.hp_toolbar, R.id.menu_container, R.id.mine_newui_top_container, R.id.tab_indicator}) {
            bars.add(main.get().findViewById(id));
        }
        // First waits for the default colour on the function bar, then checks that no bar already
        // has its spring colour, so the later change is shown to come from the choice.
        await(() -> colour(bars.get(1).getBackground()) == 0xFFF5F5F5);
        // the spring theme's bars: red under white texts, cream under dark ones
        int[] spring = {0xFFC8102E, 0xFFFFF3E0, 0xFFC8102E, 0xFFFFF3E0};
        for (int i = 0; i < 4; i++) {
            assertTrue(colour(bars.get(i).getBackground()) != spring[i]);
        }

        // Opening by URL only records the started intent; the screen is then built from that
        // intent.
        Router.getInstance().buildWithUrl("msx://m.torderix.com/skin/manager").navigation(app);
        SkinManagerActivity screen = Robolectric.buildActivity(SkinManagerActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerview);

        // Row 1 is the spring theme. Its button text and the toast change with each click, and the
        // id in SkinHelper follows.
        assertEquals("使用皮肤", button(list, 1).getText().toString());
        button(list, 1).performClick();
        assertEquals("皮肤应用成功", ShadowToast.getTextOfLatestToast());
        assertEquals("2", SkinHelper.INSTANCE.getCurrentTheme().getId());
        assertEquals("恢复默认", button(list, 1).getText().toString());
        for (int i = 0; i < 4; i++) {
            // Copied into locals because the lambda needs effectively final values.
            View bar = bars.get(i);
            int expected = spring[i];
            await(() -> colour(bar.getBackground()) == expected);
        }
        // a background painted before the first layout leaves the bar its size
        assertTrue(bars.stream().allMatch(bar -> bar.getHeight() > 0));

        // A second click on the chosen row restores the default theme 1, and all bars return to
        // the default colour.
        button(list, 1).performClick();
        assertEquals("默认皮肤应用成功", ShadowToast.getTextOfLatestToast());
        assertEquals("1", SkinHelper.INSTANCE.getCurrentTheme().getId());
        await(() -> bars.stream().allMatch(bar -> colour(bar.getBackground()) == 0xFFF5F5F5));

        // Row 0 is the default theme; choosing it while it is current only warns and keeps the
        // stored id.
        button(list, 0).performClick();
        assertEquals("当前皮肤就是默认皮肤，不需要切换", ShadowToast.getTextOfLatestToast());
        assertEquals("1", SkinStorageManager.INSTANCE.getCurrentThemeId());

        // Destroying the main screen must remove its skin-change subscription from the bus.
        main.pause().stop().destroy();
        assertFalse(EventBus.getDefault().hasSubscriberForEvent(BwtChangeSkinEvent.class));
    }

    private void storeThemes() {
        String json = Backend.data(THEMES).getAsJsonObject().get("result").toString();
        SkinStorageManager.INSTANCE.saveSkinEntity(new Gson().fromJson(json, SkinEntity.class));
    }

    private static TextView button(RecyclerView list, int row) {
        // Runs pending main-looper work so the adapter's latest data and the clicks' effects apply
        // before layout.
        shadowOf(Looper.getMainLooper()).idle();
        // An exact measure and layout make the RecyclerView create and bind its visible rows; an
        // unbound row returns null and fails the assertion.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(row);
        assertNotNull("row " + row, holder);
        return holder.itemView.findViewById(R.id.tv_setting);
    }

    private static int colour(Drawable background) {
        // Returns the top-left pixel of a bitmap background. Any other drawable, or none, gives 0,
        // which matches none of the opaque colours asserted, so the awaits keep waiting.
        return background instanceof BitmapDrawable ? ((BitmapDrawable) background).getBitmap().getPixel(0, 0) : 0;
    }
}
