package com.torderix.metro.uikit.guide

/**
 * Asks the main screen to show the guide of this key, the showOrder-th of its sequence.
 */
class GuideShowEvent(val guideKey: String, val showOrder: Int)
