/*
 * A plain mutable bean of the user's profile, which UserManager stores and reads back as Gson
 * JSON. Gson uses these field names as the JSON keys, so renaming a field loses that value for
 * users saved before the rename. A new instance has null strings, zero numbers and false flags,
 * and UserManager returns exactly that when nothing is stored.
 */
package com.torderix.metro.sharedata.model;

/**
 * The signed-in user, as stored by UserManager.
 */
public class BwtUserInfo {
    /**
     * Null or empty means no user, and RideCodeManager then skips the SDK sign-in.
     */
    private String userId;
    private String nickname;
    private String mobile;
    private String imagePath;
    private String age;
    private int couponNum;
    private boolean realNameAuth;
    private boolean intelligentFee;
    private long userMoney;
    private long userMeter;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public int getCouponNum() {
        return couponNum;
    }

    public void setCouponNum(int couponNum) {
        this.couponNum = couponNum;
    }

    public boolean isRealNameAuth() {
        return realNameAuth;
    }

    public void setRealNameAuth(boolean realNameAuth) {
        this.realNameAuth = realNameAuth;
    }

    public boolean isIntelligentFee() {
        return intelligentFee;
    }

    public void setIntelligentFee(boolean intelligentFee) {
        this.intelligentFee = intelligentFee;
    }

    public long getUserMoney() {
        return userMoney;
    }

    public void setUserMoney(long userMoney) {
        this.userMoney = userMoney;
    }

    public long getUserMeter() {
        return userMeter;
    }

    public void setUserMeter(long userMeter) {
        this.userMeter = userMeter;
    }
}
