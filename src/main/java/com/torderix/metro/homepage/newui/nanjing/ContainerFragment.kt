/*
 * Shows the home page as one scrolling list inside a pull-to-refresh layout, with a toolbar and a
 * floating wifi button above it. onViewCreated wires the views, builds the list adapter and then
 * the presenter. The presenter loads the data and calls back through the show and set methods,
 * which fill the adapter, swap the placeholder and failure views and restyle the page. User
 * actions go the other way: the toolbar city click, the reload button, a released pull and a news
 * tag click each call the router or the presenter. Resume and pause are passed on to the adapter.
 */
package com.torderix.metro.homepage.newui.nanjing

import android.app.Activity
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshFooter
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener
import com.torderix.metro.R
import com.torderix.metro.base.BaseFragment
import com.torderix.metro.basebiz.api.entity.HomeMessagesResponse
import com.torderix.metro.basebiz.api.entity.ModuleGroupV3
import com.torderix.metro.basebiz.api.entity.NewsEntity
import com.torderix.metro.basebiz.api.entity.NewsTagEntity
import com.torderix.metro.basebiz.api.entity.bas.NoticeEntityForNanjing
import com.torderix.metro.homepage.common.homepage.wifiview.WifiView
import com.torderix.metro.homepage.newui.TorderixRefreshFooter
import com.torderix.metro.skinlib.manager.util.ImageUtil
import com.torderix.msx.uiwidget.components.toolbar.BwtToolBar
import com.torderix.router.Router

/**
 * The home page of the Nanjing style (and the caring home page): the same screen as the common home
 * page, with its title bar image, page colour, grey mode and urgency notices.
 */
class ContainerFragment : BaseFragment(), ContainerContract.View {
    /**
     * Created in onViewCreated and detached in onDestroyView; every use goes through ?., so a call
     * made before creation does nothing.
     */
    private var mPresenter: ContainerPresenter? = null
    /**
     * Holds all the list rows; the show methods push their data into it rather than into separate
     * views.
     */
    private var mAdapter: ContainerAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.hp_home_newui_container, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = view.findViewById<BwtToolBar>(R.id.hp_toolbar)
        toolbar.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.hp_toolbar_bg_color))
        toolbar.setLeftLogo(R.drawable.home_ic_logo)
        // Only event type 0 opens the city selection page; every other toolbar event is ignored
        // here.
        toolbar.setClickListener { evenType ->
            if (evenType == 0) {
                Router.getInstance().buildWithName("BWTSelectCityPage").navigation(context)
            }
        }
        view.findViewById<TextView>(R.id.hp_newui_tv_reload).setOnClickListener { mPresenter?.refreshHome(true) }
        mAdapter = ContainerAdapter(null)
        view.findViewById<RecyclerView>(R.id.rv_content).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mAdapter
        }
        val refreshLayout = view.findViewById<SmartRefreshLayout>(R.id.refresh_layout)
        // Load-more is off, so the footer never loads anything and only shows the no-data text.
        refreshLayout.setEnableLoadMore(false)
        (refreshLayout.refreshFooter as TorderixRefreshFooter?)?.setFootViewText(getString(R.string.hp_footer_nodata))
        refreshLayout.setOnMultiPurposeListener(RefreshListener())
        // Built after the list and adapter exist, so the view calls it makes already find them in
        // place.
        mPresenter = ContainerPresenter(requireContext()).apply { attachView(this@ContainerFragment) }
        // getOrNull turns an out-of-range position or a missing tag list into a null tag id
        // instead of throwing.
        mAdapter?.setOnNewsTagClickListener { pos -> mPresenter?.onNewsTagClick(mAdapter?.tags?.getOrNull(pos)?.tagId) }
    }

    override fun onDestroyView() {
        mPresenter?.detachView()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        mAdapter?.onResume()
        // The located city and the user's trip are checked again each time the page returns, not
        // only on the first show.
        mPresenter?.checkLocationCity()
        mPresenter?.checkUserTrip(false)
    }

    override fun onPause() {
        super.onPause()
        mAdapter?.onPause()
    }

    /**
     * requireActivity throws when the fragment is not attached, so callers may only ask while it
     * is attached.
     */
    override fun getCurActivity(): Activity = requireActivity()

    override fun showHomeComponents(entities: MutableList<out ModuleGroupV3>?) {
        // Arriving data hides both the placeholder image and the failure view.
        requireView().findViewById<ImageView>(R.id.hp_iv_placeholder).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.hp_ll_load_fail).visibility = View.GONE
        // toMutableList copies the list, so later changes made by the caller do not reach the
        // adapter; a null list is passed on as null.
        mAdapter?.setNewData(entities?.toMutableList())
    }

    override fun showNotices(notices: List<NoticeEntityForNanjing>?) {
        mAdapter?.setNotices(notices)
    }

    override fun setTitleBarBackground(imageUrl: String) {
        ImageUtil.setBackground(context, imageUrl, R.color.hp_toolbar_bg_color, requireView().findViewById(R.id.hp_toolbar))
    }

    override fun setReddotShow(isShow: Boolean) {
        requireView().findViewById<BwtToolBar>(R.id.hp_toolbar).setReddotIsShow(isShow)
    }

    override fun setTabPlaceHolderShow(isShow: Boolean) {
        requireView().findViewById<View>(R.id.tab_placeholder).visibility = if (isShow) View.VISIBLE else View.GONE
    }

    override fun refreshFinish() {
        // finishRefresh(500) ends the pull animation after a 500 ms delay.
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).finishRefresh(500)
    }

    override fun showHomeMessages(response: HomeMessagesResponse?) {
        mAdapter?.setHomeMessages(response?.rows)
    }

    override fun showFailView() {
        requireView().findViewById<ImageView>(R.id.hp_iv_placeholder).visibility = View.GONE
        // Only the overlay changes; the list keeps whatever rows it already had.
        requireView().findViewById<LinearLayout>(R.id.hp_ll_load_fail).visibility = View.VISIBLE
    }

    /** Grey mode draws the whole page without colour. */
    override fun setGrayMatrix(isGray: Boolean?) {
        // A saturation of 0 makes the colour matrix output grey. Drawing the root view through a
        // hardware layer with this paint greys every child at once, and a null or false value
        // clears the layer, which brings the colour back.
        val paint = if (isGray == true) Paint().apply {
            colorFilter = ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) })
        } else null
        requireView().setLayerType(if (paint != null) View.LAYER_TYPE_HARDWARE else View.LAYER_TYPE_NONE, paint)
    }

    override fun setPageBackgroundColor(color: Int?) {
        // A null colour leaves the current background as it is.
        color?.let { requireView().setBackgroundColor(it) }
    }

    override fun showNewsTag(tags: List<NewsTagEntity>?) {
        mAdapter?.setNewsTags(tags)
        // Once the new tags are set, news is requested for whichever tag the adapter now marks as
        // current.
        mPresenter?.onNewsTagClick(mAdapter?.curNewsTag)
    }

    override fun showNews(news: List<NewsEntity>?) {
        mAdapter?.setNews(news)
    }

    override fun showAds() {
        // No advert data arrives here; the whole list is rebound so the rows redraw from what the
        // adapter holds.
        mAdapter?.notifyDataSetChanged()
    }

    override fun showWifiStatus(visibility: Boolean, remark: String?) {
        // The presenter's placement runs on every status change, before the button is shown or
        // hidden.
        mPresenter?.initWifiBtnLocation()
        val wifiView = requireView().findViewById<WifiView>(R.id.hp_wifiview)
        if (visibility) {
            wifiView.setModuleRemark(remark)
            wifiView.show()
        } else {
            wifiView.hide()
        }
    }

    override fun showWifiLocation(leftOrRight: Boolean, marginTop: Int) {
        // New params replace the old ones on each call, so only one side rule and the top margin
        // (in pixels) apply.
        val params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        params.addRule(if (leftOrRight) RelativeLayout.ALIGN_PARENT_LEFT else RelativeLayout.ALIGN_PARENT_RIGHT)
        params.topMargin = marginTop
        requireView().findViewById<WifiView>(R.id.hp_wifiview).layoutParams = params
    }

    /** A pull released past the header reloads the page. */
    private inner class RefreshListener : OnMultiPurposeListener {
        override fun onHeaderReleased(header: RefreshHeader, headerHeight: Int, maxDragHeight: Int) {
            // The reload starts on release rather than in onRefresh, which is left empty like the
            // other callbacks.
            mPresenter?.refreshHome(true)
        }

        override fun onHeaderMoving(header: RefreshHeader, isDragging: Boolean, percent: Float, offset: Int, headerHeight: Int, maxDragHeight: Int) {}
        override fun onHeaderStartAnimator(header: RefreshHeader, headerHeight: Int, maxDragHeight: Int) {}
        override fun onHeaderFinish(header: RefreshHeader, success: Boolean) {}
        override fun onFooterMoving(footer: RefreshFooter, isDragging: Boolean, percent: Float, offset: Int, footerHeight: Int, maxDragHeight: Int) {}
        override fun onFooterReleased(footer: RefreshFooter, footerHeight: Int, maxDragHeight: Int) {}
        override fun onFooterStartAnimator(footer: RefreshFooter, footerHeight: Int, maxDragHeight: Int) {}
        override fun onFooterFinish(footer: RefreshFooter, success: Boolean) {}
        override fun onRefresh(refreshLayout: RefreshLayout) {}
        override fun onLoadMore(refreshLayout: RefreshLayout) {}
        override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {}
    }
}
