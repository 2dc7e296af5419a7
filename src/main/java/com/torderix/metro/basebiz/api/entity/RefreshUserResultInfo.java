/*
 * Wraps the user info from an old-interface refresh; user_info stays null unless filled
 * reflectively.
 */
package com.torderix.metro.basebiz.api.entity;

import com.torderix.metro.sharedata.model.BwtUserInfo;

/**
 * 旧用户接口刷新后的用户信息。
 */
public class RefreshUserResultInfo {

    private BwtUserInfo user_info;

    public BwtUserInfo getUser_info() {
        return user_info;
    }
}
