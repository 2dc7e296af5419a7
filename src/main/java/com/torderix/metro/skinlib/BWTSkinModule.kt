/*
 * Fetches skin themes from the server when init is called. On a non-null result, it stores the
 * skin entity and its last publish time, then posts a BwtChangeSkinEvent on the default EventBus.
 */
package com.torderix.metro.skinlib

import android.content.Context
import com.torderix.metro.mvvm.CoroutineScopeDelegate
import com.torderix.metro.mvvm.ICoroutineScope
import com.torderix.metro.skinlib.api.SKinApi
import com.torderix.metro.skinlib.entity.event.BwtChangeSkinEvent
import com.torderix.metro.skinlib.entity.request.FetchSkinThemesRequest
import com.torderix.metro.skinlib.storage.SkinStorageManager
import org.greenrobot.eventbus.EventBus

class BWTSkinModule: ICoroutineScope by CoroutineScopeDelegate() {

    fun init(context: Context) {
        fetchSkin(context)
    }

    private fun fetchSkin(context: Context) {
        // The API returns a suspend lambda, which is invoked here with this coroutine scope as its
        // receiver. The !! turns a null response, or a missing service, into a
        // NullPointerException inside the block.
        exec0({ SKinApi.fetchSkinThemes(FetchSkinThemesRequest())(this)!! }) {
            it?.let {
                it.result?.apply {
                    SkinStorageManager.saveSkinEntity(this)
                    // On this path both saves run before the post, so a subscriber that reads
                    // storage when the event arrives comes after the writes.
                    SkinStorageManager.saveLastFetchTime(this.last_publish_time)

                    //发送获取皮肤事件通知
                    EventBus.getDefault().post(BwtChangeSkinEvent())
                }
            }
        }
    }
}
