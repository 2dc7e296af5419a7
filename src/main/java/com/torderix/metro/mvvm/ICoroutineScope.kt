/*
 * Contract for running a BaseResponse request in a coroutine scope with a success callback and an
 * optional error callback; exec0 and exec1 return the launched Job or null.
 */
package com.torderix.metro.mvvm

import com.torderix.metro.network.exception.ApiException
import com.torderix.metro.sharedata.model.BaseResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

interface ICoroutineScope {

    fun setCoroutineScope(coroutineScope: CoroutineScope)

    fun <R : BaseResponse<*>> exec0(block: suspend CoroutineScope.() -> R, onSuccess: (suspend (R) -> Unit)?): Job?

    fun <R : BaseResponse<*>> exec1(block: suspend CoroutineScope.() -> R, onSuccess: (suspend (R) -> Unit)?, onError: (suspend (ApiException) -> Unit)?): Job?

}
