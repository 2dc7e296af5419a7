/*
 * Shows the stored themes in a list and lets the user switch skins. Each effective button click
 * updates the stored current theme id, rebinds the rows and posts a BwtChangeSkinEvent on the
 * default EventBus.
 */
package com.torderix.metro.skinlib.view

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.torderix.metro.base.BaseActivity
import com.torderix.metro.skinlib.R
import com.torderix.metro.skinlib.entity.event.BwtChangeSkinEvent
import com.torderix.metro.skinlib.storage.SkinStorageManager
import com.torderix.metro.tools.BwtToast
import com.torderix.metro.uikit.BwtTopBarView

import org.greenrobot.eventbus.EventBus

class SkinManagerActivity : BaseActivity() {

    private var mAdapter: SkinAdapter? = null

    override fun getLayoutId(): Int = R.layout.activity_skin_manager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    private fun initView() {
        findViewById<BwtTopBarView>(R.id.toolbar)?.apply {
            this.setOnTopBarListener(object : BwtTopBarView.OnTopBarListener {
                override fun onClickBack() {
                    closeCurrPage()
                }
                override fun onClickRight() {

                }
            })
        }
        initRecyclerview()
    }

    private fun initRecyclerview() {
        findViewById<RecyclerView>(R.id.recyclerview)?.layoutManager = LinearLayoutManager(this)
        initAdapter()
        findViewById<RecyclerView>(R.id.recyclerview)?.adapter = this.mAdapter
    }

    private fun initAdapter() {
        // The list is read from storage once, when the screen is created, and passed to the
        // adapter as is.
        this.mAdapter = SkinAdapter(SkinStorageManager.getSkinEntity()?.themes)
        this.mAdapter?.mOnButtonClickListener = listener@{ theme ->
            if (theme != null) {
                // Clicking the current theme means restore default. If it already is the default,
                // only a toast is shown and no event is posted; otherwise the default id becomes
                // current.
                if (SkinStorageManager.getCurrentThemeId() == theme.id) {
                    val defaultThemeId = SkinStorageManager.getSkinEntity()?.default_theme_id
                    if (theme.id == defaultThemeId) {
                        BwtToast.showShort("当前皮肤就是默认皮肤，不需要切换")
                        return@listener
                    } else {
                        SkinStorageManager.setCurrentThemeId(defaultThemeId)
                        // Every row's label depends on the current id, so the whole list is
                        // rebound rather than one item.
                        mAdapter?.notifyDataSetChanged()
                        BwtToast.showShort("默认皮肤应用成功")
                    }
                } else {
                    // Any other theme becomes current. For example, with a as the default and b
                    // current, clicking b stores a, and clicking b again stores b.
                    SkinStorageManager.setCurrentThemeId(theme.id)
                    mAdapter?.notifyDataSetChanged()
                    BwtToast.showShort("皮肤应用成功")
                }
                // 发送改变皮肤事件
                EventBus.getDefault().post(BwtChangeSkinEvent())
            }
        }
    }

    override fun getPageTitle(): String {
        return "主题换肤"
    }
}
