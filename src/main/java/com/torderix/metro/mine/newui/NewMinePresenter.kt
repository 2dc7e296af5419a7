/*
 * Presenter for the "mine" screen: it feeds the attached view user info, login and real-name
 * state, the message red dot and the module menu for this page. attachView registers it on
 * EventBus and pushes the initial state; login, logout, token, user-info, city, module and message
 * events then refresh the view until detachView unregisters it. Module groups arrive through
 * ModuleGroupUpdateEvent after refreshMine asks CommBizManager for them; they are pruned by check,
 * then filterTopItem sends top and header groups to the view. Every method dereferences view with
 * !!, so calls must happen between attachView and detachView.
 */
package com.torderix.metro.mine.newui

import android.content.Context
import android.text.TextUtils
import com.bumptech.glide.Glide
import com.torderix.metro.basebiz.CommBizManager
import com.torderix.metro.basebiz.api.entity.ModuleGroupV3
import com.torderix.metro.basebiz.business.CaringManager
import com.torderix.metro.basebiz.event.CleanCacheEvent
import com.torderix.metro.basebiz.event.ModuleGroupUpdateEvent
import com.torderix.metro.logger.Logger
import com.torderix.metro.mine.suzhou.MineModuleManager
import com.torderix.metro.mine.suzhou.model.AccountResponse
import com.torderix.metro.sharedata.CityManager
import com.torderix.metro.sharedata.UserManager
import com.torderix.metro.sharedata.event.CityChangedEvent
import com.torderix.metro.sharedata.event.CommBizEvent
import com.torderix.metro.sharedata.event.LoginSuccEvent
import com.torderix.metro.sharedata.event.LogoutEvent
import com.torderix.metro.sharedata.event.TokenOverdueEvent
import com.torderix.metro.sharedata.event.UserInfoRefreshEvent
import com.torderix.metro.sharedata.sp.SharePreference
import com.facebook.drawee.backends.pipeline.Fresco
import java.text.DecimalFormat
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NewMinePresenter(private val mContext: Context) : NewMineContract.Presenter() {
    /**
     * Picked once when the presenter is built; a later change of CaringManager.switch does not
     * change the page id used for requests or for matching update events.
     */
    private val PAGE_URL = if (CaringManager.switch) "BWTCaringMinePage" else "BWTMinePage"
    override fun attachView(view: NewMineContract.View) {
        super.attachView(view)
        // Registration comes before the initial refresh so that the ModuleGroupUpdateEvent
        // produced by refreshMine reaches this presenter.
        EventBus.getDefault().register(this)
        view.setUserInfo(UserManager.getInstance(mContext).userInfo)
        refreshMine(false)
        getUserStatus()
        //设置消息已读未读
        refreshRedDot()
    }

    /**
     * 刷新消息红点
     */
    private fun refreshRedDot() {
        if (SharePreference.getInstance().msgReadStatus) {
            view!!.showMsgReddot()
        } else {
            view!!.hideMsgReddot()
        }
    }

    override fun detachView() {
        // Unregistering before super.detachView stops events from reaching handlers that use
        // view!! after the view is gone.
        EventBus.getDefault().unregister(this)
        super.detachView()
    }

    /**
     * isForce is passed straight to CommBizManager; the result comes back later as a
     * ModuleGroupUpdateEvent, not as a return value.
     */
    override fun refreshMine(isForce: Boolean) {
        CommBizManager.getInstance().getModuleInfoByPageIdV3(mContext, PAGE_URL, isForce)
        if (CityManager.getCurrCityId() == 3402) {
            getBusinessData()
        }
    }

    /**
     * Mutates and returns the same list. Groups with appAssociate 13 go to setTopData and groups
     * with 21 become header adapters; both are dropped from the menu list. Removal is deferred to
     * a second loop because removing while the for loop iterates would throw
     * ConcurrentModificationException.
     */
    private fun filterTopItem(groups: MutableList<ModuleGroupV3>): MutableList<ModuleGroupV3> {
        val needRemoveList: MutableList<ModuleGroupV3> = ArrayList<ModuleGroupV3>()
        for (group in groups) {
            if (group.appAssociate == 13) {
                needRemoveList.add(group)
                view!!.setTopData(group)
            }
            if (group.appAssociate == 21) {
                needRemoveList.add(group)
                view!!.addHeaderAdapter(group)
                val headerItem = group.itemList
                if (headerItem != null && !headerItem.isEmpty()) {
                    //获取我优惠、我的钱包、我的行程 对应的性质存储位置不同的数据
                    val userInfo = UserManager.getInstance(mContext).userInfo
                    for (item in headerItem) {
                        // Each header item's utility code chooses which userInfo field fills it;
                        // items with any other code are left unrefreshed.
                        when (item.utilityCode) {
                            "30000000008" -> {
                                view!!.refreshHeaderModule("" + userInfo.couponNum, item)
                            }
                            "30000000000" -> {
                                // userMoney is divided by 100 and shown with two decimals, e.g.
                                // 1234 becomes "12.34" and 5 becomes "0.05"; zero skips
                                // formatting.
                                val str = if (0L == userInfo.userMoney) "0.00" else keepTwo(userInfo.userMoney / 100.0f)
                                view!!.refreshHeaderModule(str, item)
                            }
                            "30000000001" -> {
                                view!!.refreshHeaderModule("" + userInfo.userMeter, item)
                            }
                        }
                    }
                }
            }
        }
        for (pr in needRemoveList) {
            groups.remove(pr)
        }
        return groups
    }

    private fun keepTwo(l: Float): String {
        // The pattern keeps at least one integer digit and exactly two decimals, so 0.5 is shown
        // as "0.50".
        val decimalFormat = DecimalFormat("#0.00")
        return decimalFormat.format(l)
    }


    private fun getUserStatus() {
        val isLogin = UserManager.getInstance(mContext).isLogin
        val userInfo = UserManager.getInstance(mContext).userInfo
        if (isLogin) {
            view!!.setUserInfo(userInfo)
        } else {
            view!!.userLogout()
        }

        //判断是否登录和实名认证
        if (isLogin && !userInfo.isRealNameAuth) {
            view!!.showAuthidView()
        } else {
            view!!.hideAuthidView()
        }
        if (CityManager.getCurrCityId() == 3402) {
            getBusinessData()
        }
    }

    private fun getBusinessData() {
        val userInfo = UserManager.getInstance(mContext)
        if (userInfo.isLogin) {
            // The callback can arrive after detachView, so it returns early when view is null
            // instead of touching a cleared view.
            MineModuleManager.getInstance().updateAccountInfoFromService { value: AccountResponse.AccountDetailBean? ->
                if (view == null){
                    return@updateAccountInfoFromService
                }
                view!!.setBusinessData(value)
                view!!.refreshFinish()
            }
        }else{
            view!!.clearBusinessData()
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventLoginSucc(loginSuccEvent: LoginSuccEvent?) {
        getUserStatus()
        CommBizManager.getInstance().getModuleInfoByPageIdV3(mContext, PAGE_URL, true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventLogout(logoutEvent: LogoutEvent?) {
        getUserStatus()
        CommBizManager.getInstance().getModuleInfoByPageIdV3(mContext, PAGE_URL, true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventTokenOverdue(tokenOverdueEvent: TokenOverdueEvent?) {
        getUserStatus()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserInfoRefershEvent(refreshEvent: UserInfoRefreshEvent?) {
        getUserStatus()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventCityChanged(cityChangedEvent: CityChangedEvent) {
        Logger.d("Mine", javaClass.name, "onEventCityChanged", "city changed : id = " + cityChangedEvent.cityId + ", name = " + cityChangedEvent.cityName)
        refreshMine(false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onModuleGroupRefresh(moduleGroupUpdateEvent: ModuleGroupUpdateEvent) {
        // Only updates for this presenter's page id with a non-null list are handled; check runs
        // first so filterTopItem sees only the retained groups.
        if (TextUtils.equals(PAGE_URL, moduleGroupUpdateEvent.pageUrl) && moduleGroupUpdateEvent.moduleGroups != null) {

            // The list from the event is pruned in place, so the event's own list is changed too.
            val moduleGroups = moduleGroupUpdateEvent.moduleGroups as MutableList<ModuleGroupV3>
            check(moduleGroups)
            view!!.setMenuData(filterTopItem(moduleGroups))
            view!!.refreshFinish()
        }
    }

    /**
     * 只保留样式为11-13或关联类型为21、24、2、46的模块，其余剔除
     */
    private fun check(data: MutableList<com.torderix.metro.basebiz.api.entity.ModuleGroupV3>): MutableList<com.torderix.metro.basebiz.api.entity.ModuleGroupV3> {
        val iterator = data.listIterator()
        while (iterator.hasNext()) {
            val moduleGroup: com.torderix.metro.basebiz.api.entity.ModuleGroupV3 = iterator.next()
            // A group survives if its itemType is between 11 and 13 inclusive, or if its
            // appAssociate is one of 21, 24, 2 or 46.
            if ((moduleGroup.itemType in 11..13) || moduleGroup.appAssociate == 21 || moduleGroup.appAssociate == 24 || moduleGroup.appAssociate == 2 || moduleGroup.appAssociate == 46) {
                continue
            }
            // listIterator.remove is used so deletion during iteration is allowed.
            iterator.remove()
        }
        return data
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMsgCountChange(event: CommBizEvent) {
        if (TextUtils.equals("BWTUnreadMsgCount", event.key)) {
            // A missing or non-numeric content leaves count at 0, which hides the red dot.
            var count = 0
            try {
                count = Integer.parseInt(event.content)
            } catch (e: NumberFormatException) {
            }
            if (count > 0) view!!.showMsgReddot() else view!!.hideMsgReddot()
        }
    }

    /**
     * Runs on an EventBus background thread, because Glide's clearDiskCache must not be called on
     * the main thread.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun clearPicCache(event: CleanCacheEvent) {
        //清理glide的硬盘缓存
        Glide.get(mContext).clearDiskCache()
        //清理Fresco的内存缓存和磁盘缓存
        Fresco.getImagePipeline().clearCaches()
    }
}
