package com.solvaza.top.ad.loader.strategy;

import com.solvaza.top.AdPlatforms;
import com.solvaza.top.ad.adapter.AdapterAdLoader;
import com.solvaza.top.ad.loader.BaseAdLoader;
import com.solvaza.top.api.FunctionConfig;
import com.solvaza.top.api.bean.PlatformInfoBean;
import com.solvaza.top.api.bean.PosInfoBean;

import java.util.List;

public class StrategyFactory {

    /**
     * Builds the strategy for a position from the global config. With a non-null id and loader,
     * and non-empty platform and position lists, the first platform entry's type picks parallel
     * loading when it equals gdt's name and waterfall otherwise. The position list is attached
     * before returning. Any missing input or empty list yields null, which BaseAdLoader reports as
     * error 11.
     */
    public static <T extends BaseAdLoader, Y extends AdapterAdLoader> AdLoadStrategy create( String posId, T loader){

        AdLoadStrategy strategy = null;
        if(posId!=null && loader!=null){
            List<PlatformInfoBean> platformInfos = FunctionConfig.instance().getPlatformInfo();
            List<PosInfoBean> posInfos =  FunctionConfig.instance().getPosInfo(posId);
            if(posInfos!=null && posInfos.size()>0 && platformInfos!=null && platformInfos.size()>0){
                // Only the first platform entry decides the strategy; later entries are not
                // consulted.
                String platform = platformInfos.get(0).getPlatformType();
                if(platform.equals(AdPlatforms.gdt.name())) {
                    strategy = new ParallelStrategy(posId,loader);
                }else{
                    strategy = new WaterfallStrategy(posId,loader);
                }
                strategy.setPosInfos(posInfos);
            }
        }
        return strategy;
    }
}
