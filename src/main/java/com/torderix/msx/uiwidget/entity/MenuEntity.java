/*
 * Lets menu rows take any item type that provides a name and an icon.
 */
package com.torderix.msx.uiwidget.entity;

/**
 * One entry of a menu row: its name and icon.
 */
public interface MenuEntity {
    String getItemName();

    String getItemIcon();
}
