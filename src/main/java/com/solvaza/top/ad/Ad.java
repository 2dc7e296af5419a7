/*
 * Contract shared by all ad types: a context, the placement posId, a load timeout in milliseconds,
 * and resource release.
 */
package com.solvaza.top.ad;

import android.content.Context;

public interface Ad {
	
	 /*
     * 获取Context
     */
    Context getContext();
    
    /*
     * 设置广告位的posId
     */
    void setAdId(String posId);

    /*
     * 获取超时时间,默认3000毫秒
     */
    long getTimeout();
    
    /*
     * 设置超时时间
     */
    void setTimeout(long timeout);

    /*
     * 释放资源
     */
    void release();
}
