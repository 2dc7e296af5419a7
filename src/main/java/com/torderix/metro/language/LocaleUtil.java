/*
 * Returns the language tag the app reports: the device's first configured locale, or the default
 * tag once the switch is turned off, which lasts for the rest of the process.
 */
package com.torderix.metro.language;

import android.content.Context;
import android.os.Build;

import java.util.Locale;

/**
 * The language the app shows and tells its servers ("zh-CN", "en-US" ...). With language
 * switching turned off the app keeps its default language, Chinese.
 */
public class LocaleUtil {
    public static final String DEFAULT_LOCALE = "zh-CN";

    private static boolean sSwitchDisabled;

    public static void disableLanguageSwitch(Context context) {
        sSwitchDisabled = true;
    }

    public static String getUserLocale(Context context) {
        if (sSwitchDisabled) {
            return DEFAULT_LOCALE;
        }
        // From Android 7.0 (API 24) a configuration holds a list of locales and the first one is
        // used; older systems expose a single locale field.
        Locale locale = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? context.getResources().getConfiguration().getLocales().get(0)
                : context.getResources().getConfiguration().locale;
        return locale.toLanguageTag();
    }
}
