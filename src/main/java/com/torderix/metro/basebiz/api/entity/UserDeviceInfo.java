/*
 * Holds device identifiers as plain strings.
 */
package com.torderix.metro.basebiz.api.entity;

/**
 * 设备标识：IMEI（或 Android id）、IMSI、MAC。
 */
public class UserDeviceInfo {

    private String IMEI;
    private String IMSI;
    /**
     * Can be written through setMAC, but this class offers no getter for it.
     */
    private String MAC;

    public String getIMEI() {
        return IMEI;
    }

    public void setIMEI(String IMEI) {
        this.IMEI = IMEI;
    }

    public String getIMSI() {
        return IMSI;
    }

    public void setIMSI(String IMSI) {
        this.IMSI = IMSI;
    }

    public void setMAC(String MAC) {
        this.MAC = MAC;
    }
}
