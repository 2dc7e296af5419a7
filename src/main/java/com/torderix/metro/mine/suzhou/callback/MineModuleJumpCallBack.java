/*
 * Four targets a tap can lead to. MineModuleManager holds one of these and by default routes each
 * target through the app's router.
 */
package com.torderix.metro.mine.suzhou.callback;

import android.content.Context;

import com.torderix.metro.basebiz.api.entity.ModuleItemV3;

/**
 * Where the score header and menus of the mine page lead.
 */
public interface MineModuleJumpCallBack {
    void navigateByModuleItemV3(Context context, ModuleItemV3 item);

    void toAuth();

    void toUserInfo();

    void toLogin();
}
