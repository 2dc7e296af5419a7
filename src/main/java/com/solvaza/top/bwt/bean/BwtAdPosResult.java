/*
 * Read-only: the space's ad list and the updateInterval sent with it.
 */
package com.solvaza.top.bwt.bean;

import java.util.List;

/**
 * The ads of one BWT ad space.
 */
public class BwtAdPosResult {
    private int updateInterval;
    private List<BwtAdPosInfo> bwtAdPosInfos;

    public int getUpdateInterval() {
        return updateInterval;
    }

    public List<BwtAdPosInfo> getBwtAdPosInfos() {
        return bwtAdPosInfos;
    }
}
