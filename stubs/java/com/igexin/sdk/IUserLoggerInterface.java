// Stand-in for the push SDK's (com.igexin.sdk) debug logger callback; the SDK is a push service no registry serves.
package com.igexin.sdk;

public interface IUserLoggerInterface {
    void log(String s);
}
