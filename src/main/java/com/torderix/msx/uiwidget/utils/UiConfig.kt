package com.torderix.msx.uiwidget.utils

/**
 * Whether pages draw under a transparent status bar (their top views then leave room for it).
 */
var immersiveEnable: Boolean = false
