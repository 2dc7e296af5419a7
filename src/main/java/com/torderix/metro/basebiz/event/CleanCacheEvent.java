package com.torderix.metro.basebiz.event;

/**
 * 缓存已清除。
 */
public class CleanCacheEvent {
}
