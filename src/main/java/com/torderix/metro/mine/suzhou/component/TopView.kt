/*
 * Renders the header of the mine page: a user area that switches between a logged-out and a
 * logged-in look, and a score area with up to two tiles that show balances. Construction inflates
 * the layout, caches its child views and wires click handlers that route through the jump callback
 * taken from MineModuleManager. setMenuData should run before showExtendUserInfo, because it
 * stores each tile's utility code as that view's tag and keeps the module items whose descriptions
 * are the fallback text. showUserInfo with no logged-in user also resets the balances to
 * placeholders.
 */
package com.torderix.metro.mine.suzhou.component

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.torderix.metro.R
import com.torderix.metro.basebiz.api.entity.ModuleGroupV3
import com.torderix.metro.basebiz.api.entity.ModuleItemV3
import com.torderix.metro.extensions.SafeOnClickListener
import com.torderix.metro.mine.suzhou.MineModuleManager
import com.torderix.metro.mine.suzhou.model.AccountResponse
import com.torderix.metro.mine.suzhou.utils.UserUtils
import com.torderix.metro.sharedata.UserManager
import com.torderix.metro.sharedata.model.BwtUserInfo
import com.torderix.metro.tools.StringUtil

/**
 * 我的页头部
 * 1.负责根据数据显示登录和未登录布局
 * 2.负责展示积分区域的账户余额
 */
class TopView : FrameLayout {
    private var leftModule: View? = null
    private var rightModule: View? = null
    private var llAuthArea: View? = null

    //user area
    private var mineLlUserArea: View? = null
    private var ivLoginAvatar: ImageView? = null
    private var tvTopUnLoginText: TextView? = null
    private var tvVerifiedIcon: TextView? = null

    //credit Area
    private var scoreContainer: View? = null
    private var tvLeftScore: ScoreTextView? = null
    private var tvLeftTitle: TextView? = null
    private var tvLeftDesc: TextView? = null
    private var tvRightScore: ScoreTextView? = null
    private var tvRightTitle: TextView? = null
    private var tvRightDesc: TextView? = null
    /**
     * Set by setMenuData; index 0 feeds the left tile and index 1 the right one, and the tile
     * click handlers read it at tap time.
     */
    var itemList: List<ModuleItemV3>? = null
    /**
     * Kept so showExtendUserInfo can show this item's itemDesc when carbon is not opened.
     */
    private var leftModuleItem: ModuleItemV3? = null
    private var rightModuleItem: ModuleItemV3? = null

    constructor(context: Context) : this(context, null)
    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        // Only the three-argument constructor calls init; the other two delegate to it with null
        // attrs and style 0.
        init(context)
    }

    private fun init(context: Context) {
        // Inflated with a null root, so the layout params come from addView below: full width,
        // height wrapping the content.
        val view = LayoutInflater.from(context)
            .inflate(R.layout.mine_suzhou_topview_layout, null)
        addView(
            view,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )

        scoreContainer = findViewById<View>(R.id.mine_fl_score_container)
        leftModule = findViewById(R.id.mine_score_left_module)
        rightModule = findViewById(R.id.mine_score_right_module)

        tvLeftScore = findViewById(R.id.mine_score_left_score)
        tvRightScore = findViewById(R.id.mine_score_right_score)

        ivLoginAvatar = findViewById<View>(R.id.mine_iv_top_unLogin_avatar) as ImageView
        tvRightTitle = findViewById(R.id.mine_score_right_title)
        tvLeftTitle = findViewById(R.id.mine_score_left_title)
        tvLeftDesc = findViewById(R.id.mine_score_left_desc)
        tvRightDesc = findViewById(R.id.mine_score_right_desc)
        tvTopUnLoginText = findViewById(R.id.mine_tv_top_unLogin_text)
        tvVerifiedIcon = findViewById(R.id.mine_tv_verified_icon)
        llAuthArea = findViewById(R.id.mine_ll_auth_area)

        mineLlUserArea = findViewById(R.id.mine_ll_user_area)
        // The callback is read once here and captured by every listener, so one set on the manager
        // later is not seen; while it is null, taps do nothing.
        val jumpCallBack = MineModuleManager.getInstance().jumpCallBack

        // Each handler is a SafeOnClickListener constructed with 800L and does its work in
        // onSafeClick.
        leftModule?.setOnClickListener(object : SafeOnClickListener(800L) {
            override fun onSafeClick(v: View) {
                jumpCallBack?.let {
                    if (itemList != null) {
                        // The left tile navigates with the first item of itemList; nothing happens
                        // before setMenuData has filled it.
                        it.navigateByModuleItemV3(context, itemList!![0])
                    }
                }
            }
        })
        rightModule?.setOnClickListener(object : SafeOnClickListener(800L) {
            override fun onSafeClick(v: View) {
                jumpCallBack?.let {
                    if (itemList != null) {
                        it.navigateByModuleItemV3(context, itemList!![1])
                    }
                }
            }
        })
        llAuthArea?.setOnClickListener(object : SafeOnClickListener(800L) {
            override fun onSafeClick(v: View) {
                jumpCallBack?.toAuth()
            }
        })
        mineLlUserArea?.setOnClickListener(object : SafeOnClickListener(800L) {
            override fun onSafeClick(v: View) {
                // Login state is read from UserManager at tap time, not from the last showUserInfo
                // call.
                if (UserManager.getInstance(context).isLogin) {
                    jumpCallBack?.toUserInfo()
                } else {
                    jumpCallBack?.toLogin()
                }
            }
        })
    }

    /**
     * 更新用户信息
     */
    fun showUserInfo(userInfo: BwtUserInfo?) {
        //用户未登录 显示 立即登录按钮 头像默认  隐藏实名认证布局
        if (userInfo == null || userInfo.userId == null || userInfo.userId.isEmpty()) {
            // A null user, a null id or an empty id counts as logged out. The text becomes the
            // login prompt, the avatar becomes the circle-cropped default drawable, and the
            // verified mark and auth area are hidden.
            tvTopUnLoginText?.text = "立即登录"
            tvVerifiedIcon?.visibility = GONE
            mineLlUserArea?.visibility = VISIBLE
            Glide.with(context)
                .load(R.drawable.uibiz_ic_default_avatar)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .into(ivLoginAvatar!!)

            // Passing null puts "--" in both score tiles.
            showExtendUserInfo(null)
            llAuthArea?.visibility = View.GONE
        } else {
            //默认手机号,如果没有昵称的话
            if (TextUtils.isEmpty(userInfo.nickname)) {
                // With no nickname, the mobile number is shown through
                // StringUtil.hideMobileWithStar.
                tvTopUnLoginText?.text = StringUtil.hideMobileWithStar(userInfo.mobile)
            } else {
                tvTopUnLoginText?.text = userInfo.nickname
            }
            // The avatar URL comes from UserUtils, and the default avatar shows as a placeholder
            // while it loads.
            Glide.with(context)
                .load(UserUtils.getUserAvatarUrl(context, userInfo))
                .apply(RequestOptions.placeholderOf(R.drawable.uibiz_ic_default_avatar))
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .into(ivLoginAvatar!!)
            // Verified users get the mark and no auth prompt; others get the auth area, whose tap
            // calls toAuth.
            if (userInfo.isRealNameAuth) {
                tvVerifiedIcon?.visibility = VISIBLE
                llAuthArea?.visibility = View.GONE
            } else {
                llAuthArea?.visibility = View.VISIBLE
                tvVerifiedIcon?.visibility = View.GONE
            }
        }
    }

    /**
     * 显示账户信息
     *
     * @param accountDetailBean
     */
    fun showExtendUserInfo(accountDetailBean: AccountResponse.AccountDetailBean?) {
        //未登录 展示--
        if (accountDetailBean == null) {
            // A null bean shows "--" in both tiles and returns before any tag is checked.
            tvLeftScore!!.setText("--")
            tvRightScore!!.setText("--")
            return
        }
        // The tag is the utility code set in setMenuData, and a tile without a tag is left
        // unchanged. With the carbon code, the tile shows carbonBalance if carbon is opened, or
        // else the left item's itemDesc at 14f. Any other code shows playBalance divided by 100,
        // so 1250 shows as 12.5.
        leftModule!!.run {
            tag?.let {
                if (TextUtils.equals(it.toString(),"SZ_MINE_CARBON_BALANCE")){
                    if (accountDetailBean.isCarbonOpened){
                        tvLeftScore!!.setText("" + accountDetailBean.carbonBalance)
                    }else{
                        if(leftModuleItem != null){
                            tvLeftScore!!.setText(leftModuleItem!!.itemDesc,14f)
                        }
                    }
                }else{
                    tvLeftScore!!.setNumber(accountDetailBean.playBalance / 100f)
                }
            }

        }
        // The right tile tests for the play code instead. Play shows playBalance / 100f, and any
        // other code is handled as carbon with the same fallback to the right item's itemDesc.
        rightModule!!.run {
            tag?.let {
                if (TextUtils.equals(it.toString(),"SZ_MINE_PLAY_BALANCE")){
                    tvRightScore!!.setNumber(accountDetailBean.playBalance / 100f)
                }else{
                    if (accountDetailBean.isCarbonOpened){
                        tvRightScore!!.setText("" + accountDetailBean.carbonBalance)
                    }else{
                        if(rightModuleItem != null){
                            tvRightScore!!.setText(rightModuleItem!!.itemDesc,14f)
                        }
                    }
                }
            }
        }
    }

    fun setMenuData(groups: List<ModuleGroupV3>) {
        val moduleGroupV3 = getModuleGroup(groups)
        if (moduleGroupV3 == null) {
            // With no matching group, only the score area is hidden; itemList, the tags and the
            // stored items keep their values from any earlier call.
            scoreContainer!!.visibility = View.GONE
            return
        }
        scoreContainer!!.visibility = VISIBLE
        this.itemList = moduleGroupV3.itemList
        itemList?.let {
            // getOrNull hides a tile when the list is shorter than two or its entry is null,
            // instead of throwing. The tag stores utilityCode for showExtendUserInfo to read.
            if (it.getOrNull(0) != null) {
                val item = it[0]
                leftModule!!.tag = item?.utilityCode
                leftModule!!.visibility = VISIBLE
                tvLeftDesc!!.text = item!!.itemDesc
                tvLeftTitle!!.text = item.itemName
                leftModuleItem = item
            } else {
                leftModule!!.visibility = GONE
            }
            // Same steps for the second item, which fills the right tile.
            if (it.getOrNull(1) != null) {
                val right = it[1]
                rightModule!!.tag = right?.utilityCode
                rightModule!!.visibility = VISIBLE
                tvRightDesc!!.text = right!!.itemDesc
                tvRightTitle!!.text = right.itemName
                rightModuleItem = right
            }else{
                rightModule!!.visibility = GONE
            }
        }
    }

    // 查找积分区域对应的分组
    private fun getModuleGroup(groupV3s: List<ModuleGroupV3>): ModuleGroupV3? {
        // Returns the first group whose appAssociate equals 40, or null when none does, an empty
        // list included.
        for (groupV3 in groupV3s) {
            if (groupV3.appAssociate == 40) {
                return groupV3
            }
        }
        return null
    }
}
