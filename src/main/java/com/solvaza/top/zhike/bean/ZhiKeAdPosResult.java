package com.solvaza.top.zhike.bean;

import com.solvaza.top.channel.bean.ChannelAdPosResult;

/**
 * One zhike ad: the same fields as a channel ad, with the URLs to call when it is displayed and
 * clicked.
 */
public class ZhiKeAdPosResult extends ChannelAdPosResult {
}
