/*
 * Strategy keys under which BwtHttpManager registers its contexts and configs, plus one header key
 * name.
 */
package com.torderix.metro.network;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 网络相关常量类
 */
public class HttpConstants {

    public static final String STRATEGY_KEY_NO_HEADER = "NoHeader";
    public static final String STRATEGY_KEY_GATEWAY = "Gateway";
    public static final String STRATEGY_KEY_GATEWAY_LOCAL = "GatewayLocal";
    public static final String STRATEGY_KEY_LOCAL = "MSXLocal";
    public static final String STRATEGY_KEY_MOCK = "Mock";
    public static final String STRATEGY_KEY_LOCAL_0200 = "MSXLocal_0200";
    public static final String HEADER_AES_KEY = "headerAesKey";

    /**
     * A marker annotation with no members, kept only in source and discarded at compile time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface HttpStrategy {}
}
