/*
 * Binds ModuleInfo items to settings rows. For every row, initBaseView sets the title, icon,
 * content text and divider, and convert then picks by utilityCode between a switch row
 * (fingerprint, caring feature, caring floating window) and a plain row with an arrow.
 * initSwitcherView resets the switch for recycled views and wires a debounced click listener plus
 * an optional checked-change listener. The three listener properties should be set before binding;
 * while they are null, switch taps only toggle the switch. Divider size depends on whether the
 * next item shares this item's module_template.
 */
package com.torderix.metro.mine.common.business.views

import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout

import androidx.appcompat.widget.SwitchCompat

import com.torderix.metro.R
import com.torderix.metro.basebiz.api.entity.ModuleInfo
import com.torderix.metro.basebiz.business.CaringManager
import com.torderix.metro.sharedata.UserManager
import com.torderix.metro.tools.DensityUtil
import com.torderix.metro.tools.FingerPrintSpHelper
import com.torderix.metro.tools.StringUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView

class MineSettingMenuAdapter(data: List<ModuleInfo>) : BaseQuickAdapter<ModuleInfo, BaseViewHolder>(R.layout.mine_item_mine_setting_menu, data) {

    //指纹开关点击事件
    var mFingerPrintSwitchListener: ((view: CompoundButton) -> Unit)? = null

    //关怀功能开关点击事件
    var mCaringFeatureSwitchListener: ((view: CompoundButton) -> Unit)? = null

    //关怀悬浮窗开关点击事件
    var mCaringWindowSwitchListener: ((compoundButton: CompoundButton, isChecked: Boolean) -> Unit)? = null

    /**
     * A null item still gets base binding with a null title and falls to the plain-row branch.
     */
    override fun convert(helper: BaseViewHolder, item: ModuleInfo?) {
        initBaseView(item, helper)

        // Each switch case returns after binding, so only the else branch shows the arrow and
        // content text.
        when (item?.utilityCode) {
            "121201730" -> {
                //指纹登录
                initCommonView(helper, item, true)
                // The fingerprint row gets a click listener only; changes in its checked state are
                // not reported.
                initFingerPrintView(helper, mFingerPrintSwitchListener)
                return
            }

            "BWTCaringOpenFunctionCode" -> {
                //关怀功能
                initCommonView(helper, item, true)
                // The named argument skips the change listener, so the caring feature switch
                // reports clicks only.
                initSwitcherView(helper, CaringManager.switch, null, mCaringFeatureSwitchListener)
                return
            }

            "BWTCaringFloatButtonOpenFunctionCode" -> {
                //关怀悬浮窗
                initCommonView(helper, item, true)
                // Here the listener fills the second parameter positionally, so the
                // floating-window switch reports checked changes only and gets no click listener.
                initSwitcherView(helper, CaringManager.switchWindow, mCaringWindowSwitchListener)
                return
            }

            else -> {
                initCommonView(helper, item, false)
            }
        }
    }

    /**
     * 加载公共的视图信息
     * @param helper BaseViewHolder
     * @param item ModuleInfo
     */
    private fun initBaseView(item: ModuleInfo?, helper: BaseViewHolder) {

        // Rows are recycled, and initFingerPrintView may have made this view INVISIBLE for an
        // earlier item, so every bind resets it.
        helper.convertView.visibility = View.VISIBLE
        //标题
        helper.setText(R.id.tv_mine_setting_title, item?.module_name)

        //图标
        if (TextUtils.isEmpty(item?.module_icon)) {
            helper.getView<View>(R.id.iv_mine_setting_icon).visibility = View.GONE
        } else {
            helper.getView<View>(R.id.iv_mine_setting_icon).visibility = View.VISIBLE
            (helper.getView<View>(R.id.iv_mine_setting_icon) as SimpleDraweeView).setImageURI(Uri.parse(item?.module_icon))
        }

        //内容
        when (item?.utilityCode) {
            "30000000610" -> {
                //如果已登录
                if (UserManager.getInstance(mContext).isLogin) {
                    //设置手机号
                    helper.setText(R.id.iv_mine_setting_content, StringUtil.hideMobileWithStar(UserManager.getInstance(mContext).userInfo.mobile))
                } else {
                    //清空内容
                    helper.setText(R.id.iv_mine_setting_content, "")
                }
            }
            else ->
                //清空内容
                helper.setText(R.id.iv_mine_setting_content, "")
        }

        // 分隔线
        showDivider(helper.adapterPosition, helper)
    }

    /**
     * 通用的配置界面方法
     * @param helper BaseViewHolder
     * @param item ModuleInfo
     * @param showSwitcher Boolean
     */
    private fun initCommonView(helper: BaseViewHolder, item: ModuleInfo?, showSwitcher: Boolean) {
        // A switch row is disabled as a whole, so the row itself does not respond to taps and the
        // switch control takes them.
        helper.convertView.isEnabled = !showSwitcher

        helper.setVisible(R.id.sb_mine_setting, showSwitcher)
        helper.setVisible(R.id.iv_mine_setting_arrow, !showSwitcher)
        helper.setVisible(R.id.iv_mine_setting_content, !showSwitcher)
    }

    /**
     * 显示开关控件时的界面配置方法
     * @param helper BaseViewHolder
     * @param switchState Boolean
     */
    private fun initSwitcherView(
        helper: BaseViewHolder,
        switchState: Boolean = false,
        switchStateChangeListener: ((buttonView: CompoundButton, isChecked: Boolean) -> Unit)? = null,
        clickListener: ((v: CompoundButton) -> Unit)? = null
    ) {
        val view = helper.getView<SwitchCompat>(R.id.sb_mine_setting)
        // Detaching the old listener before setting isChecked stops a recycled view from firing
        // the previous row's listener during binding.
        view.setOnCheckedChangeListener(null)
        view.isChecked = switchState // 默认初始状态;

        // 防止快速重复点击，800毫秒内只响应一次
        var lastClickTime = 0L
        view.setOnClickListener {
            val now = System.currentTimeMillis()
            if (now - lastClickTime >= 800L) {
                lastClickTime = now
                clickListener?.invoke(view)
            }
        }
        // 状态切换监听函数
        view.setOnCheckedChangeListener { buttonView, isChecked ->
            switchStateChangeListener?.let {
                switchStateChangeListener(buttonView, isChecked)
            }
        }
    }

    /**
     * 配置指纹界面方法
     * @param helper BaseViewHolder
     * @param clickListener ((view: CompoundButton) -> Unit)?
     */
    private fun initFingerPrintView(helper: BaseViewHolder, clickListener: ((view: CompoundButton) -> Unit)? = null) {
        // INVISIBLE, unlike GONE, keeps the row's space when logged out while hiding its content.
        helper.convertView.visibility = if (UserManager.getInstance(mContext).isLogin) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }

        // The stored fingerprint setting is looked up per user by the logged-in user's mobile
        // number.
        initSwitcherView(helper, FingerPrintSpHelper.isFingerPrintEnable(mContext, UserManager.getInstance(mContext).userInfo.mobile),
            null, clickListener)

    }

    /**
     * 公共的配置分割线的方法
     * @param position Int
     * @param helper BaseViewHolder
     */
    private fun showDivider(position: Int, helper: BaseViewHolder) {
        // Example with 3 items: at position 0 with the same template as position 1, a 1dp line
        // inset 15dp on the left; at position 2 there is no next item, so a full-width 15dp gap is
        // used, as it is wherever the template changes.
        if ((position + 1) < data.size && data[position].module_template == data[position + 1].module_template) {
            val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(mContext, 1f))
            params.leftMargin = DensityUtil.dp2px(mContext, 15f)
            params.rightMargin = 0
            helper.getView<View>(R.id.view_setting_divider).layoutParams = params
        } else {
            val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(mContext, 15f))
            params.leftMargin = 0
            params.rightMargin = 0
            helper.getView<View>(R.id.view_setting_divider).layoutParams = params
        }
    }
}
