/*
 * Shows the module groups of the more-features page as a vertical list. onCreate builds the
 * presenter, attaches this activity as its view and asks it for modules, then sets up the
 * RecyclerView with an empty MoreFeatureAdapter. The presenter reports back through getModules,
 * which hands the groups to that adapter.
 */
package com.torderix.metro.tabindicator.business

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torderix.metro.R
import com.torderix.metro.base.BaseActivity
import com.torderix.metro.basebiz.api.entity.ModuleGroupV3
import com.torderix.metro.basebiz.api.entity.ModuleResultV3
import com.torderix.metro.uikit.BwtTopBarView

class MoreFeatureActivity : BaseActivity(), MoreFeatureContract.View {

    private var mAdapter: MoreFeatureAdapter? = null
    private var mPresenter: MoreFeaturePresenter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // mAdapter stays null until initView runs below, so getModules can only update the list
        // after that point.
        mPresenter = MoreFeaturePresenter(this)
        mPresenter?.attachView(this)
        mPresenter?.appModules()
        initView()
    }

    override fun getLayoutId(): Int {
        return R.layout.hp_activity_more_feature
    }

    override fun getPageTitle(): String = getString(R.string.hp_more)

    private fun initView() {
        initRecyclerView()
        findViewById<BwtTopBarView>(R.id.titleBar)?.setOnTopBarListener(object : BwtTopBarView.OnTopBarListener {
            override fun onClickBack() {
                closeCurrPage()
            }

            override fun onClickRight() {

            }

        })
    }

    private fun initRecyclerView() {
        mAdapter = MoreFeatureAdapter(emptyList<ModuleGroupV3>())
        findViewById<RecyclerView>(R.id.recyclerview)?.layoutManager = LinearLayoutManager(
            this
        )
        findViewById<RecyclerView>(R.id.recyclerview)?.adapter = mAdapter
    }

    override fun getModules(entity: ModuleResultV3) {
        // 群组里没有数据不显示
        val menuGroups = entity.groups
        // A null or empty result leaves whatever the adapter already shows instead of clearing it.
        if (menuGroups == null || menuGroups.isEmpty()) {
            return
        }

        mAdapter?.setNewData(entity.groups)
    }
}
