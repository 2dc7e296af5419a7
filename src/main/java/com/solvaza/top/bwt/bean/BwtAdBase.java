/*
 * Holds whether the request succeeded, an error code and message, and one BwtAdPosResult per ad
 * space. It has getters only, so the fields are filled from outside.
 */
package com.solvaza.top.bwt.bean;

import java.util.List;

/**
 * The BWT ad server's answer.
 */
public class BwtAdBase {
    private boolean success;
    private String errCode;
    private String errMsg;
    private List<BwtAdPosResult> bwtAdPosResults;

    public boolean getSuccess() {
        return success;
    }

    public String getErrCode() {
        return errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public List<BwtAdPosResult> getBwtAdPosResults() {
        return bwtAdPosResults;
    }
}
