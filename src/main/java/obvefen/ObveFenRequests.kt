/*
 * Wraps three calls on the service from ApiClientHolder.provider. Each call logs its outcome and
 * turns any exception into a null result, so callers only need a null check. The status and
 * schedule calls return the service's ResponseData as is on success. getStationJson instead
 * re-serialises a map body into a JSON string.
 */
package obvefen

import android.util.Log
import com.evsadex.obvefen.network.ResponseData
import com.evsadex.obvefen.network.ResponseData2
import com.evsadex.obvefen.network.ScheduleResponse
import com.evsadex.obvefen.network.StationStatus
import org.json.JSONObject
import retrofit2.HttpException

/**
 * 所有的网络请求处理
 */
internal object ObveFenRequests {

    /**
     * 获取进站状态
     */
    suspend fun getStationStatus(appId: String,
                                 userId: String,
                                 cityId: String): ResponseData<StationStatus>? {
        // For an HTTP error status Retrofit throws HttpException. Its error body is read and
        // logged before null is returned.
        try {
            // 最后一个参数是 Map 集合
            val result = ApiClientHolder.provider
                .apiService()
                .updateUserStatus(appId, mapOf("cityId" to cityId, "userId" to userId))
            Log.d("TAG_STATUS", result.message)
            return result
        } catch (e: Exception) {
            e.printStackTrace()
            if (e is HttpException) {
                // 加载错误日志信息
                val errorBody = e.response()?.errorBody()?.string()
                Log.e("TAG-STATUS", errorBody)
            }
            Log.e("TAG-STATUS", e.message)
            return null
        }
    }

    /**
     * 从服务器获取排班数据
     */
    suspend fun getSchedule(appId: String, cityId: String): ResponseData<ScheduleResponse>? {
        try {
            val result = ApiClientHolder.provider
                .apiService()
                .fetchSchedule(appId, cityId)
            Log.d("TAG-SCHEDULE", result.message)
            return result
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("TAG-SCHEDULE", e.message)
            return null
        }
    }

    /**
     * 从远程获取 json
     */
    suspend fun getStationJson(url: String): String? {
        try {
            // The body is star-projected and cast to a map, so a body that is not a map makes the
            // cast throw and the method returns null.
            val result: ResponseData2<*> = ApiClientHolder.provider
                .apiService()
                .fetchFromUrl(url)
            return JSONObject(result.body as MutableMap<*, *>).toString() ?: "" // any 类型
        } catch (e: Exception) {
            // 失败时返回 null
        }
        return null
    }
}
