/*
 * Drives the privacy-agreement, runtime-permission and notification-permission prompts, and sends
 * each outcome to caller callbacks. Process-wide settings live in the companion: optional
 * permission-group masks, a remind interval in seconds, and a flag that picks KvTool or SPUtil
 * storage. initItems and the group dialogs read these settings, so they should be set before those
 * calls. The usual chain is showPrivacyDialog, then on agreement the first-install group dialog
 * built by initItems, then updateVersion. checkPermissionDialog requests runtime permissions
 * through AndPermission and handles the notification entry separately, and later reminders go
 * through showPermissionDialog.
 */
package com.solvaza.privacy.widget.permission

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.util.Log
import androidx.core.app.NotificationManagerCompat
import com.solvaza.privacy.R
import com.solvaza.privacy.api.PrivacyApi
import com.solvaza.privacy.utils.ResourceUtils
import com.solvaza.privacy.widget.policy.AgreementPopDialog
import com.solvaza.privacy.widget.policy.PrivacyConstants
import com.torderix.metro.tools.KvTool
import com.torderix.metro.tools.SPUtil
import com.torderix.metro.tools.ToastUtil
import com.yanzhenjie.permission.AndPermission
import com.yanzhenjie.permission.runtime.Permission
import com.torderix.router.Router
import kotlin.jvm.JvmStatic

/**
 * 权限、隐私弹框管理类
 * 主要用于权限弹框，隐私协议弹框，取消第三方授权等
 */
class PermissionManager {

    /**
     * Companion members act as static state and helpers shared by every PermissionManager,
     * including the singleton below, and values set here persist for the process.
     */
    companion object {

        private const val TAG = "PermissionManager"

        /**
         * 通知权限
         */
        const val PERMISSION_NOTIFICATION = "android.permission.notification.bwt"

        /**
         * Request code passed when the always-denied dialog in checkPermissionDialog opens the
         * permission settings page.
         */
        const val REQ_CODE_PERMISSION = 1

        /**
         * Masks indexed by PermissionGroup ordinal, set by setFirstPermissionGroup and
         * setAgainPermissionGroup. While both stay null, initItems falls back to the boolean
         * resource arrays instead.
         */
        private var firstGroup: List<Boolean>? = null
        private var againGroup: List<Boolean>? = null

        /**
         * 最大允许弹框提示时间
         */
        private var remindTime = 0L

        /**
         * mmkv开关，[setMMKVEnable]
         */
        private var mmkvEnable = false

        /**
         * Returns the PermissionManager held by SingletonHolder, which is created when that holder
         * is first touched.
         */
        @JvmStatic
        val instance: PermissionManager
            get() = SingletonHolder.instance

        /**
         * Runs exactly one of the two blocks, chosen by mmkvEnable. It pairs with obtainMMKVValue
         * so that writes and reads go to the same store, which holds only if the flag does not
         * change between them.
         */
        @JvmStatic
        fun storageMMKVValue(trueBlock: () -> Unit, falseBlock: () -> Unit) {
            if (mmkvEnable) trueBlock.invoke() else falseBlock.invoke()
        }

        /**
         * Value-returning twin of storageMMKVValue. In this class the true block reads KvTool and
         * the false block reads SPUtil, each defaulting to 0L.
         */
        @JvmStatic
        fun <T> obtainMMKVValue(trueBlock: () -> T, falseBlock: () -> T): T =
            if (mmkvEnable) trueBlock.invoke() else falseBlock.invoke()

        /**
         * 设置第一次安装时展示的权限组
         */
        @JvmStatic
        fun setFirstPermissionGroup(vararg group: PermissionGroup): List<Boolean>? {
            // The mask is stored globally, so it applies to every later initItems(context, true)
            // call until it is replaced.
            firstGroup = setTPermissionGroup(*group)
            return firstGroup
        }

        /**
         * 设置再次提示时展示的权限组
         */
        @JvmStatic
        fun setAgainPermissionGroup(vararg group: PermissionGroup): List<Boolean>? {
            againGroup = setTPermissionGroup(*group)
            return againGroup
        }

        /**
         * Builds a mask with one slot per PermissionGroup constant, set to true where a passed
         * constant's ordinal lands. Example: with five constants and arguments of ordinals 0 and
         * 3, the result is [true, false, false, true, false]. Duplicates only set the same slot
         * again. An empty argument list yields an empty but non-null list, which selects nothing
         * in initItems.
         */
        @JvmStatic
        private fun setTPermissionGroup(vararg group: PermissionGroup?): List<Boolean>? {
            if (group == null) {
                return null
            }
            var showGroup: MutableList<Boolean> = mutableListOf()
            if (group.isNotEmpty()) {
                // The list is filled to full length first so that indexing by ordinal below cannot
                // go out of range.
                for (i in PermissionGroup.values().indices) {
                    showGroup.add(false)
                }
                for (index in group.indices) {
                    showGroup[group[index]!!.ordinal] = true
                }
            }
            return showGroup
        }

        /**
         * 单位：秒
         */
        @JvmStatic
        fun setRemindTime(time: Long) {
            // Zero means unset; showPermissionDialog then falls back to the max remind time string
            // resource.
            remindTime = time
        }

        @JvmStatic
        fun setMMKVEnable(enable: Boolean) {
            mmkvEnable = enable
        }

        /**
         * Sends the same PrivacyApi.privacyUpdate request as checkPrivacyUpdate but only logs the
         * outcome. showPrivacyDialog fires it after each outcome of the group dialog.
         */
        fun updateVersion() {
            PrivacyApi.privacyUpdate().subscribe({
                if (it != null && it.isSuccessfull) {
                    Log.e(TAG, "success")
                } else {
                    Log.e(TAG, "fail")
                }
            }, {
                Log.e(TAG, it.message)
            })
        }
    }

    /**
     * Kotlin initialises this object on first access. The property is a var, so assigning it
     * changes what instance returns.
     */
    object SingletonHolder {
        var instance = PermissionManager()
    }

    /**
     * resultPermissions 回调的权限列表
     */
    interface PermissionCallback {
        /**
         * Receives the list AndPermission reports as granted, or an empty list when the grant came
         * from the notification path.
         */
        fun onGranted(resultPermissions: List<String>)
        fun onDenied(resultPermissions: List<String>)
        /**
         * checkPermissionDialog calls this, always with an empty list, when no permissions were
         * passed.
         */
        fun onEmpty(resultPermissions: List<String>)
    }

    /**
     * Outcome of checkPrivacyUpdate: known or goLook after the update dialog, notUpdate when no
     * change is flagged, and error for a failed response or request.
     */
    interface CheckUpdateListener {

        /**
         * 用户已知晓协议政策变更
         */
        fun known()

        /**
         * 用户跳转至查看协议
         */
        fun goLook()

        /**
         * 未检测到协议政策变更
         */
        fun notUpdate()

        /**
         * 获取检查更新失败
         */
        fun error(msg: String?)
    }

    /**
     * In unbindThirdAuthorization, only the confirm button calls onResult, and it passes true.
     */
    interface ThirdAuthorizationCallBack {

        /**
         * [isSuccess]
         * true：成功，false：失败
         */
        fun onResult(isSuccess: Boolean)
    }

    /**
     * 权限组弹框回调
     */
    interface PermissionGroupCallback {
        /**
         * Besides the agree button, showPermissionDialog also calls this when every listed
         * permission is already granted.
         */
        fun allAgree()

        /**
         * 该方法代表用户不同意权限，即拒绝
         */
        fun leastOneDisagree()

        /**
         * 时间间隔内不显示弹框
         */
        fun remindIntervalTime()
    }

    /**
     * On disagreement only clickDisagree is forwarded. On agreement the first-install group dialog
     * runs next, and all three of its outcomes forward clickAgree and call updateVersion, so the
     * listener does not learn which permission choice was made.
     */
    fun showPrivacyDialog(context: Activity, listener: AgreementPopDialog.OnAgreeListener?) {
        AgreementPopDialog(context, object : AgreementPopDialog.OnAgreeListener {

            override fun clickAgree() {
                // Calls through the singleton rather than this, so the group dialog runs on the
                // shared instance.
                instance.showFirstInstallDefaultGroupPermissionDialog(
                    context, object : PermissionGroupCallback {
                        override fun allAgree() {
                            Log.i(TAG, "success")
                            listener?.clickAgree()
                            updateVersion()
                        }

                        override fun leastOneDisagree() {
                            Log.i(TAG, "fail")
                            listener?.clickAgree()
                            updateVersion()
                        }

                        override fun remindIntervalTime() {
                            listener?.clickAgree()
                            updateVersion()
                        }
                    }
                )
            }

            override fun clickDisagree() {
                listener?.clickDisagree()
            }

        }).show()
    }

    /**
     * Same chain as the two-argument overload; privacyClickListener is handed on to
     * AgreementPopDialog.
     */
    fun showPrivacyDialog(
        context: Activity,
        listener: AgreementPopDialog.OnAgreeListener?,
        privacyClickListener: AgreementPopDialog.OnPrivacyClickListener?
    ) {
        AgreementPopDialog(context, object : AgreementPopDialog.OnAgreeListener {

            override fun clickAgree() {
                instance.showFirstInstallDefaultGroupPermissionDialog(
                    context, object : PermissionGroupCallback {
                        override fun allAgree() {
                            Log.i(TAG, "success")
                            listener?.clickAgree()
                            updateVersion()
                        }

                        override fun leastOneDisagree() {
                            Log.i(TAG, "fail")
                            listener?.clickAgree()
                            updateVersion()
                        }

                        override fun remindIntervalTime() {
                            listener?.clickAgree()
                            updateVersion()
                        }
                    }
                )
            }

            override fun clickDisagree() {
                listener?.clickDisagree()
            }

        }, privacyClickListener).show()
    }

    /**
     * 检查隐私协议是否有更新
     */
    @JvmOverloads
    fun checkPrivacyUpdate(context: Activity?, listener: CheckUpdateListener? = null) {
        // The update dialog is shown only when the response succeeded and result.state is true,
        // and its text is built from result.readVersion and result.latestVersion. context must be
        // non-null on that path because of the !!.
        PrivacyApi.privacyUpdate()
            .subscribe({
                if (it.isSuccessfull) {
                    if (it.result.state) {
                        CommTipsDialog.Builder(context!!)
                            .setTitle(
                                ResourceUtils.getString(
                                    context,
                                    R.string.module_privacy_ad_agreement_update_title
                                )
                            )
                            .setMsg(
                                ResourceUtils.getString(
                                    context,
                                    R.string.module_privacy_permission_update_desc,
                                    it.result.readVersion,
                                    it.result.latestVersion
                                )
                            )
                            .setLeftText(
                                ResourceUtils.getString(
                                    context,
                                    R.string.module_privacy_permission_known
                                ),
                                object : CommTipsDialog.DialogClickListener {
                                    override fun onClick(dialog: Dialog?) {
                                        dialog!!.dismiss()
                                        listener?.known()
                                    }
                                }
                            )
                            .setRightText(
                                ResourceUtils.getString(
                                    context,
                                    R.string.module_privacy_permission_go_look
                                ), object : CommTipsDialog.DialogClickListener {
                                    override fun onClick(dialog: Dialog?) {
                                        dialog!!.dismiss()
                                        // Without a listener the button routes to
                                        // PrivacyConstants.URL_H5_YSXY; with one, navigation is
                                        // left to goLook.
                                        if (listener != null) {
                                            listener.goLook()
                                        } else {
                                            Router.getInstance().buildWithUrl(PrivacyConstants.URL_H5_YSXY)
                                                .navigation(context)
                                        }
                                    }
                                }
                            )
                            .create()
                            .show()
                    } else {
                        listener?.notUpdate()
                    }
                } else {
                    // A response that is not successful reports its errmsg; a thrown error,
                    // handled below, reports the throwable's message.
                    listener?.error(it.errmsg)
                }
            }, {
                listener?.error(it.message)
                Log.e(TAG, it.message)
            })
    }

    /**
     * 提示第三方授权取消弹框
     */
    fun unbindThirdAuthorization(context: Activity, callBack: ThirdAuthorizationCallBack) {
        // The description takes the app name twice as format arguments. Cancel only dismisses, so
        // the callback is reached through the confirm button alone.
        CommTipsDialog.Builder(context)
            .setTitle(
                ResourceUtils.getString(
                    context,
                    R.string.module_privacy_permission_stop_authorization
                )
            )
            .setMsg(
                String.format(
                    ResourceUtils.getString(
                        context,
                        R.string.module_privacy_permission_stop_authorization_desc,
                        ResourceUtils.getString(context, R.string.app_name),
                        ResourceUtils.getString(context, R.string.app_name)
                    )
                )
            )
            .setLeftText(
                ResourceUtils.getString(context, R.string.module_privacy_cancel),
                object : CommTipsDialog.DialogClickListener {
                    override fun onClick(dialog: Dialog?) {
                        dialog?.dismiss()
                    }
                }
            )
            .setRightText(
                ResourceUtils.getString(
                    context,
                    R.string.module_privacy_permission_confirm_stop_authorization
                ),
                object : CommTipsDialog.DialogClickListener {
                    override fun onClick(dialog: Dialog?) {
                        dialog?.dismiss()
                        callBack.onResult(true)
                    }
                }
            )
            .create()
            .show()
    }

    /**
     * Requests runtime permissions and reports the result through callback. The notification entry
     * is removed and handled afterwards by checkPermissionNotificationDialog, which then gives the
     * final callback instead of the runtime result. Example: for CAMERA plus
     * PERMISSION_NOTIFICATION, CAMERA is requested first, and whether it is granted or denied, the
     * notification check runs and decides the callback.
     */
    fun checkPermissionDialog(
        context: Activity,
        callback: PermissionCallback?,
        vararg permissions: String
    ) {
        val permissionList = ArrayList<String>(permissions.asList())
        // With no permissions at all, callback must be non-null, since onEmpty is reached through
        // !!.
        if (permissionList.isEmpty()) {
            callback!!.onEmpty(emptyList())
            return
        }
        //检查是否需要通知权限
        var checkNotification = false
        if (permissionList.contains(PERMISSION_NOTIFICATION)) {
            checkNotification = true
            //通知权限单独申请，因此过滤掉通知权限
            permissionList.remove(PERMISSION_NOTIFICATION)
        }

        // Only the notification entry was passed, so the runtime request through AndPermission is
        // skipped.
        if (permissionList.isEmpty()) {
            checkPermissionNotificationDialog(context, callback)
            return
        }
        val permissionRuntime = AndPermission.with(context).runtime()

        // The rationale step calls execute right away, so the request continues without an
        // explanation screen.
        permissionRuntime.permission(*permissionList.toTypedArray())
            .rationale { _, _, executor ->
                executor.execute()
            }
            .onGranted { list ->
                if (checkNotification) {
                    checkPermissionNotificationDialog(context, callback)
                } else {
                    callback?.onGranted(list)
                }
            }
            .onDenied { deniedList ->
                //永久拒绝后弹出二次确认弹框，点击后进入设置页面授权
                if (AndPermission.hasAlwaysDeniedPermission(context, deniedList)) {
                    // Reached for denials that AndPermission marks as always denied. The message
                    // joins the readable permission names with a full-width comma and adds the app
                    // name.
                    CommTipsDialog.Builder(context)
                        .setTitle(
                            ResourceUtils.getString(
                                context,
                                R.string.module_privacy_permission_remind
                            )
                        )
                        .setMsg(
                            ResourceUtils.getString(
                                context,
                                R.string.module_privacy_permission_refuse_tips,
                                TextUtils.join(
                                    "，",
                                    Permission.transformText(context, deniedList)
                                ),
                                ResourceUtils.getString(context, R.string.app_name)
                            )
                        )
                        .setLeftText(
                            context.getString(R.string.module_privacy_not_yet),
                            object : CommTipsDialog.DialogClickListener {
                                override fun onClick(dialog: Dialog?) {
                                    dialog?.dismiss()
                                }
                            })
                        .setRightText(
                            ResourceUtils.getString(context, R.string.module_privacy_go_set),
                            object : CommTipsDialog.DialogClickListener {
                                override fun onClick(dialog: Dialog?) {
                                    dialog?.dismiss()
                                    // Opens the app's permission settings with REQ_CODE_PERMISSION
                                    // as the request code.
                                    AndPermission.with(context).runtime().setting()
                                        .start(REQ_CODE_PERMISSION)
                                }
                            })
                        .create()
                        .show()
                } else {
                    //一般拒绝则提示
                    ToastUtil.showMessage(
                        context,
                        R.string.module_privacy_permission_fail_msg
                    )
                }

                // Runs right after the dialog or toast is shown, not after the user answers it, so
                // the callback does not wait for the settings page.
                if (checkNotification) {
                    checkPermissionNotificationDialog(context, callback)
                } else {
                    callback?.onDenied(deniedList)
                }
            }
            .start()
    }

    /**
     * Reports the notification state through the runtime callback, always with empty lists. If
     * notifications are already on and a callback exists, it reports granted at once. Otherwise it
     * asks AndPermission for the notification permission, and the rationale, granted and denied
     * paths each call CommPermissionMethod.requestNotificationPermission before reporting.
     */
    private fun checkPermissionNotificationDialog(
        context: Activity,
        callback: PermissionCallback?
    ) {
        val notification = NotificationManagerCompat.from(context)
        // With a null callback, the request below still runs even when notifications are enabled.
        if (notification.areNotificationsEnabled() && callback != null) {
            callback.onGranted(emptyList())
            return
        }

        //通知权限
        AndPermission.with(context).notification()
            .permission()
            .rationale { _, _, _ ->
                //已经拒绝
                CommPermissionMethod.requestNotificationPermission(context)
                // This rationale does not call execute, so the flow ends here and reports denied.
                callback?.onDenied(emptyList())
            }
            .onGranted { _ ->
                //点击允许回调
                CommPermissionMethod.requestNotificationPermission(context)
                callback?.onGranted(emptyList())
            }
            .onDenied { _ ->
                //点击拒绝回调
                CommPermissionMethod.requestNotificationPermission(context)
                callback?.onDenied(emptyList())
            }
            .start()
    }

    /**
     * Builds the first-install item list with initItems(context, true) and passes it on.
     */
    fun showFirstInstallDefaultGroupPermissionDialog(
        context: Activity,
        callback: PermissionGroupCallback?
    ) {
        showFirstInstallGroupPermissionDialog(context, callback, initItems(context, true))
    }

    /**
     * Builds the rows for a group dialog from four parallel resource arrays (names, images, titles
     * and subtitles), reading row i from index i of each. Which rows appear comes from firstGroup
     * or againGroup when either is set, or else from the first_show or again_show boolean resource
     * arrays. Every item gets true as its fifth argument and isFirst as its last.
     */
    private fun initItems(context: Context, isFirst: Boolean): MutableList<PermissionItem> {
        val permissionItems = mutableListOf<PermissionItem>()
        val permissionNames = context.resources
            .getStringArray(R.array.module_privacy_permission_name)
        val permissionTitles = context.resources
            .getStringArray(R.array.module_privacy_permission_title)
        val permissionSubTitles = context.resources
            .getStringArray(R.array.module_privacy_permission_sub_title)
        val permissionImagesTypedArray = context.resources
            .obtainTypedArray(R.array.module_privacy_permission_images)
        val pns = permissionNames.size
        val pis = permissionImagesTypedArray.length()
        val pTi = permissionTitles.size
        val pSti = permissionSubTitles.size
        // Rows beyond the shortest array are ignored. Example: sizes 6, 6, 5 and 6 give a min of
        // 5, so index 5 is never read.
        val min = minOf(pns, pis, pTi, pSti)
        // Local copies let the null checks below smart-cast the mutable companion fields.
        val firstGroup = firstGroup
        val againGroup = againGroup
        // The resource masks are used only when neither code mask is set. Once one is set, the
        // other, still null, selects no rows. Example: with only setAgainPermissionGroup called,
        // initItems(context, true) returns an empty list.
        if (firstGroup == null && againGroup == null) {
            val firstGroupTypedArray = context.resources
                .obtainTypedArray(R.array.module_privacy_permission_first_show)
            val againGroupTypedArray = context.resources
                .obtainTypedArray(R.array.module_privacy_permission_again_show)

            for (index in 0 until min) {
                if (isFirst) {
                    if (firstGroupTypedArray.getBoolean(index, false)) {
                        permissionItems.add(
                            PermissionItem(
                                permissionNames[index],
                                permissionImagesTypedArray
                                    .getResourceId(index, 0),
                                permissionTitles[index],
                                permissionSubTitles[index],
                                true,
                                isFirst
                            )
                        )
                    }
                } else {
                    if (againGroupTypedArray.getBoolean(index, false)) {
                        permissionItems.add(
                            PermissionItem(
                                permissionNames[index],
                                permissionImagesTypedArray
                                    .getResourceId(index, 0),
                                permissionTitles[index],
                                permissionSubTitles[index],
                                true,
                                isFirst
                            )
                        )
                    }
                }
            }
            // TypedArrays obtained from resources are recycled once read. The image array is
            // recycled only after both branches, since each uses it.
            firstGroupTypedArray.recycle()
            againGroupTypedArray.recycle()
        } else {
            for (index in 0 until min) {
                if (isFirst) {
                    // getOrNull treats an index past the mask's end as not selected, so a mask
                    // shorter than the resource arrays is allowed.
                    if (firstGroup?.getOrNull(index) == true) {
                        permissionItems.add(
                            PermissionItem(
                                permissionNames[index],
                                permissionImagesTypedArray
                                    .getResourceId(index, 0),
                                permissionTitles[index],
                                permissionSubTitles[index],
                                true,
                                isFirst
                            )
                        )
                    }
                } else {
                    if (againGroup?.getOrNull(index) == true) {
                        permissionItems.add(
                            PermissionItem(
                                permissionNames[index],
                                permissionImagesTypedArray
                                    .getResourceId(index, 0),
                                permissionTitles[index],
                                permissionSubTitles[index],
                                true,
                                isFirst
                            )
                        )
                    }
                }
            }
        }
        permissionImagesTypedArray.recycle()
        return permissionItems
    }

    /**
     * Shows the first-install dialog only when no action time is stored under
     * PERMISSION_ACTION_TIME, read from KvTool or SPUtil as mmkvEnable selects. Any stored
     * non-zero time sends remindIntervalTime, however old it is. An empty item list reports
     * leastOneDisagree without a dialog.
     */
    fun showFirstInstallGroupPermissionDialog(
        context: Activity?,
        callback: PermissionGroupCallback?,
        permissionItems: MutableList<PermissionItem>
    ) {
        val preTime: Long = obtainMMKVValue({
            KvTool.obtain(
                PrivacyConstants.PERMISSION_SP_FILE_NAME
            ).get(
                PrivacyConstants.PERMISSION_ACTION_TIME, 0L
            )
        }) {
            SPUtil.getLong(
                context,
                PrivacyConstants.PERMISSION_SP_FILE_NAME,
                PrivacyConstants.PERMISSION_ACTION_TIME,
                0L
            )
        }
        //未记录过弹框时间时才显示弹框
        if (preTime == 0L) {
            if (permissionItems.isNotEmpty()) {
                // context must be non-null here. The storage key is handed to the dialog with the
                // items, and the button listeners only report the choice to callback.
                PermissionApplyDialog.Builder(context!!)
                    .setTitle(
                        ResourceUtils.getString(
                            context,
                            R.string.module_privacy_permission_apply_title
                        )
                    )
                    .setMsg(
                        ResourceUtils.getString(
                            context,
                            R.string.module_privacy_permission_apply_description
                        )
                    )
                    .setLeftText(
                        ResourceUtils.getString(
                            context, R.string.module_privacy_permission_apply_disagree
                        ), object : BasePermissionDialog.DialogClickListener {
                            override fun onClick(dialog: Dialog?) {
                                callback?.leastOneDisagree()
                            }
                        }
                    )
                    .setRightText(
                        ResourceUtils.getString(
                            context, R.string.module_privacy_permission_apply_agree_authorization
                        ), object : BasePermissionDialog.DialogClickListener {
                            override fun onClick(dialog: Dialog?) {
                                callback?.allAgree()
                            }
                        }
                    )
                    .setPermissionItems(permissionItems)
                    .setPreTimeStorageKey(PrivacyConstants.PERMISSION_ACTION_TIME)
                    .create()
                    .show()
            } else {
                callback?.leastOneDisagree()
            }
        } else {
            callback?.remindIntervalTime()
        }
    }

    /**
     * Reminder variant: items come from initItems(context, false), and the shared
     * PERMISSION_ACTION_TIME key is used.
     */
    fun showDefaultGroupPermissionDialog(context: Activity, callback: PermissionGroupCallback?) {
        showGroupPermissionDialog(context, callback, initItems(context, false))
    }

    fun showGroupPermissionDialog(
        context: Activity,
        callback: PermissionGroupCallback?,
        permissionItems: MutableList<PermissionItem>
    ) {
        showPermissionDialog(
            context,
            PrivacyConstants.PERMISSION_ACTION_TIME,
            callback,
            permissionItems
        )
    }

    /**
     * Shows the reminder only when the time stored under preTimeStorageKey is more than the remind
     * limit in the past, and only for items not yet granted. A missing time reads as 0L, which
     * makes the elapsed value huge, so the dialog is eligible.
     */
    fun showPermissionDialog(
        context: Activity,
        preTimeStorageKey: String?,
        callback: PermissionGroupCallback?,
        permissionItems: MutableList<PermissionItem>
    ) {
        val preTime: Long = obtainMMKVValue({
            KvTool.obtain(PrivacyConstants.PERMISSION_SP_FILE_NAME).get(preTimeStorageKey, 0L)
        }) {
            SPUtil.getLong(
                context,
                PrivacyConstants.PERMISSION_SP_FILE_NAME,
                preTimeStorageKey,
                0L
            )
        }
        //second
        val interval = (System.currentTimeMillis() - preTime) / 1000
        // Both values are in seconds, since interval is the millisecond difference divided by
        // 1000. Example: a stored time 3,600,000 ms before now gives an interval of 3600; with
        // maxRemindTime 86400 it is not greater, so remindIntervalTime is called. The resource
        // must hold a whole number, or toLong throws.
        val maxRemindTime = remindTime.takeIf { it != 0L }
            ?: //如果应用层未设置该值，则使用默认配置
            context.getString(
                R.string.module_privacy_permission_max_remind_time
            ).toLong()
        // The comparison is strictly greater, so an interval equal to the limit still counts as
        // within it.
        if (interval > maxRemindTime) {
            val iterator = permissionItems.iterator()
            while (iterator.hasNext()) {
                val next = iterator.next()
                // && binds tighter than ||, so an item is dropped if it is the notification entry
                // while notifications are enabled, or if AndPermission reports its id as already
                // granted.
                if (PERMISSION_NOTIFICATION == next.id
                    && NotificationManagerCompat.from(context).areNotificationsEnabled()
                    || AndPermission.hasPermissions(context, arrayOf(next.id))
                ) {
                    // Removing through the iterator is what allows the list to be edited while it
                    // is walked. The caller's list is changed in place.
                    iterator.remove()
                }
            }
            if (permissionItems.isNotEmpty()) {
                PermissionTipsDialog.Builder(context)
                    .setTitle(
                        ResourceUtils.getString(
                            context, R.string.module_privacy_permission_open_remind
                        )
                    )
                    .setMsg(
                        ResourceUtils.getString(
                            context, R.string.module_privacy_permission_open_remind_tips
                        )
                    )
                    .setLeftText(
                        ResourceUtils.getString(
                            context,
                            R.string.module_privacy_still_close
                        ),
                        object : BasePermissionDialog.DialogClickListener {
                            override fun onClick(dialog: Dialog?) {
                                callback?.leastOneDisagree()
                            }
                        })
                    .setRightText(
                        ResourceUtils.getString(
                            context,
                            R.string.module_privacy_permission_open
                        ),
                        object : BasePermissionDialog.DialogClickListener {
                            override fun onClick(dialog: Dialog?) {
                                callback?.allAgree()
                            }
                        }
                    )
                    .setPermissionItems(permissionItems)
                    .setPreTimeStorageKey(preTimeStorageKey)
                    .create()
                    .show()
            } else {
                // Every item was already granted, so no dialog is shown and allAgree is reported.
                callback?.allAgree()
            }
        } else {
            callback?.remindIntervalTime()
        }
    }

    private fun updateRemindLimitTime(context: Context) {}
}
