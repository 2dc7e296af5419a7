/*
 * Builds the privacy-version request and sends it through PrivacyService. The request carries a
 * JSON body with one resourceType entry plus the header map from getHeaderMap. The result is
 * delivered on the Android main thread after the work runs on the IO scheduler.
 */
package com.solvaza.privacy.api

import com.solvaza.privacy.entity.PrivacyUpdateEntity
import com.torderix.metro.network.BaseApi
import com.torderix.metro.sharedata.model.BaseResponse
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object PrivacyApi : BaseApi() {
    /**
     * Key handed to getService. getService is called anew inside each privacyUpdate, so a key set
     * with setStrategyKey applies from the next call.
     */
    private var strategyKey = "Gateway"
    fun setStrategyKey(strategyKey: String) {
        PrivacyApi.strategyKey = strategyKey
    }

    private fun getPrivacyService(): PrivacyService {
        return getService(strategyKey, PrivacyService::class.java)
    }

    @JvmStatic
    fun  privacyUpdate(): Observable<BaseResponse<PrivacyUpdateEntity>>{
        val paramsMap: MutableMap<String, Any> = HashMap()
        val headers = getHeaderMap("")
        // The label is sent exactly as written; it is the only entry in the body map.
        paramsMap["resourceType"] = "隐私协议"
        val params = mapToJson(paramsMap)
        val service = getPrivacyService()
        return service.privacyUpdate(headers, params)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

}
