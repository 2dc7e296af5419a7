/*
 * One shared manager loads the saved font size name on first read, caches it and writes new
 * choices back to its own preferences file. wrap builds a context from a copied configuration
 * whose fontScale is the chosen factor. For the normal size it returns the base context unchanged.
 */
package com.torderix.metro.tools;

import android.content.Context;
import android.content.res.Configuration;

import com.torderix.metro.base.BaseApplication;

/**
 * The app's font size (normal, or huge for the caring mode). The choice is stored; screens
 * created afterwards are drawn with it (see BaseActivity).
 */
public class FontManager {
    private static final String SP_FILE = "bwt_font";
    private static final String KEY_FONT_SIZE = "font_size";
    private static final FontManager INSTANCE = new FontManager();

    public enum FontSize {
        NORMAL(1.0f), HUGE(1.3f);

        private final float scale;

        FontSize(float scale) {
            this.scale = scale;
        }

        public float getScale() {
            return scale;
        }
    }

    private FontSize mFontScale;

    public static FontManager getInstance() {
        return INSTANCE;
    }

    public FontSize getFontScale() {
        if (mFontScale == null) {
            Context context = BaseApplication.getINSTANCE();
            // If the application instance does not exist yet, nothing is read and NORMAL is
            // cached; later reads keep NORMAL until setFontScale is called.
            String name = context == null ? null : SPUtil.getString(context, SP_FILE, KEY_FONT_SIZE, null);
            // The stored value is the enum name written by setFontScale, e.g. "HUGE" maps back to
            // HUGE.
            mFontScale = name == null ? FontSize.NORMAL : FontSize.valueOf(name);
        }
        return mFontScale;
    }

    public void setFontScale(FontSize fontScale) {
        // The cache is updated before the write, so the new size applies even when no context is
        // available to store it.
        mFontScale = fontScale;
        Context context = BaseApplication.getINSTANCE();
        if (context != null) {
            SPUtil.put(context, SP_FILE, KEY_FONT_SIZE, fontScale.name());
        }
    }

    /**
     * A context whose resources use the chosen font size.
     */
    public Context wrap(Context base) {
        FontSize size = getFontScale();
        if (size == FontSize.NORMAL) {
            return base;
        }
        // Copying the configuration leaves the base resources untouched; e.g. HUGE sets fontScale
        // 1.3 in the new context only.
        Configuration config = new Configuration(base.getResources().getConfiguration());
        config.fontScale = size.getScale();
        return base.createConfigurationContext(config);
    }
}
