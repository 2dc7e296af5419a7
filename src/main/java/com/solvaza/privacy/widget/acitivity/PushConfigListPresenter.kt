/*
 * Loads and saves push notification settings for PushConfigListActivity. getPushConfigList fetches
 * categories from PushApi, and addSystemSw puts a header, the system switch row and its
 * description ahead of them; on failure only that system block is shown. toSubmit uploads one
 * category's new state, and on error showSubmitFailData flips that row back before redrawing. Both
 * requests show a loading dialog and pass their subscriptions to addDisposable. Rows passed to
 * toSubmit are changed in place, so the adapter's list changes with them.
 */
package com.solvaza.privacy.widget.acitivity

import android.content.Context
import android.text.TextUtils
import com.solvaza.privacy.R
import com.solvaza.privacy.api.PushApi
import com.solvaza.privacy.entity.PushConfigItemEntity
import com.solvaza.privacy.entity.PushConfigEntity
import com.solvaza.privacy.entity.PushConfigShowEntity
import com.solvaza.privacy.utils.PushSystemUtils
import com.torderix.metro.base.mvp.consumer.BaseApiErrorConsumer
import com.torderix.metro.base.mvp.consumer.BaseApiResultConsumer
import com.torderix.metro.logger.Logger
import com.torderix.metro.sharedata.model.BaseResponse

class PushConfigListPresenter: PushConfigListContract.Presenter() {
    companion object{
        var TAG: String = PushConfigListPresenter::class.java.simpleName
    }
    /**
     * Reused for every submit: it is cleared first, then holds at most one map with the keys
     * msg_category and state.
     */
    private val configs = ArrayList<Map<String, Int>>()
    override fun toSubmit(
        context: Context,
        data: List<PushConfigShowEntity>,
        isOpen: Boolean,
        position: Int
    ) {
        // Guards an out-of-range position; for example, position 3 with a 3-item list logs and
        // returns without a request.
        if (data.size <= position) {
            Logger.i(TAG, TAG, "toSubmit", "data is empty")
            return
        }
        configs.clear()
        val item = data[position]
        // Only category rows with a nonzero id are added to configs.
        if(item.id  != 0 && item.viewType == PushConfigShowEntity.ITEM_CATEGORY) {
            // The row's state string is updated before the request, so a successful call only
            // needs to redraw the same list; the map's state comes from item.isOpen, mapped to
            // OPEN or CLOSE.
            item.state = if (isOpen) "1" else "0"
            val map = HashMap<String, Int>()
            map["msg_category"] = item.id
            map["state"] = if (item.isOpen) PushConfigShowEntity.OPEN else PushConfigShowEntity.CLOSE
            configs.add(map)
        }
        view.showLoadingDialog(null, context.getString(R.string.module_privacy_loading))
        val observable = PushApi.upLoadPushConfig(configs)
        val consumer: BaseApiResultConsumer<BaseResponse<PushConfigEntity>> = object :BaseApiResultConsumer<BaseResponse<PushConfigEntity>>(){
            override fun handleResult(result: BaseResponse<PushConfigEntity>) {
                super.handleResult(result)
                Logger.i(TAG, TAG, "toSubmit", "success")
                view.dismissLoadingDialog()
                // On success the list already updated in toSubmit is redrawn as it is.
                view.showData(data)
            }
        }
        addDisposable(observable.subscribe(consumer, object : BaseApiErrorConsumer<Throwable?>(context, view) {
            override fun handleError(throwable: Throwable, handled: Boolean) {
                super.handleError(throwable, handled)
                view.dismissLoadingDialog()
                if (!handled) {
                    view.toastMessage(throwable.message)
                }
                showSubmitFailData(data, position)
                Logger.i(TAG, TAG, "toSubmit", throwable.message)
            }
        }))
    }
    /**
     * 上报失败显示
     */
    fun showSubmitFailData(data: List<PushConfigShowEntity>, position: Int) {
        // Sets state to the opposite of the row's current isOpen, undoing the change made in
        // toSubmit; showData still runs when position is out of range.
        if(data.size > position) {
            val item = data[position]
            if (item.viewType == PushConfigShowEntity.ITEM_CATEGORY) {
                item.state = if(item.isOpen) "0" else "1"
            }
        }
        view.showData(data)
    }
    override fun getPushConfigList(context: Context) {
        view.showLoadingDialog(null, context.getString(R.string.module_privacy_loading))
        val pushConfigList = PushApi.getPushConfigList()
        val consumer: BaseApiResultConsumer<BaseResponse<PushConfigItemEntity>> = object :BaseApiResultConsumer<BaseResponse<PushConfigItemEntity>>(){
            override fun handleResult(response: BaseResponse<PushConfigItemEntity>) {
                super.handleResult(response)
                // config may be null, and then the check below skips the category section, leaving
                // only the system block.
                val data: MutableList<PushConfigShowEntity>? =
                    response.result.config?.toMutableList()
                // The server sends each category's switch as msg_config_status; the rows read state.
                data?.forEach { it.state = if (it.getStatus()) "1" else "0" }
                val list = ArrayList<PushConfigShowEntity>()
                val isOpen = PushSystemUtils.isOpenNotification(context)
                // The system block always comes first, and the categories follow only when the
                // server returned at least one.
                addSystemSw(context, list, isOpen, response.result.topTips)
                if (data != null && !data.isEmpty()) {
                    list.add(
                        PushConfigShowEntity(
                            context.getString(R.string.module_privacy_push_msg_manager_title),
                            PushConfigShowEntity.TITLE_CATEGORY
                        )
                    )
                    data.sortWith(object : Comparator<PushConfigShowEntity> {
                        override fun compare(
                            o1: PushConfigShowEntity,
                            o2: PushConfigShowEntity
                        ): Int {
                            // Sorts ascending by sequence; for example, sequences 3, 1, 2 end up
                            // as 1, 2, 3.
                            return o1.sequence - o2.sequence
                        }
                    })
                    list.addAll(data)
                    // A null or empty bottomTips falls back to the packaged description string.
                    val desc: String = response.result.bottomTips ?: ""
                    list.add(
                        PushConfigShowEntity(
                            if (TextUtils.isEmpty(desc)) context.getString(
                                R.string.module_privacy_push_message_desc
                            ) else desc, PushConfigShowEntity.DESC_CATEGORY
                        )
                    )
                }
                view.dismissLoadingDialog()
                view.showData(list)
                Logger.i(TAG, TAG, "getPushConfigList", "success")
            }
        }
        addDisposable(
            pushConfigList.subscribe(consumer, object : BaseApiErrorConsumer<Throwable?>(
                context,
                view
            ) {
                override fun handleError(throwable: Throwable, handled: Boolean) {
                    super.handleError(throwable, handled)
                    view.dismissLoadingDialog()
                    if (!handled) {
                        view.toastMessage(throwable.message)
                    }
                    // Passing a null list makes addSystemSw create a new one, so even a failed
                    // load shows the system switch and its description.
                    view.showData(
                        addSystemSw(
                            context,
                            null,
                            PushSystemUtils.isOpenNotification(context),
                            null
                        )
                    )
                    Logger.i(TAG, TAG, "getPushConfigList", throwable.message)
                }
            })
        )
    }
    /**
     * 系统推送开关
     * @param data
     * @param isSystemShow
     * @param tips
     */
    fun addSystemSw(
        context: Context,
        data: MutableList<PushConfigShowEntity>?,
        isSystemShow: Boolean,
        tips: String?
    ): MutableList<PushConfigShowEntity> {
        // With null data a new list is made; otherwise the three rows are appended to the caller's
        // list, and that same list is returned.
        var data = data
        if (data == null) {
            data = ArrayList()
        }
        data.add(
            PushConfigShowEntity(
                context.getString(R.string.module_privacy_push_system_setting_title),
                PushConfigShowEntity.TITLE_CATEGORY
            )
        )
        val systemSw = PushConfigShowEntity(
            0,
            context.getString(R.string.module_privacy_push_msg_title),
            context.getString(R.string.module_privacy_push_msg_desc),
            0,
            if (isSystemShow) "1" else "0"
        )
        data.add(systemSw)
        val format: String = context.getString(R.string.module_privacy_push_sys_desc)
        var desc: String? = String.format(format, context.getString(R.string.app_name))
        // Non-empty server tips replace the default text, which is module_privacy_push_sys_desc
        // with the app name filled in.
        desc = if (TextUtils.isEmpty(tips)) desc else tips
        desc = desc ?: ""
        data.add(PushConfigShowEntity(desc, PushConfigShowEntity.DESC_CATEGORY))
        return data
    }
}
