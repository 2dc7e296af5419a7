/*
 * A FrameLayout that stacks a ViewPager, a lone ImageView and a small close button, and shows
 * either the pager or the lone picture depending on how many adverts arrive. It acts as
 * BannerContract.View: the presenter, attached at the end of init, calls back into showCycleView,
 * showSingleView, closeBanner, showCloseButton and setCurrentItem. The pager's listener reports
 * the selected page, finger dragging and the moment scrolling came to rest back to the presenter.
 * Every advert that becomes visible passes through onAdvertShown, which paints the background and
 * reports the show. Attaching to and detaching from the window resume and pause the presenter.
 */
package com.torderix.metro.bwtadui.newui

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.torderix.metro.bwtadui.R
import com.torderix.metro.bwtadui.api.entity.AdvertInfo
import com.torderix.metro.bwtadui.business.banner.BannerContract
import com.torderix.metro.bwtadui.business.banner.BannerPresenter
import com.torderix.metro.bwtadui.data.BwtAdvertSpUtil
import com.torderix.metro.sharedata.CityManager
import com.torderix.metro.tools.DensityUtil

/**
 * Rotating banner of an ad space, driven by BannerPresenter: two or more adverts turn page by page
 * at the space's carousel interval, one advert shows as a single picture, none closes the banner.
 * The adverts come from the home page's cache (setAdData) or from the server (setSpaceId); loaded
 * from the server, a space that lets the user close it shows a close button, and the closed banner
 * stays closed in that city. The page's advert colour fills the background.
 */
open class AdBanner @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), BannerContract.View {

    protected val mPresenter = BannerPresenter(context)
    /**
     * Subclasses clear this in their init to leave the background untouched.
     */
    protected var mShowBackground = true
    /**
     * 0 means each page is a bare centre-cropped ImageView. Otherwise the layout is inflated, and
     * its picture is the root when that is an ImageView, else the child with id iv_adv.
     */
    protected var mItemLayout = 0
    /**
     * Replaced as a whole: showCycleView stores a copy, and showSingleView stores a one-item list.
     * The adapter's count and every index lookup read it.
     */
    protected var mAdverts: List<AdvertInfo> = emptyList()
    private var mItemClickListener: ((Int) -> Unit)? = null
    private val mPager = ViewPager(context)
    private val mSingle = ImageView(context)
    private val mClose = ImageView(context)

    init {
        mSingle.scaleType = ImageView.ScaleType.CENTER_CROP
        addView(mPager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(mSingle, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        val size = DensityUtil.dp2px(context, 20f)
        mClose.setImageResource(R.drawable.bwtad_ic_close)
        mClose.contentDescription = context.getString(R.string.bwtad_close)
        // Added last, so it draws above both the pager and the single picture, in the top end
        // corner. It stays hidden until showCloseButton.
        addView(mClose, LayoutParams(size, size, Gravity.TOP or Gravity.END))
        mClose.visibility = View.GONE
        mPager.adapter = object : PagerAdapter() {
            override fun getCount() = mAdverts.size
            override fun isViewFromObject(view: View, obj: Any) = view === obj
            // POSITION_NONE makes every notifyDataSetChanged destroy and rebuild all pages, so a
            // new advert list never keeps old pictures.
            override fun getItemPosition(obj: Any) = POSITION_NONE
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val page = if (mItemLayout != 0) LayoutInflater.from(context).inflate(mItemLayout, container, false)
                else ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
                val image = page as? ImageView ?: page.findViewById(R.id.iv_adv)
                Glide.with(this@AdBanner).load(mAdverts[position].resourceUploadPatch).into(image)
                // The captured position stays valid because pages are rebuilt whenever the list
                // changes.
                page.setOnClickListener { onItemClick(position) }
                container.addView(page)
                return page
            }

            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
                container.removeView(obj as View)
            }
        }
        mPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                mPresenter.setCurrentPosition(position)
                // Every selected page counts as a show and recolours the background.
                onAdvertShown(mAdverts[position])
            }

            override fun onPageScrollStateChanged(state: Int) {
                // Only a finger drag marks scrolling; settling after a drag or an automatic turn
                // does not.
                mPresenter.setIsScrolling(state == ViewPager.SCROLL_STATE_DRAGGING)
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    mPresenter.setReleaseTime(System.currentTimeMillis())
                }
            }
        })
        mPresenter.attachView(this)
    }

    /** Loads the adverts of the ad space from the server; the space's close setting applies. */
    fun setSpaceId(spaceId: String) {
        // Enabled before the request, so the answer is checked against the space's close setting.
        // The cache path through setAdData never sets it.
        mPresenter.setCloseAble(true)
        mPresenter.getAdverts(spaceId)
    }

    /** Shows the given adverts (the home page's cache of the space). */
    open fun setAdData(adverts: List<AdvertInfo>) {
        when {
            // For example, 3 adverts give a pager of 3 pages, 1 gives the single picture, and an
            // empty list hides the banner.
            adverts.size > 1 -> showCycleView(adverts)
            adverts.size == 1 -> showSingleView(adverts[0])
            else -> closeBanner()
        }
    }

    /** The index of a tapped advert goes to the listener; without one the presenter opens its link. */
    fun setItemClickListener(listener: (Int) -> Unit) {
        mItemClickListener = listener
    }

    fun setAdPlaying(playing: Boolean) {
        if (playing) mPresenter.onResume() else mPresenter.onPause()
    }

    private fun onItemClick(position: Int) {
        val listener = mItemClickListener
        if (listener != null) listener(position) else mPresenter.onClick(mAdverts[position])
    }

    private fun onAdvertShown(advert: AdvertInfo) {
        if (mShowBackground) {
            // A null or unparseable bgColor makes parseColor throw, and the background falls back
            // to transparent.
            setBackgroundColor(try { Color.parseColor(advert.bgColor) } catch (e: RuntimeException) { Color.TRANSPARENT })
        }
        mPresenter.onShow(advert)
    }

    override fun showCycleView(advertInfos: List<AdvertInfo>) {
        // The timer is stopped first so the old carousel can't turn pages while the list is
        // swapped.
        mPresenter.stopCycleTimeTask()
        visibility = View.VISIBLE
        mAdverts = ArrayList(advertInfos)
        mSingle.visibility = View.GONE
        mPager.visibility = View.VISIBLE
        mPager.adapter?.notifyDataSetChanged()
        // Read before the jump. setCurrentItem(0) fires onPageSelected only when the item actually
        // changes, so the first show is reported below only when the listener won't report it.
        val pageSelectedFires = mPager.currentItem != 0
        mPager.setCurrentItem(0, false)
        mPresenter.setImageSize(mAdverts.size)
        mPresenter.setCurrentPosition(0)
        mPresenter.checkNeedClose(mAdverts[0])
        if (!pageSelectedFires) onAdvertShown(mAdverts[0])
        mPresenter.startCycleTimeTask()
    }

    override fun showSingleView(advertInfo: AdvertInfo) {
        mPresenter.stopCycleTimeTask()
        visibility = View.VISIBLE
        // Kept as a one-item list so onItemClick(0) reads the same advert as on the pager path.
        mAdverts = listOf(advertInfo)
        mPager.visibility = View.GONE
        mSingle.visibility = View.VISIBLE
        Glide.with(this).load(advertInfo.resourceUploadPatch).into(mSingle)
        mSingle.setOnClickListener { onItemClick(0) }
        mPresenter.checkNeedClose(advertInfo)
        onAdvertShown(advertInfo)
    }

    override fun closeBanner() {
        mPresenter.stopCycleTimeTask()
        visibility = View.GONE
    }

    override fun showCloseButton(adspaceCode: String) {
        mClose.visibility = View.VISIBLE
        mClose.setOnClickListener {
            BwtAdvertSpUtil.setSpaceIdClose(context, CityManager.getCurrCityId(), adspaceCode)
            closeBanner()
        }
    }

    override fun setCurrentItem(position: Int, smoothScroll: Boolean) {
        // The presenter calls this to turn pages; the pager's listener then reports the new page
        // as shown.
        mPager.setCurrentItem(position, smoothScroll)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Paired with onDetachedFromWindow: the presenter pauses before the view leaves the window
        // and resumes when it is attached again.
        mPresenter.onResume()
    }

    override fun onDetachedFromWindow() {
        mPresenter.onPause()
        super.onDetachedFromWindow()
    }
}
