/*
 * The answer of the tab bar query as public fields. menuGroups holds the tabs in the order the
 * answer lists them.
 */
package com.torderix.metro.tabindicator.api;

import java.util.List;

/**
 * The server's tab bar: its tabs and its publish time; needUpdate is false when the app already
 * holds this publish time.
 */
public class TabbarsEntity {
    public boolean needUpdate;
    public String lastPublishTime;
    public List<TabItem> menuGroups;

    /**
     * needUpdate defaults to false when the answer omits it, which reads the same as already up to
     * date.
     */
    public boolean needUpdate() {
        return needUpdate;
    }

    public static class TabItem {
        public String title;
        public String routeUrl;
        public String selectImg;
        public String unselectImg;
        public String selectColor;
        public String unselectColor;
        /** 1 for a big icon. */
        public int isBig;
    }
}
