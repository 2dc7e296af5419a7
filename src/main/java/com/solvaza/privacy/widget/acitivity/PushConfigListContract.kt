/*
 * Declares the contract between the push settings screen and its presenter. The view only receives
 * finished row lists through showData, and the presenter loads the list and submits one category
 * toggle at a time.
 */
package com.solvaza.privacy.widget.acitivity

import android.content.Context
import com.solvaza.privacy.entity.PushConfigShowEntity
import com.torderix.metro.base.mvp.AbstractPresenter
import com.torderix.metro.base.mvp.BaseView

interface PushConfigListContract {
    abstract class Presenter : AbstractPresenter<View>() {
        /**
         * 获取push配置信息列表
         */
        abstract fun getPushConfigList(context: Context)

        /**
         * 消息配置修改
         */
        abstract fun toSubmit(
            context: Context,
            data: List<PushConfigShowEntity>,
            isOpen: Boolean,
            position: Int
        )
    }

    interface View : BaseView {
        /**
         * 显示列表数据
         */
        fun showData(data: List<PushConfigShowEntity>)
    }
}
