package com.evsadex.obvefen.network

/**
 * The day's local schedule and the date it was pushed ("yy-MM-dd HH:mm:ss").
 */
data class ScheduleResponse(var scheduleDetails: List<ScheduleBean>? = null, var pushDate: String? = null)
