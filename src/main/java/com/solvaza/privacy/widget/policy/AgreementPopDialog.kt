/*
 * Shows a centered agreement prompt that the user cannot dismiss without choosing, with two
 * tappable link spans in its text, and reports the choice. onCreate inflates the layout and calls
 * initAttr, which sizes the window, builds the text through spannableContent and wires both
 * controls. Quit calls clickDisagree and dismisses. Agree stores a true flag, then calls
 * clickAgree and dismisses. A link tap goes to the optional OnPrivacyClickListener when one was
 * given, otherwise to a router route from PrivacyConstants.
 */
package com.solvaza.privacy.widget.policy

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.solvaza.privacy.R
import com.solvaza.privacy.widget.permission.PermissionManager
import com.torderix.metro.base.BaseApplication
import com.torderix.metro.tools.DensityUtil
import com.torderix.metro.tools.KvTool
import com.torderix.metro.tools.SPUtil
import com.torderix.router.Router
import com.umeng.analytics.MobclickAgent

class AgreementPopDialog(private val mContext: Context, private val mListener: OnAgreeListener?) :
    Dialog(mContext, R.style.module_privacy_theme) {
    private lateinit var mTvContent: TextView
    private lateinit var mBtnAgree: Button
    private lateinit var mTvQuit: TextView

    private var mPrivacyListener: OnPrivacyClickListener? = null

    /**
     * Passing a non-null privacyListener makes link taps call it instead of navigating through the
     * router.
     */
    constructor(
        context: Context,
        listener: OnAgreeListener?,
        privacyListener: OnPrivacyClickListener?
    ) : this(context, listener) {
        mPrivacyListener = privacyListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.module_privacy_user_activity_popdialog_agreement)
        initAttr()
    }

    private fun initAttr() {
        // Together with setCanceledOnTouchOutside(false) below, back presses and outside touches
        // cannot close the dialog, so only the agree or quit control dismisses it.
        setCancelable(false)
        windowDeploy(this, Gravity.CENTER, R.style.BwtCenterAlphaAnimation, 0)
        mTvContent = findViewById(R.id.login_tv_agreement_content)
        mBtnAgree = findViewById(R.id.login_btn_agree)
        mTvQuit = findViewById(R.id.login_tv_quit)
        mTvContent.text = spannableContent
        // A transparent highlight keeps a pressed link from being tinted, and LinkMovementMethod
        // is what lets the ClickableSpans receive taps at all.
        mTvContent.highlightColor = mContext.resources.getColor(android.R.color.transparent)
        mTvContent.movementMethod = LinkMovementMethod.getInstance()
        mTvQuit.setOnClickListener {
            mListener?.clickDisagree()
            dismiss()
        }
        mBtnAgree.setOnClickListener {
            // Both lambdas write true under LOGIN_SP_AGREEMENT_KEY_NEW in LOGIN_SP_FILE_NAME, one
            // through KvTool and one through SPUtil, and storageMMKVValue decides which of them
            // runs; the write is requested before clickAgree is called.
            PermissionManager.storageMMKVValue(
                { KvTool.obtain(PrivacyConstants.LOGIN_SP_FILE_NAME).put(PrivacyConstants.LOGIN_SP_AGREEMENT_KEY_NEW, true) },
                { SPUtil.put(mContext, PrivacyConstants.LOGIN_SP_FILE_NAME, PrivacyConstants.LOGIN_SP_AGREEMENT_KEY_NEW, true) }
            )
            mListener?.clickAgree()
            dismiss()
        }
        setCanceledOnTouchOutside(false)
    }

    /**
     * Rebuilt on every read: the first string, with app_name formatted into it, is followed by
     * link text 2, string 3, link text 4 and string 5, and each link text gets a span.
     */
    private val spannableContent: SpannableStringBuilder
        /**
         * 返回拼接字符串并设置超链接
         */
        get() {
            val agreement2 =
                mContext.getString(R.string.module_privacy_ad_agreement_content_2)
            val agreement4 =
                mContext.getString(R.string.module_privacy_ad_agreement_content_4)
            var content1 =
                mContext.getString(R.string.module_privacy_ad_agreement_content_change_1)
            content1 = String.format(content1, mContext.getString(R.string.app_name))
            val content = content1 + agreement2 +
                    mContext.getString(R.string.module_privacy_ad_agreement_content_3) + agreement4 +
                    mContext.getString(R.string.module_privacy_ad_agreement_content_5)
            // Each link string must occur in content, since a -1 index would give setSpan an
            // invalid start; indexOf picks the first occurrence as the one linked.
            var index1 = content.indexOf(agreement2)
            var index2 = content.indexOf(agreement4)
            val spannableStringBuilder = SpannableStringBuilder(content)
            spannableStringBuilder.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    if (mPrivacyListener != null) {
                        mPrivacyListener!!.yhxyClick()
                    } else {
                        // Only this route gets a title extra, from
                        // module_privacy_user_agreement_title; the URL_H5_YSXY route below is
                        // opened without one.
                        Router.getInstance()
                            .buildWithUrl(PrivacyConstants.URL_H5_YHXY)
                            .withString(
                                "title",
                                mContext.getString(R.string.module_privacy_user_agreement_title)
                            )
                            .navigation(mContext)
                    }
                }

                // Both links share this styling: blue text, no underline and no shadow, applied
                // over the default link paint.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color =
                        mContext.resources.getColor(R.color.module_privacy_text_blue_color)
                    ds.isUnderlineText = false
                    ds.clearShadowLayer()
                }
            }, index1, index1 + agreement2.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableStringBuilder.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    if (mPrivacyListener != null) {
                        mPrivacyListener!!.ysxyClick()
                    } else {
                        Router.getInstance()
                            .buildWithUrl(PrivacyConstants.URL_H5_YSXY)
                            .navigation(mContext)
                    }
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color =
                        mContext.resources.getColor(R.color.module_privacy_text_blue_color)
                    ds.isUnderlineText = false
                    ds.clearShadowLayer()
                }
            }, index2, index2 + agreement4.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            return spannableStringBuilder
        }

    interface OnAgreeListener {
        fun clickAgree()

        /**
         * 点击退出时会有退出功能，如果是继续使用，不想退出，需要复写直接实现clickAgree()方法
         */
        fun clickDisagree()
    }

    interface OnPrivacyClickListener {
        fun ysxyClick()

        fun yhxyClick()
    }

    /**
     * Subclasses implement only clickAgree; disagreeing tells the analytics agent the process is
     * ending, then calls exit() on the application helper.
     */
    abstract class OnDisAgreeQuitListener : OnAgreeListener {
        override fun clickDisagree() {
            MobclickAgent.onKillProcess(BaseApplication.getINSTANCE())
            BaseApplication.getINSTANCE().helper.exit()
        }
    }

    companion object {
        /**
         * Width is the smaller of the screen width and 320dp: at density 3, 320dp is 960px, so a
         * 1080px screen gives 960px and a 900px screen gives 900px. Zeroing the decor padding lets
         * the content fill that width.
         */
        private fun windowDeploy(dialog: Dialog, gravity: Int, anima: Int, margin: Int) {
            val window = dialog.window
            if (window != null) {
                window.setWindowAnimations(anima)
                window.setBackgroundDrawableResource(R.drawable.module_privacy_radio_bg_white)
                window.decorView.setPadding(0, 0, 0, 0)
                val wl = window.attributes
                wl.width = Math.min(
                    dialog.context.resources.displayMetrics.widthPixels,
                    DensityUtil.dp2px(dialog.context, 320f)
                )
                wl.gravity = gravity
                window.attributes = wl
            }
        }
    }
}
