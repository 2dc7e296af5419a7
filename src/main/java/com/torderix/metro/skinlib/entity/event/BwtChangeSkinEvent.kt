package com.torderix.metro.skinlib.entity.event

/**
 * Posted when the stored themes or the current theme change; skinned views and the tab bar re-apply
 * the current theme.
 */
class BwtChangeSkinEvent
