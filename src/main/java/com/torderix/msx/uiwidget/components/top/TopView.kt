/*
 * A header banner that switches between a logged-in and a logged-out layout. The constructor
 * inflates the layout and wires the click listeners that route through Router. After that, callers
 * push data in through three methods: showUserInfo chooses which set of views is visible,
 * showTopImage sets the background and slogan and stores an optional second item, and
 * setReddotShow toggles the red dot. The green action button depends on two things: the item
 * stored by showTopImage and the login state from UserManager. It is re-evaluated by both
 * showUserInfo and showTopImage, so either can be called first.
 */
package com.torderix.msx.uiwidget.components.top

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.torderix.metro.basebiz.api.entity.ModuleGroupV3
import com.torderix.metro.basebiz.api.entity.ModuleItemV3
import com.torderix.metro.sharedata.UserManager
import com.torderix.metro.sharedata.model.BwtUserInfo
import com.torderix.metro.tools.CommonUtil
import com.torderix.metro.tools.StringUtil
import com.torderix.msx.uiwidget.R
import com.torderix.msx.uiwidget.UiBizManager
import com.torderix.msx.uiwidget.WidgetConstants
import com.torderix.msx.uiwidget.components.weather.BwtWeatherView
import com.torderix.msx.uiwidget.utils.checkLogin
import com.torderix.msx.uiwidget.utils.immersiveEnable
import com.torderix.router.Router

class TopView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var mLastClickTime: Long = 0
    private var mClickTimes: Int = 0

    /**
     * Second entry of the last non-empty group given to showTopImage, or null when that group had
     * one entry. Its itemUrl is the green button's target and also one of the conditions for
     * showing that button.
     */
    private var mItemData: ModuleItemV3? = null

    /**
     * The layout is inflated into this view before initView, because every findViewById below
     * looks up the inflated children.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.uibiz_top_view, this)
        initView()
    }

    private fun initView() {
        initToolBar()

        findViewById<ImageView>(R.id.mine_iv_top_unlogin_avatar)?.setOnClickListener {
            //“登录”按钮
            Router.getInstance().buildWithUrl(WidgetConstants.URL_LOGIN).navigation(context)
        }

        findViewById<TextView>(R.id.mine_tv_top_unlogin)?.setOnClickListener {
            //“登录”按钮
            Router.getInstance().buildWithUrl(WidgetConstants.URL_LOGIN).navigation(context)
        }

        // The personal-settings navigation is passed to context.checkLogin rather than run
        // directly.
        findViewById<ImageView>(R.id.mine_iv_top_login_avatar)?.setOnClickListener {
            //头像
            context.checkLogin {
                Router.getInstance().buildWithUrl(WidgetConstants.URL_PERSONAL_SETTING).navigation(context)
            }
        }

        findViewById<ImageView>(R.id.mine_iv_top_green)?.setOnClickListener { //编写 "一键运营"的跳转
            // With no stored item the route is an empty string. The button is only made visible
            // when itemUrl is non-empty and the user is logged in.
            val url: String? = if (mItemData == null) "" else mItemData?.itemUrl
            Router.getInstance().buildWithUrl(url).navigation(context)
        }

        findViewById<ImageView>(R.id.mine_iv_top_unlogin_avatar)?.setOnClickListener {
            Router.getInstance().buildWithUrl(WidgetConstants.URL_LOGIN).navigation(context)
        }
    }

    private fun initToolBar() {
        //沉浸式时设置状态栏高度
        if (immersiveEnable) {
            // The spacer is shown and sized to the status bar height only in immersive mode;
            // otherwise it keeps the layout's own settings.
            findViewById<View>(R.id.status_bar)?.visibility = View.VISIBLE
            findViewById<View>(R.id.status_bar)?.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, CommonUtil.getStatusBarHeight(context))
        }

        //顶部图标显示状态
        findViewById<ImageView>(R.id.uibiz_iv_left)?.visibility = View.VISIBLE
        // Weather and logo are hidden here and nothing in this class shows them again, so the left
        // settings icon is the only left-side control.
        findViewById<BwtWeatherView>(R.id.weather_view)?.visibility = View.GONE
        findViewById<ImageView>(R.id.uibiz_iv_logo)?.visibility = View.GONE

        //左边图标，点击跳转个人设置页面
        findViewById<ImageView>(R.id.uibiz_iv_left)?.setImageResource(R.drawable.uibiz_top_setting_icon)
        findViewById<ImageView>(R.id.uibiz_iv_left)?.setOnClickListener {
            //个人设置页面
            Router.getInstance().buildWithUrl(WidgetConstants.URL_SETTING).navigation(context)
        }
        //右边消息图标，点击进入消息盒子
        findViewById<ImageView>(R.id.uibiz_iv_right)?.setOnClickListener { //消息
            context.checkLogin {}
        }
    }

    fun showUserInfo(userInfo: BwtUserInfo?) {

        // The user counts as logged in only when the info is non-null and its userId is non-empty;
        // null or a blank id takes the logged-out branch.
        if (userInfo != null && !TextUtils.isEmpty(userInfo.userId)) {
            //显示头像
            Glide.with(context).load((getUserAvatarUrl(userInfo)))
                .apply(
                    RequestOptions.placeholderOf(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.uibiz_ic_default_avatar
                        )
                    )
                )
                .apply(RequestOptions.bitmapTransform(CircleCrop())).into(
                    findViewById<ImageView>(
                        R.id.mine_iv_top_login_avatar
                    )!!
                )

            //显示手机号码信息
            findViewById<TextView>(R.id.mine_tv_top_phone)?.text =
                if (TextUtils.isEmpty(userInfo.nickname)) StringUtil.hideMobileWithStar(userInfo.mobile) else userInfo.nickname
            // The two branches toggle complementary view sets. INVISIBLE keeps each view's space,
            // so the header height does not change on login or logout.
            findViewById<ImageView>(R.id.mine_iv_top_unlogin_avatar)?.visibility = View.INVISIBLE
            findViewById<TextView>(R.id.mine_tv_top_unlogin)?.visibility = View.INVISIBLE
            findViewById<ImageView>(R.id.mine_iv_top_login_avatar)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.mine_tv_top_phone)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.mine_tv_top_slogan)?.visibility = View.VISIBLE

            //在线运营
            checkGreenShow()

            if (userInfo.isRealNameAuth) {
                val drawable = ContextCompat.getDrawable(context, R.drawable.uibiz_authid_icon)
                // setCompoundDrawables draws nothing without bounds, so they are set from the
                // drawable's minimum size first.
                drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                findViewById<TextView>(R.id.mine_tv_top_phone)
                    ?.setCompoundDrawables(null, null, drawable, null)
            } else {
                // The badge is cleared so that a previous real-name user's icon does not stay when
                // this view is reused.
                findViewById<TextView>(R.id.mine_tv_top_phone)?.setCompoundDrawables(null, null, null, null)
            }
        } else { //未登录
            // The red dot is hidden on logout, whatever setReddotShow last set.
            findViewById<ImageView>(R.id.uibiz_iv_reddot)?.visibility = View.INVISIBLE
            findViewById<ImageView>(R.id.mine_iv_top_unlogin_avatar)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.mine_tv_top_unlogin)?.visibility = View.VISIBLE
            findViewById<ImageView>(R.id.mine_iv_top_login_avatar)?.visibility = View.INVISIBLE
            findViewById<TextView>(R.id.mine_tv_top_phone)?.visibility = View.INVISIBLE
            findViewById<TextView>(R.id.mine_tv_top_slogan)?.visibility = View.INVISIBLE
            findViewById<TextView>(R.id.mine_tv_top_phone)
                ?.setCompoundDrawables(null, null, null, null)
            findViewById<ImageView>(R.id.mine_iv_top_green)?.visibility = View.INVISIBLE
        }
    }

    private fun getUserAvatarUrl(userInfo: BwtUserInfo): String {
        var imagePath: String? = userInfo.imagePath

        imagePath = if (!TextUtils.isEmpty(imagePath)) {
            if (UiBizManager.getInstance().isGateway) {
                if (!imagePath!!.startsWith("http")) WidgetConstants.OSS_IMG_URL + imagePath else imagePath
            } else {
                if (!imagePath!!.startsWith("http")) WidgetConstants.msxOssImgUrl + imagePath else imagePath
            }
        } else {
            "res://" + context.packageName + "/" + R.drawable.uibiz_ic_default_avatar
        }
        return imagePath
    }

    /**
     * 显示top图标
     */
    fun showTopImage(groupV3: ModuleGroupV3?) {
        // A null, missing or empty list returns early, so the previous background, slogan and
        // mItemData all stay as they were.
        if (groupV3 == null || groupV3.itemList == null || groupV3.itemList.isEmpty()) {
            return
        }
        val itemList = groupV3.itemList
        // Item 0 supplies the background icon and slogan, item 1 becomes mItemData, and any later
        // items are ignored.
        val imgUrl = itemList[0].itemIcon
        val slogan = itemList[0].itemName
        mItemData = if (itemList.size > 1) {
            itemList[1]
        } else {
            null
        }
        // An empty icon URL sets the default background directly instead of going through Glide.
        if (TextUtils.isEmpty(imgUrl)) { //设置默认图片
            findViewById<ConstraintLayout>(R.id.mine_newui_top_container)?.setBackgroundResource(R.drawable.uibiz_top_default_bg)
        } else {
            Glide.with(context).load(imgUrl)
                .apply(RequestOptions.placeholderOf(R.drawable.uibiz_top_default_bg))
                .into(object : SimpleTarget<Drawable>() {
                    // The loaded drawable replaces the container background when the request
                    // completes.
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable>?
                    ) {
                        findViewById<ConstraintLayout>(R.id.mine_newui_top_container)?.background =
                            resource
                    }
                })
        }

        //加载标语
        findViewById<TextView>(R.id.mine_tv_top_slogan)?.text = slogan
        // mItemData may have just changed, so the green button is re-checked even without a new
        // showUserInfo call.
        checkGreenShow()
    }

    /**
     * 判断option3项目是否显示
     */
    private fun checkGreenShow() {
        // Example: item 1 has an empty itemUrl, so the button stays INVISIBLE even when the user
        // is logged in.
        val option3Show = mItemData != null && !TextUtils.isEmpty(mItemData?.itemUrl) && UserManager.getInstance(context).isLogin
        findViewById<ImageView>(R.id.mine_iv_top_green)?.visibility = if (option3Show) View.VISIBLE else View.INVISIBLE
    }

    /**
     * This is only a direct toggle; showUserInfo's logged-out branch will hide the dot again.
     */
    fun setReddotShow(isShow: Boolean) {
        findViewById<ImageView>(R.id.uibiz_iv_reddot)?.visibility = if (isShow) View.VISIBLE else View.INVISIBLE
    }
}
