package com.evsadex.obvefen.database

/**
 * One footprint record: a sound received or a record the page stored. [time] is epoch ms;
 * [readStatus] 0 unread, 1 read.
 */
data class ObveFenFootprintModel(
    var id: Long = 0L,
    var title: String = "",
    var content: String = "",
    var sid: String = "",
    var time: Long = 0L,
    var readStatus: Int = 0
)
