package com.evsadex.obvefen.network

import java.io.Serializable

/**
 * One schedule item: the content played from [timePoint] (seconds since midnight).
 */
data class ScheduleBean(var timePoint: Long = 0L, var content: String? = null) : Serializable
