/*
 * Lists four ad platform keys, each storing its own name as a string.
 */
package com.solvaza.top;

public enum AdPlatforms {
    gdt("gdt"), bwt("bwt"), channel("channel"), zhike("zhike");
    AdPlatforms(String name) {
        this.name = name;
    }

    private String name;
}
