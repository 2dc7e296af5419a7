/*
 * Holds one tab's title, which callers may change, and its icon resource, fixed at construction.
 */
package com.torderix.metro.uikit.Indicator.model;

/**
 * One tab of a tab strip: its title and its icon (a drawable resource, 0 for none).
 */
public class TabItemModel {
    public String title;
    private int imageResId;

    public TabItemModel(String title, int imageResId) {
        this.title = title;
        this.imageResId = imageResId;
    }

    public int getImageResId() {
        return imageResId;
    }
}
