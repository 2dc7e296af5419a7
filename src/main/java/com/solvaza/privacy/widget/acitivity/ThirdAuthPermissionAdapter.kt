/*
 * Shows a list of permission entries, each row with its name and a fixed "granted" label, and lets
 * the user revoke one by tapping its row. A tap asks PermissionManager to unbind third-party
 * authorization. Only on a successful result does the adapter remove that entry from the shared
 * list, redraw every row, and store false for the entry's key. The stored value is passed to
 * PermissionManager.storageMMKVValue as two writers: one through KvTool and one through SPUtil.
 */
package com.solvaza.privacy.widget.acitivity

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solvaza.privacy.R
import com.solvaza.privacy.entity.PermissionEntity
import com.solvaza.privacy.widget.permission.PermissionManager
import com.solvaza.privacy.widget.policy.PrivacyConstants
import com.torderix.metro.tools.KvTool
import com.torderix.metro.tools.SPUtil

/**
 * The tap handler removes items from data, so the caller must pass a mutable list and will see
 * those removals in its own reference.
 */
class ThirdAuthPermissionAdapter(private val context: Activity, private val data: MutableList<PermissionEntity> ) : RecyclerView.Adapter<ThirdAuthPermissionAdapter.ItemHolder>(){

    class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        val tvTitle : TextView = itemView.findViewById(R.id.tv_title)
        val tvContent : TextView = itemView.findViewById(R.id.tv_content)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder =
        ItemHolder(LayoutInflater.from(parent.context).inflate(R.layout.module_privacy_permission_item_permission_manager,parent,false))

    override fun getItemCount(): Int  = data.size

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val entity = data[position]
        holder.tvTitle.setText(entity.permissionName)
        // The label is always the granted string, whatever isGranted holds, because only granted
        // entries are meant to be visible.
        holder.tvContent.setText(R.string.permission_state_granted)
        holder.tvContent.setTextColor(context.resources.getColor(R.color.module_privacy_text_gray_color))
        // An entry with isGranted false is kept in the list but collapsed to GONE, so it still
        // counts in getItemCount.
        holder.itemView.visibility = if (entity.isGranted) {
            View.VISIBLE
        } else {
            View.GONE
        }
        holder.itemView.setOnClickListener {
            PermissionManager.instance.unbindThirdAuthorization(context, object :
                PermissionManager.ThirdAuthorizationCallBack {
                override fun onResult(isSuccess: Boolean) {
                    if (isSuccess) {
                        // The entry is removed by identity rather than by position, and then every
                        // row is rebound because later positions shift down by one.
                        data.remove(entity)
                        notifyDataSetChanged()
                        // The presenter reads this key with a default of true and drops entries
                        // whose value is false. Writing false here keeps the entry hidden on later
                        // resumes.
                        PermissionManager.storageMMKVValue({
                            KvTool.obtain(PrivacyConstants.PERMISSION_THIRD_AUTH_SP_FILE_NAME).put(entity.permissionKey, false)
                        }, {
                            SPUtil.put(context, PrivacyConstants.PERMISSION_THIRD_AUTH_SP_FILE_NAME, entity.permissionKey, false)
                        })
                    }
                }

            })
        }
    }

}
