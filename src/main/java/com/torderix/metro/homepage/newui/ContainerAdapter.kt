/*
 * Binds a home screen list of module groups by picking one of many row layouts per group type,
 * then filling each row's widget from the group itself or from adapter-wide data. The host pushes
 * news, tags, notices, delayed notices and home messages through the setters. Each setter replaces
 * its list in place and calls notifyDataSetChanged, so convert rebinds every row from the new
 * lists. While binding, convert keeps the ad banner, tagged news view, notice view and
 * delayed-notice view it last bound. onResume and onPause use those references to start or stop
 * playback, and the tag setters use them to reach the tagged news view directly. Clicks end in a
 * statistics call followed by an EventBus permission or scan event or a Router navigation, and ad
 * clicks are logged before routing.
 */
package com.torderix.metro.homepage.newui

import android.content.Context
import android.text.TextUtils
import com.torderix.metro.R
import com.torderix.metro.basebiz.api.Util
import com.torderix.metro.basebiz.api.entity.HomeMessageEntity
import com.torderix.metro.basebiz.api.entity.ModuleGroupV3
import com.torderix.metro.basebiz.api.entity.ModuleItemV3
import com.torderix.metro.basebiz.api.entity.NewsEntity
import com.torderix.metro.basebiz.api.entity.NewsTagEntity
import com.torderix.metro.basebiz.api.entity.bas.NoticeEntity
import com.torderix.metro.basebiz.util.RouterUtil
import com.torderix.metro.bwtadui.TorderixAdManager
import com.torderix.metro.bwtadui.api.cache.CacheHelper
import com.torderix.metro.bwtadui.api.entity.AdvertInfo
import com.torderix.metro.bwtadui.newui.AdBanner
import com.torderix.metro.bwtadui.newui.AdBannerWithoutBackground
import com.torderix.metro.bwtadui.newui.AdSingleBanner
import com.torderix.metro.homepage.common.util.permission.PermissionEventV3
import com.torderix.metro.logger.Logger
import com.torderix.metro.tools.StringUtil
import com.torderix.msx.uiwidget.components.ItemViewBinder
import com.torderix.msx.uiwidget.components.OnListItemClickListener
import com.torderix.msx.uiwidget.components.card.BwtMetroCardView
import com.torderix.msx.uiwidget.components.couple.BwtCoupleView
import com.torderix.msx.uiwidget.components.menu.BwtMenuContainer
import com.torderix.msx.uiwidget.components.menu.MenuViewBinder
import com.torderix.msx.uiwidget.components.news.HomeNewsView
import com.torderix.msx.uiwidget.components.news.NewsView
import com.torderix.msx.uiwidget.components.news.NewsViewWithTag
import com.torderix.msx.uiwidget.components.notice.NoticeView
import com.torderix.msx.uiwidget.components.notice.NoticeViewForHangzhou
import com.torderix.msx.uiwidget.components.quarter.BwtQuarterView
import com.torderix.msx.uiwidget.components.slide.BwtSlideView
import com.torderix.msx.uiwidget.components.station.BwtStationView
import com.torderix.msx.uiwidget.components.treble.BwtTrebleIView
import com.torderix.msx.uiwidget.entity.DelayNoticeEntity
import com.torderix.msx.uiwidget.entity.MenuEntity
import com.torderix.msx.uiwidget.utils.checkLogin
import com.torderix.msx.uiwidget.utils.MenuTransformer
import com.torderix.router.Router
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import org.greenrobot.eventbus.EventBus

/**
 * Each ModuleGroupV3 is one row, and its item type picks both the layout registered in init and
 * the branch taken in convert.
 */
class ContainerAdapter(data: List<ModuleGroupV3>?) :
    BaseMultiItemQuickAdapter<ModuleGroupV3, BaseViewHolder>(data) {

    /**
     * Maps each type id to a layout, which the library inflates when a row of that type is
     * created. Several menu types share one menu layout and differ only in the binder and
     * arguments that convert passes to the menu container.
     */
    init {
        addItemType(TYPE_BANNER, R.layout.hp_home_newui_container_banner)

        // The two-, three- and four-column menus all inflate the same container layout, so any
        // change to that layout affects all of them and also the small-icon four-item menu.
        addItemType(TYPE_TWO_COLUMNS, R.layout.hp_home_newui_container_menu)
        addItemType(TYPE_THREE_COLUMNS, R.layout.hp_home_newui_container_menu)

        addItemType(TYPE_FOUR_COLUMNS, R.layout.hp_home_newui_container_menu)
        addItemType(TYPE_FOUR_COLUMNS_HZ, R.layout.hp_home_newui_container_menu)

        addItemType(TYPE_SINGLE_BANNER, R.layout.hp_home_newui_container_singe)

        //regular ad view
        addItemType(TYPE_2_ADVERT_ROW, R.layout.hp_home_newui_container_ad_two)
        addItemType(TYPE_3_ADVERT_ROW, R.layout.hp_home_newui_container_ad_three)
        addItemType(TYPE_4_ADVERT_ROW, R.layout.hp_home_newui_container_ad_four)
        addItemType(TYPE_5_ADVERT_ROW, R.layout.hp_home_newui_container_ad_fives)

        addItemType(
            TYPE_NEWS,
            R.layout.hp_home_newui_container_news
        )
        addItemType(
            TYPE_STATION_BANNER_NO_BG,
            R.layout.hp_home_newui_container_banner_nobg
        )
        addItemType(
            TYPE_NOTICE,
            R.layout.hp_home_newui_container_notice
        )
        addItemType(
            TYPE_NEARBY_STATION,
            R.layout.hp_home_newui_container_nearby_station
        )
        addItemType(
            TYPE_STATION_BANNER_NO_BG_FS,
            R.layout.hp_home_newui_container_banner_nobg_fs
        )
        addItemType(
            TYPE_NEWS_WITH_TAG, R.layout.hp_home_newui_container_news_with_tag
        )
        addItemType(
            TYPE_NEWS_WITHOUT_TAG, R.layout.hp_home_newui_container_news_without_tag
        )

        addItemType(
            TYPE_MENU_SMALL_ICON_4ITEM,
            R.layout.hp_home_newui_container_menu
        )
        addItemType(
            TYPE_METRO_CARD,
            R.layout.hp_home_newui_container_nfc_metro_card
        )

        addItemType(
            TYPE_NANJING_URGENCY_NOTICE,
            R.layout.hp_home_newui_container_urgency_notice_nanjing
        )

        addItemType(
            TYPE_HOME_MESSAGES, R.layout.hp_home_newui_container_home_messages
        )

        addItemType(TYPE_DELAY_NOTICE_HANGZHOU, R.layout.hp_home_newui_container_delay_notice_hangzhou)
    }

    /**
     * Adapter-wide news list, refilled by setNews and read by both news row types whenever they
     * are bound or clicked.
     */
    private val news: MutableList<NewsEntity> = mutableListOf()

    private val homeMessages: MutableList<HomeMessageEntity> = mutableListOf()

    /**
     * Public so callers can read the current tags. setNewsTags replaces its contents but never the
     * list object itself.
     */
    val tags: MutableList<NewsTagEntity> = mutableListOf()

    /**
     * Kept so that a listener set before the tagged news row exists is still applied when convert
     * binds that row.
     */
    private var mNewsTagClickListener: OnListItemClickListener? = null

    /**
     * Clears first, so a null or empty argument leaves no tags. The raw argument, null included,
     * goes straight to an already bound tagged news view. this.tags is what convert reapplies on
     * the next bind.
     */
    fun setNewsTags(tags: List<NewsTagEntity>?) {
        this.tags.clear()
        if (tags != null && tags.isNotEmpty()) {
            this.tags.addAll(tags)
        }
        newsViewWithTag?.setTags(tags)
        notifyDataSetChanged()
    }

    fun setHomeMessages(list: List<HomeMessageEntity>?) {
        homeMessages.clear()
        if (list != null && list.isNotEmpty()) {
            homeMessages.addAll(list)
        }
        notifyDataSetChanged()
    }

    /**
     * Reaches only a view that is already bound. Otherwise the stored listener is applied later,
     * when convert binds the tagged news row.
     */
    fun setOnNewsTagClickListener(clickListener: OnListItemClickListener?) {
        mNewsTagClickListener = clickListener
        newsViewWithTag?.setNewsTagItemClickListener(mNewsTagClickListener)
    }

    /**
     * Returns an empty string rather than null until a tagged news row has been bound. After that
     * it returns the view's current tag id, which may itself be null.
     */
    fun getCurNewsTag(): String? {
        return if (newsViewWithTag == null) "" else newsViewWithTag?.getCurTagId()
    }

    private val notices: MutableList<NoticeEntity> = mutableListOf()

    private val delayNotices: MutableList<DelayNoticeEntity.DelayNotice> = mutableListOf()

    /**
     * These view fields are captured in convert and stay null until a row of their type is bound.
     * If several rows share a type, only the last one bound is kept.
     */
    private var adBanner: AdBanner? = null

    private var newsViewWithTag: NewsViewWithTag? = null

    private var noticeView: NoticeView? = null

    private var delayNoticeView: NoticeViewForHangzhou? = null

    /**
     * Like the other setters, this one changes content but not the list object, then rebinds all
     * rows, because convert reads these lists rather than the group items.
     */
    fun setNews(news: List<NewsEntity>?) {
        this.news.clear()
        if (news != null && news.isNotEmpty()) {
            this.news.addAll(news)
        }
        notifyDataSetChanged()
    }

    fun setNotices(notices: List<NoticeEntity>?) {
        this.notices.clear()
        if (notices != null && notices.isNotEmpty()) {
            this.notices.addAll(notices)
        }
        notifyDataSetChanged()
    }

    /**
     * Copies the notices out of the entity. A null entity or an empty notice list leaves the list
     * empty, and rows are still rebound.
     */
    fun setDelayNotices(delayNotices: DelayNoticeEntity?) {
        this@ContainerAdapter.delayNotices.clear()
        delayNotices?.let {
            if (it.getNotices().isNotEmpty()) {
                this@ContainerAdapter.delayNotices.addAll(it.getNotices())
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Calls go only to views captured by convert, so before such a row is bound these calls do
     * nothing. onPause reverses each of them.
     */
    fun onResume() {
        adBanner?.setAdPlaying(true)
        noticeView?.startPlaying()
        delayNoticeView?.startPlaying()
    }

    fun onPause() {
        adBanner?.setAdPlaying(false)
        noticeView?.stopPlaying()
        delayNoticeView?.stopPlaying()
    }

    /**
     * Runs on every row bind. The click listener built first is shared by the two- and
     * three-column menus and by the four advert row types.
     */
    override fun convert(helper: BaseViewHolder, item: ModuleGroupV3?) {
        if (item == null) return
        // index is resolved against item.getItemList() at click time, so the reporting widget must
        // give a position in the group's own list. Statistics are recorded before any branch is
        // taken.
        val listener = OnListItemClickListener { index: Int ->
            val moduleItem = item.getItemList()[index]
            Util.addStatistics(moduleItem.getItemCode())
            // A remark starting with android.permission turns the click into a permission event
            // carrying the item, and no routing follows.
            if (!StringUtil.isEmpty(moduleItem.getRemark()) && moduleItem.getRemark().startsWith("android.permission")) {
                EventBus.getDefault().post(PermissionEventV3("permission", moduleItem))
                return@OnListItemClickListener
            }

            // Both forms of the scan destination, the scan URL and the BWTScanPage name, post a
            // scan event instead of routing directly.
            if (TextUtils.equals(
                    "msx://m.torderix.com/scan/index",
                    moduleItem.getItemUrl()
                ) ||
                TextUtils.equals("BWTScanPage", moduleItem.getItemUrl())
            ) {
                EventBus.getDefault().post(PermissionEventV3("scan", moduleItem))
            } else {
                RouterUtil.navigateByModuleItemV3(
                    mContext,
                    moduleItem
                )
            }
        }
        // Five or more items turn dividers on: 4 items give false and 5 give true. A null list
        // gives false without reading its size.
        val hasDivider: Boolean = item.itemList != null && item.itemList.size >= 5

        when (helper.itemViewType) {
            TYPE_BANNER -> {
                // Saved in the field so that onResume and onPause can toggle this banner's
                // playback.
                adBanner = helper.getView(R.id.banner)
                // Ads are read from the cache by the group's adsId at bind time. The click handler
                // indexes this same list, so a position always matches the ad handed to the
                // banner.
                val adList: List<AdvertInfo> = CacheHelper.getAdListFromMap(item.adsId)
                adBanner?.setAdData(adList)
                adBanner?.setItemClickListener{
                    onAdClick(adList[it])
                }
            }

            TYPE_TWO_COLUMNS -> {
                val menuContainer: BwtMenuContainer = helper.getView(R.id.menu_container)
                menuContainer.setData(
                    item.itemList as List<MenuEntity?>?,
                    MenuViewBinder(
                        R.layout.uibiz_menu_item_big_icon,
                        hasDivider,
                        listener = listener
                    ) as ItemViewBinder<MenuEntity?, *>?,
                    0
                )
            }
            TYPE_THREE_COLUMNS -> {
                val menuContainer: BwtMenuContainer = helper.getView(R.id.menu_container)
                menuContainer.setData(
                    item.itemList as List<MenuEntity?>?,
                    MenuViewBinder(
                        R.layout.uibiz_menu_item_small_icon,
                        hasDivider,
                        listener = listener
                    ) as ItemViewBinder<MenuEntity?, *>?,
                    1
                )
            }
            // Clicks resolve index against tempList, the result of
            // MenuTransformer.transform(itemList, 2), while the container is given item.itemList.
            // The binder's index must therefore refer to the transformed order. This listener runs
            // only the scan test and routing, with no permission-remark check.
            TYPE_FOUR_COLUMNS -> {
                val menuContainer: BwtMenuContainer = helper.getView(R.id.menu_container)
                val tempList =
                    MenuTransformer.transform(item.itemList, 2) as MutableList<ModuleItemV3>
                menuContainer.setData(
                    item.itemList as List<MenuEntity?>,
                    MenuViewBinder(
                        R.layout.uibiz_menu_item_big_icon,
                        hasDivider,
                        listener = { index: Int ->
                            val moduleItem = tempList[index]
                            Util.addStatistics(moduleItem.getItemCode())
                            if (TextUtils.equals(
                                    "msx://m.torderix.com/scan/index",
                                    moduleItem.getItemUrl()
                                ) ||
                                TextUtils.equals("BWTScanPage", moduleItem.getItemUrl())
                            ) {
                                EventBus.getDefault().post(PermissionEventV3("scan", moduleItem))
                            } else {
                                RouterUtil.navigateByModuleItemV3(
                                    mContext,
                                    moduleItem
                                )
                            }
                        }
                    ) as ItemViewBinder<MenuEntity?, *>?,
                    2
                )
            }
            // Works like the four-column branch but uses the small-icon item layout. Clicks again
            // index into the transformed tempList.
            TYPE_FOUR_COLUMNS_HZ -> {
                val menuContainer: BwtMenuContainer = helper.getView(R.id.menu_container)
                val tempList =
                    MenuTransformer.transform(item.itemList, 2) as MutableList<ModuleItemV3>
                menuContainer.setData(
                    item.itemList as List<MenuEntity?>?,
                    MenuViewBinder(
                        R.layout.uibiz_menu_item_hz_small_icon,
                        hasDivider,
                        listener = { index: Int ->
                            val moduleItem = tempList[index]
                            Util.addStatistics(moduleItem.getItemCode())
                            if (TextUtils.equals(
                                    "msx://m.torderix.com/scan/index",
                                    moduleItem.getItemUrl()
                                ) ||
                                TextUtils.equals("BWTScanPage", moduleItem.getItemUrl())
                            ) {
                                EventBus.getDefault().post(PermissionEventV3("scan", moduleItem))
                            } else {
                                RouterUtil.navigateByModuleItemV3(
                                    mContext,
                                    moduleItem
                                )
                            }
                        }
                    ) as ItemViewBinder<MenuEntity?, *>?,
                    2
                )
            }
            // This local adBanner shadows the field, so this banner is not paused or resumed by
            // onPause and onResume.
            TYPE_SINGLE_BANNER -> {
                val adBanner = helper.getView<AdSingleBanner>(R.id.singe_banner)
                val adList: List<AdvertInfo> = CacheHelper.getAdListFromMap(item.adsId)
                adBanner.setAdData(adList)
                adBanner.setOnItemClickListener {
                    onAdClick(adList[it])
                }
            }
            // Advert rows receive the whole group and report clicks through the shared listener,
            // so their indexes refer to the group's item list.
            TYPE_2_ADVERT_ROW -> {
                val adBanner = helper.getView<BwtCoupleView>(R.id.ad_two)
                adBanner.setData(item)
                adBanner.setOnListItemClickListener(listener)
            }
            TYPE_3_ADVERT_ROW -> {
                val adBanner = helper.getView<BwtTrebleIView>(R.id.ad_three)
                adBanner.setData(item)
                adBanner.setOnListItemClickListener(listener)
            }
            TYPE_4_ADVERT_ROW -> {
                val adBanner = helper.getView<BwtQuarterView>(R.id.ad_four)
                adBanner.setData(item)
                adBanner.setOnListItemClickListener(listener)
            }
            TYPE_5_ADVERT_ROW -> {
                val adBanner = helper.getView<BwtSlideView>(R.id.ad_fives)
                adBanner.setData(item)
                adBanner.setOnListItemClickListener(listener)
            }
            // The adapter's news list is attached to the group as bizNews before setData. The
            // click handler reads bizNews at click time and routes by the entity's url, and both
            // the list and the entity may be null there.
            TYPE_NEWS -> {
                val homeNews = helper.getView<NewsView>(R.id.hp_news)
                homeNews.setShowMore(true)
                item.bizNews = this.news
                homeNews.setData(item)
                //设置监听器
                homeNews.setOnListItemClickListener { index: Int ->
                    val data: List<NewsEntity?>? = item.bizNews
                    val newsEntity = data?.get(index)
                    Router.getInstance().buildWithUrl(newsEntity?.url).navigation()
                }
            }

            // Full-width variant: the item layout is set before the ad data so the ads use that
            // layout.
            TYPE_STATION_BANNER_NO_BG_FS -> {
                val adBanner =
                    helper.getView<AdBannerWithoutBackground>(R.id.banner)
                adBanner.setItemLayout(R.layout.hp_home_newui_banner_full_width_item)
                val adList = CacheHelper.getAdListFromMap(item.adsId)
                adBanner.setAdData(adList)
                adBanner.setOnItemClickListener {
                    onAdClick(adList[it])
                }
            }
            // Stored so that setNewsTags, setOnNewsTagClickListener and getCurNewsTag can reach it
            // later. Tags and the tag listener are reapplied from adapter state on every bind.
            TYPE_NEWS_WITH_TAG -> {
                newsViewWithTag = helper.getView(R.id.hp_news_with_tag)
                newsViewWithTag?.setShowMore(true)
                newsViewWithTag?.setTagShow(true)
                newsViewWithTag?.setMenuData(item)
                newsViewWithTag?.setTags(this.tags)
                newsViewWithTag?.setNewsTagItemClickListener(mNewsTagClickListener)
                newsViewWithTag?.setNewsData(this.news)
                // it indexes the adapter's news field as it stands at click time, so the position
                // must match the list that setNewsData last received.
                newsViewWithTag?.setNewsItemClickListener {
                    val newsEntity = news[it]
                    Router.getInstance().buildWithUrl(newsEntity?.url).navigation()
                }
            }
            // Uses the same view class as the tagged row but hides tags. It is not stored, so the
            // tag setters never reach it.
            TYPE_NEWS_WITHOUT_TAG -> {
                val newsView = helper.getView<NewsViewWithTag>(R.id.hp_news_without_tag)
                newsView.setShowMore(true)
                newsView.setTagShow(false)
                newsView.setMenuData(item)
                newsView.setNewsData(this.news)
                newsView.setNewsItemClickListener {
                    val newsEntity = news[it]
                    Router.getInstance().buildWithUrl(newsEntity?.url).navigation()
                }
            }
            TYPE_STATION_BANNER_NO_BG -> {
                val adBanner =
                    helper.getView<AdBannerWithoutBackground>(R.id.banner)
                val adList = CacheHelper.getAdListFromMap(item.adsId)
                adBanner.setAdData(adList)
                adBanner.setOnItemClickListener {
                    onAdClick(adList[it])
                }
            }

            // Stored for lifecycle playback. It shows the adapter-wide notices, not data from the
            // group.
            TYPE_NOTICE -> {
                noticeView = helper.getView(R.id.hp_notice)
                noticeView?.setNotices(this.notices)
            }
            // Clicking a notice with a non-empty id opens the trip notice page by route name, and
            // only while the view still has a context. The notice itself is not passed along.
            TYPE_DELAY_NOTICE_HANGZHOU -> {
                delayNoticeView = helper.getView(R.id.hp_urgency_notice)
                delayNoticeView?.setNoticeClickListener { notice ->
                    if (!TextUtils.isEmpty(notice.getNoticeId())) {
                        delayNoticeView?.context?.run {
                            Router.getInstance().buildWithName("BWTHomeTripNoticePage")
                                .navigation(delayNoticeView?.context)
                        }
                    }
                }
                delayNoticeView?.setNotices(this.delayNotices)
            }
            TYPE_NEARBY_STATION -> {
                val nearbyStationView =
                    helper.getView<BwtStationView>(R.id.hp_nearby_station)
            }

            // Passes a fixed 4 where other menus pass hasDivider, and transforms with 3 instead of
            // 2. Clicks index into that transformed list.
            TYPE_MENU_SMALL_ICON_4ITEM -> {
                val menuContainer: BwtMenuContainer = helper.getView(R.id.menu_container)
                val tempList = MenuTransformer.transform(item.itemList, 3)
                menuContainer.setData(
                    item.itemList as List<MenuEntity>?, MenuViewBinder(
                        R.layout.uibiz_menu_item_big_icon,
                        4,
                        listener = { index: Int ->
                            val moduleItem = tempList[index]
                            Util.addStatistics(moduleItem.getItemCode())
                            if (TextUtils.equals(
                                    "msx://m.torderix.com/scan/index",
                                    moduleItem.getItemUrl()
                                ) ||
                                TextUtils.equals("BWTScanPage", moduleItem.getItemUrl())
                            ) {
                                EventBus.getDefault().post(PermissionEventV3("scan", moduleItem))
                            } else {
                                RouterUtil.navigateByModuleItemV3(
                                    mContext,
                                    moduleItem
                                )
                            }
                        }) as ItemViewBinder<MenuEntity?, *>?, 3
                )
            }

            // The card view receives the whole group and handles its own content.
            TYPE_METRO_CARD -> {
                val cardView = helper.getView<BwtMetroCardView>(R.id.metro_card_view)
                cardView.setModuleGroup(item)
            }
            // The load-more callback passes the view's context and whatever entity the view
            // supplies, which may be null, to gotoNewsPage.
            TYPE_HOME_MESSAGES -> {
                val homenNews = helper.getView<HomeNewsView>(R.id.hp_home_messages)
                homenNews.setData(this.homeMessages)
                homenNews.setLoadMoreListener{
                    gotoNewsPage(homenNews.context, it)
                }
            }
            else -> Logger.debugLog("找不到菜单样式")
        }
    }

    /**
     * A null context does nothing. Inside the checkLogin block, a non-null entity routes to
     * msg_url only when that field is non-empty, and otherwise nothing happens, because run yields
     * Unit and the elvis never fires. Only a null entity opens the BWTMessageTypePage list.
     */
    private fun gotoNewsPage(context: Context?, entity: HomeMessageEntity?) {
        if (context == null) return
        context.checkLogin {
            entity?.run {
                if (!TextUtils.isEmpty(entity.msg_url)) {
                    Router.getInstance().buildWithUrl(entity.msg_url).navigation(context)
                }
            } ?: Router.getInstance().buildWithName("BWTMessageTypePage").navigation(context)
        }
    }

    /**
     * Inside the checkLogin block, let yields the result of msgUrl?.run. So a null entity and an
     * entity with a null msgUrl both fall through the elvis to BWTMessageTypePage.
     */
    private fun gotoNoticesPage(context: Context?, noticeEntity: NoticeEntity?) {
        if (context == null) return
        context.checkLogin {
            noticeEntity?.let {
                it.msgUrl?.run {
                    Router.getInstance().buildWithUrl(this).navigation(context)
                }

            } ?: Router.getInstance().buildWithName("BWTMessageTypePage").navigation(context)
        }
    }

    /**
     * Null ads and ads with an empty jump link are ignored with no log entry. Otherwise the click
     * is logged with the ad's ids first. Then a link containing :// is routed as a URL, and
     * anything else, such as a bare page name like BWTScanPage, is routed by name.
     */
    private fun onAdClick(advertInfo: AdvertInfo?) {
        if (null == advertInfo) return
        val jumpLink = advertInfo.getJumpLink()
        if (!TextUtils.isEmpty(jumpLink)) {
            TorderixAdManager.getInstance().addLogs(
                2,
                advertInfo.getAdvertisementId(),
                advertInfo.getAdspaceCode(),
                advertInfo.getAdMaterielId()
            )
            if (jumpLink.contains("://")) {
                Router.getInstance().buildWithUrl(jumpLink).navigation(mContext)
            } else {
                Router.getInstance().buildWithName(jumpLink).navigation(mContext)
            }
        }
    }

    /**
     * Each id must stay distinct, because addItemType keys layouts by id and convert branches on
     * the same value. The numbers are not contiguous and need not follow declaration order.
     */
    companion object {
        private const val NEWS_MORE_PAGE = "BWTNewsMorePage"
        private const val TYPE_BANNER = 1

        private const val TYPE_TWO_COLUMNS = 2 //2 columns

        private const val TYPE_THREE_COLUMNS = 3 //3 columns

        private const val TYPE_FOUR_COLUMNS = 4

        private const val TYPE_FOUR_COLUMNS_HZ = 36 //杭州四图标样式

        private const val TYPE_SINGLE_BANNER = 5 //1more-banner

        private const val TYPE_2_ADVERT_ROW = 6 //杭州双图标

        private const val TYPE_3_ADVERT_ROW = 7 //杭州三图标

        private const val TYPE_4_ADVERT_ROW = 8 //杭州四广告位

        private const val TYPE_5_ADVERT_ROW = 9 //杭州五广告位

        private const val TYPE_NEWS = 10 //新闻

        private const val TYPE_NOTICE = 16 //通知横幅

        private const val TYPE_NEARBY_STATION = 17 //附近站点

        private const val TYPE_STATION_BANNER_NO_BG = 14 //1more-banner2(无背景）

        private const val TYPE_STATION_BANNER_NO_BG_FS = 23 //满屏banner

        private const val TYPE_NEWS_WITH_TAG = 24 //新闻-有标签

        private const val TYPE_NEWS_WITHOUT_TAG = 25

        private const val TYPE_MENU_SMALL_ICON_4ITEM = 34

        private const val TYPE_METRO_CARD = 47 //地铁卡card

        //南京-应急通知
        private const val TYPE_NANJING_URGENCY_NOTICE = 51

        //首页消息列表
        private const val TYPE_HOME_MESSAGES = 50

        private const val TYPE_DELAY_NOTICE_HANGZHOU = 52
    }
}
