/*
 * Retrofit interface whose two POST methods take the complete endpoint through @Url rather than a
 * fixed path. This lets PushApi prepend its configurable prefix at call time. Headers and the JSON
 * string body come from the caller.
 */
package com.solvaza.privacy.api

import com.solvaza.privacy.entity.PushConfigEntity
import com.solvaza.privacy.entity.PushConfigItemEntity
import com.torderix.metro.sharedata.model.BaseResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

interface PushService {


    /**
     * 获取推送配置内容
     */
    @POST
    fun getPushConfigList(@Url url: String,
                          @HeaderMap headers: Map<String, String>,
                          @Body jsonBody: String): Observable<BaseResponse<PushConfigItemEntity>>

    /**
     * 上传推送配置
     */
    @POST
    fun upLoadPushConfig(@Url url: String,
                         @HeaderMap headers: Map<String, String>,
                         @Body jsonBody: String): Observable<BaseResponse<PushConfigEntity>>
}
