/*
 * Picks the loader for an ad by testing its runtime type against banner, native, unified and
 * interstitial, in that order, and wraps the ad in the loader that matches.
 */
package com.solvaza.top.ad.loader;

import com.solvaza.top.BannerAd;
import com.solvaza.top.InterstitialAd;
import com.solvaza.top.NativeAd;
import com.solvaza.top.UnifiedAD;
import com.solvaza.top.ad.Ad;

public class AdLoaderFactory {
    public static <T extends Ad> AdLoader create(T ad){
        if(ad instanceof BannerAd){
            return new BannerAdLoader((BannerAd) ad);
        } else  if(ad instanceof NativeAd){
            return new NativeAdLoader((NativeAd) ad);
        } else  if(ad instanceof UnifiedAD){
            return new UnifiedAdLoader((UnifiedAD) ad);
        } else  if(ad instanceof InterstitialAd){
            return new InterstitialAdLoader((InterstitialAd) ad);
        }
        // Any other ad type gets no loader, so callers must check for null.
        return null;
    }
}
