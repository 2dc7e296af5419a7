/*
 * Builds the mine page's score header, menu grid, menu row and score text directly in a bare
 * activity and checks how each binds module groups. group() makes a ModuleGroupV3 whose items use
 * their code as both name and utility code and all route to the setting page, so a click can be
 * traced to SettingActivity. Router.init runs in setUp because the menu row's click resolves its
 * route through it.
 */
package com.torderix.metro.mine

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.torderix.metro.R
import com.torderix.metro.basebiz.api.entity.ModuleGroupV3
import com.torderix.metro.basebiz.api.entity.ModuleItemV3
import com.torderix.metro.mine.common.business.views.SettingActivity
import com.torderix.metro.mine.suzhou.component.GridMenuView
import com.torderix.metro.mine.suzhou.component.MenuView
import com.torderix.metro.mine.suzhou.component.ScoreTextView
import com.torderix.metro.mine.suzhou.component.TopView
import com.torderix.metro.mine.suzhou.model.AccountResponse
import com.torderix.router.Router
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The score header, menu grid, menu row and score text of the mine page's views. */
@RunWith(RobolectricTestRunner::class)
class SuzhouViewsTest {
    private lateinit var activity: Activity

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        Router.init(activity.application)
    }

    /**
     * appAssociate decides which view a group is bound to; each test passes groups with different
     * values and checks that only the matching one is used.
     */
    private fun group(associate: Int, vararg items: String) = ModuleGroupV3().apply {
        appAssociate = associate
        itemList = items.map { code ->
            ModuleItemV3().apply { itemName = code; utilityCode = code; itemDesc = "desc"; itemUrl = "msx://m.torderix.com/mine/setting" }
        }
    }

    /**
     * The score shows a whole part and, when visible, a fraction; for example, "-1" and ".50" join
     * to "-1.50", and a hidden fraction adds nothing.
     */
    private fun shown(score: View) = score.findViewById<TextView>(R.id.tv_big_number).text.toString() +
        score.findViewById<TextView>(R.id.tv_small_number).let { if (it.visibility == View.VISIBLE) it.text else "" }

    @Test
    fun viewsBindTheirGroups() {
        val top = TopView(activity)
        top.setMenuData(listOf(group(41, "A"), group(40, "SZ_MINE_CARBON_BALANCE")))
        assertEquals(View.VISIBLE, top.findViewById<View>(R.id.mine_score_left_module).visibility)
        // Only the carbon balance code is given, so the left module shows and the right one stays
        // GONE.
        assertEquals(View.GONE, top.findViewById<View>(R.id.mine_score_right_module).visibility)
        // The JSON carries both balances, but the left score shows the carbon balance as "-15"
        // with its fraction hidden.
        top.showExtendUserInfo(Gson().fromJson("""{"carbonOpened":true,"carbonBalance":-15,"playBalance":1250}""", AccountResponse.AccountDetailBean::class.java))
        assertEquals("-15", shown(top.findViewById(R.id.mine_score_left_score)))

        val grid = GridMenuView(activity)
        // Only the group with 43 is counted: its five items give five grid cells, while the group
        // with 41 adds none.
        grid.setMenuData(listOf(group(41, "A"), group(43, "1", "2", "3", "4", "5")))
        assertEquals(5, grid.findViewById<RecyclerView>(R.id.mine_rl_menu_container).adapter!!.itemCount)

        val menu = MenuView(activity)
        menu.setMenuData(listOf(group(41, "1", "2", "3", "4", "5", "6")))
        val row = menu.findViewById<ViewGroup>(R.id.mine_ll_menu_container)
        // Six items give seven children in the row.
        assertEquals(7, row.childCount)
        row.getChildAt(0).performClick()
        // The first child routes through the item's itemUrl, which opens SettingActivity.
        assertEquals(SettingActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun scoresShowTheirSignAndRoundUp() {
        val score = ScoreTextView(activity)
        // A negative value keeps its sign and gets two decimals.
        score.setNumber(-1.5f)
        assertEquals("-1.50", shown(score))
        // 12.999 is rounded to two decimals as 13.00 rather than cut to 12.99.
        score.setNumber(12.999f)
        assertEquals("13.00", shown(score))
        // null clears the number and shows the placeholder.
        score.setNumber(null)
        assertEquals("--", shown(score))
    }
}
