/*
 * Binds the home page's list of module groups to row layouts, picking one layout per group by its
 * view type and filling it with banners, menus, ad tiles, news, messages or notices. Lists that do
 * not travel with the groups (news, news tags, home messages, notices) are pushed in through
 * setters, and each setter replaces its stored copy and triggers a full rebind with
 * notifyDataSetChanged. convert reads those stored lists when a row binds. It also keeps
 * references to the last bound ad banner, tagged news view and urgent notice view, so the setters
 * and the onResume/onPause pair can reach them. Taps either post a PermissionEventV3 on the
 * EventBus for scan or permission-gated items, or route through RouterUtil or Router, and notice
 * and message taps pass through checkLogin first.
 */
package com.torderix.metro.homepage.newui.nanjing

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import com.torderix.metro.R
import com.torderix.metro.basebiz.api.Util
import com.torderix.metro.basebiz.api.entity.HomeMessageEntity
import com.torderix.metro.basebiz.api.entity.ModuleGroupV3
import com.torderix.metro.basebiz.api.entity.ModuleItemV3
import com.torderix.metro.basebiz.api.entity.NewsEntity
import com.torderix.metro.basebiz.api.entity.NewsTagEntity
import com.torderix.metro.basebiz.api.entity.bas.NoticeEntityForNanjing
import com.torderix.metro.basebiz.util.RouterUtil
import com.torderix.metro.bwtadui.TorderixAdManager
import com.torderix.metro.bwtadui.api.cache.CacheHelper
import com.torderix.metro.bwtadui.api.entity.AdvertInfo
import com.torderix.metro.bwtadui.newui.AdBanner
import com.torderix.metro.bwtadui.newui.AdBannerWithoutBackground
import com.torderix.metro.bwtadui.newui.AdSingleBanner
import com.torderix.metro.extensions.dp
import com.torderix.metro.homepage.common.util.permission.PermissionEventV3
import com.torderix.metro.logger.Logger
import com.torderix.metro.tools.DensityUtil
import com.torderix.metro.tools.StringUtil
import com.torderix.metro.skinlib.manager.util.ImageUtil
import com.torderix.metro.widget.caringmenu.FeatureModuleView
import com.torderix.msx.uiwidget.components.OnListItemClickListener
import com.torderix.msx.uiwidget.components.card.BwtMetroCardView
import com.torderix.msx.uiwidget.components.couple.BwtCoupleView
import com.torderix.msx.uiwidget.components.menu.BwtMenuContainer
import com.torderix.msx.uiwidget.components.menu.MenuViewBinder
import com.torderix.msx.uiwidget.components.news.HomeNewsView
import com.torderix.msx.uiwidget.components.news.NewsView
import com.torderix.msx.uiwidget.components.news.NewsViewWithTag
import com.torderix.msx.uiwidget.components.notice.CaringNoticeView
import com.torderix.msx.uiwidget.components.notice.NoticeViewForNanjing
import com.torderix.msx.uiwidget.components.quarter.BwtQuarterView
import com.torderix.msx.uiwidget.components.slide.BwtSlideView
import com.torderix.msx.uiwidget.components.station.BwtStationView
import com.torderix.msx.uiwidget.components.treble.BwtTrebleIView
import com.torderix.msx.uiwidget.utils.checkLogin
import com.torderix.msx.uiwidget.utils.MenuTransformer
import com.torderix.router.Router
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.Gson
import org.greenrobot.eventbus.EventBus

/**
 * Rows are ModuleGroupV3 groups, and each group's view type selects the layout registered in init;
 * convert has a branch for the registered types and only logs for any other type.
 */
class ContainerAdapter(data: List<ModuleGroupV3>?) : BaseMultiItemQuickAdapter<ModuleGroupV3, BaseViewHolder>(data) {

    /**
     * Last type 1 banner bound, replaced on every bind of such a row, so onResume and onPause
     * control only this one instance and never the banners of types 14, 23 or 5.
     */
    private var adBanner: AdBanner? = null
    /**
     * Last view bound for type 24 or 57. It stays null until one is bound, and while it is null
     * curNewsTag returns an empty string and the tag setters skip the view.
     */
    private var newsViewWithTag: NewsViewWithTag? = null
    /**
     * Last view bound for type 51; onResume and onPause start and stop it.
     */
    private var noticeView: NoticeViewForNanjing? = null


    /**
     * Shown by types 10, 24, 25 and 57. This same list object is handed to the views and read by
     * their click handlers, so a click position indexes whatever was last set here.
     */
    private val news = mutableListOf<NewsEntity>()
    /**
     * Public and mutable; a type 24 or 57 row reads it when it binds.
     */
    val tags: MutableList<NewsTagEntity> = ArrayList()
    /**
     * Read only by type 50 rows when they bind.
     */
    private val homeMessages = mutableListOf<HomeMessageEntity>()
    /**
     * Remembered so that a tagged news view bound later still gets this listener in convert.
     */
    private var mNewsTagClickListener: OnListItemClickListener? = null

    /**
     * The items are copied into the adapter's own list, so later changes to the caller's list are
     * not seen. A null or empty argument simply clears the list, and the full rebind is what puts
     * the new items on screen.
     */
    fun setNews(news: List<NewsEntity>?) {
        this.news.clear()
        if (news != null && news.isNotEmpty()) {
            this.news.addAll(news)
        }
        notifyDataSetChanged()
    }

    /**
     * Besides storing a copy, this hands the argument as passed, which may be null, straight to
     * the currently bound tagged view.
     */
    fun setNewsTags(tags: List<NewsTagEntity>?) {
        this.tags.clear()
        if (tags != null && tags.isNotEmpty()) {
            this.tags.addAll(tags)
        }
        newsViewWithTag?.setTags(tags)
        notifyDataSetChanged()
    }

    /**
     * Same clear-then-copy pattern as setNews; type 50 rows read this list on bind.
     */
    fun setHomeMessages(list: List<HomeMessageEntity>?) {
        homeMessages.clear()
        if (list != null && list.isNotEmpty()) {
            homeMessages.addAll(list)
        }
        notifyDataSetChanged()
    }

    /**
     * Applied at once to a tagged view that is already bound, and stored for rows bound later.
     */
    fun setOnNewsTagClickListener(clickListener: OnListItemClickListener?) {
        mNewsTagClickListener = clickListener
        newsViewWithTag?.setNewsTagItemClickListener(mNewsTagClickListener)
    }

    /**
     * Empty string until a type 24 or 57 row has been bound; after that, whatever tag id that view
     * reports.
     */
    val curNewsTag: String
        get() = if (newsViewWithTag == null) "" else newsViewWithTag!!.curTagId

    /**
     * Type 51 and type 61 rows share this list. Null or empty input leaves both with an empty
     * list.
     */
    fun setNotices(notices: List<NoticeEntityForNanjing>?) {
        this.notices!!.clear()
        if (notices != null && notices.isNotEmpty()) {
            this.notices!!.addAll(notices)
        }
        notifyDataSetChanged()
    }

    /**
     * Maps each view type to a layout. The menu types 2, 3, 4, 34, 54, 55 and 56 share one layout
     * and differ only in how convert binds it, and types 24 and 57 also share a layout.
     */
    init {
        addItemType(1, R.layout.hp_home_newui_container_banner)
        addItemType(2, R.layout.hp_home_newui_container_menu_nanjing)
        addItemType(3, R.layout.hp_home_newui_container_menu_nanjing)
        addItemType(4, R.layout.hp_home_newui_container_menu_nanjing)
        addItemType(5, R.layout.hp_home_newui_container_singe_nanjing)
        addItemType(6, R.layout.hp_home_newui_container_ad_two)
        addItemType(7, R.layout.hp_home_newui_container_ad_three)
        addItemType(8, R.layout.hp_home_newui_container_ad_four)
        addItemType(9, R.layout.hp_home_newui_container_ad_fives)
        addItemType(10, R.layout.hp_home_newui_container_news)
        addItemType(14, R.layout.hp_home_newui_container_banner_nobg)
        addItemType(16, R.layout.hp_home_newui_container_notice)
        addItemType(17, R.layout.hp_home_newui_container_nearby_station)
        addItemType(23, R.layout.hp_home_newui_container_banner_nobg_fs)
        addItemType(24, R.layout.hp_home_newui_container_news_with_tag_nanjing)
        addItemType(25, R.layout.hp_home_newui_container_news_without_tag)
        addItemType(34, R.layout.hp_home_newui_container_menu_nanjing)
        addItemType(47, R.layout.hp_home_newui_container_nfc_metro_card)
        addItemType(51, R.layout.hp_home_newui_container_urgency_notice_nanjing)
        addItemType(50, R.layout.hp_home_newui_container_home_messages)
        addItemType(54, R.layout.hp_home_newui_container_menu_nanjing)
        addItemType(55, R.layout.hp_home_newui_container_menu_nanjing)
        addItemType(56, R.layout.hp_home_newui_container_menu_nanjing)
        addItemType(57, R.layout.hp_home_newui_container_news_with_tag_nanjing)
        addItemType(61, R.layout.hp_home_newui_container_announce_view)
        addItemType(62, R.layout.hp_home_newui_container_feature_module_view)
    }

    /**
     * A null group binds nothing. The listener built here serves the plain menu types and the ad
     * tiles, while types 4 and 34 build their own handlers.
     */
    override fun convert(helper: BaseViewHolder, item: ModuleGroupV3?) {
        item ?: return
        // Menus with five or more entries are bound as scrollable, and a null itemList counts as
        // not scrollable; for example, 4 items give false and 5 give true.
        val isScrollableMenu = item.itemList != null && (item.itemList.size >= 5)
        // it is a position in item.itemList. Statistics are recorded first. A remark starting with
        // android.permission then takes priority, scan URLs come next, and normal routing runs
        // only if neither matched.
        val listener = OnListItemClickListener {
            val v3 = item.itemList[it]
            Util.addStatistics(v3.itemCode)
            val actionUrl = v3.itemUrl
            if (!StringUtil.isEmpty(v3.remark)) {
                val remark = v3.remark
                // For example, a remark of android.permission.CAMERA posts a permission event that
                // carries the item and then stops, so any further navigation is left to whoever
                // handles that event.
                if (remark.startsWith("android.permission")) {
                    // should check permission
                    EventBus.getDefault().post(PermissionEventV3("permission", v3))
                    return@OnListItemClickListener
                }
            }
            // The scan URL and the scan route name both take this path. The event carries the item
            // so that its handler has what it needs after the permission check.
            if (TextUtils.equals("msx://m.torderix.com/scan/index", actionUrl) ||
                    TextUtils.equals("BWTScanPage", actionUrl)
            ) {
                // should check permission
                EventBus.getDefault().post(PermissionEventV3("scan", v3))
                return@OnListItemClickListener
            }
            RouterUtil.navigateByModuleItemV3(mContext, v3)
        }
        when (helper.itemViewType) {
            1 -> {
                // Stored so that the lifecycle calls can start and stop autoplay on this banner.
                this.adBanner = helper.getView(R.id.banner)
                // Ads are read from the cache by the group's adsId. The click position indexes
                // this same list and is cast to AdvertInfo.
                val adList = CacheHelper.getAdListFromMap(item.adsId)
                this.adBanner?.setAdData(adList)
                this.adBanner?.setItemClickListener {
                    onAdClick(
                            adList[it] as AdvertInfo
                    )
                }
            }
            14 -> {
                val bannerNoBackground = helper.getView<AdBannerWithoutBackground>(R.id.banner)
                val adList = CacheHelper.getAdListFromMap(item.adsId)
                bannerNoBackground.setAdData(adList)
                bannerNoBackground.setOnItemClickListener {
                    onAdClick(
                            adList[it] as AdvertInfo
                    )
                }
            }
            // Same binding as type 14, except that the full-width item layout is applied ahead of
            // the ad data.
            23 -> {
                val bannerNoBackground = helper.getView<AdBannerWithoutBackground>(R.id.banner)
                bannerNoBackground.setItemLayout(R.layout.hp_home_newui_banner_full_width_item)
                val adList = CacheHelper.getAdListFromMap(item.adsId)
                bannerNoBackground.setAdData(adList)
                bannerNoBackground.setOnItemClickListener {
                    onAdClick(
                            adList[it] as AdvertInfo
                    )
                }
            }
            2 -> {
                // Passes the group's background image together with a drawable default for this
                // menu style.
                ImageUtil.setBackground(helper.itemView.context, item.groupBgImg, R.drawable.bg_nanjing_social_platform, helper.itemView)
                val menuContainer = helper.getView<BwtMenuContainer>(R.id.menu_container)
                menuContainer.setData(item.itemList, MenuViewBinder(
                        R.layout.uibiz_menu_item_big_icon, isScrollableMenu, listener), 0)
            }
            3 -> {
                val menuContainer = helper.getView<BwtMenuContainer>(R.id.menu_container)
                menuContainer.setData(item.itemList, MenuViewBinder(R.layout.uibiz_menu_item_small_icon, isScrollableMenu, listener), 1)
            }
            4 -> {
                val menuContainer = helper.getView<BwtMenuContainer>(R.id.menu_container)
                // Clicks are resolved against the list that MenuTransformer returns, not against
                // item.itemList. Unlike the shared listener, this handler skips the remark
                // permission check and diverts only scan items.
                val lowItems = MenuTransformer.transform(item.itemList, 2)
                menuContainer.setData(item.itemList, MenuViewBinder(R.layout.uibiz_menu_item_big_icon, isScrollableMenu
                ) {
                    val itemV3 = lowItems[it]
                    Util.addStatistics(itemV3.itemCode)
                    val actionUrl = itemV3.itemUrl
                    if (TextUtils.equals("msx://m.torderix.com/scan/index", actionUrl) ||
                            TextUtils.equals("BWTScanPage", actionUrl)
                    ) {
                        // should check permission
                        EventBus.getDefault().post(PermissionEventV3("scan", itemV3))
                        return@MenuViewBinder
                    }
                    RouterUtil.navigateByModuleItemV3(mContext, itemV3)
                }, 2)
            }
            34 -> {
                val menuContainer = helper.getView<BwtMenuContainer>(R.id.menu_container)
                // Same click handling as type 4, with a different transform argument and binder
                // and container settings.
                val lowItems = MenuTransformer.transform(item.itemList, 3)
                menuContainer.setData(item.itemList, MenuViewBinder(R.layout.uibiz_menu_item_big_icon, 4
                ) {
                    val itemV3 = lowItems[it]
                    Util.addStatistics(itemV3.itemCode)
                    val actionUrl = itemV3.itemUrl
                    if (TextUtils.equals("msx://m.torderix.com/scan/index", actionUrl) ||
                            TextUtils.equals("BWTScanPage", actionUrl)
                    ) {
                        // should check permission
                        EventBus.getDefault().post(PermissionEventV3("scan", itemV3))
                        return@MenuViewBinder
                    }
                    RouterUtil.navigateByModuleItemV3(mContext, itemV3)
                }, 3)
            }
            5 -> {
                // Single ad carousel with a custom interval switched on after the data is set;
                // onResume and onPause do not reach it.
                val singeBanner = helper.getView<AdSingleBanner>(R.id.singe_banner)
                val adList = CacheHelper.getAdListFromMap(item.adsId)
                singeBanner.setAdData(adList)
                singeBanner.useCustomInterval()
                singeBanner.setOnItemClickListener {
                    onAdClick(
                            adList[it] as AdvertInfo
                    )
                }
            }
            6 -> {
                // Ad tiles of types 6 to 9 get the whole group and the shared listener, so a tap
                // at position n resolves to item.itemList[n].
                val twoIView = helper.getView<BwtCoupleView>(R.id.ad_two)
                twoIView.setData(item)
                twoIView.setOnListItemClickListener(listener)
            }
            7 -> {
                val threeIView = helper.getView<BwtTrebleIView>(R.id.ad_three)
                threeIView.setData(item)
                threeIView.setOnListItemClickListener(listener)
            }
            8 -> {
                val fourIView = helper.getView<BwtQuarterView>(R.id.ad_four)
                fourIView.setData(item)
                fourIView.setOnListItemClickListener(listener)
            }
            9 -> {
                val fivesIView = helper.getView<BwtSlideView>(R.id.ad_fives)
                fivesIView.setData(item)
                fivesIView.setOnListItemClickListener(listener)
            }
            10 -> {
                val newsView = helper.getView<NewsView>(R.id.hp_news)
                newsView.setShowMore(true)
                // Pointing the group's bizNews at the adapter's news list means the click handler
                // below reads the same list the view displays.
                item.bizNews = news
                newsView.setData(item)
                newsView.setOnListItemClickListener {
                    val newsEntity = item.bizNews?.get(it)
                    val url = newsEntity?.url
                    Router.getInstance().buildWithUrl(url).navigation()
                }
            }
            17 -> {
                val nearbyStation = helper.getView<BwtStationView>(R.id.hp_nearby_station)
            }
            24 -> {
                // Keeping this reference lets setNewsTags and setOnNewsTagClickListener update the
                // view without waiting for a rebind.
                newsViewWithTag = helper.getView(R.id.hp_news_with_tag)
                newsViewWithTag?.setShowMore(true)
                newsViewWithTag?.setTagShow(true)
                newsViewWithTag?.setMenuData(item)
                newsViewWithTag?.setTags(tags)
                newsViewWithTag?.setNewsTagItemClickListener(mNewsTagClickListener)
                newsViewWithTag?.setNewsData(news)
                // The position indexes the adapter's news list, which is the list passed to
                // setNewsData just above.
                newsViewWithTag?.setNewsItemClickListener {
                    val newsEntity = news[it]
                    val url = newsEntity.url
                    Router.getInstance().buildWithUrl(url).navigation()
                }
            }
            25 -> {
                // This view is not stored, so the tag setters never reach it, and its tag row is
                // hidden.
                val newsWithoutTag = helper.getView<NewsViewWithTag>(R.id.hp_news_without_tag)
                newsWithoutTag.setShowMore(true)
                newsWithoutTag.setTagShow(false)
                newsWithoutTag.setMenuData(item)
                newsWithoutTag.setNewsData(news)
                newsWithoutTag.setNewsItemClickListener {
                    val newsEntity = news[it]
                    val url = newsEntity.url
                    Router.getInstance().buildWithUrl(url).navigation()
                }
            }
            47 -> {
                val metroCardView = helper.getView<BwtMetroCardView>(R.id.metro_card_view)
                metroCardView.setModuleGroup(item)
            }
            50 -> {
                // Passes the group's background image with the home-messages drawable as the
                // default.
                ImageUtil.setBackground(helper.itemView.context, item.groupBgImg, R.drawable.bg_nanjing_home_messages, helper.itemView)
                val homeNewsView = helper.getView<HomeNewsView>(R.id.hp_home_messages)
                homeNewsView.setData(homeMessages)
                // A load-more tap passes the chosen message. A tap on the view itself passes null,
                // which opens the message list page.
                homeNewsView.setLoadMoreListener {
                    gotoNewsPage(homeNewsView.context, it)
                }
                homeNewsView.setOnClickListener(object : View.OnClickListener {
                    // Each listener keeps its own time, and a new listener is created on every
                    // bind, so a rebind resets the window. Only an accepted tap updates the time:
                    // taps at 1000, 1500 and 1900 ms are accepted, dropped and accepted, because
                    // 1900 − 1000 = 900 ≥ 800.
                    private var lastClickTime = 0L

                    override fun onClick(view: View?) {
                        val now = System.currentTimeMillis()
                        // ignore repeated taps within 800 ms
                        if (now - lastClickTime < 800L) {
                            return
                        }
                        lastClickTime = now
                        gotoNewsPage(homeNewsView.context, null)
                    }
                })

            }
            51 -> {
                // Tapping a notice opens its detail page after the login check.
                noticeView = helper.getView<NoticeViewForNanjing>(R.id.hp_urgency_notice)
                noticeView?.setMListener {
                    gotoNoticesPage(noticeView?.context,it)
                }
                noticeView?.setNotices(notices)
            }
            61 -> {
                // Shows the same notices list as type 51, but this view is not stored, so onResume
                // and onPause do not reach it.
                ImageUtil.setBackground(helper.itemView.context, item.groupBgImg, R.drawable.bg_announce_view, helper.itemView)
                var announceView = helper.getView<CaringNoticeView>(R.id.announce_view)
                announceView?.setMListener {
                    gotoNoticesPage(announceView?.context,it)
                }
                announceView?.setNotices(notices)

            }
            62 -> {
                var featureModuleView = helper.getView<FeatureModuleView>(R.id.feature_module_view)
                featureModuleView.setItems(item)
                // No group image is passed here, only the feature-module drawable.
                ImageUtil.setBackground(helper.itemView.context, null, R.drawable.bg_feature_module_view, helper.itemView)
            }
            57 -> {
                // Same as type 24 but with the tag row hidden. It still receives the tags and the
                // tag listener, and it also replaces newsViewWithTag.
                newsViewWithTag = helper.getView(R.id.hp_news_with_tag)
                newsViewWithTag?.setShowMore(true)
                newsViewWithTag?.setTagShow(false)
                newsViewWithTag?.setMenuData(item)
                newsViewWithTag?.setTags(tags)
                newsViewWithTag?.setNewsTagItemClickListener(mNewsTagClickListener)
                newsViewWithTag?.setNewsData(news)
                newsViewWithTag?.setNewsItemClickListener {
                    val newsEntity = news[it]
                    val url = newsEntity.url
                    Router.getInstance().buildWithUrl(url).navigation()
                }
            }
            54 -> {
                val menuContainer = helper.getView<BwtMenuContainer>(R.id.menu_container)
                val viewBinder = MenuViewBinder(R.layout.uibiz_menu_item_big_icon, isScrollableMenu, listener)
                // Only this menu style switches the binder to its light theme.
                viewBinder.setLightTheme(true)
                menuContainer.setData(item.itemList, viewBinder, 0)
                // Deferred with post so that it runs after the container has been laid out,
                // because a freshly inflated view reports a height of 0 before layout. The row is
                // then resized to exactly the menu's height and given its background.
                menuContainer.post {
                    ImageUtil.setBackground(helper.itemView.context, item.groupBgImg, R.drawable.bg_nanjing_title_menu, helper.itemView)

                    // run changes the existing params and returns them. Assigning them back
                    // through setLayoutParams is what makes the view request a layout with the new
                    // height.
                    helper.itemView.layoutParams.run {
                        height = menuContainer.height
                        this
                    }.let {
                        helper.itemView.layoutParams = it
                    }

                }

            }
            55 -> {
                val menuContainer = helper.getView<BwtMenuContainer>(R.id.menu_container)
                // Types 55 and 56 share their padding and background through setCustomPadding.
                setCustomPadding(menuContainer, helper, item)
                val viewBinder = MenuViewBinder(R.layout.uibiz_menu_item_big_icon, isScrollableMenu, listener)
                menuContainer.setData(item.itemList, viewBinder, 0)
            }
            56 -> {
                val menuContainer = helper.getView<BwtMenuContainer>(R.id.menu_container)
                setCustomPadding(menuContainer, helper, item)
                // The cast requires the container's parent in this layout to be a FrameLayout,
                // since any other parent gives other params and the cast would throw
                // ClassCastException.
                menuContainer.layoutParams = (menuContainer.layoutParams as FrameLayout.LayoutParams).apply {
                    topMargin = DensityUtil.dp2px(mContext, 2f)
                }
                val viewBinder = MenuViewBinder(R.layout.uibiz_menu_item_big_icon, isScrollableMenu, listener)
                menuContainer.setData(item.itemList, viewBinder, 0)
            }
            else -> Logger.debugLog("找不到菜单样式")
        }
    }

    /**
     * Sets 10 dp of top padding and none on the other sides, then applies the group background
     * with the feature-menu drawable as the default.
     */
    private fun setCustomPadding(menuContainer: BwtMenuContainer, helper: BaseViewHolder, item: ModuleGroupV3) {
        val paddingTop = 10.dp
        val paddingBottom = 0
        menuContainer.setPadding(0, paddingTop, 0, paddingBottom)
        ImageUtil.setBackground(helper.itemView.context, item.groupBgImg, R.drawable.bg_nanjing_home_feature_menu, helper.itemView)
    }

    /**
     * Navigation runs inside checkLogin. A null message, or one with an empty msg_url, opens the
     * message list page by name; otherwise the message's own URL is opened.
     */
    internal fun gotoNewsPage(context: Context?,it: HomeMessageEntity?) {
        context ?: return
        context.checkLogin {
            when {
                it != null -> {
                    if (TextUtils.isEmpty(it.msg_url)) {
                        Router.getInstance().buildWithName("BWTMessageListPage").navigation(context)
                    } else {
                        Router.getInstance().buildWithUrl(it.msg_url).navigation(context)
                    }
                }
                else -> {
                    Router.getInstance().buildWithName("BWTMessageListPage").navigation(context)
                }
            }
        }
    }

    /**
     * A null context does nothing; otherwise the detail page is opened from inside checkLogin.
     */
    private fun gotoNoticesPage(context: Context?, noticeEntity: NoticeEntityForNanjing?) {
        context ?: return
        context.checkLogin {
            gotoListNoticeView(context,noticeEntity)
        }
    }

    /**
     * A null notice does nothing. The notice is serialized to JSON and percent-encoded with
     * Uri.encode, so its quotes, braces and ampersands stay inside the itemJson parameter instead
     * of breaking up the query.
     */
    private fun gotoListNoticeView(context: Context?, noticeEntityForNanjing: NoticeEntityForNanjing?) {
        noticeEntityForNanjing?.let {
            val routPath = StringBuffer("msx://m.torderix.com/rn?bundlename=message&pagename=BwtMessageDetailNanjing").apply {
                append("&title=地铁公告")
                append("&itemJson=${Uri.encode(getJson(it))}")
            }
            Router.getInstance().buildWithUrl(routPath.toString()).navigation(context)
        }

    }

    /**
     * Uses Gson's default settings, so fields that are null are left out of the JSON.
     */
    private fun getJson(it: NoticeEntityForNanjing) = Gson().toJson(it)


    /**
     * A null ad or an empty jumpLink returns before anything is logged, so only ads that actually
     * navigate get logged.
     */
    private fun onAdClick(it: AdvertInfo?) {
        if (it == null) {
            return
        }
        val url = it.jumpLink
        if (TextUtils.isEmpty(url)) {
            return
        }
        val torderixAdManager = TorderixAdManager.getInstance()
        torderixAdManager.addLogs(2, it.advertisementId, it.adspaceCode, it.adMaterielId)
        // A link containing :// is routed as a full URL, and anything else, such as BWTScanPage,
        // is routed as a page name.
        if (url.contains("://")) {
            Router.getInstance().buildWithUrl(url).navigation(mContext)
        } else {
            Router.getInstance().buildWithName(url).navigation(mContext)
        }
    }

    /**
     * Affects only the last type 1 banner and the last type 51 notice view, and does nothing when
     * neither has been bound.
     */
    fun onResume() {
        adBanner?.setAdPlaying(true);

        noticeView?.startPlaying()
    }

    /**
     * Counterpart of onResume; it stops the same two views.
     */
    fun onPause() {
        adBanner?.setAdPlaying(false);
        noticeView?.stopPlaying()
    }


    companion object {
        private const val NEWS_MORE_PAGE = "BWTNewsMorePage"
    }


    /**
     * Declared after init, but like every property it is initialized during construction, before
     * any setter can run.
     */
    private val notices = mutableListOf<NoticeEntityForNanjing>()
}
