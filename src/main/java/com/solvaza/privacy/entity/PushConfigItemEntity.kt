/*
 * Gson model for the push-config list response. @SerializedName maps the snake_case JSON keys onto
 * these camelCase fields. toString prints every field as one line.
 */
package com.solvaza.privacy.entity

import com.google.gson.annotations.SerializedName

class PushConfigItemEntity {
    @SerializedName("user_id")
    var userId: String? = null

    @SerializedName("city_id")
    var cityId: String? = null

    @SerializedName("service_id")
    var serviceId: String? = null

    /**
     * Holds the per-category rows; the JSON key msg_auth_list differs from the property name
     * config.
     */
    @SerializedName("msg_auth_list")
    var config: List<PushConfigShowEntity>? = null

    @SerializedName(value = "top_tips")
    var topTips: String? = null

    @SerializedName(value = "bottom_tips")
    var bottomTips: String? = null
    /**
     * Labels the tips as mTopTips and mBottomTips rather than by their property names.
     */
    override fun toString(): String {
        return "PushConfigItemEntity{" +
                "userId='" + userId + '\'' +
                ", cityId='" + cityId + '\'' +
                ", serviceId='" + serviceId + '\'' +
                ", config=" + config +
                ", mTopTips='" + topTips + '\'' +
                ", mBottomTips='" + bottomTips + '\'' +
                '}'
    }

}
