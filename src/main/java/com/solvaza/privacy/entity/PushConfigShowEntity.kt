/*
 * Row model for push settings. Gson fills id, pushTitle, pushDesc and status from snake_case keys,
 * and matches the unannotated sequence, state and viewType by their field names. viewType marks a
 * row as title, item or description. compareTo orders rows by ascending sequence.
 */
package com.solvaza.privacy.entity

import com.google.gson.annotations.SerializedName

class PushConfigShowEntity : Comparable<PushConfigShowEntity> {

    /**
     * 消息身份标识
     */
    @SerializedName("msg_category")
    var id = 0

    /**
     * 消息类别名称
     */
    @SerializedName("msg_config_title")
    var pushTitle: String? = null

    /**
     * 消息类别对应的说明
     */
    @SerializedName("msg_config_tips")
    var pushDesc: String? = null

    /**
     * 消息类别是否开启状态
     */
    @SerializedName("msg_config_status")
    private var status: String? = null

    /**
     * 排序
     */
    var sequence = 0

    /**
     * 是否设备权限，也就是手机是否关闭了通知权限
     * 0：未开启 1：已经开启
     */
    var state: String? = null

    /**
     * Defaults to ITEM_CATEGORY, so rows from the no-argument or five-argument constructor are
     * items unless a kind is assigned.
     */
    var viewType = ITEM_CATEGORY

    constructor() {}
    /**
     * Builds a header-style row with only a title and a kind such as TITLE_CATEGORY; id and
     * sequence stay 0.
     */
    constructor(pushTitle: String?, mViewType: Int) {
        this.pushTitle = pushTitle
        viewType = mViewType
    }

    constructor(id: Int, pushTitle: String?, pushDesc: String?, sequence: Int, state: String?) {
        this.id = id
        this.pushTitle = pushTitle
        this.pushDesc = pushDesc
        this.sequence = sequence
        this.state = state
    }

    /**
     * True only when the raw status is exactly "1", as isOpen does for state; null or any other
     * string reads as false.
     */
    fun getStatus(): Boolean = "1" == status

    fun setStatus(status: String?) {
        this.status = status
    }

    val isOpen: Boolean
        get() {
            return "1" == state
        }

    override fun toString(): String {
        return "PushConfigShowEntity{" +
                "id=" + id +
                ", pushTitle='" + pushTitle + '\'' +
                ", pushDesc='" + pushDesc + '\'' +
                ", status='" + status + '\'' +
                ", sequence=" + sequence +
                ", state='" + state + '\'' +
                ", mViewType=" + viewType +
                '}'
    }

    /**
     * 根据sequence 进行排序
     */
    override fun compareTo(o: PushConfigShowEntity): Int {
        // For example, sequence 2 compared with 5 returns -3, so the row with 2 sorts first.
        return sequence - o.sequence
    }

    companion object {
        const val OPEN = 1
        const val CLOSE = 0

        /**
         * 类别的标题
         */
        const val TITLE_CATEGORY = 0

        /**
         * 具体的item
         */
        const val ITEM_CATEGORY = 1

        /**
         * 类别的描述
         */
        const val DESC_CATEGORY = 2
    }
}
