/*
 * Shows push notification settings as a mixed list of title rows, switch rows and description
 * rows, with each row's type taken from its entity's viewType. Switch changes are not applied
 * here. They are reported to DataChangeListener together with the current list and the row's
 * position. setData only swaps the list reference, so the RecyclerView redraws only after the
 * caller invokes one of the adapter's notify methods.
 */
package com.solvaza.privacy.widget.acitivity

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.solvaza.privacy.R
import com.solvaza.privacy.entity.PushConfigShowEntity

class PushConfigAdapter(
        private val mContext: Context,
        private val mListener: DataChangeListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var data: List<PushConfigShowEntity> = emptyList()

    interface DataChangeListener {
        fun onDataChange(data: List<PushConfigShowEntity>, isOpen: Boolean, position: Int)
        fun toSetting(data: List<PushConfigShowEntity>)
    }

    fun setData(data: List<PushConfigShowEntity>) {
        this.data = data
    }

    /**
     * TITLE_CATEGORY and ITEM_CATEGORY each get their own layout, and any other view type falls
     * back to the description layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            PushConfigShowEntity.TITLE_CATEGORY -> {
                val itemView = LayoutInflater.from(parent.context).inflate(
                    R.layout.module_privacy_push_config_title_item,
                    parent,
                    false
                )
                TitleItemHolder(itemView)
            }
            PushConfigShowEntity.ITEM_CATEGORY -> {
                val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.module_privacy_push_config_item, parent, false)
                ItemHolder(itemView)
            }
            else -> {
                val itemView = LayoutInflater.from(parent.context).inflate(
                    R.layout.module_privacy_push_config_desc,
                    parent,
                    false
                )
                DescItemHolder(itemView)
            }
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val entity = data[position]
        if (viewHolder is ItemHolder) {
            viewHolder.tvTitle.text = entity.pushTitle
            viewHolder.tvDesc.text = entity.pushDesc
            // The old listener is cleared first because this holder may be recycled from another
            // row. Setting isChecked while that listener is still attached would report a change
            // for the wrong row.
            viewHolder.switchBtn.setOnCheckedChangeListener(null)
            viewHolder.switchBtn.isChecked = entity.isOpen

            // An entity with id 0 sends the user to settings instead of reporting a toggle, and
            // every other id reports the new checked state. The position is read from
            // adapterPosition at click time, because the position passed to bind can be stale once
            // items move.
            viewHolder.switchBtn
                .setOnCheckedChangeListener { buttonView, isChecked ->
                    if (entity.id == 0) {
                        mListener.toSetting(data)
                    } else {
                        mListener.onDataChange(data, isChecked, viewHolder.adapterPosition)
                    }
                }
        } else if (viewHolder is DescItemHolder) {
            viewHolder.tvDesc.text = entity.pushTitle
        } else if (viewHolder is TitleItemHolder) {
            viewHolder.tvTitle.text = entity.pushTitle
        }

    }

    override fun getItemViewType(position: Int): Int {
        // Positions past the end of the list fall back to super, which returns the default view
        // type 0.
        return if (data.size > position) {
            val entity = data[position]
            entity.viewType
        } else {
            super.getItemViewType(position)
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Each holder looks up its child views once, when it is created. The description and title
     * holders both display pushTitle, as set in onBindViewHolder.
     */
    class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTitle: TextView = itemView.findViewById(R.id.tv_push_title)
        val tvDesc: TextView = itemView.findViewById(R.id.tv_push_desc)
        val switchBtn: Switch = itemView.findViewById(R.id.btn_push_switch)
    }

    class DescItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvDesc: TextView = itemView.findViewById(R.id.tv_push_desc)
    }

    class TitleItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTitle: TextView = itemView.findViewById(R.id.tv_push_title)
    }
}
