package com.torderix.msx.uiwidget.components;

/**
 * A tap on the item at a position of a list view.
 */
public interface OnListItemClickListener {
    void onItemClick(int position);
}
