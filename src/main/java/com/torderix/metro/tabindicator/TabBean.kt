package com.torderix.metro.tabindicator

import android.content.Context

class TabBean {
    var switchName: String? = null
    var routerName: String? = null
    var routerUrl: String? = null
    var iconSel: String? = null
    var iconUnsel: String? = null
    var colorSel: String? = null
    var colorUnsel: String? = null
    var isBig: Boolean = false
    /**
     * 0 means no drawable resource; getTabs fills these from the bundled defaults by position.
     */
    var defaultIconSel: Int = 0
    var defaultIconUnsel: Int = 0
    /**
     * 该tab是否处于被点击的状态
     * @return
     */
    var isActivity: Boolean = false

    /**
     * All strings stay null and isBig false until set.
     */
    constructor() {

    }

    /**
     * 初始化方法
     *
     * @param switchName  切换名称
     * @param routerName  路由名称
     * @param routerUrl   跳转地址
     * @param iconSel     选中图标地址
     * @param iconUnsel   未选中图标地址
     * @param colorSel    选中的文字颜色
     * @param colorUnsel  没有选中的文字颜色
     * @param isBig       是否是大按钮
     */
    constructor(switchName: String?, routerName: String?, routerUrl: String?, iconSel: String?, iconUnsel: String?, colorSel: String?, colorUnsel: String?, isBig: Boolean) {
        this.switchName = switchName
        this.routerName = routerName
        this.routerUrl = routerUrl
        this.iconSel = iconSel
        this.iconUnsel = iconUnsel
        this.colorSel = colorSel
        this.colorUnsel = colorUnsel
        this.isBig = isBig
    }

    /**
     * 根据tab配置数据和默认图标资源创建
     *
     * @param data
     * @param iconSel
     * @param iconUnsel
     */
    internal constructor(context: Context, data: TabConfig.TabData, iconSel: Int, iconUnsel: Int) : this(data.swicthName, data.routerName, data.routerUrl, String.format("res://%1\$s/%2\$s", context.packageName, iconSel), String.format("res://%1\$s/%2\$s", context.packageName, iconUnsel), data.colorSel, data.colorUnsel, data.isBig) {
        defaultIconSel = iconSel
        defaultIconUnsel = iconUnsel
    }
}
