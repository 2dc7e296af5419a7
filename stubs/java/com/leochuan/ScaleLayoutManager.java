// Stand-in for the leochuan RecyclerView layout managers (com.leochuan), which no registry serves:
// a ViewPagerLayoutManager whose items shrink as they leave the centre, down to minScale one
// interval away.
package com.leochuan;

import android.content.Context;
import android.view.View;

public class ScaleLayoutManager extends ViewPagerLayoutManager {

    private float mMinScale = 0.8f;

    public ScaleLayoutManager(Context context, int itemSpace) {
        super(context, itemSpace);
    }

    public void setMinScale(float minScale) {
        mMinScale = minScale;
        requestLayout();
    }

    @Override
    protected void setItemViewProperty(View itemView, float targetOffset) {
        float fraction = Math.min(1f, Math.abs(targetOffset) / interval());
        float scale = 1f - (1f - mMinScale) * fraction;
        itemView.setScaleX(scale);
        itemView.setScaleY(scale);
    }
}
