package com.torderix.metro.basebiz.business

import android.widget.Button
import android.widget.LinearLayout
import com.torderix.metro.basebiz.BizTestSupport
import com.torderix.metro.tools.FontManager
import com.torderix.msx.tzgd.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class CaringManagerTest {

    @Test
    fun switchingStoresTheFlagSetsTheFontAndRelaunches() {
        val first = BizTestSupport.currentActivity()
        CaringManager.switch = true
        assertTrue(CaringDataHelper.getIsCaringVersion())
        assertEquals(FontManager.FontSize.HUGE, FontManager.getInstance().fontScale)
        assertTrue(first.isFinishing)
        assertFalse(CaringManager.showWindow())

        val second = BizTestSupport.currentActivity()
        CaringManager.switch = false
        assertFalse(CaringDataHelper.getIsCaringVersion())
        assertEquals(FontManager.FontSize.NORMAL, FontManager.getInstance().fontScale)
        assertTrue(second.isFinishing)
    }

    @Test
    fun promptRunsTheChosenButtonsListener() {
        val activity = BizTestSupport.currentActivity()
        val chosen = mutableListOf<String>()

        CaringManager.showCaringPromptDialog(false, activity, { chosen.add("cancel") }, { chosen.add("confirm") })

        val dialog = ShadowDialog.getLatestDialog()
        val buttons = dialog.findViewById<LinearLayout>(R.id.dialog_button)
        assertEquals(activity.getString(R.string.confirm), (buttons.getChildAt(1) as Button).text.toString())
        buttons.getChildAt(1).performClick()
        assertEquals(listOf("confirm"), chosen)
        assertFalse(dialog.isShowing)
    }
}
