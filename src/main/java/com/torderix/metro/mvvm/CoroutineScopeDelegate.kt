/*
 * Implements ICoroutineScope by holding one settable scope and forwarding each request to the
 * async extension, which runs the request and fires the callbacks. exec0 is exec1 with no error
 * callback.
 */
package com.torderix.metro.mvvm

import com.torderix.metro.network.coroutines.async
import com.torderix.metro.network.exception.ApiException
import com.torderix.metro.sharedata.model.BaseResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope

class CoroutineScopeDelegate : ICoroutineScope {

    private var mCoroutineScope: CoroutineScope? = null

    override fun <R : BaseResponse<*>> exec0(block: suspend CoroutineScope.() -> R, onSuccess: (suspend (R) -> Unit)?): Job? {
        return exec1(block, onSuccess, null)
    }

    override fun <R : BaseResponse<*>> exec1(
        block: suspend CoroutineScope.() -> R,
        onSuccess: (suspend (R) -> Unit)?,
        onError: (suspend (ApiException) -> Unit)?
    ): Job? {

        // Until setCoroutineScope is called, each call launches in a fresh MainScope that nothing
        // here cancels.
        return block.async(mCoroutineScope ?: MainScope(), onSuccess, onError)

    }

    override fun setCoroutineScope(coroutineScope: CoroutineScope) {
        mCoroutineScope = coroutineScope
    }

}
