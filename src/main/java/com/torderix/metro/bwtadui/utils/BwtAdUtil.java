/*
 * Decides whether a popup advert may show on a page and, if so, opens PopAdDialog.
 */
package com.torderix.metro.bwtadui.utils;

import android.app.Activity;
import android.content.Context;

import com.torderix.metro.bwtadui.api.entity.AdvertInfo;
import com.torderix.metro.bwtadui.business.popup.PopAdDialog;
import com.torderix.metro.bwtadui.data.BwtAdvertSpUtil;
import com.torderix.metro.sharedata.CityManager;

/**
 * Shows the popup advert.
 */
public class BwtAdUtil {

    /**
     * Shows the advert in a popup over the page, once per page in a city (PopAdDialog records the
     * page); after a city change the page shows the new city's popup again.
     *
     * @param from the page's class name
     */
    public static void showPopUpAdvert(Context context, AdvertInfo info, String from, boolean isAfterChangeCity) {
        // The dialog needs a live Activity window. A non-Activity context, a finishing Activity or
        // a null advert shows nothing.
        if (info == null || !(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return;
        }
        // The city id becomes a string so it can key the per-city record. isAfterChangeCity skips
        // this check entirely.
        if (!isAfterChangeCity
                && BwtAdvertSpUtil.isPopUpShowPage(context, CityManager.getCurrCityId() + "", from)) {
            return;
        }
        new PopAdDialog(context, info, from).show();
    }
}
