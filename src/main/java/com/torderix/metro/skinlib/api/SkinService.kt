/*
 * Retrofit interface with one suspend POST to the app-themes path, sending the request as the body
 * and returning a nullable BaseResponse of SkinEntity.
 */
package com.torderix.metro.skinlib.api

import com.torderix.metro.sharedata.model.BaseResponse
import com.torderix.metro.skinlib.entity.SkinEntity
import com.torderix.metro.skinlib.entity.request.FetchSkinThemesRequest
import retrofit2.http.Body
import retrofit2.http.POST

interface SkinService {
    @POST("bas/appmgt/v1/app-themes")
    suspend fun fetchSkinThemes(
        @Body request: FetchSkinThemesRequest
    ): BaseResponse<SkinEntity>?
}
