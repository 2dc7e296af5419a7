/*
 * Has only getters, so ok and initConfig stay false and null unless filled from outside.
 */
package com.solvaza.top.api.bean;

/**
 * The answer of the init-config server.
 */
public class BaseBean {
    private boolean ok;
    private InitConfigBean initConfig;

    public boolean isOk() {
        return ok;
    }

    public InitConfigBean getInitConfig() {
        return initConfig;
    }
}
