package com.torderix.metro.basebiz.event;

/**
 * 乘车码健康码状态已更新。
 */
public class NCHealthEvent {
}
