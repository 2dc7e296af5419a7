/*
 * Pairs a key with the home menu item it concerns; both are fixed at construction, and nothing
 * here checks the key's value, so the receiver has to compare it itself.
 */
package com.torderix.metro.homepage.common.util.permission;

import com.torderix.metro.basebiz.api.entity.ModuleItemV3;

/**
 * A home menu entry that needs a permission first: key "permission" (the permission is named in the
 * entry's remark) or "scan" (the camera).
 */
public class PermissionEventV3 {
    private final String key;
    private final ModuleItemV3 content;

    public PermissionEventV3(String key, ModuleItemV3 content) {
        this.key = key;
        this.content = content;
    }

    public String getKey() {
        return key;
    }

    public ModuleItemV3 getContent() {
        return content;
    }
}
