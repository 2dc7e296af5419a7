/*
 * Holds the caring-mode switch and the prompt-window flag in memory, loaded from CaringDataHelper
 * when the object is first used. Assigning switch stores the value, sets FontManager's scale to
 * HUGE or NORMAL, and restarts the app at the home route; assigning switchWindow only stores it.
 * showWindow lets callers offer the prompt only while caring mode is off. showCaringPromptDialog
 * only asks the user, and leaves any change of either flag to the listeners the caller passes.
 */
package com.torderix.metro.basebiz.business

import android.content.Context
import android.content.Intent

import com.torderix.metro.base.BaseApplication
import com.torderix.metro.basebiz.R
import com.torderix.metro.tools.FontManager
import com.torderix.metro.uikit.dialog.BwtAlertDialog
import com.torderix.router.RouteConsts
import com.torderix.router.Router

object CaringManager {

    /**
     * Each assignment reruns execute, even with an unchanged value, so every set restarts the home
     * page.
     */
    var switch: Boolean = CaringDataHelper.getIsCaringVersion()
        set(value) {
            field = value
            CaringDataHelper.setIsCaringVersion(value)
            execute(value)
        }

    var switchWindow : Boolean = CaringDataHelper.getIsShowWindow()
        set(value) {
            field = value
            CaringDataHelper.setIsShowWindow(value)
        }

    fun showWindow(): Boolean {
        // For example, with switch false and switchWindow true this returns true; once switch is
        // true it returns false whatever switchWindow holds.
        return !switch && switchWindow
    }

    private fun execute(isOpen: Boolean){
        if(isOpen){
            FontManager.getInstance().fontScale = FontManager.FontSize.HUGE
            reLaunch()
        }else {
            FontManager.getInstance().fontScale = FontManager.FontSize.NORMAL
            reLaunch()
        }
    }

    private fun reLaunch(){
        // The tracked current activity is both the context for navigation and the screen closed
        // afterwards.
        val activity = BaseApplication.getINSTANCE().helper.currentActivity
        // NEW_TASK with CLEAR_TASK drops the existing task, so every screen is rebuilt with the
        // new font scale.
        Router.getInstance().buildWithUrl(RouteConsts.URL_HOME_PAGE)
            .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            .navigation(activity as Context)
        activity.finish()
    }

    /**
     * isEnable picks the enable or disable title and text; the listeners are optional, and a null
     * one makes that button only close the dialog.
     */
    fun showCaringPromptDialog(isEnable : Boolean = true,context: Context,cancelListener : (() -> Unit)? = null,confirmListener : (() -> Unit)? = null)  {
        val title = if(isEnable) context.getString(R.string.enable_caring_feature) else context.getString(R.string.disable_caring_feature)
        val content = if(isEnable) context.getString(R.string.desc_enable_caring_feature) else context.getString(R.string.desc_disable_caring_feature)
        BwtAlertDialog.Builder(context).setTitle(title).setMessage(
            content
        ).setButtons(arrayOf(context.getString(R.string.cacel), context.getString(R.string.confirm))) { _, which ->
            when(which){
                // Index 0 matches the first, cancel, label in the button array and 1 matches
                // confirm.
                0 -> {
                    cancelListener?.invoke()
                }
                1 -> {
                    confirmListener?.invoke()
                }
            }

        }.create().show()
    }


}
