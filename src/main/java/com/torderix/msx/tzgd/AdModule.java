/*
 * Reads the module config map when rearInit runs and points the ad SDK's config host at the ad
 * domain. It then registers three extension channels whose endpoints hang off that domain, and
 * only after that initialises the SDK with the app id. Every config lookup goes through key, which
 * picks the release or debug branch under appInfo.
 */
package com.torderix.msx.tzgd;

import android.content.Context;

import com.solvaza.top.AdSdk;
import com.solvaza.top.api.InfoConfigUrl;
import com.solvaza.top.bean.ExtendChannel;
import com.torderix.modulemanager.BwtAutoModuleRegister;
import com.torderix.modulemanager.BwtConfigPath;

import java.util.Map;

/**
 * The app's ad module (a module of the module config): once the privacy agreement is given
 * (rearInit), starts the ad SDK with the app's ad server, ad app id and the platforms' keys from
 * the config.
 */
public class AdModule {

    public void rearInit(Context context) {
        Map<String, String> config = BwtAutoModuleRegister.getInstance().getConfig();
        String adDomain = config.get(key("adDomain"));
        InfoConfigUrl.setHost(adDomain);
        // Each endpoint is the domain with a path appended directly, so the configured domain has
        // to end with a slash for the result to be a valid address.
        AdSdk.getInstance().addChannel(new ExtendChannel("channel", adDomain + "ads/channel/getAd", config.get(key("adChannelKey")), null));
        AdSdk.getInstance().addChannel(new ExtendChannel("zhike", adDomain + "ads/zhike/getAd", config.get(key("adZhikeKey")), null));
        AdSdk.getInstance().addChannel(new ExtendChannel("bwt", adDomain + "ads/bwt/getAd", config.get(key("adBwtKey")), null));
        AdSdk.getInstance().init(context, config.get(key("adAppId")));
    }

    /**
     * For example, name "adAppId" gives "appInfo/release/adAppId" when getReleaseOrDebug returns
     * "release".
     */
    private static String key(String name) {
        return new BwtConfigPath().appPath("appInfo").appPath(BwtAutoModuleRegister.getReleaseOrDebug()).appPath(name).toString();
    }
}
