/*
 * Helpers for building the main tab screen's pages: a fragment made by class name through
 * reflection, route checks forwarded to the router library's Utils, reading JSON members as text,
 * and screen metrics.
 */
package com.torderix.metro.tabindicator.util

import android.content.Context
import androidx.fragment.app.Fragment
import com.google.gson.JsonObject
import com.torderix.metro.logger.Logger
import com.torderix.metro.tabindicator.business.DefaultFragment
import com.torderix.router.entity.RouteInfo

/**
 * Helpers of the main tab screen; routes are described by the router's own helpers.
 */
object Utils {

    /**
     * A new instance of the route's fragment class; a [DefaultFragment] when the class is no
     * fragment (an activity, say) or cannot be made.
     */
    @JvmStatic
    fun getFragment(className: String?): Fragment {
        try {
            // A null class name returns the default fragment at once. Reflection needs an
            // accessible no-argument constructor; any failure is logged in the catch and falls
            // through to the default.
            val cls = Class.forName(className ?: return DefaultFragment())
            if (Fragment::class.java.isAssignableFrom(cls)) return cls.getDeclaredConstructor().newInstance() as Fragment
        } catch (e: Exception) {
            Logger.w("Router", "no fragment $className: $e")
        }
        return DefaultFragment()
    }

    @JvmStatic
    fun isActivity(className: String?): Boolean = com.torderix.router.Utils.isActivity(className)

    @JvmStatic
    fun checkRouteInfo(routeInfo: RouteInfo?): String = com.torderix.router.Utils.checkRouteInfo(routeInfo)

    /** A member of a JSON object as text; "" when it is missing or null. */
    @JvmStatic
    fun parseObjString(obj: JsonObject, key: String): String {
        val e = obj.get(key)
        // A primitive member comes back as text, e.g. the number 5 gives "5".
        return if (e == null || e.isJsonNull) "" else e.asString
    }

    @JvmStatic
    fun getWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    @JvmStatic
    fun dip2px(context: Context, dp: Float): Int = com.torderix.metro.tools.DensityUtil.dp2px(context, dp)
}
