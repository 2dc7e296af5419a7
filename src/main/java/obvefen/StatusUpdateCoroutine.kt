/*
 * Runs one station-status request, maps the returned status to the delay before the next poll, and
 * hands it to ObveFenManager.scheduleStatusPoll. Inbound arms the local sound runnable and
 * outbound cancels it. Any other result, including a failed request, backs off through the shared
 * receiveState counter.
 */
package obvefen

import android.util.Log
import com.evsadex.obvefen.ObveFenManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * 请求进站状态，并根据状态安排下一次轮询
 */
suspend fun CoroutineScope.refreshStationStatus() {
    val deferred = async {
        requestStationStatus()
    }

    val response = deferred.await()
    // A null response or payload becomes "fail", which falls into the retry branch.
    val status = response?.payload?.run {
        this.status
    } ?: "fail"

    Log.d(
        "ObveFenManager",
        "进站状态 result: $status"
    )

    val interval: Long
    when (status) {
        // 进站中，5s 后启用本地轮询，恢复 5min 的轮询
        "inbound" -> {
            interval = 300000L
            if(!ObveFenManager.isStationIn()){
                ObveFenManager.mHandler.postDelayed(ObveFenManager.mLocalSoundRunnable, 5000L)
            }
        }
        // 出站，取消本地轮询，1min 后再请求状态
        "outbound" -> {
            interval = 60 * 1000
            ObveFenManager.cancelLocalSound()
        }
        else -> {
            // 失败重试，达到最大次数后就不再尝试
            with(ObveFenManager.receiveState) {
                interval = if (attempts < maxAttempts) {
                    attempts++
                    // 计算重试间隔：指数退避 + 随机范围
                    var delayTime = 1L
                    for (i in 0 until attempts) {
                        delayTime *= multiplier.toLong()
                    }
                    delayTime = Math.min(delayTime * 1000, maxDelay)
                    delayTime += (Math.random() * 1000).toLong()
                    delayTime
                } else {
                    -1
                }
            }
        }
    }

    // 状态轮询
    ObveFenManager.scheduleStatusPoll(interval)

    // 每次请求成功后，将 进站状态数据存储到本地
    response?.takeIf { status == "inbound" || status == "outbound" }?.let {
        // The retry counter resets only when a response carried a recognised status.
        ObveFenManager.saveStationStatus(it.payload)
        ObveFenManager.receiveState.attempts = 0
    }
}
