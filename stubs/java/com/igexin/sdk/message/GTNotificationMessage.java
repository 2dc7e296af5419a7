// Stand-in for the push SDK's (com.igexin.sdk) own notification message; the stand-in shows none.
package com.igexin.sdk.message;

public class GTNotificationMessage {
}
