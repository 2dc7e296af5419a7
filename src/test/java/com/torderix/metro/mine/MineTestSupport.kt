/*
 * Helpers for the mine tests. start resets the network, the recorded requests, the router, the
 * city, the API flags and the sign-in to a known state. login signs in without fetching the user
 * info. find, withText, click and pull search and drive a view tree. start must run before login,
 * because its last step logs the user out.
 */
package com.torderix.metro.mine

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import backend.Backend
import com.torderix.metro.basebiz.BizTestSupport
import com.torderix.metro.basebiz.CommBizManager
import com.torderix.metro.sharedata.CityManager
import com.torderix.metro.sharedata.UserManager
import com.torderix.router.Router

/** Wiring of the mine tests: the stand-in, the app's router and menus as the start sets them. */
object MineTestSupport {

    fun start(city: Int = 3310) {
        BizTestSupport.initNetwork()
        Backend.clearReceived()
        Router.init(BizTestSupport.application())
        CityManager.setCurrentCity(city, "台州")
        CommBizManager.getInstance().setNewUserApi(true)
        CommBizManager.getInstance().setNewMenuApi(true)
        UserManager.getInstance(BizTestSupport.application()).logout()
    }

    /** Signs in as the stand-in's user, before the user info is fetched. */
    fun login() {
        val users = UserManager.getInstance(BizTestSupport.application())
        users.setTokenAndLoginStatus("token-1", true)
        // Only userId and mobile are set. The other fields keep their BwtUserInfo defaults until
        // the info is fetched.
        users.updateOrSaveUserInfo(com.torderix.metro.sharedata.model.BwtUserInfo().apply {
            userId = "100001"
            mobile = "13800000000"
        })
    }

    /** The first view of this type under the root, depth first. */
    fun <T : View> find(root: View, type: Class<T>): T? {
        if (type.isInstance(root)) return type.cast(root)
        // Depth first: a match in an earlier child's subtree wins over later siblings.
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), type)?.let { return it }
        return null
    }

    /** A view under the root showing this text. */
    fun withText(root: View, text: String): View? {
        // A view that is not visible hides its whole subtree from the search, and the text must
        // match exactly.
        if (root.visibility != View.VISIBLE) return null
        if (root is android.widget.TextView && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) withText(root.getChildAt(i), text)?.let { return it }
        return null
    }

    /** Taps the row (the nearest clickable view) that shows this text. */
    fun click(root: View, text: String) {
        var view: View = withText(root, text)!!
        // Climbs from the matched text to the first ancestor with a click listener. If it reaches
        // a parent that is not a View first, the cast throws.
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
    }

    /** Drags the layout's content down past its header and lets go. */
    fun pull(layout: View) {
        // Down at y 0, then a move to 1000 and up at 1000, all at x 10 and time 0. The events go
        // straight to the layout's onTouchEvent, not through dispatch to its children.
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to 1000f, MotionEvent.ACTION_UP to 1000f)) {
            layout.onTouchEvent(MotionEvent.obtain(0, 0, action, 10f, y, 0))
        }
    }
}
