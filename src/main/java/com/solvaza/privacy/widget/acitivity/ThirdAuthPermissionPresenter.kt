/*
 * Builds permission entries once, at construction, by pairing a key array with a name array. On
 * every view resume it reads each key's stored flag from the same file the adapter writes, and
 * drops entries that are not granted. It then hands the same list to the view, which builds the
 * adapter from it.
 */
package com.solvaza.privacy.widget.acitivity

import android.content.Context
import com.solvaza.privacy.R
import com.solvaza.privacy.entity.PermissionEntity
import com.solvaza.privacy.widget.permission.PermissionManager
import com.solvaza.privacy.widget.policy.PrivacyConstants
import com.torderix.metro.tools.KvTool
import com.torderix.metro.tools.SPUtil

class ThirdAuthPermissionPresenter(private val mContext: Context) : PermissionContract.Presenter() {

    private val permissionEntities: MutableList<PermissionEntity> = ArrayList()

    init {
        initPermissions()
    }

    private fun initPermissions() {
        val keys = mContext.resources
            .getStringArray(R.array.module_privacy_permission_array_keys)
        val names = mContext.resources
            .getStringArray(R.array.module_privacy_permission_array_names)

        // The arrays are paired by index, and keys with no matching name are skipped; for example,
        // 5 keys and 4 names give 4 entries.
        for (i in keys.indices) {
            if (i < names.size) {
                val key = keys[i]
                val name = names[i]
                permissionEntities.add(PermissionEntity(name, key))
            }
        }
    }

    private fun checkPermissions() {
        for (entity in permissionEntities) {
            // A key that was never written defaults to true, so a permission counts as granted
            // until the adapter stores false.
            entity.isGranted = PermissionManager.obtainMMKVValue({
                KvTool.obtain(PrivacyConstants.PERMISSION_THIRD_AUTH_SP_FILE_NAME).get(entity.permissionKey, true)
            }, {
                SPUtil.getBoolean(mContext,PrivacyConstants.PERMISSION_THIRD_AUTH_SP_FILE_NAME,entity.permissionKey, true)
            })
        }

        // The iterator's remove avoids a ConcurrentModificationException. Entries are only built
        // in init, so a removed entry never comes back while this presenter lives.
        val iterator = permissionEntities.iterator()
        while (iterator.hasNext()){
            val entity = iterator.next()
            if(!entity.isGranted){
                iterator.remove()
            }
        }

    }

    override fun onViewResume() {
        checkPermissions()
        getView().setPermissions(permissionEntities)
    }

}
