package com.torderix.metro.basebiz.event;

/**
 * 首页菜单请求发现登录已失效，需重新登录。
 */
public class ReLoginEvent {
}
