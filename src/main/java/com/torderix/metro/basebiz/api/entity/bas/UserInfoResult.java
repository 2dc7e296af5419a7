/*
 * Wraps the user info from a new-interface refresh.
 */
package com.torderix.metro.basebiz.api.entity.bas;

import com.torderix.metro.sharedata.model.BwtUserInfo;

/**
 * 新用户接口刷新后的用户信息。
 */
public class UserInfoResult {

    private BwtUserInfo userInfo;

    public BwtUserInfo getUserInfo() {
        return userInfo;
    }
}
