/*
 * Builds the "mine" tab screen: a RecyclerView driven by NewMineAdapter over a list of
 * ModuleGroupV3, inside a SmartRefreshLayout whose pull-down release asks NewMinePresenter to
 * reload. Two presenters are attached at the end of init and detached in onDestroyView. They call
 * back through the NewMineContract.View methods to fill the menu, header modules, user info, red
 * dots and the extended account info. Header views stack on the adapter: a blank spacer, a
 * MineTopView added only while logged in, and an authorization row inserted at index 0 whose
 * activated flag records whether it is attached. Visibility tracked in onResume and onPause, the
 * city id and a stored flag together decide whether a one-time guide overlay appears over that
 * row.
 */
package com.torderix.metro.mine.newui

import android.graphics.BitmapFactory
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.torderix.metro.R
import com.torderix.metro.base.BaseFragment
import com.torderix.metro.basebiz.CommBizManager
import com.torderix.metro.basebiz.api.entity.ModuleGroupV3
import com.torderix.metro.basebiz.api.entity.ModuleItemV3
import com.torderix.metro.mine.suzhou.model.AccountResponse
import com.torderix.metro.sharedata.CityManager
import com.torderix.metro.sharedata.UserManager
import com.torderix.metro.sharedata.event.UserInfoRefreshEvent
import com.torderix.metro.sharedata.model.BwtUserInfo
import com.torderix.metro.tabindicator.util.DataUtil
import com.torderix.metro.tools.DensityUtil
import com.torderix.metro.tools.SPUtil
import com.torderix.metro.uikit.guide.SimpleGuideView
import com.torderix.msx.uiwidget.components.minetopview.MineTopView
import com.torderix.msx.uiwidget.components.top.TopView
import com.torderix.router.RouteConsts
import com.torderix.router.Router
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshFooter
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener

import java.util.Objects

import org.greenrobot.eventbus.EventBus

/**
 * @description : 我的
 */
class NewMineFragment : BaseFragment(), NewMineContract.View, OnMultiPurposeListener {
    /**
     * Backing list for the adapter; setMenuData refills this same instance and passes it to the
     * adapter.
     */
    private val groups = mutableListOf<ModuleGroupV3>()
    /**
     * Items whose utilityCode matches either of the two account codes in addHeaderAdapter; passed
     * to the head presenter as a whole list.
     */
    private val mAccountModules = mutableListOf<ModuleItemV3>()
    private var mAdapter: NewMineAdapter? = null
    private var mMineTopView: MineTopView? = null
    /**
     * Authorization row; its activated state doubles as "currently added as a header", read by
     * showAuthidView, hideAuthidView and checkNeedShowGuide.
     */
    private var mAuthidLayout: View? = null
    /**
     * Item with the coupon code, remembered so onResume can refresh its red dot; null until
     * addHeaderAdapter finds one.
     */
    private var mCounponModule: ModuleItemV3? = null
    /**
     * Last non-null account detail given to setBusinessData, kept so opening the eye toggle can
     * show it again without a new request.
     */
    private var accountDetailBean: AccountResponse.AccountDetailBean? = null

    private var mPresenter: NewMinePresenter? = null
    private var mHeadPresenter: MineHeadPresenter? = null

    /**
     * Frame animation of the footer image, started by the scroll listener when the footer position
     * becomes visible.
     */
    private var mAnimationDrawable: AnimationDrawable? = null
    private var mFooterLayout: View? = null
    private var mLayoutManager: LinearLayoutManager? = null

    /**
     * True only between onResume and onPause; the guide is shown only while it is true.
     */
    private var mIsVisible = false


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.mine_newui_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init(view)
    }

    override fun onDestroyView() {
        // Detaches both presenters while the view still exists; the View callbacks use
        // requireView(), which throws once the view is destroyed.
        mPresenter?.detachView()
        mHeadPresenter?.detachView()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Passes the stored coupon module, which is still null if addHeaderAdapter has not found
        // one.
        mHeadPresenter?.refreshHeaderModuleRedhot(mCounponModule);
        mHeadPresenter?.refreshAccountBalanceInfo(null)
        mIsVisible = true
        // Runs after mIsVisible is set to true, because checkNeedShowGuide does nothing while it
        // is false.
        checkNeedShowGuide()
        //我的tab中若已经登录，则需要请求接口更新用户信息
        if (UserManager.getInstance(context).isLogin) {
            // Logged in: user info is refreshed asynchronously; otherwise an event is posted so
            // subscribers still receive a refresh signal.
            CommBizManager.getInstance().refreshUserInfoAsync(context?.applicationContext)
        } else {
            EventBus.getDefault().post(UserInfoRefreshEvent())
        }
    }

    override fun onPause() {
        mIsVisible = false;
        super.onPause()
    }

    private fun init(view: View) {
        val context = view.context
        // Kept in a field so the scroll listener can ask for the last visible position.
        mLayoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.mine_rv_content).layoutManager = mLayoutManager
        // Eye toggle: opening redisplays the cached account detail, closing blanks the extended
        // info.
        mAdapter = NewMineAdapter(groups, object : NewMineAdapter.BusinessEyeStateListener {
            override fun onOpenState() {
                setBusinessData(accountDetailBean)
            }

            override fun onCloseState() {
                clearBusinessData()
            }

        })
        requireView().findViewById<RecyclerView>(R.id.mine_rv_content).adapter = mAdapter
        requireView().findViewById<RecyclerView>(R.id.mine_rv_content).addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        if (null != mLayoutManager) {
                            val lastPosition: Int = mLayoutManager!!.findLastVisibleItemPosition()
                            // Example with only the spacer header and 3 groups: spacer is position
                            // 0, groups 1 to 3, footer 4, which equals 3 + 1.
                            if (lastPosition == groups.size + 1) {
                                if (null != mAnimationDrawable && null != mAnimationDrawable) {
                                    mAnimationDrawable!!.start()
                                }
                            }
                        }
                    }
                })
        // The fragment itself receives refresh callbacks; load-more is turned off, so only
        // pull-down applies.
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).setOnMultiPurposeListener(this)
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).setEnableLoadMore(false)

        //添加授权的布局
        mAuthidLayout = LayoutInflater.from(requireContext()).inflate(R.layout.mine_newui_authid_item, null)
        mAuthidLayout?.setOnClickListener {
            Router.getInstance().buildWithUrl(RouteConsts.URL_REAL_NAME)
                    .navigation(this@NewMineFragment.context)
        }
        mAuthidLayout?.setActivated(false)

        // Blank spacer, added before any other header.
        val view1 = LayoutInflater.from(requireContext()).inflate(R.layout.hp_empty_view_layout, null)
        mAdapter?.addHeaderView(view1)
        mFooterLayout = LayoutInflater.from(requireContext()).inflate(R.layout.hp_home_newui_container_footer, null)
        val imageView = mFooterLayout?.findViewById<ImageView>(R.id.hp_iv_footer)
        mAnimationDrawable = imageView?.drawable as AnimationDrawable
        mAdapter?.setFooterView(mFooterLayout)
        // Footer starts hidden.
        mFooterLayout?.setVisibility(View.GONE)
        // Bottom placeholder is shown only for city id 1401, the same city that gates the guide.
        if (CityManager.getCurrCityId() == 1401){
            requireView().findViewById<View>(R.id.bottom_placeholder).setVisibility(View.VISIBLE)
        }else{
            requireView().findViewById<View>(R.id.bottom_placeholder).setVisibility(View.GONE)
        }

        // Presenters are attached only after the adapter and header views exist, so later View
        // callbacks find them in place.
        mPresenter = NewMinePresenter(requireContext())
        mPresenter?.attachView(this)
        mHeadPresenter = MineHeadPresenter(this@NewMineFragment.context)
        mHeadPresenter?.attachView(this)
    }


    /**
     * Clears and refills the shared list, then hands the same list to the adapter.
     */
    override fun setMenuData(groups: List<ModuleGroupV3>) {
        this.groups.clear()
        this.groups.addAll(groups)
        if (groups != null && mAdapter != null) {
            mAdapter?.setNewData(this.groups)
        }
    }

    override fun addHeaderAdapter(group: ModuleGroupV3) {
        // An empty or missing item list removes any top view and skips the account scan.
        if (group.itemList == null || group.itemList.isEmpty()) {
            if (null != mMineTopView) {
                mAdapter?.removeHeaderView(mMineTopView)
            }
            return
        }
        // While logged out no top view is added; while logged in an existing view is removed first
        // so re-adding does not attach it twice, otherwise one is created.
        if (UserManager.getInstance(context).isLogin()) {
            if (mMineTopView != null) {
                mAdapter?.removeHeaderView(mMineTopView)
            } else {
                mMineTopView = MineTopView(requireContext())
            }
            mMineTopView?.setDatas(group.itemList)
            mAdapter?.addHeaderView(mMineTopView)
        }
        // Ends holding the last item with the first account code, or null if none matched; each
        // matching code also marks account info as present.
        var item: ModuleItemV3? = null
        for (i in group.itemList) {
            if ("30000000000" == i.utilityCode) {
                mAccountModules.add(i)
                item = i;
                mHeadPresenter?.setHasAccountInfo(true)
                mHeadPresenter?.setAccountModule(mAccountModules)
            }
            if ("30000000001" == i.utilityCode) {
                mAccountModules.add(i)
                mHeadPresenter?.setHasAccountInfo(true)
                mHeadPresenter?.setAccountModule(mAccountModules)
            }
            if ("30000000008" == i.utilityCode) {
                mCounponModule = i
                mHeadPresenter?.setHasAccountInfo(true)
                mHeadPresenter?.refreshCounponModule(i);
            }
        }
        // A null item here means no item in this group had the first account code.
        mHeadPresenter?.refreshAccountBalanceInfo(item)
    }

    /**
     * Ignored when no MineTopView was ever created, that is, no logged-in call to addHeaderAdapter
     * with items.
     */
    override fun refreshHeaderModule(content: String, itemV3: ModuleItemV3) {
        if (mMineTopView != null && mMineTopView != null) {
            mMineTopView?.refreshContent(content, itemV3)
        }
    }

    override fun refreshHeaderModuleRedhot(showRedDot: Boolean, itemV3: ModuleItemV3) {
        if (mMineTopView != null && mMineTopView != null) {
            mMineTopView?.showCouponDot(showRedDot, itemV3)
        }
    }

    override fun setTopData(group: ModuleGroupV3) {
        val topView = requireView().findViewById<TopView>(R.id.mine_top_view)
        topView?.showTopImage(group)
    }

    override fun setUserInfo(userInfo: BwtUserInfo) {
        val topView = requireView().findViewById<TopView>(R.id.mine_top_view)
        topView?.showUserInfo(userInfo)
    }

    /**
     * Clears the user info and removes the top view, which is kept for reuse; the adapter refresh
     * is posted 200 ms later on the top view.
     */
    override fun userLogout() {
        val topView = requireView().findViewById<TopView>(R.id.mine_top_view)
        topView?.showUserInfo(null)
        if (null != mMineTopView) {
            mAdapter?.removeHeaderView(mMineTopView)
            mMineTopView?.postDelayed(Runnable { mAdapter?.notifyDataSetChanged() }, 200)
        }
    }

    override fun showAuthidView() {
        // Adds the row only when it is not already attached, so repeated calls never insert it
        // twice.
        if (mAuthidLayout?.isActivated != true) {
            mAuthidLayout?.isActivated = true
            mAdapter?.addHeaderView(mAuthidLayout, 0)
        }
        // Scrolls to the top so the newly inserted row is in view, then checks for the guide.
        requireView().findViewById<RecyclerView>(R.id.mine_rv_content)?.scrollToPosition(0)
        checkNeedShowGuide()
    }

    /**
     * Guide needs city id 1401, a resumed fragment, the authorization row attached and the stored
     * shown flag not set; it then runs 300 ms later, posted on the row.
     */
    private fun checkNeedShowGuide(){
        if (CityManager.getCurrCityId() != 1401) {
            return
        }
        if (mIsVisible && mAuthidLayout?.isActivated == true && !DataUtil.isTYMineGuideShowed(context)) {
            mAuthidLayout?.postDelayed(Runnable {
                showAuthGuide()
            }, 300)
        }
    }

    override fun hideAuthidView() {
        // Removes only when activated, keeping adds and removals paired.
        if (mAuthidLayout?.isActivated == true) {
            mAuthidLayout?.isActivated = false
            mAdapter?.removeHeaderView(mAuthidLayout)
        }
    }

    override fun showMsgReddot() {
        if (requireView().findViewById<TopView>(R.id.mine_top_view) != null) {
            val topView = requireView().findViewById<TopView>(R.id.mine_top_view)
            topView?.setReddotShow(true)
        }
    }

    override fun hideMsgReddot() {
        if (requireView().findViewById<TopView>(R.id.mine_top_view) != null) {
            val topView = requireView().findViewById<TopView>(R.id.mine_top_view)
            topView?.setReddotShow(false)
        }
    }

    override fun setBusinessData(accountDetailBean: AccountResponse.AccountDetailBean?) {
        // Skips everything until the adapter exposes topViewWh; a null detail is ignored and
        // leaves the cache unchanged.
        if (mAdapter != null && mAdapter?.topViewWh != null) {
            if (accountDetailBean != null) {
                this.accountDetailBean = accountDetailBean
                // Eye preference defaults to open: open shows the detail, closed passes null to
                // hide it.
                if (SPUtil.getBoolean(Objects.requireNonNull(context), "bwt_user", "isEyeOpen", true)) {
                    mAdapter?.topViewWh?.showExtendUserInfo(accountDetailBean)
                } else {
                    mAdapter?.topViewWh?.showExtendUserInfo(null)
                }
            }
        }
    }

    override fun clearBusinessData() {
        if (mAdapter != null && mAdapter?.topViewWh != null) {
            mAdapter?.topViewWh?.showExtendUserInfo(null)
        }
    }

    override fun refreshFinish() {
        if (requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout) != null) {
            // Refresh indicator is closed with a 500 ms delay.
            requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)?.finishRefresh(500)
        }
    }

    /**
     * Releasing the pull triggers the reload here; onRefresh is left empty.
     */
    override fun onHeaderReleased(header: RefreshHeader, headerHeight: Int, maxDragHeight: Int) {
        mPresenter?.refreshMine(true)
    }

    private fun showAuthGuide() {
        val focusBitmap = BitmapFactory.decodeResource(resources, R.mipmap.mine_ic_guide_auth)
        val autifyAlreadyLayoutWidth = mAuthidLayout?.width
        // Centers the focus bitmap on the row: a 1080 px row and a 600 px bitmap give (1080 - 600)
        // / 2 = 240, so the offset is -240; a null row gives 0.
        val authIdGuideLeftX = autifyAlreadyLayoutWidth?.let { (it - focusBitmap.width) / 2 }
        val guideView = SimpleGuideView(activity)
        val makeAuthidGuideTarget = SimpleGuideView.Target(mAuthidLayout, focusBitmap,
                SimpleGuideView.TargetGravity.BOTTOM,
                SimpleGuideView.TargetShape.RECTANGLE_ROUND).apply {
            setGuideOffsetX(-(authIdGuideLeftX ?: 0))
        }
        guideView.addTarget(makeAuthidGuideTarget)
        val dismissTarget = SimpleGuideView.DismissTarget(
                mAuthidLayout,
                BitmapFactory.decodeResource(resources, R.mipmap.mine_ic_guide_auth_dismiss),
                {
                    guideView.hide()
                    DataUtil.setTYMineGuideShowed(context, true)
                },
                SimpleGuideView.TargetGravity.BOTTOM)
        // Dismiss target sits 77 dp below its anchor, converted to pixels.
        dismissTarget.setOffsetY(DensityUtil.dp2px(context, 77f))
        guideView.setDismissTarget(dismissTarget)
        guideView.show()
    }

    /**
     * The remaining listener methods are empty; only the header release is used.
     */
    override fun onFooterFinish(footer: RefreshFooter, success: Boolean) {
    }

    override fun onFooterMoving(footer: RefreshFooter, isDragging: Boolean, percent: Float, offset: Int, footerHeight: Int, maxDragHeight: Int) {
    }

    override fun onFooterReleased(footer: RefreshFooter, footerHeight: Int, maxDragHeight: Int) {
    }

    override fun onFooterStartAnimator(footer: RefreshFooter, footerHeight: Int, maxDragHeight: Int) {
    }

    override fun onHeaderFinish(header: RefreshHeader, success: Boolean) {
    }

    override fun onHeaderMoving(header: RefreshHeader, isDragging: Boolean, percent: Float, offset: Int, headerHeight: Int, maxDragHeight: Int) {
    }

    override fun onHeaderStartAnimator(header: RefreshHeader, headerHeight: Int, maxDragHeight: Int) {
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
    }
}
