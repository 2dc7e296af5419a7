/*
 * Shows the list of push notification settings. onCreate wires the back button, creates and
 * attaches a PushConfigListPresenter, and builds the adapter in initUI. Each onResume asks the
 * presenter to reload, and the presenter sends finished rows back through showData. When a row is
 * toggled in the adapter, the whole list, the new switch state and the row position go to the
 * presenter's toSubmit. The adapter's toSetting request goes to
 * CommPermissionMethod.requestNotificationPermission instead.
 */
package com.solvaza.privacy.widget.acitivity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solvaza.privacy.R
import com.solvaza.privacy.entity.PushConfigShowEntity
import com.solvaza.privacy.widget.permission.CommPermissionMethod
import com.torderix.metro.base.BaseActivity
import com.torderix.metro.uikit.BwtTopBarView

/**
 *Description:push消息类型管理
 */
class PushConfigListActivity: BaseActivity(), PushConfigListContract.View {

    private lateinit var mToolBar: BwtTopBarView
    private lateinit var mRecyclerView: RecyclerView
    private lateinit var mAdapter: PushConfigAdapter
    private lateinit var mPresenter: PushConfigListContract.Presenter

    override fun getLayoutId(): Int {
        return R.layout.module_privacy_push_activity
    }
    override fun getPageTitle(): String {
        return getString(R.string.module_privacy_push_title)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mToolBar = findViewById(R.id.topbar_header)
        mToolBar.setOnTopBarListener(object : BwtTopBarView.OnTopBarListener {
            override fun onClickBack() {
                closeCurrPage()
            }

            override fun onClickRight() {}
        })
        mRecyclerView = findViewById(R.id.rv_push_list)
        mPresenter = PushConfigListPresenter()
        // The presenter is attached here, before onResume runs getPushConfigList, which calls
        // showLoadingDialog and showData on this view.
        mPresenter.attachView(this)
        initUI()
    }
    /**
     * 初始化 列表
     */
    private fun initUI() {
        val context = this@PushConfigListActivity
        mRecyclerView.layoutManager = LinearLayoutManager(context)
        mAdapter = PushConfigAdapter(
            context,
            object : PushConfigAdapter.DataChangeListener {
                override fun onDataChange(
                    data: List<PushConfigShowEntity>,
                    isOpen: Boolean,
                    position: Int
                ) {
                    // position indexes data, which is the adapter's list, and toSubmit changes
                    // that item's state in place before the request is sent.
                    mPresenter.toSubmit(context, data, isOpen, position)
                }

                override fun toSetting(data: List<PushConfigShowEntity>) {
                    CommPermissionMethod.requestNotificationPermission(this@PushConfigListActivity)
                }
            }
        )
        mRecyclerView.adapter = mAdapter
    }
    override fun onResume() {
        super.onResume()
        // Reloading on each resume reads the system notification state again, so a change made
        // outside this page, for example after toSetting, shows when the user comes back.
        mPresenter.getPushConfigList(this@PushConfigListActivity)
    }

    override fun showData(data: List<PushConfigShowEntity>) {
        // Data that arrives while the list is scrolling or computing layout is dropped, not
        // queued, so the rows keep their old content until the next showData call.
        if (mRecyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            if (!mRecyclerView.isComputingLayout) {
                mAdapter.setData(data)
                mAdapter.notifyDataSetChanged()
            }
        }
    }

}
