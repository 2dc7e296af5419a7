/*
 * Pairs the permission screen's view and presenter: on each resume the presenter pushes the
 * permission list into the view through setPermissions.
 */
package com.solvaza.privacy.widget.acitivity

import com.solvaza.privacy.entity.PermissionEntity
import com.torderix.metro.base.mvp.AbstractPresenter
import com.torderix.metro.base.mvp.BaseView

interface PermissionContract {
    interface View : BaseView {
        fun setPermissions(permissions: MutableList<PermissionEntity>)
    }

    abstract class Presenter() : AbstractPresenter<View>() {
        abstract fun onViewResume()

    }
}
