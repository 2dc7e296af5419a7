/*
 * Only bg_drawable is accepted; any other name, or null, gives false.
 */
package com.torderix.metro.skinlib.manager.torderix

/**
 * The skin attributes a layout may set on a skin-enabled view (see BwtSkinItem.apply).
 */
object BwtAttrFactory {

    private const val BG_DRAWABLE = "bg_drawable"

    fun isSupportedAttr(attrName: String?): Boolean {
        return BG_DRAWABLE == attrName
    }
}
