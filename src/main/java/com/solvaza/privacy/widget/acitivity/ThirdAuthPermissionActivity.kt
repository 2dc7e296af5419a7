/*
 * Shows third-party permission entries in a vertical list. onCreate sets up the RecyclerView,
 * attaches ThirdAuthPermissionPresenter and makes the back button finish the page. Each onResume
 * calls the presenter's onViewResume, and the presenter hands the entries back through
 * setPermissions.
 */
package com.solvaza.privacy.widget.acitivity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solvaza.privacy.R
import com.solvaza.privacy.entity.PermissionEntity
import com.torderix.metro.base.BaseActivity
import com.torderix.metro.uikit.BwtTopBarView

/**
 * Description 第三方权限管理
 *
 */
class ThirdAuthPermissionActivity : BaseActivity(), PermissionContract.View {
    override fun getLayoutId(): Int {
        return R.layout.module_privacy_permission_activity_permission
    }

    override fun getPageTitle(): String {
        return getString(R.string.permission_manager_title)
    }

    private lateinit var mRvPermission : RecyclerView
    private lateinit var mPresenter: PermissionContract.Presenter
    /**
     * This field is nullable, unlike the others, because it exists only after the first
     * setPermissions call.
     */
    private var mAdapter : ThirdAuthPermissionAdapter? = null
    private lateinit var topBarView : BwtTopBarView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mRvPermission = findViewById(R.id.rv_permission)
        mRvPermission.layoutManager = LinearLayoutManager(this)
        mPresenter = ThirdAuthPermissionPresenter(this)
        mPresenter.attachView(this)
        topBarView = findViewById<BwtTopBarView>(R.id.topbar_header)
        topBarView.setOnTopBarListener(object : BwtTopBarView.OnTopBarListener{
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

    /**
     * Each call builds a new ThirdAuthPermissionAdapter and swaps it in, rather than updating the
     * existing one in place.
     */
    override fun setPermissions(permissions: MutableList<PermissionEntity>) {
        mAdapter = ThirdAuthPermissionAdapter(this, permissions)
        mRvPermission.adapter = mAdapter
    }
}
