/*
 * Holds eighteen nullable theme strings and moves them through a Parcel. The parcel constructor
 * must read the fields in exactly the order writeToParcel writes them, because Parcel values carry
 * no names.
 */
package com.torderix.metro.skinlib.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A theme's images (URLs) and tab colours, each under the name that layouts give in bg_drawable
 * (see BwtSkinItem) and the JSON of the theme endpoint uses. The tab bar reads its values through
 * the getters.
 */
public class ThemeConfig implements Parcelable {
    /**
     * The field names double as JSON keys and bg_drawable names, so renaming a field breaks both
     * lookups.
     */
    public String BWTMineTopBgImg;
    public String BWTHomeFunBarBgImg;
    public String BWTRideCodeBgImg;
    public String BWTRideCodeQrCodeBgImg;
    public String BWTBottomTabBgImg;
    /**
     * Colours are kept as strings, and this class does not parse them.
     */
    public String BWTBottomUnselectTextColor;
    public String BWTBottomSelectTextColor;
    public String BWTBottomTabUnselectImg1;
    public String BWTBottomTabSelectImg1;
    /**
     * Kept as a string rather than a boolean, and this class does not interpret it.
     */
    public String BWTBottomTabIsBig1;
    public String BWTBottomTabUnselectImg2;
    public String BWTBottomTabSelectImg2;
    public String BWTBottomTabIsBig2;
    public String BWTBottomTabUnselectImg3;
    public String BWTBottomTabSelectImg3;
    public String BWTBottomTabIsBig3;
    public String BWTHomeTopBarBgImg;
    public String BWTRideCodeFunBarBgImg;

    public ThemeConfig() {
    }

    /**
     * The reads mirror writeToParcel one for one. Adding a field to only one side shifts every
     * later value into the wrong field.
     */
    protected ThemeConfig(Parcel in) {
        BWTMineTopBgImg = in.readString();
        BWTHomeFunBarBgImg = in.readString();
        BWTRideCodeBgImg = in.readString();
        BWTRideCodeQrCodeBgImg = in.readString();
        BWTBottomTabBgImg = in.readString();
        BWTBottomUnselectTextColor = in.readString();
        BWTBottomSelectTextColor = in.readString();
        BWTBottomTabUnselectImg1 = in.readString();
        BWTBottomTabSelectImg1 = in.readString();
        BWTBottomTabIsBig1 = in.readString();
        BWTBottomTabUnselectImg2 = in.readString();
        BWTBottomTabSelectImg2 = in.readString();
        BWTBottomTabIsBig2 = in.readString();
        BWTBottomTabUnselectImg3 = in.readString();
        BWTBottomTabSelectImg3 = in.readString();
        BWTBottomTabIsBig3 = in.readString();
        BWTHomeTopBarBgImg = in.readString();
        BWTRideCodeFunBarBgImg = in.readString();
    }

    /**
     * writeString and readString carry null, so unset fields come back as null after the round
     * trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(BWTMineTopBgImg);
        dest.writeString(BWTHomeFunBarBgImg);
        dest.writeString(BWTRideCodeBgImg);
        dest.writeString(BWTRideCodeQrCodeBgImg);
        dest.writeString(BWTBottomTabBgImg);
        dest.writeString(BWTBottomUnselectTextColor);
        dest.writeString(BWTBottomSelectTextColor);
        dest.writeString(BWTBottomTabUnselectImg1);
        dest.writeString(BWTBottomTabSelectImg1);
        dest.writeString(BWTBottomTabIsBig1);
        dest.writeString(BWTBottomTabUnselectImg2);
        dest.writeString(BWTBottomTabSelectImg2);
        dest.writeString(BWTBottomTabIsBig2);
        dest.writeString(BWTBottomTabUnselectImg3);
        dest.writeString(BWTBottomTabSelectImg3);
        dest.writeString(BWTBottomTabIsBig3);
        dest.writeString(BWTHomeTopBarBgImg);
        dest.writeString(BWTRideCodeFunBarBgImg);
    }

    /**
     * Returns 0 because the contents hold no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The platform finds this field by its exact name when unparcelling, so it must stay public,
     * static and named CREATOR.
     */
    public static final Creator<ThemeConfig> CREATOR = new Creator<ThemeConfig>() {
        @Override
        public ThemeConfig createFromParcel(Parcel in) {
            return new ThemeConfig(in);
        }

        @Override
        public ThemeConfig[] newArray(int size) {
            // Returns an array of nulls of the requested size, for the caller to fill.
            return new ThemeConfig[size];
        }
    };

    /**
     * These getters return the raw field, which is null when the theme did not set it.
     */
    public String getBWTBottomSelectTextColor() {
        return BWTBottomSelectTextColor;
    }

    public String getBWTBottomUnselectTextColor() {
        return BWTBottomUnselectTextColor;
    }

    public String getBWTBottomTabSelectImg1() {
        return BWTBottomTabSelectImg1;
    }

    public String getBWTBottomTabSelectImg2() {
        return BWTBottomTabSelectImg2;
    }

    public String getBWTBottomTabSelectImg3() {
        return BWTBottomTabSelectImg3;
    }

    public String getBWTBottomTabUnselectImg1() {
        return BWTBottomTabUnselectImg1;
    }

    public String getBWTBottomTabUnselectImg2() {
        return BWTBottomTabUnselectImg2;
    }

    public String getBWTBottomTabUnselectImg3() {
        return BWTBottomTabUnselectImg3;
    }
}
