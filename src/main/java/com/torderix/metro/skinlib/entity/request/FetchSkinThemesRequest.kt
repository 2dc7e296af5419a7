package com.torderix.metro.skinlib.entity.request

/**
 * Body of the theme request; it has no parameters.
 */
class FetchSkinThemesRequest
