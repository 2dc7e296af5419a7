/*
 * Retrofit interface for the privacy endpoints. Each of its three methods POSTs a prebuilt JSON
 * string body with caller-supplied headers. Each returns an Observable of the server's
 * BaseResponse wrapper around a typed payload.
 */
package com.solvaza.privacy.api

import com.solvaza.privacy.entity.PrivacyUpdateEntity
import com.solvaza.privacy.entity.RemindLimitEntity
import com.solvaza.privacy.entity.ThirdAuthorizationEntity
import com.torderix.metro.sharedata.model.BaseResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface PrivacyService {

    /**
     * 解绑第三方
     */
    @POST("app/xxx/xxx")
    fun unbindThirdAuthorization(@HeaderMap headers: Map<String, String>,
                                 @Body jsonBody: String): Observable<BaseResponse<ThirdAuthorizationEntity>>

    /**
     * The relative path is resolved by Retrofit against the base URL of the service that
     * getService returns. PrivacyApi.privacyUpdate supplies the headers and body.
     */
    @POST("bas/appmgt/v1/privacy/version")
    fun privacyUpdate(@HeaderMap headers: Map<String, String>,
                                 @Body jsonBody: String): Observable<BaseResponse<PrivacyUpdateEntity>>


    /**
     * 获取强提醒时间
     */
    @POST("app/xxx/xxx")
    fun getRemindLimitTime(@HeaderMap headers: Map<String, String>,
                           @Body jsonBody: String): Observable<BaseResponse<RemindLimitEntity>>
}
