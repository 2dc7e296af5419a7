/*
 * Wraps the gateway SkinService: fetchSkinThemes builds a suspend lambda that sends the request
 * when a caller runs it in a coroutine scope.
 */
package com.torderix.metro.skinlib.api

import com.torderix.metro.network.BaseApi
import com.torderix.metro.network.HttpConstants
import com.torderix.metro.sharedata.model.BaseResponse
import com.torderix.metro.skinlib.entity.SkinEntity
import com.torderix.metro.skinlib.entity.request.FetchSkinThemesRequest
import kotlinx.coroutines.CoroutineScope

object SKinApi: BaseApi() {
    /**
     * Obtained once, when the object initialises. If it is null, every lambda yields null instead
     * of a response.
     */
    private var mService: SkinService? = getService(HttpConstants.STRATEGY_KEY_GATEWAY, SkinService::class.java)

    fun fetchSkinThemes(request: FetchSkinThemesRequest): suspend CoroutineScope.() ->  BaseResponse<SkinEntity>? = {
        mService?.fetchSkinThemes(request)
    }
}
