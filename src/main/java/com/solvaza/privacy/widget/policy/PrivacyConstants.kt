/*
 * Holds the storage file names and keys for agreement, permission and notification state, plus the
 * two router routes the agreement dialog opens.
 */
package com.solvaza.privacy.widget.policy

object PrivacyConstants {

    @JvmField
    var LOGIN_SP_FILE_NAME: String = "login_sp"

    @JvmField
    var LOGIN_SP_AGREEMENT_KEY_NEW: String = "login_sp_agreement_key_new"

    @JvmField
    var PERMISSION_SP_FILE_NAME: String = "permission_sp"

    @JvmField
    var PERMISSION_ACTION_TIME: String = "permission_action_time"

    var PERMISSION_REMIND_TIME: String = "permission_remind_time"

    /**
     * 3*24*60*60*1000 is 259,200,000 ms, three days, which fits in Int before widening to Long.
     */
    var MAX_REMIND_TIME: Long = 3 * 24 * 60 * 60 * 1000

    @JvmField
    var PERMISSION_THIRD_AUTH_SP_FILE_NAME: String = "permission_third_auth_sp"

    @JvmField
    var SYSTEM_NOTIFICATION_FILE_NAME: String = "system_notification_state_sp"

    @JvmField
    var SYSTEM_NOTIFICATION_STATE: String = "system_notification_state"

    const val URL_H5_YHXY: String = "BWTH5YHXY"
    const val URL_H5_YSXY: String = "BWTH5Privacy"
}
