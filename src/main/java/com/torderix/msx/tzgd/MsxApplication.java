/*
 * Configures the application's shared managers once at start-up in the main process: it switches
 * feature flags to their new or gateway APIs, registers and initialises the modules, then sets
 * splash, tab, city, scheme and start-up options. When the module registry reports its interceptor
 * enabled, a router interceptor rewrites the url parameter of web-view routes with replaceDomain,
 * swapping everything before an api_h5/ or app-h5/ segment for the configured apiDomain or
 * extendApiDomain. The interceptor reads both domains from the registry config on each matching
 * route, so config changes apply to later routes.
 */
package com.torderix.msx.tzgd;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.multidex.MultiDex;

import com.solvaza.privacy.api.PushApi;
import com.torderix.jsbridge.JSBridgeManager;
import com.torderix.metro.base.BaseApplication;
import com.torderix.metro.basebiz.CommBizManager;
import com.torderix.metro.bwtadui.TorderixAdManager;
import com.torderix.metro.bwtadui.api.cache.CacheHelper;
import com.torderix.metro.homepage.HomePageManager;
import com.torderix.metro.language.LocaleUtil;
import com.torderix.metro.lanuch.BwtAutoModuleRearInitHelper;
import com.torderix.metro.lanuch.StartUpManager;
import com.torderix.metro.logger.Logger;
import com.torderix.metro.message.MsgManager;
import com.torderix.metro.push.BwtPushManager;
import com.torderix.metro.ridecodebysdk.RideCodeManager;
import com.torderix.metro.sharedata.CityManager;
import com.torderix.metro.sharedata.UserManager;
import com.torderix.metro.tabindicator.MainTabManager;
import com.torderix.metro.usermanager.LoginManager;
import com.torderix.modulemanager.BwtAutoModuleRegister;
import com.torderix.modulemanager.BwtConfigPath;
import com.torderix.msx.uiwidget.UiBizManager;
import com.torderix.msx.uiwidget.components.toolbar.BwtToolBar;
import com.torderix.msx.uiwidget.components.weather.BwtWeatherHelper;
import com.torderix.router.RouteConsts;
import com.torderix.router.RouteInterceptor;
import com.torderix.router.Router;
import com.torderix.router.entity.RouteInfo;

public class MsxApplication extends BaseApplication {

    /*
     接口的网关方式的域名
     */
    private static final String GATEWAY_REGEX = ".*app-h5%2[fF].*";
    /*
     接口的非网关方式的域名
     */
    private static final String MSX_REGEX = ".*api_h5%2[fF].*";
    private static final String TAG = "MsxApplication";

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install runs after super.attachBaseContext, since it needs the attached base
        // context.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (!isMainProcess()) {
            //非主进程不做初始化
            return;
        }
        //语言切换环境首先设置该方法，禁用语言
        LocaleUtil.disableLanguageSwitch(this);

        // These flags are all set before initModules runs, so they are already in place during
        // module initialisation.
        TorderixAdManager.getInstance().setApiNew(true);
        CommBizManager.getInstance().setNewUserApi(true);
        CommBizManager.getInstance().setNewMenuApi(true);
        CommBizManager.getInstance().setApplicationContext(this);
        UiBizManager.getInstance().setOssUploadType("gateway");
        LoginManager.getInstance().setApiNew(true);
        HomePageManager.setApiNew(true);
        MsgManager.getInstance().setApiNew(true);
        RideCodeManager.setApiNew(true);
        JSBridgeManager.setMultichannel(true);
        RideCodeManager.setCheckNet(true);
        // 初始化推送管理，网关域名前缀
        PushApi.setPrePath("bas/mc/v1/");
        PushApi.setStrategyKey("Gateway");
        BwtPushManager.setPushType(1);
        //初始化组件注册
        BwtAutoModuleRegister moduleManager = BwtAutoModuleRegister.getInstance();
        // Module registration is followed by the rear initialisation helper; the same registry
        // instance is captured by the interceptor below and queried with isOpenInterceptor.
        moduleManager.initModules(this);
        BwtAutoModuleRearInitHelper.RearInitModule(this);
        RideCodeManager.setQrCodeDisplayMode(RideCodeManager.DISPLAYMODE.mode_small);
        //tootBar 左侧显示图标，设置为true，显示的是图标，否则显示的是文字，
        BwtToolBar.setImageLogo(false);
        TorderixAdManager.getInstance().setSplashPics(new int[]{R.mipmap.default_splash});

        StartUpManager.showOrHideShotCuts(false);

        // 切换语言后，此处城市名称请使用对应语言的城市名称
        CityManager.setCurrentCity(3310, "台州");
        MainTabManager.init(this);
        CacheHelper.setDefaultIds(new String[]{"MSX_BN_00000", "MSX_BN_00001"});

        BwtWeatherHelper.setWeatherApiKey("YOUR_WEATHER_API_KEY");
        // 路由初始化配置，配置scheme
        RouteConsts.setAppScheme("msxcqb");
        RouteConsts.setAlipayAuthScheme("msxcqbauthalipay");
        RouteConsts.setSuningAuthScheme("msxcqbauthsuning");


        // 已登录状态打开APP，补全用户信息数据
        if (UserManager.getInstance(this).isLogin()) {
            CommBizManager.getInstance().refreshUserInfoAsync(this);
        }

        // 启动页的设置：引导图片、主色、是否显示跨市出行
        StartUpManager.initSetting(new int[]{R.mipmap.startup_guide_1, R.mipmap.startup_guide_2, R.mipmap.startup_guide_3}, -1, true);

        if (moduleManager.isOpenInterceptor()) {
            // The IP-address switch option on the start-up manager is turned on only together with
            // the interceptor.
            StartUpManager.setSwitchIpAddress(true);
            Router.getInstance().setInterceptor(new RouteInterceptor() {
                @Override
                public boolean onIntercept(RouteInfo routeInfo) {
                    Uri uri = routeInfo.getUri();
                    if (uri == null) {
                        // A route without a URI passes through untouched.
                        return false;
                    }

                    // Only these five route paths are rewritten; the interceptor returns false on
                    // every path, so it only edits the route info in place.
                    if ("/webview".equals(uri.getPath()) || "/webview/ui".equals(uri.getPath()) ||
                            "/hybird".equals(uri.getPath())
                            || "/webview/wk".equals(uri.getPath())
                            || "/mine/greentravel".equals(uri.getPath())) {
                        //在这里拦截获取页面链接（url）

                        String apiDomain = moduleManager.getConfig().get(new BwtConfigPath().appPath("appInfo").appPath(com.torderix.modulemanager.BwtAutoModuleRegister.getReleaseOrDebug()).appPath("apiDomain").toString());
                        String extendApiDomain = moduleManager.getConfig().get(new BwtConfigPath().appPath("appInfo").appPath(com.torderix.modulemanager.BwtAutoModuleRegister.getReleaseOrDebug()).appPath("extendApiDomain").toString());

                        Logger.d(TAG, MsxApplication.class.getName(), "onIntercept", "apiDomain = " + apiDomain);
                        Logger.d(TAG, MsxApplication.class.getName(), "onIntercept", "extendApiDomain = " + extendApiDomain);

                        // The url is taken from the bundle map first and from the extras only when
                        // that is empty, but the result is always written back into the bundle
                        // map.
                        String oldUrl = routeInfo.getBundleMaps().get("url");
                        if (TextUtils.isEmpty(oldUrl)) {
                            oldUrl = routeInfo.getExtras().getString("url");
                        }

                        Logger.d(TAG, MsxApplication.class.getName(), "onIntercept", "oldUrl =  " + oldUrl);
                        //将拦截的地址作哪些处理最后替换原链接确保运行
                        String newUrl = replaceDomain(oldUrl, apiDomain, extendApiDomain);
                        Logger.d(TAG, MsxApplication.class.getName(), "onIntercept", "newUrl =  " + newUrl);

                        routeInfo.getBundleMaps().put("url", newUrl);
                    }
                    return false;
                }
            });
        }
    }

    /**
     * 将链接中 api_h5/、app-h5/（含编码形式）之前的域名替换为配置的域名
     */
    private String replaceDomain(String url, String apiDomain, String extendApiDomain) {
        // An empty or null url is returned unchanged.
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        final String encodeApiDomain = Uri.encode(apiDomain);
        final String encodeExtendApiDomain = Uri.encode(extendApiDomain);
        Logger.d(TAG, MsxApplication.class.getName(), "replaceDomain", "encodeApiDomain = " + encodeApiDomain);

        Logger.d(TAG, MsxApplication.class.getName(), "replaceDomain", "encodeExtendApiDomain = " + encodeExtendApiDomain);

        // Plain forms win over encoded ones, and api_h5/ over app-h5/: for url
        // host-a/x/api_h5/p?id=1 and apiDomain D/, the result is D/api_h5/p?id=1, everything
        // before the segment being dropped.
        if (url.contains("api_h5/")) {
            url = apiDomain + url.substring(url.indexOf("api_h5/"));
        } else if (url.contains("app-h5/")) {
            url = extendApiDomain + url.substring(url.indexOf("app-h5/"));
        } else if (url.matches(MSX_REGEX)) {
            // In the encoded cases the domain is itself encoded with Uri.encode so it fits the
            // escaped text, and the whole prefix, including any outer page, is replaced. Math.max
            // picks whichever of %2f or %2F was found, the other giving -1; if both occur, the
            // later position wins.
            url = encodeApiDomain + url.substring(Math.max(url.indexOf("api_h5%2f"), url.indexOf("api_h5%2F")));
        } else if (url.matches(GATEWAY_REGEX)) {
            url = encodeExtendApiDomain + url.substring(Math.max(url.indexOf("app-h5%2f"), url.indexOf("app-h5%2F")));
        }
        return url;
    }

}
