/*
 * Wraps PushService calls that read and upload push-notification settings. Each call builds
 * headers with getHeaderMap and serializes a parameter map to JSON. It joins sPrePath and the
 * endpoint path into the full @Url, then subscribes on the IO scheduler and observes on the main
 * thread. strategyKey and sPrePath are shared object state, so setStrategyKey and setPrePath
 * affect every later call from any caller.
 */
package com.solvaza.privacy.api

import com.solvaza.privacy.entity.PushConfigEntity
import com.solvaza.privacy.entity.PushConfigItemEntity
import com.torderix.metro.network.BaseApi
import com.torderix.metro.sharedata.model.BaseResponse
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object PushApi : BaseApi() {
    private var strategyKey = "MSXLocal"
    /**
     * Prepended verbatim with no separator, so it must end in its own slash. For example, "v2/"
     * gives "v2/app/message/push/config", while "v2" would give "v2app/message/push/config".
     */
    private var sPrePath = ""

    @JvmStatic
    fun setStrategyKey(strategyKey: String) {
        PushApi.strategyKey = strategyKey
    }

    @JvmStatic
    fun setPrePath(prePath: String) {
        sPrePath = prePath
    }

    private fun getPushService(): PushService {
        return getService(strategyKey, PushService::class.java)
    }

    /**
     * 获取推送配置内容
     *
     * @return Observable
     */
    fun getPushConfigList(): Observable<BaseResponse<PushConfigItemEntity>> {
        val paramsMap: MutableMap<String, Any> = HashMap()
        val headers = getHeaderMap("")
        val bodyJson = mapToJson(paramsMap)
        val url = sPrePath + "app/message/push/config/list"
        val service = getPushService()
        return service.getPushConfigList(url, headers, bodyJson)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 上传推送状态
     */
    fun upLoadPushConfig(config: List<Map<String, Int?>>): Observable<BaseResponse<PushConfigEntity>> {
        val paramsMap: MutableMap<String, Any> = HashMap()
        val headers = getHeaderMap("")
        // Each list element is one map of Int-or-null values, placed as-is under the config key
        // before serialization.
        paramsMap["config"] = config
        val bodyJson = mapToJson(paramsMap)
        val url = sPrePath + "app/message/push/config"
        val service = getPushService()
        return service.upLoadPushConfig(url, headers, bodyJson)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }
}
