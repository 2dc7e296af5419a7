/*
 * A two-button message dialog that reuses the permission dialog's layout with the permission list
 * hidden. The Builder collects texts and listeners, and create builds the dialog through the
 * private constructor. onCreate binds those values when the dialog is first shown.
 */
package com.solvaza.privacy.widget.permission

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.solvaza.privacy.R

/**
 * 通用提示弹框：标题、内容、左右两个按钮，按钮回调自行关闭弹框
 */
class CommTipsDialog private constructor(private val builder: Builder) :
    Dialog(builder.context, R.style.module_privacy_theme) {

    /**
     * A separate type from BasePermissionDialog's listener of the same shape, so the two cannot be
     * swapped.
     */
    interface DialogClickListener {
        fun onClick(dialog: Dialog?)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Unlike the permission dialogs it stays cancelable, so the back key can close it without
        // calling either listener.
        setContentView(R.layout.module_privacy_dialog_tips)
        window?.setBackgroundDrawableResource(R.drawable.module_privacy_radio_bg_white)
        findViewById<TextView>(R.id.tv_dialog_title).text = builder.title
        findViewById<TextView>(R.id.tv_dialog_msg).text = builder.msg
        // The list is set to GONE so the empty area takes no space.
        findViewById<View>(R.id.ll_dialog_items).visibility = View.GONE
        val left = findViewById<TextView>(R.id.tv_dialog_left)
        left.text = builder.leftText
        // Without a listener a click does nothing and the dialog stays open.
        left.setOnClickListener { builder.leftListener?.onClick(this) }
        val right = findViewById<TextView>(R.id.tv_dialog_right)
        right.text = builder.rightText
        right.setOnClickListener { builder.rightListener?.onClick(this) }
    }

    class Builder(val context: Context) {
        internal var title: String? = null
        internal var msg: String? = null
        internal var leftText: String? = null
        internal var rightText: String? = null
        internal var leftListener: DialogClickListener? = null
        internal var rightListener: DialogClickListener? = null

        fun setTitle(title: String): Builder {
            this.title = title
            return this
        }

        fun setMsg(msg: String): Builder {
            this.msg = msg
            return this
        }

        fun setLeftText(text: String, listener: DialogClickListener): Builder {
            leftText = text
            leftListener = listener
            return this
        }

        fun setRightText(text: String, listener: DialogClickListener): Builder {
            rightText = text
            rightListener = listener
            return this
        }

        fun create(): Dialog = CommTipsDialog(this)
    }
}
