/*
 * Loader for unified ads. It picks the adapter class registered for the position's lowercased
 * platform in the unified map, creates it by reflection and binds the unified ad to it.
 */
package com.solvaza.top.ad.loader;

import com.solvaza.top.UnifiedAD;
import com.solvaza.top.ad.adapter.AdLoaderRegistry;
import com.solvaza.top.ad.adapter.AdapterUnifiedADAdLoader;
import com.solvaza.top.api.bean.PosInfoBean;
import com.solvaza.top.util.ClassUtil;

public class UnifiedAdLoader extends BaseAdLoader<UnifiedAD, AdapterUnifiedADAdLoader>{

    public UnifiedAdLoader(UnifiedAD ad) {
        super(ad);
    }

    @Override
    public AdapterUnifiedADAdLoader createAdapterLoader(String posId, PosInfoBean posInfo) {
        AdapterUnifiedADAdLoader loader  = null;
        String className = AdLoaderRegistry.unifiedLoaderClasses.get(posInfo.getPosPlatform().toLowerCase());
        // Without a non-empty class name, or if instantiation yields null, no adapter is returned
        // for this position.
        if(className!=null && className.length()>0) {
            Object obj = ClassUtil.createInstanceByClass(className);
            if (obj != null) {
                loader = (AdapterUnifiedADAdLoader) obj;
                loader.setAd(ad);
            }
        }
        return loader;
    }
}
