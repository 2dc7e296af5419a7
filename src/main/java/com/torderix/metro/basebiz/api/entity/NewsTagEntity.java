/*
 * A news category tag with an id and a name, plus a selection flag the app can change.
 */
package com.torderix.metro.basebiz.api.entity;

/**
 * 资讯分类标签。
 */
public class NewsTagEntity {

    private String tagId;
    private String tagName;
    /**
     * The only writable field, so selection can change after loading while tagId and tagName
     * cannot.
     */
    private boolean selected;

    public String getTagId() {
        return tagId;
    }

    public String getTagName() {
        return tagName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
