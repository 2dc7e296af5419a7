package com.solvaza.privacy.entity

/**
 * 解绑第三方授权的返回
 */
class ThirdAuthorizationEntity {
}
