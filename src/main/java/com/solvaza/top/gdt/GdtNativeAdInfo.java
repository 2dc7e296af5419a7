/*
 * Wraps one loaded gdt express ad view as a NativeAdInfo. The view is handed out as is and
 * rendered on request into a container that is made visible first. release destroys the view once,
 * and the released flag together with the nulled view is the state the other calls depend on.
 */
package com.solvaza.top.gdt;

import android.view.View;
import android.view.ViewGroup;

import com.solvaza.top.AdPlatforms;
import com.solvaza.top.ad.bean.NativeAdInfo;
import com.solvaza.top.util.ALog;
import com.qq.e.ads.nativ.NativeExpressADView;

public class GdtNativeAdInfo implements NativeAdInfo {
    private String tag = "GdtNativeAdInfo";
    private String platformPosId;
    private NativeExpressADView adView;
    private boolean released;

    public GdtNativeAdInfo(NativeExpressADView adView, String platformPosId){
        this.adView = adView;
        this.platformPosId = platformPosId;
    }

    @Override
    public View getNativeExpressAdView(ViewGroup adViewGroup) {
        return adView;
    }

    @Override
    public String getPlatform() {
        return AdPlatforms.gdt.name();
    }

    @Override
    public int getPlatformIcon() {
        return 0;
    }

    @Override
    public String getPlatformPosId() {
        return platformPosId;
    }

    @Override
    public boolean isReleased() {
        return released;
    }

    @Override
    public void release() {
        // The guard keeps a second release from destroying the view again.
        if (released) {
            return;
        }
        released = true;

        if (adView != null) {
            adView.destroy();
            adView = null;
        }
    }

    @Override
    public void render(ViewGroup adViewGroup) {
        ALog.d(tag, "render");
        // A null container is allowed; only the ad view is then rendered.
        if (adViewGroup != null) {
            if (adViewGroup.getVisibility() != View.VISIBLE) {
                adViewGroup.setVisibility(View.VISIBLE);
            }
        }

        adView.render();
    }
}
