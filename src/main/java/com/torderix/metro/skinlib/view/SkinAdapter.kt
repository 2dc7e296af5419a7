/*
 * Binds each theme to a list row showing its name and a button whose label, colours and background
 * mark whether it is the current theme. Button clicks go to mOnButtonClickListener.
 */
package com.torderix.metro.skinlib.view

import android.widget.TextView

import androidx.core.content.ContextCompat

import com.torderix.metro.skinlib.R
import com.torderix.metro.skinlib.entity.Theme
import com.torderix.metro.skinlib.storage.SkinStorageManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class SkinAdapter(data: MutableList<Theme?>?) : BaseQuickAdapter<Theme, BaseViewHolder>(R.layout.item_skin,data){

    /**
     * Set by the owning screen; receives the row's theme, which may be null.
     */
    var mOnButtonClickListener: ((Theme?) -> Unit)? = null

    override fun convert(helper: BaseViewHolder, item: Theme?) {
        helper.itemView.findViewById<TextView>(R.id.tv_title).text = item?.theme_name
        // Each bind compares the row against the stored current id, so the list must be rebound
        // after that id changes to move the highlight.
        if (SkinStorageManager.getCurrentThemeId() == item?.id){
            // The current theme's button offers a return to the default theme; the others offer to
            // apply their own theme.
            helper.itemView.findViewById<TextView>(R.id.tv_setting).text = "恢复默认"
            helper.itemView.findViewById<TextView>(R.id.tv_setting).setTextColor(ContextCompat.getColor(mContext, R.color.red))
            helper.itemView.findViewById<TextView>(R.id.tv_setting).background = ContextCompat.getDrawable(helper.itemView.context,R.drawable.shape_bg_red_button_light)
        }else{
            helper.itemView.findViewById<TextView>(R.id.tv_setting).text = "使用皮肤"
            helper.itemView.findViewById<TextView>(R.id.tv_setting).setTextColor(ContextCompat.getColor(mContext, R.color.white))
            helper.itemView.findViewById<TextView>(R.id.tv_setting).background = ContextCompat.getDrawable(helper.itemView.context,R.drawable.shape_bg_red_button)
        }
        helper.itemView.findViewById<TextView>(R.id.tv_setting).setOnClickListener {
            mOnButtonClickListener?.invoke(item)
        }
    }
}
