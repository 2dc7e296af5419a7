/*
 * Builds a row of tappable bottom tabs from a list of TabBean entries and keeps their selected
 * state in step with a bound ViewPager. setTabObjects stores the list and tab count. setViewPager
 * then registers this view as the pager's page-change listener and calls notifyDataSetChanged,
 * which rebuilds one TabContentView per bean and marks the current tab through setCurrentItem.
 * Each TabContentView wraps a TabIconView, which shows the icon and title, plus a hidden dot. Taps
 * either switch the pager's page or, for activity tabs, navigate through Router without changing
 * the page. Every tab is sized to the captured screen width divided by the tab count, so
 * setTabObjects has to run before the tabs are built.
 */
package com.torderix.metro.tabindicator.widget

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.torderix.metro.R
import com.torderix.metro.language.LocaleUtil
import com.torderix.metro.skinlib.storage.SkinHelper
import com.torderix.metro.tabindicator.TabBean
import com.torderix.metro.tabindicator.util.Utils
import com.torderix.metro.tools.DensityUtil
import com.torderix.metro.tools.StringUtil
import com.torderix.router.Router

/**
 * Bottom tab indicator with big or normal icons and a badge dot per tab.
 * It is intended to be used with a [ViewPager] for swipe gesture support.
 */
class TabPageIndicatorBigIcon @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : HorizontalScrollView(context, attrs), PageIndicator {

    /**
     * Interface for a callback when a tab reselected.
     */
    interface OnTabReselectedListener {
        /**
         * Callback when tab is reselected.
         *
         * @param position Index of the reselected tab.
         */
        fun onTabReselected(position: Int)
    }
    /**
     * Captured once at construction and divided by mCount wherever a tab's width or the dot's
     * offset is computed.
     */
    private val mWidth: Int
    private val mContext: Context
    private val mTabLayout: IcsLinearLayout
    private var mViewPager: ViewPager? = null
    /**
     * Overwritten by every tab's addHot, so after a rebuild it holds the dot params of the last
     * tab added.
     */
    var mParamsImageView: RelativeLayout.LayoutParams? = null
    private var mListener: ViewPager.OnPageChangeListener? = null
    private var mMaxTabWidth: Int = 0
    /**
     * Last index passed to setCurrentItem; notifyDataSetChanged clamps it to the new tab count and
     * onMeasure reuses it to re-select after a resize.
     */
    private var mSelectedTabIndex: Int = 0
    /**
     * Pending centring scroll posted by animateToTab; it is kept until it runs so that attach and
     * detach can re-post or cancel it.
     */
    private var mTabSelector: Runnable? = null

    private var mTabReselectedListener: OnTabReselectedListener? = null

    private var mTabObjects: List<TabBean>? = ArrayList()

    /**
     * Starts at 1 so the width divisions have a non-zero divisor before setTabObjects runs. An
     * empty list sets it to 0, but notifyDataSetChanged then returns before any tab is built.
     */
    private var mCount = 1

    private val mDiffValue = 27

    init {
        mWidth = Utils.getWidth(context)
        mContext = context
        setHorizontalScrollBarEnabled(false)
        mTabLayout = IcsLinearLayout(context)
        mTabLayout.setLayoutParams(ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        addView(mTabLayout)
    }

    /**
     * Only stores the list; no tabs are rebuilt until setViewPager or notifyDataSetChanged runs.
     */
    override fun setTabObjects(mTabObjects: List<TabBean>) {
        this.mTabObjects = mTabObjects
        mCount = mTabObjects.size
    }

    fun setOnTabReselectedListener(listener: OnTabReselectedListener?) {
        mTabReselectedListener = listener
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = View.MeasureSpec.getMode(widthMeasureSpec)
        val lockedExpanded = widthMode == View.MeasureSpec.EXACTLY
        // The row stretches to fill the viewport only when the parent fixes the width exactly.
        isFillViewport = lockedExpanded

        val childCount = mTabLayout.getChildViewCount()
        // For example, a width of 1080 px with 3 or more tabs gives 432 px, and with 2 tabs gives
        // 540 px. One tab or an UNSPECIFIED width gives -1.
        if (childCount > 1 && (widthMode == View.MeasureSpec.EXACTLY || widthMode == View.MeasureSpec.AT_MOST)) {
            if (childCount > 2) {
                mMaxTabWidth = (0.4f * View.MeasureSpec.getSize(widthMeasureSpec)).toInt()
            } else {
                mMaxTabWidth = View.MeasureSpec.getSize(widthMeasureSpec) / 2
            }
        } else {
            mMaxTabWidth = -1
        }

        // Read before super.onMeasure so that a change in measured size can be detected
        // afterwards.
        val oldWidth = measuredWidth
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val newWidth = measuredWidth

        if (lockedExpanded && oldWidth != newWidth && mViewPager != null) {
            // Recenter the tab display if we're at a new (scrollable) size.
            setCurrentItem(mSelectedTabIndex)
        }
    }

    /**
     * Cancels any earlier pending scroll and posts a new one that centres the tab. Scroll x is
     * tab.left minus half the spare width: a 360 px tab at left 720 in a 1080 px view gives 720 -
     * (1080 - 360) / 2 = 360. A null child means no scroll.
     */
    private fun animateToTab(position: Int) {
        val tabView = mTabLayout.getChildViewAt(position)
        if (mTabSelector != null) {
            removeCallbacks(mTabSelector)
        }
        mTabSelector = Runnable {
            val scrollPos = tabView?.let { it.left - (getWidth() - it.width) / 2 }
            if (scrollPos != null) {
                smoothScrollTo(scrollPos, 0)
            }
            // Cleared after running so that onAttachedToWindow does not post a finished scroll
            // again.
            mTabSelector = null
        }
        post(mTabSelector)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (mTabSelector != null) {
            // Re-post the selector we saved
            post(mTabSelector)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The runnable is kept, not nulled, so that the next attach can post it again.
        if (mTabSelector != null) {
            removeCallbacks(mTabSelector)
        }
    }

    /**
     * Builds one tab and appends it. The title is textEN only when the user locale is "en-US" and
     * textEN is non-empty; otherwise it is text. The tab width is mWidth / mCount, for example
     * 1080 / 4 = 270 px.
     */
    private fun addTab(index: Int, text: CharSequence?, textEN: CharSequence?, unselectPic: String?, selectPic: String?,
                       defaultUnselect: Int, defaultSelect: Int, unSelectColor: String?, selectColor: String?, isBig: Boolean) {

        val tabContentView = TabContentView(context)
        tabContentView.index = index
        tabContentView.mSelectColor = selectColor
        tabContentView.mUnSelectColor = unSelectColor
        tabContentView.mSelectPic = selectPic
        tabContentView.mUnSelectPic = unselectPic
        if ("en-US" == LocaleUtil.getUserLocale(mContext)) {
            if (textEN != null && textEN.isNotEmpty()) {
                tabContentView.title = textEN
            } else {
                tabContentView.title = text
            }
        } else {
            tabContentView.title = text
        }
        tabContentView.mIsBig = isBig
        tabContentView.mUnSelectPicDefault = defaultUnselect
        tabContentView.mSelectPicDefault = defaultSelect
        tabContentView.setOnClickListener(mTabClickListener)
        // Must come after the fields above are set, because initTab copies them into the inner
        // TabIconView.
        tabContentView.initTab()
        mTabLayout.addChildView(tabContentView, mWidth / mCount, isBig)
    }

    /**
     * The position must address an existing tab, since the child is cast straight to
     * TabContentView.
     */
    fun showOrHideDot(visibility: Boolean, position: Int) {
        val view = mTabLayout.getChildViewAt(position) as TabContentView
        view.showOrHideDot(visibility)
    }

    override fun getTabContentView(position: Int): View? {
        return mTabLayout.getChildViewAt(position)
    }

    override fun onPageScrollStateChanged(state: Int) {
        if (mListener != null) {
            mListener!!.onPageScrollStateChanged(state)
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        if (mListener != null) {
            mListener!!.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }
    }

    /**
     * Tabs are re-marked before the outside listener hears of the new page.
     */
    override fun onPageSelected(position: Int) {
        setCurrentItem(position)
        if (mListener != null) {
            mListener!!.onPageSelected(position)
        }
    }

    /**
     * Binding the same pager again does nothing. A pager without an adapter throws before any
     * state changes. Otherwise this view is registered and the tabs are rebuilt.
     */
    override fun setViewPager(view: ViewPager) {
        if (mViewPager === view) {
            return
        }
        if (mViewPager != null) {
            mViewPager!!.setOnPageChangeListener(null)
        }
        view.getAdapter() ?: throw IllegalStateException("ViewPager does not have adapter instance.")
        mViewPager = view
        view.addOnPageChangeListener(this)
        notifyDataSetChanged()
    }

    /**
     * Returns without touching the existing tabs when no pager is bound or the list is null or
     * empty. Otherwise it removes all tabs and rebuilds them in list order, skipping null entries.
     */
    override fun notifyDataSetChanged() {
        if (null == mViewPager) {
            return
        }

        var tabBean: TabBean? = null
        if (null == mTabObjects || mTabObjects!!.isEmpty()) {
            return
        }
        mTabLayout.removeAllChildView()
        val count = mTabObjects!!.size
        for (i in 0..count - 1) {
            tabBean = mTabObjects?.get(i)
            if (null != tabBean) {
                // A null or empty routerName or switchName becomes "", so addTab never receives
                // null for the title text.
                var routerName = tabBean!!.routerName
                if (TextUtils.isEmpty(routerName)) {
                    routerName = ""
                }

                var switchName = tabBean.switchName
                if (TextUtils.isEmpty(switchName)) {
                    switchName = ""
                }
                val iconUnSelect = tabBean.iconUnsel
                val iconSelect = tabBean.iconSel
                val colorUnSel = tabBean.colorUnsel
                val colorSel = tabBean.colorSel

                val defaultUnSelect = tabBean.defaultIconUnsel
                val defaultSelect = tabBean.defaultIconSel
                val isBig = tabBean.isBig
                addTab(i, routerName, switchName, iconUnSelect, iconSelect, defaultUnSelect, defaultSelect, colorUnSel, colorSel, isBig)
            }
        }
        // Keeps the selection inside the new range: with 3 tabs, a saved index of 5 becomes 2.
        if (mSelectedTabIndex >= count) {
            mSelectedTabIndex = count - 1
        }
        setCurrentItem(mSelectedTabIndex)
        requestLayout()
    }

    override fun setViewPager(view: ViewPager, initialPosition: Int) {
        // The initial position is applied after the rebuild, so it replaces the clamped selection
        // that the rebuild set.
        setViewPager(view)
        setCurrentItem(initialPosition)
    }

    /**
     * Throws when no pager is bound. It moves the pager, then re-colours every tab, so only the
     * tab at item looks selected. Every child is cast to TabContentView, so the row must hold only
     * tabs built by addTab.
     */
    override fun setCurrentItem(item: Int) {
        if (mViewPager == null) {
            throw IllegalStateException("ViewPager has not been bound.")
        }
        mSelectedTabIndex = item
        mViewPager!!.setCurrentItem(item)

        val tabCount = mTabLayout.getChildViewCount()
        for (i in 0..tabCount - 1) {
            val child = mTabLayout.getChildViewAt(i)
            val isSelected = i == item
            child?.setSelected(isSelected)
            val view = child as TabContentView
            view.setSelect(isSelected)
        }
    }

    override fun setOnPageChangeListener(listener: ViewPager.OnPageChangeListener) {
        mListener = listener
    }

    /**
     * The tapped view carries its list index. The pager's page is read before any change so that a
     * tap on the current tab can be reported as a reselect.
     */
    private val mTabClickListener = View.OnClickListener { view ->
        val tabView = view as TabContentView
        val oldSelected = mViewPager?.getCurrentItem()
        val newSelected = tabView.index

        // An activity tab opens its routerUrl through Router and returns, leaving the page and the
        // selection unchanged.
        if (mTabObjects?.get(tabView.index)?.isActivity!!) {
            activity@ run {
                Router.getInstance().buildWithUrl(mTabObjects?.get(tabView.index)?.routerUrl).navigation(context)
            }
            return@OnClickListener
        }

        mViewPager?.setCurrentItem(newSelected)
        // For example, on page 1 a tap on tab 1 calls onTabReselected(1), while a tap on tab 2
        // only switches the page.
        if (null != oldSelected && oldSelected == newSelected && null != mTabReselectedListener) {
            mTabReselectedListener!!.onTabReselected(newSelected)
        }
    }

    /**
     * Adds a leading '#' so Color.parseColor accepts bare hex, e.g. "FF0000" becomes "#FF0000";
     * null or empty gives null.
     */
    private fun getThemeColor(color: String?): String? {
        if (color.isNullOrEmpty()) {
            return null
        }
        return if (!color.startsWith("#")) {
            "#$color"
        } else {
            color
        }
    }

    /**
     * tab 内容视图
     */
    private inner class TabIconView(private val mContext: Context) : LinearLayout(context) {

        /**
         * These values are copied from the owning TabContentView in initTab; applySkin may later
         * replace them with theme values.
         */
        var mSelectPic: String? = null
        var mUnSelectPic: String? = null
        var mSelectPicDefault: Int? = null
        var mUnSelectPicDefault: Int? = null
        var mSelectColor: String? = null
        var mUnSelectColor: String? = null
        var mIsBig: Boolean? = null
        var index: Int = 0
        private var mIcon: ImageView? = null
        private var mTitle: TextView? = null

        init {
            // Inflates the tab item layout into this view and looks up its icon and title children
            // by id.
            LayoutInflater.from(mContext).inflate(R.layout.hp_tab_item_view, this)
            mIcon = this.findViewById(R.id.tab_tab_bottom_icon) as ImageView?
            mTitle = this.findViewById(R.id.tab_tab_bottom_title) as TextView?
        }

        /**
         * A big tab gets the big icon size and no gap above the title. A normal tab gets the
         * normal size and a top margin on the title from the padding dimension.
         */
        fun initIconView() {
            var tabIconSize: Int
            var drawablePadding: Int

            if (mIsBig == true) {
                tabIconSize = getContext().getResources().getDimensionPixelSize(R.dimen.tab_icon_size_big)
                drawablePadding = 0
            } else {
                tabIconSize = getContext().getResources().getDimensionPixelSize(R.dimen.tab_icon_size_normal)
                drawablePadding = getContext().getResources().getDimensionPixelSize(R.dimen.tab_text_drawable_padding)
            }

            val lp = LinearLayout.LayoutParams(tabIconSize, tabIconSize)
            mIcon?.setLayoutParams(lp)
            val lpText = LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            lpText.setMargins(0, drawablePadding, 0, 0)
            mTitle?.setLayoutParams(lpText)
        }

        fun setText(text: CharSequence?) {
            mTitle?.setText(text)
        }

        /**
         * Runs applySkin first, so theme values replace the stored colours and images before the
         * selected or unselected set is chosen.
         */
        fun setSelect(select: Boolean) {
            applySkin()

            val textColor = if (select) mSelectColor else mUnSelectColor
            val defaultPic = if (select) mSelectPicDefault else mUnSelectPicDefault
            val imgUrl = if (select) mSelectPic else mUnSelectPic

            // An empty colour leaves the title's current colour unchanged.
            if (!StringUtil.isEmpty(textColor)) {
                mTitle?.setTextColor(Color.parseColor(textColor))
            }

            val icon = mIcon
            if (icon != null) {
                // A default resource of null or 0 loads the URL with no placeholder. Any other
                // value is shown while loading and also when the load fails.
                if (defaultPic == null || defaultPic == 0) {
                    Glide.with(icon).load(imgUrl).fitCenter().dontAnimate().into(icon)
                } else {
                    Glide.with(icon).load(imgUrl).placeholder(defaultPic).error(defaultPic).fitCenter().dontAnimate().into(icon)
                }
            }
        }

        /**
         * Without a current theme or theme config, the bean values stay as they are. The theme
         * values are written back into the fields, so they also persist for later calls.
         */
        private fun applySkin() {
            val theme = SkinHelper.getCurrentTheme()
            if (null == theme) {
                return
            }

            val themeConfig = theme.theme_config
            if (null == themeConfig) {
                return
            }

            // A theme value replaces a field only when it is non-null. getThemeColor adds a
            // missing '#', so "FF0000" becomes "#FF0000" before parsing.
            mSelectColor = getThemeColor(themeConfig.getBWTBottomSelectTextColor()) ?: mSelectColor
            mUnSelectColor = getThemeColor(themeConfig.getBWTBottomUnselectTextColor()) ?: mUnSelectColor
            // Themed images exist only for indices 0 to 2; a tab at index 3 or above keeps its
            // bean images.
            mSelectPic = when (index) {
                0 -> themeConfig.getBWTBottomTabSelectImg1()
                1 -> themeConfig.getBWTBottomTabSelectImg2()
                2 -> themeConfig.getBWTBottomTabSelectImg3()
                else -> mSelectPic
            } ?: mSelectPic
            mUnSelectPic = when (index) {
                0 -> themeConfig.getBWTBottomTabUnselectImg1()
                1 -> themeConfig.getBWTBottomTabUnselectImg2()
                2 -> themeConfig.getBWTBottomTabUnselectImg3()
                else -> mUnSelectPic
            } ?: mUnSelectPic

        }
    }

    /**
     * tab 内容视图
     */
    private inner class TabContentView(private val mContext: Context) : RelativeLayout(context) {

        var mSelectColor: String? = null
        var mUnSelectColor: String? = null
        var mSelectPic: String? = null
        var mUnSelectPic: String? = null
        var mSelectPicDefault: Int? = null
        var mUnSelectPicDefault: Int? = null
        var title: CharSequence? = null
        var index: Int = 0
        var mIsBig: Boolean? = null

        private var tabView: TabIconView? = null
        private var dotView: ImageView? = null

        /**
         * Builds the icon view from this tab's fields and adds it bottom-aligned at one tab's
         * width, then adds the dot above it in z-order.
         */
        fun initTab() {
            tabView = TabIconView(mContext)
            tabView!!.index = index
            tabView!!.mSelectColor = mSelectColor
            tabView!!.mUnSelectColor = mUnSelectColor
            tabView!!.mSelectPic = mSelectPic
            tabView!!.mUnSelectPic = mUnSelectPic
            tabView!!.mIsBig = mIsBig
            tabView!!.mUnSelectPicDefault = mUnSelectPicDefault
            tabView!!.mSelectPicDefault = mSelectPicDefault
            tabView!!.initIconView()

            tabView!!.setFocusable(true)
            tabView!!.setText(title)
            val lp = RelativeLayout.LayoutParams(mWidth / mCount, RelativeLayout.LayoutParams.WRAP_CONTENT)
            lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            tabView!!.setLayoutParams(lp)
            addView(tabView)
            addHot()
        }

        /**
         * The dot starts INVISIBLE and is shifted 20 dp right by padding. A big tab places it 44
         * dp from the left and 50 dp from the bottom. A normal tab places it at half the tab
         * width, for example 1080 / 4 / 2 = 135 px, and 32 dp from the bottom.
         */
        private fun addHot() {
            dotView = ImageView(mContext)
            dotView!!.setImageResource(R.mipmap.tab_ic_bottom_dot)
            dotView!!.setScaleType(ImageView.ScaleType.CENTER_INSIDE)
            dotView!!.setPadding(Utils.dip2px(mContext, 20f), 0, 0, 0)
            dotView!!.setVisibility(View.INVISIBLE)
            mParamsImageView = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
            mParamsImageView?.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            var left: Int
            var bottom: Int
            if (mIsBig == true) {
                left = DensityUtil.dp2px(mContext, 44f)
                bottom = DensityUtil.dp2px(mContext, 50f)
            } else {
                left = mWidth / mCount / 2
                bottom = DensityUtil.dp2px(mContext, 32f)
            }
            mParamsImageView?.setMargins(left, 0, 0, bottom)
            addView(dotView, mParamsImageView)
        }

        fun setSelect(select: Boolean) {
            tabView?.setSelect(select)
        }

        /**
         * Ignored until initTab has created the dot. Hiding uses INVISIBLE, so the dot's space in
         * the layout is kept.
         */
        fun showOrHideDot(visibility: Boolean) {
            if (dotView == null) {
                return
            }
            dotView!!.setVisibility(if (visibility) View.VISIBLE else View.INVISIBLE)
        }
    }

    companion object {
        private val EMPTY_TITLE = ""
    }
}
