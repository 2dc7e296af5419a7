/*
 * Loader for interstitial ads. It resolves an adapter class from the registry's interstitial map,
 * using the position's platform name lowercased as the key, creates it by reflection and attaches
 * the interstitial ad before the strategy starts loading through it.
 */
package com.solvaza.top.ad.loader;

import com.solvaza.top.InterstitialAd;
import com.solvaza.top.ad.adapter.AdLoaderRegistry;
import com.solvaza.top.ad.adapter.AdapterInterstitialAdLoader;
import com.solvaza.top.api.bean.PosInfoBean;
import com.solvaza.top.util.ClassUtil;

public class InterstitialAdLoader extends BaseAdLoader<InterstitialAd, AdapterInterstitialAdLoader>{

    public InterstitialAdLoader(InterstitialAd ad) {
        super(ad);
    }

    @Override
    public AdapterInterstitialAdLoader createAdapterLoader(String posId, PosInfoBean posInfo) {
        AdapterInterstitialAdLoader loader  = null;
        String className = AdLoaderRegistry.interstitialLoaderClasses.get(posInfo.getPosPlatform().toLowerCase());
        // An unknown platform, an empty class name or a failed instantiation all return null, and
        // the strategy then skips that position.
        if(className!=null && className.length()>0) {
            Object obj = ClassUtil.createInstanceByClass(className);
            if (obj != null) {
                loader = (AdapterInterstitialAdLoader) obj;
                loader.setAd(ad);
            }
        }
        return loader;
    }
}
