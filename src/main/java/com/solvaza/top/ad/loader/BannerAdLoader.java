/*
 * Loader for banner ads. It builds a platform adapter by lowercasing the position's platform,
 * looking that up in the registry's banner class map, creating the named class by reflection and
 * attaching the banner ad to it.
 */
package com.solvaza.top.ad.loader;

import com.solvaza.top.BannerAd;
import com.solvaza.top.ad.adapter.AdLoaderRegistry;
import com.solvaza.top.ad.adapter.AdapterBannerAdLoader;
import com.solvaza.top.api.bean.PosInfoBean;
import com.solvaza.top.util.ClassUtil;

public final class BannerAdLoader extends BaseAdLoader<BannerAd, AdapterBannerAdLoader> {


    public BannerAdLoader(BannerAd ad) {
        super(ad);
    }

    @Override
    public AdapterBannerAdLoader createAdapterLoader(String posId, PosInfoBean posInfo) {
        AdapterBannerAdLoader loader  = null;
        String className = AdLoaderRegistry.bannerLoaderClasses.get(posInfo.getPosPlatform().toLowerCase());
        // A missing or empty class name, or a failed instantiation, returns null, which the
        // strategies log and skip.
        if(className!=null && className.length()>0) {
            Object obj = ClassUtil.createInstanceByClass(className);
            if (obj != null) {
                loader = (AdapterBannerAdLoader) obj;
                loader.setAd(ad);
            }
        }
        return loader;
    }
}
