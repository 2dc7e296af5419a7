package com.evsadex.obvefen.network

/**
 * The user's station status: "inbound" or "outbound", valid until [timeout] (epoch seconds).
 */
data class StationStatus(var status: String = "", var timeout: Long = 0L)
