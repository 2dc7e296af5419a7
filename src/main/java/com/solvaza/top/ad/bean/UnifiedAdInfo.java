/*
 * A self-render ad. Its texts, images and pattern type let the caller lay it out. bindAdToView
 * connects it to a UnifiedADContainer with the views that take clicks, and optionally with
 * creative views.
 */
package com.solvaza.top.ad.bean;

import android.content.Context;
import android.view.View;

import com.solvaza.top.UnifiedADContainer;

import java.util.List;

public interface UnifiedAdInfo extends AdInfo {

    void bindAdToView(Context context, UnifiedADContainer container, List<View> clickableViews);

    void bindAdToView(Context context, UnifiedADContainer container, List<View> clickableViews, List<View> creativeViews);

    UnifiedAdPatternType getAdPatternType();

    String getTitle();

    String getDesc();

    String getIconUrl();

    String getImgUrl();

    List<String> getImgList();
}
