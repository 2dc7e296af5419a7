/*
 * A permission explanation dialog assembled from a Builder. A subclass's Builder.create makes the
 * dialog, and onCreate binds the title, the message, one row per PermissionItem and the two
 * buttons. Each button runs answer before anything else, so the dialog is dismissed and the time
 * is stored first. After that, the right button hands the item ids to
 * PermissionManager.checkPermissionDialog and routes the outcome to one of the two listeners. The
 * builder is the only state the dialog reads.
 */
package com.solvaza.privacy.widget.permission

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.solvaza.privacy.R
import com.solvaza.privacy.widget.policy.PrivacyConstants
import com.torderix.metro.tools.KvTool
import com.torderix.metro.tools.SPUtil

/**
 * 权限说明弹框：列出权限项，任一按钮都记录本次弹框时间（提醒间隔由此起算）。
 * 左按钮即拒绝；右按钮申请所列权限，全部授予回调右按钮，否则回调左按钮。
 */
abstract class BasePermissionDialog(private val builder: Builder) :
    Dialog(builder.activity, R.style.module_privacy_theme) {

    /**
     * Listeners receive the dialog already dismissed, because answer runs before them.
     */
    interface DialogClickListener {
        fun onClick(dialog: Dialog?)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.module_privacy_dialog_tips)
        // The back key and outside touches cannot close the dialog, so only the buttons do, and
        // every close records the time.
        setCancelable(false)
        window?.setBackgroundDrawableResource(R.drawable.module_privacy_radio_bg_white)
        findViewById<TextView>(R.id.tv_dialog_title).text = builder.title
        findViewById<TextView>(R.id.tv_dialog_msg).text = builder.msg
        val itemsView = findViewById<LinearLayout>(R.id.ll_dialog_items)
        for (item in builder.permissionItems) {
            // Each row is inflated against the list to get its layout params but is not attached,
            // then added in item order. An empty list leaves the area blank.
            val itemView = layoutInflater.inflate(R.layout.module_privacy_item_permission_dialog, itemsView, false)
            itemView.findViewById<ImageView>(R.id.iv_permission_icon).setImageResource(item.iconRes)
            itemView.findViewById<TextView>(R.id.tv_permission_title).text = item.title
            itemView.findViewById<TextView>(R.id.tv_permission_sub_title).text = item.subTitle
            itemsView.addView(itemView)
        }
        val left = findViewById<TextView>(R.id.tv_dialog_left)
        left.text = builder.leftText
        left.setOnClickListener {
            answer()
            builder.leftListener?.onClick(this)
        }
        val right = findViewById<TextView>(R.id.tv_dialog_right)
        right.text = builder.rightText
        right.setOnClickListener {
            answer()
            requestPermissions()
        }
    }

    private fun answer() {
        dismiss()
        // Without a key the dialog still closes; only the time is not stored.
        val key = builder.preTimeStorageKey ?: return
        val now = System.currentTimeMillis()
        // Both writers are offered, and storageMMKVValue decides which one runs.
        PermissionManager.storageMMKVValue(
            { KvTool.obtain(PrivacyConstants.PERMISSION_SP_FILE_NAME).put(key, now) },
            { SPUtil.put(builder.activity, PrivacyConstants.PERMISSION_SP_FILE_NAME, key, now) }
        )
    }

    private fun requestPermissions() {
        // The ids go in item order and are not deduplicated.
        val permissions = builder.permissionItems.map { it.id }.toTypedArray()
        PermissionManager.instance.checkPermissionDialog(
            builder.activity, object : PermissionManager.PermissionCallback {
                override fun onGranted(resultPermissions: List<String>) {
                    builder.rightListener?.onClick(this@BasePermissionDialog)
                }

                override fun onDenied(resultPermissions: List<String>) {
                    builder.leftListener?.onClick(this@BasePermissionDialog)
                }

                // An empty result is routed like a grant, to the right listener.
                override fun onEmpty(resultPermissions: List<String>) {
                    builder.rightListener?.onClick(this@BasePermissionDialog)
                }
            }, *permissions
        )
    }

    /**
     * The setters return the base Builder, but create is abstract, so a chain still builds the
     * subclass's dialog. Texts and listeners that are never set stay null. A button then shows no
     * text, and a click still closes the dialog and records the time.
     */
    abstract class Builder(val activity: Activity) {
        internal var title: String? = null
        internal var msg: String? = null
        internal var leftText: String? = null
        internal var rightText: String? = null
        internal var leftListener: DialogClickListener? = null
        internal var rightListener: DialogClickListener? = null
        internal var permissionItems: MutableList<PermissionItem> = mutableListOf()
        internal var preTimeStorageKey: String? = null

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

        /**
         * Keeps the caller's list itself, so changes made before the dialog is created show up in
         * it.
         */
        fun setPermissionItems(items: MutableList<PermissionItem>): Builder {
            permissionItems = items
            return this
        }

        /**
         * 弹框时间存储的key（文件为[PrivacyConstants.PERMISSION_SP_FILE_NAME]），为空则不记录
         */
        fun setPreTimeStorageKey(key: String?): Builder {
            preTimeStorageKey = key
            return this
        }

        /**
         * Each call makes a new dialog that shares this builder's values.
         */
        abstract fun create(): Dialog
    }
}
