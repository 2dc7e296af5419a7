/*
 * Shows the items of one module group in a grid whose column count follows the item count, capped
 * at MAX_SIZE. Construction inflates the layout and builds an empty grid. setItems later rebuilds
 * the adapter, layout manager and margin decoration on the RecyclerView's queue. getSpanCount
 * writes mSpanCount, which each new MarginItemDecoration reads, so it must run before the
 * decoration is created.
 */
package com.torderix.metro.widget.caringmenu

import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torderix.metro.R
import com.torderix.metro.base.BaseActivity
import com.torderix.metro.basebiz.api.entity.ModuleGroupV3

class FeatureModuleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var mAdapter: FeatureModuleAdapter? = null
    private var decoration: MarginItemDecoration? = null
    private var mSpanCount: Int = 0

    init {
        LayoutInflater.from(context).inflate(R.layout.hp_feature_module_view, this)
        init(context)

        // Runs after init(), replacing the 3 that getSpanCount() stored there. The decoration
        // already built keeps 3.
        mSpanCount = 2
    }

    companion object {
        const val MAX_SIZE = 6
    }


    private fun init(context: Context) {
        initView()
    }

    private fun initView() {
        initRecyclerView()
        findViewById<TextView>(R.id.tv_close)?.setOnClickListener(object : OnSafeClickListener(minInterval = 800L) {
            override fun safeClick(view: View) {
            }
        })
    }

    private fun initRecyclerView() {
        mAdapter = FeatureModuleAdapter()
        findViewById<RecyclerView>(R.id.recyclerview)?.layoutManager = GridLayoutManager(context,
            getSpanCount())
        decoration = MarginItemDecoration(mSpanCount)
        // decoration was assigned just above, so the non-null assertion holds.
        findViewById<RecyclerView>(R.id.recyclerview)?.addItemDecoration(decoration!!)
        findViewById<RecyclerView>(R.id.recyclerview)?.adapter = mAdapter
    }

    fun setItems(_moduleGroup: ModuleGroupV3?) {
        // Only a non-null, empty list returns here. A null group or null list still rebuilds the
        // grid with three columns and sets no data.
        if (_moduleGroup?.itemList?.isEmpty() == true) return

        findViewById<RecyclerView>(R.id.recyclerview)?.post {
            mAdapter = FeatureModuleAdapter()

            findViewById<RecyclerView>(R.id.recyclerview)?.layoutManager =
                GridLayoutManager(context, getSpanCount(_moduleGroup?.itemList?.size))
            // Removing the previous decoration keeps margins from stacking across calls.
            findViewById<RecyclerView>(R.id.recyclerview)?.removeItemDecoration(decoration!!)
            decoration = MarginItemDecoration(mSpanCount)
            findViewById<RecyclerView>(R.id.recyclerview)?.addItemDecoration(decoration!!)
            findViewById<RecyclerView>(R.id.recyclerview)?.adapter = mAdapter

            _moduleGroup?.itemList?.let {
                var itemList = it

                // 控制最多显示
                if (itemList.size > MAX_SIZE) {
                    // For example, 9 items show only the first 6, while the columns were already
                    // chosen from all 9, which gives 3.
                    itemList = itemList.take(MAX_SIZE)
                }

                mAdapter?.setNewData(if (itemList.size > MAX_SIZE) itemList.subList(0, MAX_SIZE) else itemList)
            }

        }
    }

    private fun getSpanCount(size: Int? = null): Int {
        // 1 个为一列，2~4 个为两列，其余为三列
        mSpanCount = when (size) {
            1 -> 1
            in 2..4 -> 2
            else -> 3
        }
        return mSpanCount
    }

    private fun getBaseActivity(context: Context): BaseActivity? {
        var cxt = context
        // Walks baseContext links until it reaches a BaseActivity. A context that is not a
        // ContextWrapper fails the cast and yields null.
        while (cxt !is BaseActivity) {
            try {
                cxt = (cxt as ContextWrapper).baseContext
            } catch (e: Exception) {
                return null
            }

        }
        return cxt
    }

}
