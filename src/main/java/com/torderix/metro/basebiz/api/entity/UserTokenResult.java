/*
 * Token from an old-interface refresh. It is a different class from bas.UserTokenResult, whose
 * field is userToken.
 */
package com.torderix.metro.basebiz.api.entity;

/**
 * 旧用户接口刷新后的 token。
 */
public class UserTokenResult {

    private String token;

    public String getToken() {
        return token;
    }
}
