/*
 * Response payload of PrivacyService.privacyUpdate; fields default to null and false.
 */
package com.solvaza.privacy.entity

class PrivacyUpdateEntity {
    var appId: String? = null

    //是否更新
    var state: Boolean = false

    //读取的版本
    var readVersion: String? = null

    //最新版本号
    var latestVersion: String? = null
}
