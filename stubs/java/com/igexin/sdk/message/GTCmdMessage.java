// Stand-in for the push SDK's (com.igexin.sdk) command result; the stand-in sends none.
package com.igexin.sdk.message;

public class GTCmdMessage {
}
