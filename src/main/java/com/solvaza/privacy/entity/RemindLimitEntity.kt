package com.solvaza.privacy.entity

/**
 * 强提醒时间范围
 */
class RemindLimitEntity {
}
