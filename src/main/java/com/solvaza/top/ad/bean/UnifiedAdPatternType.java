/*
 * The layouts a self-render ad can take, by image and text count.
 */
package com.solvaza.top.ad.bean;

public enum UnifiedAdPatternType {
    NATIVE_1IMAGE_2TEXT, NATIVE_2IMAGE_2TEXT, NATIVE_3IMAGE
}
