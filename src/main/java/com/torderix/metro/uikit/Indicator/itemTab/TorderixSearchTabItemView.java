/*
 * Builds a pill-shaped search tab: a horizontal row holding an optional 20dp icon and a 15sp
 * title, on a red button background with 10dp side padding. Both children are created in init, so
 * init must run before setSelected, which only recolours the title.
 */
package com.torderix.metro.uikit.Indicator.itemTab;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torderix.R;
import com.torderix.metro.tools.ToolBox;
import com.torderix.metro.uikit.Indicator.model.TabItemModel;

public class TorderixSearchTabItemView extends LinearLayout {

    private TextView mTextView;
    private ImageView imageView;
    private int index;
    private TabItemModel tabItem;
    private float minTextSize = 15;

    public TorderixSearchTabItemView(Context context) {
        super(context);
    }

    public void init(int index, TabItemModel tabItem) {
        this.tabItem = tabItem;
        this.index = index;
        setGravity(Gravity.CENTER_VERTICAL);
        imageView = new ImageView(getContext());
        LinearLayout.LayoutParams imageLp = new LinearLayout.LayoutParams(ToolBox.dip2px(20), ToolBox.dip2px(20));
        imageLp.rightMargin = ToolBox.dip2px(6);
        int imageId = tabItem.getImageResId();
        // Resource ids of zero or below mean no icon. The image is made GONE, so LinearLayout
        // skips it and its 6dp right margin, and the title sits at the start.
        if (imageId <=0) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setImageResource(imageId);
            imageView.setVisibility(View.VISIBLE);
        }

        addView(imageView,imageLp);
        mTextView = new TextView(getContext());
        addView(mTextView);
        mTextView.setText(tabItem.title);
        mTextView.setTextSize(minTextSize);
        setBackgroundDrawable(ToolBox.getDrawable(R.drawable.bwt_search_button_red_bg));
        int p = ToolBox.dip2px(10);
        setPadding(p,0,p,0);
    }

    public void setSelected(boolean selected) {
        // A call that repeats the current state returns before any recolouring, so colours are
        // only set when the state actually changes.
        if (isSelected() == selected) return;
        super.setSelected(selected);
        if (selected) {
            changeSelectView();
        } else {
            changeUnselectView();
        }
    }

    private void changeSelectView() {

        mTextView.setTextColor(ToolBox.getColor(R.color.search_title_txt_select));
    }

    private void changeUnselectView() {

        mTextView.setTextColor(ToolBox.getColor(R.color.search_title_txt_default));
    }

    /**
     * Returns the position passed to init; it stays 0 until init runs.
     */
    public int getIndex() {
        return index;
    }


}
