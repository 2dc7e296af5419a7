/*
 * Generic response envelope pairing a status code and message with a typed body.
 */
package com.evsadex.obvefen.network

data class ResponseData2<T> (var code:Int,
                             var msg:String,
                             var body:T)
