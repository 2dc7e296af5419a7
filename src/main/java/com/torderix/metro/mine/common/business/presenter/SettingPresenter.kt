/*
 * Runs the settings page behind SettingContract: construction registers it on EventBus, init()
 * sets the exit button by login state and requests the menu for PAGE_URL, and the menu comes back
 * later as a ModuleParamsEvent. That handler may append a fingerprint row before handing the list
 * to the view. clickMenuItem dispatches taps by utilityCode to tracking, routing, an update check,
 * cache clearing, or nothing. Fingerprint enable and disable events make the view refresh.
 * detachView must run to end the EventBus registration and drop the context.
 */
package com.torderix.metro.mine.common.business.presenter

import android.content.Context
import android.view.View

import com.torderix.metro.R
import com.torderix.metro.base.trace.TraceManager
import com.torderix.metro.basebiz.CommBizManager
import com.torderix.metro.basebiz.UpdateManager
import com.torderix.metro.basebiz.api.Util
import com.torderix.metro.basebiz.api.entity.ModuleInfo
import com.torderix.metro.basebiz.business.CaringManager
import com.torderix.metro.basebiz.event.CleanCacheEvent
import com.torderix.metro.basebiz.event.FingerPrintDisableResult
import com.torderix.metro.basebiz.event.FingerPrintEnableResult
import com.torderix.metro.basebiz.event.ModuleParamsEvent
import com.torderix.metro.basebiz.util.RouterUtil
import com.torderix.metro.logger.Logger
import com.torderix.metro.mine.common.business.SettingContract
import com.torderix.metro.sharedata.UserManager
import com.torderix.metro.sharedata.event.LogoutEvent
import com.torderix.metro.tools.BwtFingerPrintManager
import com.torderix.router.Router

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Describe：设置Presenter
 */
class SettingPresenter(context: Context) : SettingContract.Presenter() {
    /**
     * Nullable so detachView can release the context; the update callbacks below read it through a
     * null check.
     */
    private var mContext: Context? = context
    /**
     * Evaluated once per presenter, so a later change to CaringManager.switch does not change
     * which page is requested or matched.
     */
    private val PAGE_URL: String = if (CaringManager.switch) "BWTCaringSettingPage" else "BWTSettingPage"

    init {
        // From here until detachView, the @Subscribe methods below receive events; the pair must
        // stay balanced or the presenter keeps receiving events after the page is gone.
        EventBus.getDefault().register(this)
    }

    override fun detachView() {
        super.detachView()
        EventBus.getDefault().unregister(this)
        // Every later use of mContext!! throws once this runs; the update-check callbacks
        // skip their work if they arrive after the page is detached.
        mContext = null
    }

    /**
     * Runs each time the page is initialised and hides the exit button when logged out.
     */
    override fun init() {
        //判断是否登录并显示退出按钮
        if (UserManager.getInstance(mContext).isLogin) {
            view.showExitBtn(View.VISIBLE)
        } else {
            view.showExitBtn(View.GONE)
        }

        //从服务端获取设置页面的菜单列表
        CommBizManager.getInstance().getModuleInfoByPageName(mContext, PAGE_URL, 0)
    }

    override fun clickExit() {
        // The callback index follows the button array, so only 1 ("确定") logs out and 0 ("取消") does
        // nothing.
        view.showAlertDialog("提示", "您确定要退出吗？", arrayOf("取消", "确定")) { _, i ->
            if (i == 1) {//用户确定退出
                logout()
            }
        }
    }

    override fun clickMenuItem(moduleInfo: ModuleInfo) {
        // Statistics are recorded for every tapped row before dispatch, including the fingerprint
        // row that otherwise does nothing here.
        Util.addStatistics(moduleInfo.module_code)
        // Codes not listed fall to the else branch, which routes through RouterUtil like most
        // listed codes.
        when (moduleInfo.utilityCode) {
            "30000000688" //用户协议
            -> {
                TraceManager.getInstance().onEvent("setting_policy")
                Router.getInstance().buildWithUrl("BWTH5YHXY")
                    .withString("title", mContext!!.getString(R.string.user_agreement_title))
                    .navigation(mContext)
            }
            "30000000699" //检测版本更新
            -> {
                //提示版本更新（有版本更新才提示）
                UpdateManager.getInstance().checkVersion(mContext, true, object : UpdateManager.UpdateCallback {
                    override fun checkPre() {
                        val context = mContext ?: return
                        view.showLoadingDialog(null, context.getString(R.string.hp_listview_loading))
                    }

                    override fun checkEnd() {
                        view?.dismissLoadingDialog()
                    }

                    override fun checkUpdateStatus(result: Boolean) {
                        val context = mContext ?: return
                        if (result) {
                            UpdateManager.getInstance().showUpdateDialog(context, true)
                        } else {
                            view.toastMessage(context.getString(R.string.bwt_version_update))
                        }
                    }
                })
            }
            "30000000630" //关于
            -> {

                TraceManager.getInstance().onEvent("setting_about")

                RouterUtil.navigateByModuleInfo(mContext, moduleInfo)
            }
            "30000000610"
            -> {

                RouterUtil.navigateByModuleInfo(mContext, moduleInfo)
            }
            "30000000611"
            -> {

                RouterUtil.navigateByModuleInfo(mContext, moduleInfo)
            }
            "30000000600"
            -> RouterUtil.navigateByModuleInfo(mContext, moduleInfo)
            "30000000620"
            -> RouterUtil.navigateByModuleInfo(mContext, moduleInfo)
            "30000000621"
            -> RouterUtil.navigateByModuleInfo(mContext, moduleInfo)
            "30000000013" //清除缓存
            -> {
                view.showLoadingDialog("", mContext!!.getString(R.string.mine_setting_clear))
                // The loading dialog shown just above is not dismissed by this presenter; the
                // event only asks subscribers to clean.
                EventBus.getDefault().post(CleanCacheEvent())
            }
            "121201730" //指纹登录
            -> {
                //实际操作在回调的事件处理
            }
            else -> RouterUtil.navigateByModuleInfo(mContext, moduleInfo)
        }

    }

    /**
     * 执行退出操作
     */
    private fun logout() {
        // Tracking comes first; LogoutEvent is posted only after both logout calls, and the page
        // closes last.
        TraceManager.getInstance().onEvent("setting_logout")

        //清除个人信息
        CommBizManager.getInstance().logout()
        //清除用户信息
        UserManager.getInstance(mContext).logout()
        //退出登录事件
        EventBus.getDefault().post(LogoutEvent())
        //关闭页面
        view.closeCurrPage()
    }

    /**
     * Delivered on the main thread, so the handler can call the view directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventGetModule(event: ModuleParamsEvent) {
        Logger.d("MineSetting", "SettingPresenter", "onEventGetModule", "从服务端获取最新的菜单信息结果返回....")
        // The event bus is shared, so results for other pages, such as the other of the two
        // setting page names, are ignored.
        if (PAGE_URL == event.pageUrl) {
            //判断是否是请求的设置页面
            if (event.moduleResult != null && event.moduleResult.moduleInfos != null) {
                // Appending before showing puts the fingerprint row last, and it changes the list
                // held by the event itself.
                addFingerPrintModule(event.moduleResult.moduleInfos)
                view.showModuleInfo(event.moduleResult.moduleInfos)
            }
        }
    }

    /**
     * 有指纹时添加指纹菜单
     * @param moduleInfos List<ModuleInfo>
     */
    private fun addFingerPrintModule(moduleInfos: MutableList<ModuleInfo>?) {
        if (moduleInfos == null) {
            return
        }
        // Without an available fingerprint sensor no row is added and the list is shown as
        // received.
        if (!BwtFingerPrintManager.getInstence(mContext).isFingerPrintAvailable) {
            //不显示指纹的情况
            return
        }
        // The row carries only a name and a code, with no icon or module_template.
        val moduleInfo = ModuleInfo().apply {
            module_name = mContext!!.resources.getString(R.string.mine_finger_print_enable)
            // Must equal the code that clickMenuItem leaves empty and that MineSettingMenuAdapter
            // renders as a switch.
            utilityCode = "121201730"
        }
        moduleInfos.add(moduleInfo)
    }

    ////////////////////////////指纹登录事件///////////////////////////////

    /**
     * 指纹开启事件
     * @param event FingerPrintEnableResult
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFingerPrintEnabledEvent(event: FingerPrintEnableResult) {
        //刷新UI
        view.refreshModule()
    }

    /**
     * 指纹关闭事件
     * @param event FingerPrintDisableResult
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFingerPrintDisabledEvent(event: FingerPrintDisableResult) {
        //刷新UI
        view.refreshModule()
    }

}
