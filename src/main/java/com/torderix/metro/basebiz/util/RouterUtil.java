/*
 * Opens a menu entry's page by passing the entry's URL string straight to the router and
 * navigating from the given context.
 */
package com.torderix.metro.basebiz.util;

import android.content.Context;

import com.torderix.metro.basebiz.api.entity.ModuleInfo;
import com.torderix.metro.basebiz.api.entity.ModuleItemV3;
import com.torderix.router.Router;

/**
 * 菜单跳转：opens the route (URL or route name) of a menu item.
 */
public class RouterUtil {

    /**
     * The item must not be null because its getter is called directly; the URL reaches Router
     * unchanged.
     */
    public static void navigateByModuleItemV3(Context context, ModuleItemV3 item) {
        Router.getInstance().buildWithUrl(item.getItemUrl()).navigation(context);
    }

    public static void navigateByModuleInfo(Context context, ModuleInfo moduleInfo) {
        Router.getInstance().buildWithUrl(moduleInfo.getModule_url()).navigation(context);
    }
}
