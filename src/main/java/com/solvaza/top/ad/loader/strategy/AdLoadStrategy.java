/*
 * Shared state and lifecycle for load strategies. A strategy holds the owning loader, the position
 * id, the configured positions in order, and one result callback for each adapter it created,
 * keyed by position. Subclasses implement load; pause, resume and release walk the callback map
 * and pass the call on to each adapter. setPosInfos must run before load, because load and
 * findPosInfo read that list. Release sets the destroyed flag and clears the loader and position
 * id.
 */
package com.solvaza.top.ad.loader.strategy;

import com.solvaza.top.AdPlatforms;
import com.solvaza.top.ad.adapter.AdapterAdLoader;
import com.solvaza.top.ad.loader.BaseAdLoader;
import com.solvaza.top.api.bean.PosInfoBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class AdLoadStrategy<T extends BaseAdLoader,Y extends AdapterAdLoader> {

    protected T adLoader;
    /**
     * Only positions whose adapter was created get an entry, so this map can be smaller than the
     * position list.
     */
    protected Map<PosInfoBean, AdapterAdLoaderCallbackImp> callbacks;
    protected String tag;
    protected String posId;
    private List<PosInfoBean> posInfos;
    private boolean destroyed;
    /**
     * Platform treated as the default. Waterfall shows it only when no other platform succeeded.
     */
    protected String defaultPlatform = AdPlatforms.gdt.name();

    public AdLoadStrategy(String posId , T adLoader) {
        AdPlatforms.channel.name();
        AdPlatforms.bwt.name();
        this.posId = posId;
        this.adLoader = adLoader;
        callbacks = new HashMap<PosInfoBean, AdapterAdLoaderCallbackImp>();
        tag = this.getClass().getSimpleName();
    }

    abstract public void load();

    public void onPaused() {
        if(callbacks!=null && callbacks.size()>0) {
            for(PosInfoBean key : callbacks.keySet()) {
                callbacks.get(key).getAdapterAdLoader().onPaused();
            }
        }
    }

    public void onResumed() {
        if(callbacks!=null && callbacks.size()>0) {
            for(PosInfoBean key : callbacks.keySet()) {
                callbacks.get(key).getAdapterAdLoader().onResumed();
            }
        }
    }

    /**
     * Matching is exact and case-sensitive, unlike the lowercased registry lookups in the loaders;
     * the first match in config order is returned, or null.
     */
    protected PosInfoBean findPosInfo(String platform){
       if(platform!=null){
           List<PosInfoBean> list = getPosInfos();
           for(PosInfoBean posInfo:list){
               if(platform.equals(posInfo.getPosPlatform())){
                   return posInfo;
               }
           }
       }
       return null;
    }
    public void release() {
        // Set before the adapters are released so any result reported during or after release is
        // dropped by the subclasses' destroyed check.
        destroyed = true;
        if(callbacks!=null) {
            for(PosInfoBean posInfo:callbacks.keySet()) {
                AdapterAdLoaderCallbackImp cb = callbacks.get(posInfo);
                cb.getAdapterAdLoader().release();
            }
            callbacks.clear();
        }
        posId = null;
        adLoader = null;
    }
    public boolean isDestroyed() {
        return destroyed;
    }

    public List<PosInfoBean> getPosInfos() {
        return posInfos;
    }

    public void setPosInfos(List<PosInfoBean> posInfos) {
        this.posInfos = posInfos;
    }
}
