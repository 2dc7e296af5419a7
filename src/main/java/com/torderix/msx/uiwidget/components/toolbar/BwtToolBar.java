package com.torderix.msx.uiwidget.components.toolbar;
public class BwtToolBar {
    private static boolean sImageLogo;
    public static void setImageLogo(boolean imageLogo) { sImageLogo = imageLogo; }
}
