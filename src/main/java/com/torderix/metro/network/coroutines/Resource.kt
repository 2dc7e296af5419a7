/*
 * Wraps a request's outcome in one of three statuses; the factories fill only the fields that
 * status uses.
 */
package com.torderix.metro.network.coroutines

/**
 * The outcome of a request run with sync(): its data, or its error code and message, or closure
 * when the request was cancelled.
 */
data class Resource<out T>(
    val status: Status,
    val data: T?,
    val code: String? = null,
    val message: String? = null,
    val throwable: Throwable? = null
) {
    /**
     * SUCCESS may still hold null data, and CLOSURE holds nothing else. ERROR keeps whatever code,
     * message and throwable it was given.
     */
    enum class Status { SUCCESS, ERROR, CLOSURE }

    companion object {
        fun <T> success(data: T?): Resource<T> = Resource(Status.SUCCESS, data)

        fun <T> closure(): Resource<T> = Resource(Status.CLOSURE, null)

        fun <T> error(data: T?, code: String?, message: String?, throwable: Throwable?): Resource<T> =
            Resource(Status.ERROR, data, code, message, throwable)
    }
}
