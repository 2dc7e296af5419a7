package com.torderix.msx.uiwidget.utils

/**
 * Whether screens draw under a translucent status bar (the main screen then takes
 * Theme_AppCompat, and the top views pad for the bar); off keeps the manifest theme.
 */
var immersiveEnable: Boolean = false
