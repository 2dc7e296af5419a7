/*
 * Checks that setting CaringManager.switch stores the caring flag, sets the font scale (HUGE when
 * on, NORMAL when off) and finishes the current activity, once in each direction. A fresh current
 * activity is fetched before each switch, because the previous one is already finishing by then.
 */
package com.torderix.metro.basebiz.business

import com.torderix.metro.basebiz.BizTestSupport
import com.torderix.metro.tools.FontManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CaringManagerTest {

    @Test
    fun switchingStoresTheFlagSetsTheFontAndRelaunches() {
        val first = BizTestSupport.currentActivity()
        CaringManager.switch = true
        assertTrue(CaringDataHelper.getIsCaringVersion())
        assertEquals(FontManager.FontSize.HUGE, FontManager.getInstance().fontScale)
        assertTrue(first.isFinishing)
        // While caring is on, showWindow answers false.
        assertFalse(CaringManager.showWindow())

        val second = BizTestSupport.currentActivity()
        CaringManager.switch = false
        assertFalse(CaringDataHelper.getIsCaringVersion())
        assertEquals(FontManager.FontSize.NORMAL, FontManager.getInstance().fontScale)
        assertTrue(second.isFinishing)
    }
}
