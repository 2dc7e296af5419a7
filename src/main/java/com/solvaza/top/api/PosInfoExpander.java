package com.solvaza.top.api;

import com.solvaza.top.api.bean.PosInfoBean;

public class PosInfoExpander {

    /**
     * Sets each bean's expand in place from its platform's config entry; when no platform matches,
     * expand is set to null.
     */
    public static void fillExpand(PosInfoBean... beans) {
        for (PosInfoBean item: beans) {
            String expand = FunctionConfig.instance().getExpand(item.getPosPlatform());
            item.setExpand(expand);
        }
    }

}
