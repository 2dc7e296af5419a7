/*
 * Binds each PermissionEntity to a row showing its name and a granted or denied label, grey when
 * granted and blue when denied. Tapping a row opens a system settings page where the user can
 * change that access. The notification entry goes through NotificationUtils, and every other entry
 * opens this app's details page.
 */
package com.solvaza.privacy.widget.acitivity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.solvaza.privacy.R
import com.solvaza.privacy.entity.PermissionEntity
import com.solvaza.privacy.utils.NotificationUtils

class PermissionAdapter(
        var mContext: Context,
        var data: MutableList<PermissionEntity>
) : RecyclerView.Adapter<PermissionAdapter.Companion.ItemHolder>() {
    override fun getItemCount(): Int {
        return data.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val itemView = LayoutInflater.from(mContext)
            .inflate(R.layout.module_privacy_permission_item_permission_manager, parent, false)
        return ItemHolder(itemView)
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val permissionEntity = data[position]
        holder.tvTitle.text = permissionEntity.permissionName
        holder.tvContent.setText(
            if (permissionEntity.isGranted) com.torderix.R.string.permission_state_granted else com.torderix
                .R.string.permission_state_denied
        )
        holder.tvContent.setTextColor(
            mContext.resources.getColor(
                if (permissionEntity.isGranted) com.torderix.R.color.permission_text_grey else com.torderix.R.color
                    .permission_text_blue
            )
        )
        // The notification row is recognized by comparing its key to a string resource, the same
        // comparison PermissionPresenter uses when it checks grants.
        holder.itemView.setOnClickListener {
            if (mContext.getString(R.string.module_privacy_notification) == permissionEntity.permissionKey
            ) {
                NotificationUtils.goNotificationSetting(mContext)
            } else {
                // For runtime permissions, the app details settings screen is opened, addressed by
                // a package URI built from this app's package name, for example
                // package:<packageName> with no fragment.
                val intent = Intent()
                intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                intent.data = Uri.fromParts(
                    "package",
                    mContext.packageName,
                    null
                )
                mContext.startActivity(intent)
            }
        }
    }

    companion object {
        /**
         * Because this class is nested in the companion object, the adapter's type parameter is
         * written PermissionAdapter.Companion.ItemHolder. The title and content views are looked
         * up once, when the holder is created.
         */
        class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var tvTitle: TextView
            var tvContent: TextView

            init {
                tvTitle = itemView.findViewById(R.id.tv_title)
                tvContent = itemView.findViewById(R.id.tv_content)
            }
        }
    }
}
