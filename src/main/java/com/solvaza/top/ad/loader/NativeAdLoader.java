/*
 * Loader for native ads. Its adapter factory maps the lowercased platform name through the
 * registry's native class map, instantiates that class by reflection and gives it the native ad.
 */
package com.solvaza.top.ad.loader;

import com.solvaza.top.NativeAd;
import com.solvaza.top.ad.adapter.AdLoaderRegistry;
import com.solvaza.top.ad.adapter.AdapterNativeAdLoader;
import com.solvaza.top.api.bean.PosInfoBean;
import com.solvaza.top.util.ClassUtil;

public final class NativeAdLoader extends BaseAdLoader<NativeAd, AdapterNativeAdLoader> {


    public NativeAdLoader(NativeAd ad) {
        super(ad);
    }


    @Override
    public AdapterNativeAdLoader createAdapterLoader(String posId, PosInfoBean posInfo) {
        AdapterNativeAdLoader loader  = null;
        String className = AdLoaderRegistry.nativeLoaderClasses.get(posInfo.getPosPlatform().toLowerCase());
        // Null is returned when no usable class name exists or creation fails; callers log and
        // move on.
        if(className!=null && className.length()>0) {
            Object obj = ClassUtil.createInstanceByClass(className);
            if (obj != null) {
                loader = (AdapterNativeAdLoader) obj;
                loader.setAd(ad);
            }
        }
        return loader;
    }




}
