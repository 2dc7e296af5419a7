/*
 * Holds the token from a new-interface refresh, under the field name userToken.
 */
package com.torderix.metro.basebiz.api.entity.bas;

/**
 * 新用户接口刷新后的 token。
 */
public class UserTokenResult {

    private String userToken;

    public String getUserToken() {
        return userToken;
    }
}
