/*
 * Runs the home screen: a toolbar, a pull-to-refresh layout around a RecyclerView fed by
 * ContainerAdapter, a load-failure panel and a Wi-Fi indicator. initView builds the views and
 * adapter, then creates a ContainerPresenter and attaches this fragment to it. The presenter
 * answers through the ContainerContract.View overrides, which pass groups, tags, news, notices,
 * messages and toolbar icons to the adapter or toolbar. Scrolling and header dragging fade the
 * toolbar only while isToolbarNeedChange is set, and setTabPlaceHolderShow sets it. The presenter
 * is detached in onDestroyView, and the toolbar, refresh and Wi-Fi callbacks use requireView, so
 * those must arrive while the view exists.
 */
package com.torderix.metro.homepage.newui

import android.app.Activity
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.text.TextUtils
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

import com.torderix.metro.R
import com.torderix.metro.base.BaseFragment
import com.torderix.metro.basebiz.api.entity.HomeMessagesResponse
import com.torderix.metro.basebiz.api.entity.ModuleGroupV3
import com.torderix.metro.basebiz.api.entity.ModuleItemV3
import com.torderix.metro.basebiz.api.entity.NewsEntity
import com.torderix.metro.basebiz.api.entity.NewsTagEntity
import com.torderix.metro.basebiz.api.entity.bas.NoticeEntity
import com.torderix.metro.homepage.common.homepage.wifiview.WifiView
import com.torderix.metro.sharedata.CityManager
import com.torderix.metro.tools.CommonUtil
import com.torderix.metro.tools.DensityUtil
import com.torderix.metro.tools.NetUtil
import com.torderix.msx.uiwidget.components.toolbar.BwtToolBar
import com.torderix.msx.uiwidget.entity.DelayNoticeEntity
import com.torderix.router.Router
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshFooter
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener

/**
 * @description 首页顶层布局
 */
class ContainerFragment : BaseFragment(), ContainerContract.View, OnMultiPurposeListener {
    /**
     * When true, scroll offset and header pull drive the toolbar's colors and background alpha. It
     * starts false and becomes the inverse of the placeholder visibility in setTabPlaceHolderShow.
     */
    private var isToolbarNeedChange: Boolean = false
    private var mPresenter: ContainerPresenter? = null
    /**
     * The adapter is built on this list, and setGroups empties and refills it.
     */
    private val groups: MutableList<ModuleGroupV3> = mutableListOf()
    private var mAdapter: ContainerAdapter? = null
    private var mLayoutManager: LinearLayoutManager? = null
    private var mFooterLayout: View? = null
    /**
     * Frame animation taken from the footer image; it is null when that image has no drawable. The
     * scroll listener starts it once the footer row is visible.
     */
    private var mAnimationDrawable: AnimationDrawable? = null
    /**
     * Scroll distance in pixels over which the toolbar transition runs; initView replaces the 300
     * default with 200dp converted to pixels.
     */
    private var mMaxOffset = 300
    /**
     * Resolved once in initView and reused for the background alpha and for the resets in
     * setTabPlaceHolderShow.
     */
    private var toolbarColor = 0
    override fun getCurActivity(): Activity? {
        return activity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.hp_home_newui_container, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onDestroyView() {
        mPresenter?.detachView()
        super.onDestroyView()
    }

    /**
     * On every resume, the adapter resumes and the presenter rechecks the location city and the
     * user trip. The Wi-Fi view only re-reads its status when it is shown and the device is on
     * Wi-Fi.
     */
    override fun onResume() {
        super.onResume()
        mAdapter?.onResume()
        mPresenter?.checkLocationCity()
        mPresenter?.checkUserTrip(false)
        //WifiView重置
        if (requireView().findViewById<WifiView>(R.id.hp_wifiview) != null && requireView().findViewById<WifiView>(R.id.hp_wifiview).isShown && NetUtil.isWifi(activity)) {
            requireView().findViewById<WifiView>(R.id.hp_wifiview)?.getWifiStatus()
        }
    }

    override fun onPause() {
        super.onPause()
        mAdapter?.onPause()
    }

    private fun initView() {
        mMaxOffset = DensityUtil.dp2px(context, 200f)

        // The reload button in the failure panel asks for a forced refresh. mPresenter is assigned
        // further down in initView, before any click can arrive.
        requireView().findViewById<TextView>(R.id.hp_newui_tv_reload).setOnClickListener {
            mPresenter?.refreshHome(true)
        }

        toolbarColor = ContextCompat.getColor(requireContext(), R.color.hp_toolbar_bg_color)//获取toolbar背景色
        initToolbarDefaultRightIcon()//初始化右侧按钮默认值
        requireView().findViewById<BwtToolBar>(R.id.hp_toolbar).setBackgroundColor(toolbarColor)
        // The weather area is clickable only when pageName equals that package string.
        requireView().findViewById<BwtToolBar>(R.id.hp_toolbar).setWeatherClickable(isSwitchCityEnable())
        if (CityManager.getCurrCityId() == 3201) {//兼容南京home风格logo
            requireView().findViewById<BwtToolBar>(R.id.hp_toolbar).setLeftLogo(R.drawable.home_ic_logo)
        }
        mLayoutManager = LinearLayoutManager(requireContext())
        requireView().findViewById<RecyclerView>(R.id.rv_content).layoutManager = mLayoutManager
        mAdapter = ContainerAdapter(groups)
        requireView().findViewById<RecyclerView>(R.id.rv_content).adapter = mAdapter
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).setOnMultiPurposeListener(this)

        // Event type 0 opens the city selection page by its router name, and other event types are
        // ignored. setToolbarRightIcon installs the same rule again.
        requireView().findViewById<BwtToolBar>(R.id.hp_toolbar).setClickListener { evenType ->
            //左边
            //地名
            if (evenType == 0) {
                Router.getInstance().buildWithName("BWTSelectCityPage").navigation(context)
            }
        }
        if (CityManager.getCurrCityId() == 3601 || CityManager.getCurrCityId() == 5301) {
            requireView().findViewById<BwtToolBar>(R.id.hp_toolbar).setLogoType(1)
        }
        // Load-more is off, so the footer only shows the no-data text. The cast expects that
        // footer to be a TorderixRefreshFooter or null.
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).setEnableLoadMore(false)
        (requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).refreshFooter as TorderixRefreshFooter?)?.let { footer ->
            footer.setFootViewText(getString(R.string.hp_footer_nodata))
        }

        requireView().findViewById<RecyclerView>(R.id.rv_content).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val offset = recyclerView.computeVerticalScrollOffset()
                if (isToolbarNeedChange) {
                    // Updates run inside 0..mMaxOffset and also beyond it while the toolbar
                    // reports its transform unfinished, so a fast fling past the range still
                    // reaches the final state.
                    if ((offset in 0..mMaxOffset) || !requireView().findViewById<BwtToolBar>(R.id.hp_toolbar).hastransformFinish()) {
                        // The fraction is clamped to 1. For example, with mMaxOffset 600, an
                        // offset of 300 gives 0.5 and an offset of 900 is clamped to 600, giving
                        // 1.0. A callback with dy 0 forces 0, the start state.
                        val fraction = (if (offset > mMaxOffset) mMaxOffset else offset).toFloat() / mMaxOffset
                        requireView().findViewById<BwtToolBar>(R.id.hp_toolbar).onOffsetChangedToToolbar(if (dy == 0) 0f else fraction,
                                ContextCompat.getColor(requireContext(), R.color.uibiz_weather_text_color_white),
                                ContextCompat.getColor(requireContext(), R.color.uibiz_weather_text_color_black),
                                ContextCompat.getColor(requireContext(), R.color.uibiz_weather_text_color_white),
                                ContextCompat.getColor(requireContext(), R.color.hp_toolbar_logo_color)
                        )
                        requireView().findViewById<BwtToolBar>(R.id.hp_toolbar).onOffsetChangedToolbarBgAlpha(if (dy == 0) 0f else fraction, toolbarColor)
                    }
                }
                // The footer is placed after the data rows, so the last visible position equals
                // the data size exactly when the footer row is on screen.
                val lastItemPosition = mLayoutManager?.findLastVisibleItemPosition()
                // Treats the position after the data rows as the footer set by setFooterView, right after the
                // group items. Its animation starts once that row comes into view.
                if (lastItemPosition == mAdapter?.data?.size && mAnimationDrawable != null) {
                    mAnimationDrawable?.start()
                }
            }
        })

        // Inflated without a parent, because the adapter attaches it as its footer row.
        mFooterLayout = LayoutInflater.from(context).inflate(R.layout.hp_home_newui_container_footer, null)
        mAnimationDrawable = mFooterLayout?.findViewById<ImageView>(R.id.hp_iv_footer)?.drawable as AnimationDrawable?
        mAdapter?.setFooterView(mFooterLayout)

        // The presenter is created last, so any callback it makes already finds the adapter and
        // views in place.
        mPresenter = ContainerPresenter(requireContext()).apply {
            attachView(this@ContainerFragment)
        }
        // The clicked position indexes the adapter's tags, and that tag's id is passed to the
        // presenter. The id is null when the adapter has no tag list.
        mAdapter?.setOnNewsTagClickListener { pos ->
            val tags = mAdapter?.tags
            val newsTagEntity = if (mAdapter != null && tags != null) {
                tags[pos]
            } else null
            mPresenter?.onNewsTagClick(newsTagEntity?.tagId)
        }
    }

    /**
     * 初始化toolbar右侧icon
     */
    private fun initToolbarDefaultRightIcon() {
        // The default right button is a login-required message icon that routes to the message
        // type page. Its icon URI is built from the app package and the drawable resource id.
        // setToolbarRightIcon replaces it when the presenter sends icons.
        val defaultMessageIcon = ModuleItemV3()
        defaultMessageIcon.itemCode = "MSX_HOME_NAVIGATION_RIGHT_BUTTON_MESSAGE"
        defaultMessageIcon.itemIcon = "android.resource://" + requireContext().packageName + "/" + R.drawable.uibiz_toolbar_message_white
        defaultMessageIcon.isLogin = true
        defaultMessageIcon.itemUrl = "BWTMessageTypePage"
        defaultMessageIcon.enable = true
        val rightIcons: MutableList<ModuleItemV3?> = ArrayList()
        rightIcons.add(defaultMessageIcon)
        requireView().findViewById<BwtToolBar>(R.id.hp_toolbar).setToolbarRightIcons(rightIcons)
    }

    private fun isSwitchCityEnable(): Boolean {
        return TextUtils.equals(pageName, "cn.com.thit.wxmetro")
    }

    /**
     * The list is cleared first, so a null argument leaves it empty without calling setNewData.
     * Non-null groups are copied in and handed to the adapter if it exists.
     */
    fun setGroups(groups: List<ModuleGroupV3>?) {
        this.groups.clear()
        if (groups == null) {
            return
        }
        this.groups.addAll(groups)
        if (mAdapter != null) {
            mAdapter!!.setNewData(this.groups)
        }
    }

    /**
     * The bundle id from CommonUtil; isSwitchCityEnable compares against it.
     */
    override val pageName: String
        get() {
            return CommonUtil.getBundleId(context)
        }

    /**
     * Hides both the placeholder and the failure panel, then gives the entities to the adapter.
     */
    override fun showHomeComponents(entities: List<ModuleGroupV3>?) {
        requireView().findViewById<ImageView>(R.id.hp_iv_placeholder)?.visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.hp_ll_load_fail)?.visibility = View.GONE

        mAdapter?.setNewData(entities)
    }

    override fun refreshFinish() {
        // SmartRefreshLayout ends the refresh animation after a 500 ms delay.
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)?.finishRefresh(500)
    }

    override fun showAds() {
        mAdapter?.notifyDataSetChanged()
    }

    /**
     * After the tags are set, the presenter is told about the adapter's current tag, which is the
     * same call a tag click makes.
     */
    override fun showNewsTag(tags: List<NewsTagEntity>?) {
        if (mAdapter != null) {
            mAdapter?.setNewsTags(tags)
            mPresenter?.onNewsTagClick(mAdapter?.getCurNewsTag())
        }
    }

    override fun showNews(news: List<NewsEntity>?) {
        if (mAdapter != null) {
            mAdapter!!.setNews(news)
        }
    }

    override fun showNotices(notices: List<NoticeEntity>?) {
        if (mAdapter != null) {
            mAdapter!!.setNotices(notices)
        }
    }

    /**
     * The icons are always replaced. The city-selection click listener is reinstalled only when
     * the list is non-empty.
     */
    override fun setToolbarRightIcon(icons: List<ModuleItemV3>?) {
        requireView().findViewById<BwtToolBar>(R.id.hp_toolbar)?.setToolbarRightIcons(icons)
        if (!icons.isNullOrEmpty()) {
            requireView().findViewById<BwtToolBar>(R.id.hp_toolbar)?.setClickListener { evenType ->
                //左边
                //地名
                if (evenType == 0) {
                    Router.getInstance().buildWithName("BWTSelectCityPage").navigation(requireContext())
                }
            }
        }
    }

    override fun showDelayNotices(delayNotices: DelayNoticeEntity?) {
        mAdapter?.setDelayNotices(delayNotices)
    }

    override fun setReddotShow(isShow: Boolean) {
        requireView().findViewById<BwtToolBar>(R.id.hp_toolbar)?.setReddotIsShow(isShow)
    }

    /**
     * 显示首页加载失败
     */
    override fun showFailView() {
        requireView().findViewById<ImageView>(R.id.hp_iv_placeholder)?.visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.hp_ll_load_fail)?.visibility = View.VISIBLE
    }

    /**
     * 空开距离，显示占位高度
     */
    override fun setTabPlaceHolderShow(isShow: Boolean) {
        // While the placeholder shows, scroll fading is off. The toolbar style is picked by city
        // id, and the background is reset to the full toolbar color, undoing any partial alpha.
        isToolbarNeedChange = !isShow
        requireView().findViewById<View>(R.id.tab_placeholder)?.visibility = if (isShow) View.VISIBLE else View.GONE
        if (isShow) {
            if (CityManager.getCurrCityId() == 3301) {
                requireView().findViewById<BwtToolBar>(R.id.hp_toolbar)?.changeToolbarStyle(1)
            } else {
                requireView().findViewById<BwtToolBar>(R.id.hp_toolbar)?.changeToolbarStyle(0)
            }
            requireView().findViewById<BwtToolBar>(R.id.hp_toolbar)?.setBackgroundColor(toolbarColor)
        }
    }

    override fun showHomeMessages(response: HomeMessagesResponse?) {
        //显示消息
        mAdapter?.setHomeMessages(response?.rows)
    }

    /**
     * Fires only for a non-negative offset with fading enabled. The pull percent, capped at 1,
     * sets the toolbar text toward white; for example, a pull of 1.4 gives 1.
     */
    override fun onHeaderMoving(header: RefreshHeader, isDragging: Boolean, percent: Float, offset: Int, headerHeight: Int, maxDragHeight: Int) {
        if (offset >= 0 && isToolbarNeedChange) {
            val headAlpha = if (percent >= 1) 1F else percent
            requireView().findViewById<BwtToolBar>(R.id.hp_toolbar)?.onOffsetChangedToToolbar(headAlpha, ContextCompat.getColor(requireContext(), R.color.uibiz_weather_text_color_white),
                    ContextCompat.getColor(requireContext(), android.R.color.transparent))
        }
    }

    /**
     * Releasing the header is what triggers the forced refresh here, because onRefresh is empty.
     * refreshFinish ends the animation later.
     */
    override fun onHeaderReleased(header: RefreshHeader, headerHeight: Int, maxDragHeight: Int) {
        //刷新接口
        mPresenter?.refreshHome(true)
    }

    override fun onHeaderStartAnimator(header: RefreshHeader, headerHeight: Int, maxDragHeight: Int) {
    }

    override fun onHeaderFinish(header: RefreshHeader, success: Boolean) {}
    override fun onFooterMoving(footer: RefreshFooter, isDragging: Boolean, percent: Float, offset: Int, footerHeight: Int, maxDragHeight: Int) {
    }

    override fun onFooterReleased(footer: RefreshFooter, footerHeight: Int, maxDragHeight: Int) {
    }

    override fun onFooterStartAnimator(footer: RefreshFooter, footerHeight: Int, maxDragHeight: Int) {
    }

    /**
     * Ends load-more after a 500 ms delay, although load-more is disabled in initView.
     */
    override fun onFooterFinish(footer: RefreshFooter, success: Boolean) {
        if (requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout) != null) {
            requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)?.finishLoadMore(500)
        }
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
    }


    /**
     * New layout params pin the Wi-Fi view to the left or right edge of its RelativeLayout parent
     * at the given top margin, replacing its previous params.
     */
    override fun showWifiLocation(leftOrRight: Boolean, marginTop: Int) {
        val mLayoutParams: RelativeLayout.LayoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT)
        mLayoutParams.addRule(if (leftOrRight) RelativeLayout.ALIGN_PARENT_LEFT else RelativeLayout.ALIGN_PARENT_RIGHT)
        mLayoutParams.topMargin = marginTop
        requireView().findViewById<WifiView>(R.id.hp_wifiview)?.layoutParams = mLayoutParams
    }

    /**
     * The presenter first recomputes the button location, then the view is shown with the remark
     * or hidden.
     */
    override fun showWifiStatus(visibility: Boolean, remark: String?) {
        //计算wifibtn的位置
        mPresenter?.initWifiBtnLocation()
        if (visibility) {
            requireView().findViewById<WifiView>(R.id.hp_wifiview)?.visibility = View.VISIBLE
            requireView().findViewById<WifiView>(R.id.hp_wifiview)?.setModuleRemark(remark)
            requireView().findViewById<WifiView>(R.id.hp_wifiview)?.show()
        } else {
            requireView().findViewById<WifiView>(R.id.hp_wifiview)?.hide()
        }
    }

}
