/*
 * Shows the permission list screen. onCreate sets up the RecyclerView and attaches a
 * PermissionPresenter. Each onResume asks the presenter to recheck permissions, and the presenter
 * calls setPermissions back, which builds a fresh adapter. Rechecking on every resume picks up
 * changes the user made in system settings while away from the screen.
 */
package com.solvaza.privacy.widget.acitivity

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.solvaza.privacy.R
import com.solvaza.privacy.entity.PermissionEntity
import com.torderix.metro.base.BaseActivity
import com.torderix.metro.uikit.BwtTopBarView

class PermissionActivity : BaseActivity(), PermissionContract.View {
    private lateinit var topBarView: BwtTopBarView
    private lateinit var mAdapter: PermissionAdapter
    private lateinit var mPresenter: PermissionContract.Presenter
    private lateinit var mRvPermission: RecyclerView
    override fun getLayoutId(): Int {
        return R.layout.module_privacy_permission_activity_permission
    }

    override fun getPageTitle(): String {
        return getString(R.string.permission_manager_title)
    }

    /**
     * The presenter calls this on every resume. A new adapter replaces the old one, so the rows
     * show the latest granted states.
     */
    override fun setPermissions(permissions: MutableList<PermissionEntity>) {
        mAdapter = PermissionAdapter(this, permissions)
        mRvPermission.adapter = mAdapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This must be assigned before onResume, because setPermissions writes to it.
        mRvPermission = findViewById(R.id.rv_permission)
        mRvPermission.layoutManager = LinearLayoutManager(this)
        // The activity serves as both the presenter's Context and its view.
        mPresenter = PermissionPresenter(this)
        mPresenter.attachView(this)

        topBarView = findViewById(R.id.topbar_header)
        topBarView.setOnTopBarListener(object : BwtTopBarView.OnTopBarListener {
            override fun onClickBack() {
                finish()
            }

            override fun onClickRight() {

            }
        })
    }

    override fun onResume() {
        super.onResume()
        mPresenter.onViewResume()
    }


}
