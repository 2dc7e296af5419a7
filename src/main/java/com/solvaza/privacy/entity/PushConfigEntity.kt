/*
 * Empty type used as the response payload of upLoadPushConfig.
 */
package com.solvaza.privacy.entity

class PushConfigEntity {

}
