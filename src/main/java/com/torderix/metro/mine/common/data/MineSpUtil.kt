/*
 * Stores wallet settings and the progress of a six-page first-run guide in shared preferences
 * through SPUtil. Wallet values all go through the private put into one file, and the account list
 * is saved as Gson JSON. Guide progress is a single six-character string of '0' and '1' under one
 * key in its own file, one position per guide page. saveNCGuideStatus sets one position to '1',
 * getNCGuideStatus reads one, setNcGuideShowed writes all six as '1', and isShowNCGuide reports
 * whether any '0' remains; a missing value reads as "000000", meaning no page has been shown.
 */
package com.torderix.metro.mine.common.data

import android.content.Context
import com.torderix.metro.mine.common.api.AccountResult
import com.torderix.metro.tools.SPUtil
import com.google.gson.Gson

/**
 * SP封装
 */
object MineSpUtil{

    const val SP_KEY_REMAIND="SP_KEY_REMAIND"
    const val HP_SP_FILENAME = "bwt_hp_sp"

    /**
     * getPayStyle reads from this same file, so the pay style it returns matches what savePayStyle
     * wrote.
     */
    private const val WALLET_SP_FILENAME = "bwt_wallet"
    private const val WALLET_SP_KEY_ACCOUNT = "wallet_account"

    /**
     * 支付方式
     */
    private const val WALLET_SP_KEY_PAYSTYLE = "wallet_paystyle"

    @JvmStatic
    fun saveAccounts(context: Context, accountEntities: List<AccountResult.Accounts>?): Boolean {
        // Gson writes a null list as the text "null", so a null argument still stores a value
        // under the key.
        val accountListTo = Gson().toJson(accountEntities)
        return put(context, WALLET_SP_KEY_ACCOUNT, accountListTo)
    }

    /**
     * 保存支付方式
     */
    @JvmStatic
    fun savePayStyle(context: Context, payStyle: Int): Boolean {
        return put(context, WALLET_SP_KEY_PAYSTYLE, payStyle)
    }

    /**
     * 获取支付方式
     */
    @JvmStatic
    fun getPayStyle(context: Context?): Int {
        return SPUtil.getInt(
            context, WALLET_SP_FILENAME, WALLET_SP_KEY_PAYSTYLE
        )
    }

    /**
     * Every wallet write passes through here, which fixes the file name for the account and pay
     * style keys.
     */
    private fun put(context: Context, key: String, value: Any): Boolean {
        return SPUtil.put(context, WALLET_SP_FILENAME, key, value)
    }



    /**
     --------------------------------------------------------------------
     * 南昌地铁新手引导KEY
     --------------------------------------------------------------------
     */

    /**
     * 新手引导共有6个，顺序为：
    　　station:地铁站
    　　time:发车时刻表
    　　live:直播
    　　mine:我的
    　　userinfo:用户信息
    　　bankcard:银行卡
     */
    const val KEY_NC_GUIDE_USERINFO = "guide_nc_userinfo"

    /**
     * Position in the guide string for each key: station 0, time 1, live 2, mine 3, userinfo 4,
     * bankcard 5.
     */
    const val KEY_NC_GUIDE_BANKCARD = "guide_nc_bankcard"
    const val KEY_NC_GUIDE_TIME = "guide_nc_time"
    private const val KEY_NC_GUIDE_STATION = "guide_nc_station"
    private const val KEY_NC_GUIDE_LIVE = "guide_nc_live"
    private const val KEY_NC_GUIDE_MINE = "guide_nc_mine"
    private const val KEY_NC_GUIDE="key_nanchang_guide"

    private const val SP_FILE_NAME_NC_GUIDE="sp_nanchang_guide"

    /**
     * 保存南昌新手引导已显示的标志
     *
     * @param key KEY_NC_GUIDE...
     */
    @JvmStatic
    fun saveNCGuideStatus(context: Context?, key: String) {
        val sp = SPUtil.getString(
            context, SP_FILE_NAME_NC_GUIDE,
            KEY_NC_GUIDE, "000000"
        )
        val sbuffer = StringBuilder(sp)
        // A stored value that is not exactly six characters is left untouched and no guide is
        // marked.
        if (sbuffer.length != 6) {
            return
        }
        // A key matching none of the branches rewrites the string unchanged. Example: "010000"
        // with KEY_NC_GUIDE_LIVE becomes "011000".
        if (key==KEY_NC_GUIDE_STATION) {
            sbuffer.replace(0, 1, "1")
        }
        if (key==KEY_NC_GUIDE_TIME) {
            sbuffer.replace(1, 2, "1")
        }
        if (key==KEY_NC_GUIDE_LIVE) {
            sbuffer.replace(2, 3, "1")
        }
        if (key==KEY_NC_GUIDE_MINE) {
            sbuffer.replace(3, 4, "1")
        }
        if (key==KEY_NC_GUIDE_USERINFO) {
            sbuffer.replace(4, 5, "1")
        }
        if (key==KEY_NC_GUIDE_BANKCARD) {
            sbuffer.replace(5, 6, "1")
        }
        SPUtil.put(
            context, SP_FILE_NAME_NC_GUIDE,
            KEY_NC_GUIDE, sbuffer.toString()
        )
    }

    /**
     * 获取南昌地铁新手引导的标志位
     *
     * @param key
     * @return true  未显示过 false 已显示过
     */
    @JvmStatic
    fun getNCGuideStatus(context: Context?, key: String): Boolean {
        val sp = SPUtil.getString(
            context, SP_FILE_NAME_NC_GUIDE,
            KEY_NC_GUIDE, "000000"
        )
        // A malformed stored value counts as not shown, so the guide would be displayed again.
        if (sp.length != 6) {
            return true
        }
        if (key==KEY_NC_GUIDE_STATION) {
            return sp.substring(0, 1) == "0"
        }
        if ( key==KEY_NC_GUIDE_TIME) {
            return sp.substring(1, 2) == "0"
        }
        if ( key==KEY_NC_GUIDE_LIVE) {
            return sp.substring(2, 3) == "0"
        }
        if ( key==KEY_NC_GUIDE_MINE) {
            return sp.substring(3, 4) == "0"
        }
        if ( key==KEY_NC_GUIDE_USERINFO) {
            return sp.substring(4, 5) == "0"
        }
        // An unknown key returns false, which callers read as already shown.
        return if ( key==KEY_NC_GUIDE_BANKCARD) {
            sp.substring(5, 6) == "0"
        } else false
    }

    /**
     * 设置新手引导已显示
     */
    @JvmStatic
    fun setNcGuideShowed(context: Context?) {
        SPUtil.put(
            context, SP_FILE_NAME_NC_GUIDE,
            KEY_NC_GUIDE, "111111"
        )
    }

    /**
     *
     * @return true 需要显示新手引导， false 不显示新手引导
     */
    @JvmStatic
    fun isShowNCGuide(context: Context?): Boolean {
        val sp = SPUtil.getString(
            context, SP_FILE_NAME_NC_GUIDE,
            KEY_NC_GUIDE, "000000"
        )
        // True while any page is still unshown; "111101" gives true and "111111" gives false.
        return sp.contains("0")
    }

    /**
     * 获取下一个要显示的引导页key
     *
     * @param index 当前已显示引导页个数
     * @return 下一个应显示的引导页key
     */
    @JvmStatic
    fun getNCNextGuideName(index: Int): String {
        // The index is the number of pages already shown and maps to the next page in order time,
        // live, mine, userinfo, bankcard; station is never returned, so it must be the first page
        // shown. Any index of 4 or more, or a negative index, yields the bankcard key.
        return when (index) {
            0 -> KEY_NC_GUIDE_TIME
            1 -> KEY_NC_GUIDE_LIVE
            2 -> KEY_NC_GUIDE_MINE
            3 -> KEY_NC_GUIDE_USERINFO
            else -> KEY_NC_GUIDE_BANKCARD
        }
    }
}
