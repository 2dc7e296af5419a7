/*
 * Gson holder for the parseCommandText answer; field names match the response keys.
 */
package com.torderix.metro.homepage.common.api.entity;

/**
 * What a share command copied to the clipboard stands for: the page to open, and the title
 * (digest) and text (des) that offer it.
 */
public class CommandTextEntity {
    public String url;
    public String digest;
    public String des;
}
