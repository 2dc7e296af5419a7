package com.torderix.metro.tabindicator.business

/**
 * The page of a tab whose route has no fragment in this build (or opens an activity): the
 * router's empty page.
 */
class DefaultFragment : com.torderix.router.DefaultFragment()
