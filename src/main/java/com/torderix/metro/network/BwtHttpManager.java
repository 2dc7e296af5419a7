/*
 * Holds the app's network setup in one lazily created instance. It keeps a map from strategy key
 * to BwtHttpConfig, and a map from the same keys to an HttpStrategyContext that carries header,
 * signature and instance strategies. init(Context, Map) reads app info from the config map, builds
 * three configs (MSX local, gateway, local gateway) and registers six built-in strategies; callers
 * may add or replace entries afterwards. createService builds one Retrofit per strategy context on
 * first use and reuses it, and getService also caches the service proxies per strategy and
 * interface. The one-argument init only stores the context, so createService then throws for every
 * key until strategies are added.
 */
package com.torderix.metro.network;

import android.content.Context;
import android.text.TextUtils;

import com.torderix.keymodule.KeyManager;
import com.torderix.metro.language.LocaleUtil;
import com.torderix.metro.logger.Logger;
import com.torderix.metro.network.strategy.HttpStrategyContext;
import com.torderix.metro.network.strategy.impl.DefaultHeaderStrategy;
import com.torderix.metro.network.strategy.impl.DefaultInstanceStrategy;
import com.torderix.metro.network.strategy.impl.DefaultSignatureStrategy;
import com.torderix.metro.network.strategy.impl.GatewayHeaderStrategy;
import com.torderix.metro.network.strategy.impl.GatewaySignatureStrategy;
import com.torderix.metro.network.strategy.impl.MSX0200HeaderStrategy;
import com.torderix.metro.network.strategy.impl.MSX0200SignatureStrategy;
import com.torderix.metro.network.strategy.impl.MSXLocalHeaderStrategy;
import com.torderix.metro.network.strategy.impl.MSXLocalSignatureStrategy;
import com.torderix.metro.sharedata.sp.SharePreference;
import com.torderix.metro.tools.CommonUtil;
import com.torderix.modulemanager.BwtAutoModuleRegister;
import com.torderix.modulemanager.BwtConfigPath;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Interceptor;

import retrofit2.Retrofit;

public class BwtHttpManager {

    /**
     * Strategy contexts by key; each context also caches its Retrofit once createService has built
     * it.
     */
    private final Map<String, HttpStrategyContext> httpStrategyContextMap = new HashMap<>();

    /**
     * 各网络策略对应的配置项
     */
    private final Map<String, BwtHttpConfig> configMap = new HashMap<>();

    /**
     * RetrofitFactory reads this for the Gson converter; it stays null until one of the init
     * methods runs.
     */
    private Context applicationContext;

    /**
     * 已创建服务的缓存，key为 策略Key-接口类名
     */
    private final Map<String, Object> serviceMap = new HashMap<>();

    private BwtHttpManager() {
    }

    /**
     * 初始化网络请求相关参数
     */
    public void init(Context context) {
        applicationContext = context.getApplicationContext();
    }

    /**
     * 初始化网络请求相关参数
     */
    public void init(Context context, Map<String, String> param)
    {
        applicationContext = context.getApplicationContext();

        String deviceId = SharePreference.getInstance().getDeviceToken();
        if (TextUtils.isEmpty(deviceId))
        {
            // A missing device token only logs a warning; the empty id is still stored in all
            // three configs.
            Logger.w("w", BwtHttpManager.class.getName(), "init", "deviceToken生成失败");
        }
        String appVersion = CommonUtil.getVersion(applicationContext);
        // Prefixing with an empty string turns the numeric version code into text.
        String appVersionCode = "" + CommonUtil.getVersionCode(applicationContext);
        String language = LocaleUtil.getUserLocale(applicationContext);

        String bundleId = param.get(new BwtConfigPath().appPath("appInfo").appPath("bundleId").toString());
        // When the config has no bundleId, the package name is used in all three configs.
        if (TextUtils.isEmpty(bundleId))
        {
            bundleId = applicationContext.getPackageName();
        }

        String pubParam = "";
        String userAgent = "";

        // Public parameters and the user agent stay empty strings until the user has agreed to the
        // protocol. Any exception while reading them is printed, leaving either value empty, so
        // pubParam can be set while userAgent stays empty.
        try {
            // 同意协议后才获取公共参数和UserAgent
            if(BwtAutoModuleRegister.getInstance().isAgreeProtocol()){
                pubParam = CommonUtil.getPubParam(context);
                userAgent = CommonUtil.getUserAgent(context);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The release-or-debug path segment selects per-build entries, so debug and release builds
        // can read different domains, app ids and keys.
        String baseUrl = param.get(new BwtConfigPath().appPath("appInfo").appPath(BwtAutoModuleRegister.getReleaseOrDebug()).appPath("apiDomain").toString());

        // Appends the module path to the domain: domain D and path P give the single string DP.
        baseUrl += param.get(new BwtConfigPath().appPath("appInfo").appPath("apiServerModulePath").toString());

        String appId = param.get(new BwtConfigPath().appPath("appInfo").appPath(BwtAutoModuleRegister.getReleaseOrDebug()).appPath("appId").toString());
        String publicKeyStr = param.get(new BwtConfigPath().appPath("appInfo").appPath(BwtAutoModuleRegister.getReleaseOrDebug()).appPath("publicKey").toString());
        String publicKey = KeyManager.getPublicKey(publicKeyStr);

        // MSX本地配置
        BwtHttpConfig bwtHttpConfig = new BwtHttpConfig();
        // This config's version is the app version, whereas both gateway configs use the fixed
        // "0200".
        bwtHttpConfig.setAppId(appId);
        bwtHttpConfig.setAppKey(appId);
        bwtHttpConfig.setAppSecret(appId);
        bwtHttpConfig.setVersion(appVersion);
        bwtHttpConfig.setAppVersion(appVersion);
        bwtHttpConfig.setAppVersionCode(appVersionCode);
        bwtHttpConfig.setPublicKey(publicKey);
        bwtHttpConfig.setBaseUrl(baseUrl);
        bwtHttpConfig.setDebug(BwtAutoModuleRegister.debug);
        bwtHttpConfig.setDeviceId(deviceId);
        bwtHttpConfig.setBundleId(bundleId);
        bwtHttpConfig.setLanguage(language);
        bwtHttpConfig.setPubParam(pubParam);
        bwtHttpConfig.setUserAgent(userAgent);

        String extendBaseUrl = param.get(new BwtConfigPath().appPath("appInfo").appPath(BwtAutoModuleRegister.getReleaseOrDebug()).appPath("extendApiDomain").toString());
        String extendAppId = param.get(new BwtConfigPath().appPath("appInfo").appPath(BwtAutoModuleRegister.getReleaseOrDebug()).appPath("extendAppId").toString());

        String extendPublicKeyStr = param.get(new BwtConfigPath().appPath("appInfo").appPath(BwtAutoModuleRegister.getReleaseOrDebug()).appPath("extendPublicKey").toString());

        // 公钥不同时才重新获取
        if(!TextUtils.equals(publicKeyStr, extendPublicKeyStr)){
            // Decoding is skipped when the gateway key string equals the local one. Equal strings
            // keep publicKey as the local key, and different ones replace it with the gateway key.
            // From here on publicKey holds the gateway key.
            publicKey = KeyManager.getPublicKey(extendPublicKeyStr);
        }

        // 网关配置
        BwtHttpConfig bwtHttpConfigExtend = new BwtHttpConfig();
        bwtHttpConfigExtend.setAppId(extendAppId);
        bwtHttpConfigExtend.setAppKey(extendAppId);
        bwtHttpConfigExtend.setAppSecret(extendAppId);

        bwtHttpConfigExtend.setVersion("0200");
        bwtHttpConfigExtend.setAppVersion(appVersion);
        bwtHttpConfigExtend.setAppVersionCode(appVersionCode);
        bwtHttpConfigExtend.setPublicKey(publicKey);
        bwtHttpConfigExtend.setBaseUrl(extendBaseUrl);
        bwtHttpConfigExtend.setDebug(BwtAutoModuleRegister.debug);
        bwtHttpConfigExtend.setDeviceId(deviceId);
        bwtHttpConfigExtend.setBundleId(bundleId);
        bwtHttpConfigExtend.setLanguage(language);
        bwtHttpConfigExtend.setPubParam(pubParam);
        bwtHttpConfigExtend.setUserAgent(userAgent);

        String extendLocalBaseUrl = param.get(new BwtConfigPath().appPath("appInfo").appPath(BwtAutoModuleRegister.getReleaseOrDebug()).appPath("extendLocalApiDomain").toString());

        String extendLocalAppId = param.get(new BwtConfigPath().appPath("appInfo").appPath(BwtAutoModuleRegister.getReleaseOrDebug()).appPath("extendLocalAppId").toString());

        String extendLocalPublicKeyStr = param.get(new BwtConfigPath().appPath("appInfo").appPath(BwtAutoModuleRegister.getReleaseOrDebug()).appPath("extendLocalPublicKey").toString());
        String extendLocalPublicKey;

        // Same reuse for the local gateway, but the comparison is with the gateway string, so
        // matching strings take publicKey, which now holds the gateway key. A null string is
        // passed on as an empty string.
        if(TextUtils.equals(extendPublicKeyStr, extendLocalPublicKeyStr)){
            extendLocalPublicKey = publicKey;
        }
        else {
            extendLocalPublicKey = KeyManager.getPublicKey(extendLocalPublicKeyStr == null ? "" : extendLocalPublicKeyStr);
        }

        // 本地网关配置
        BwtHttpConfig bwtHttpConfigExtendLocal = new BwtHttpConfig();
        bwtHttpConfigExtendLocal.setAppId(extendLocalAppId);
        bwtHttpConfigExtendLocal.setAppKey(extendLocalAppId);
        bwtHttpConfigExtendLocal.setAppSecret(extendLocalAppId);

        bwtHttpConfigExtendLocal.setVersion("0200");
        bwtHttpConfigExtendLocal.setAppVersion(appVersion);
        bwtHttpConfigExtendLocal.setAppVersionCode(appVersionCode);
        bwtHttpConfigExtendLocal.setPublicKey(extendLocalPublicKey);
        bwtHttpConfigExtendLocal.setBaseUrl(extendLocalBaseUrl);
        bwtHttpConfigExtendLocal.setDebug(BwtAutoModuleRegister.debug);
        bwtHttpConfigExtendLocal.setDeviceId(deviceId);
        bwtHttpConfigExtendLocal.setBundleId(bundleId);
        bwtHttpConfigExtendLocal.setLanguage(language);
        bwtHttpConfigExtendLocal.setPubParam(pubParam);
        bwtHttpConfigExtendLocal.setUserAgent(userAgent);

        // Gateway and GatewayLocal each get their own config object, while the four keys below
        // share one instance, so a setter called through any of those four keys changes them all.
        configMap.put(HttpConstants.STRATEGY_KEY_GATEWAY, bwtHttpConfigExtend);
        configMap.put(HttpConstants.STRATEGY_KEY_GATEWAY_LOCAL, bwtHttpConfigExtendLocal);

        configMap.put(HttpConstants.STRATEGY_KEY_LOCAL, bwtHttpConfig);
        configMap.put(HttpConstants.STRATEGY_KEY_NO_HEADER, bwtHttpConfig);
        configMap.put(HttpConstants.STRATEGY_KEY_MOCK, bwtHttpConfig);
        configMap.put(HttpConstants.STRATEGY_KEY_LOCAL_0200, bwtHttpConfig);

        // Each built-in context pairs header and signature strategies with
        // DefaultInstanceStrategy; Gateway and GatewayLocal use the same strategy types and differ
        // only in key and config.
        HttpStrategyContext gatewayHttpStrategyContext = new HttpStrategyContext(HttpConstants.STRATEGY_KEY_GATEWAY);
        gatewayHttpStrategyContext.setHeaderStrategy(new GatewayHeaderStrategy());
        gatewayHttpStrategyContext.setSignatureStrategy(new GatewaySignatureStrategy());
        gatewayHttpStrategyContext.setInstanceStrategy(new DefaultInstanceStrategy());
        httpStrategyContextMap.put(HttpConstants.STRATEGY_KEY_GATEWAY, gatewayHttpStrategyContext);

        HttpStrategyContext gatewayLocalHttpStrategyContext = new HttpStrategyContext(HttpConstants.STRATEGY_KEY_GATEWAY_LOCAL);
        gatewayLocalHttpStrategyContext.setHeaderStrategy(new GatewayHeaderStrategy());
        gatewayLocalHttpStrategyContext.setSignatureStrategy(new GatewaySignatureStrategy());
        gatewayLocalHttpStrategyContext.setInstanceStrategy(new DefaultInstanceStrategy());
        httpStrategyContextMap.put(HttpConstants.STRATEGY_KEY_GATEWAY_LOCAL, gatewayLocalHttpStrategyContext);

        HttpStrategyContext localHttpStrategyContext = new HttpStrategyContext(HttpConstants.STRATEGY_KEY_LOCAL);
        localHttpStrategyContext.setHeaderStrategy(new MSXLocalHeaderStrategy());
        localHttpStrategyContext.setSignatureStrategy(new MSXLocalSignatureStrategy());
        localHttpStrategyContext.setInstanceStrategy(new DefaultInstanceStrategy());
        httpStrategyContextMap.put(HttpConstants.STRATEGY_KEY_LOCAL, localHttpStrategyContext);

        // 默认请求头策略，使用MSXLocal的签名策略
        HttpStrategyContext noHeaderHttpStrategyContext = new HttpStrategyContext(HttpConstants.STRATEGY_KEY_NO_HEADER);
        noHeaderHttpStrategyContext.setHeaderStrategy(new DefaultHeaderStrategy());
        noHeaderHttpStrategyContext.setSignatureStrategy(new MSXLocalSignatureStrategy());
        noHeaderHttpStrategyContext.setInstanceStrategy(new DefaultInstanceStrategy());
        httpStrategyContextMap.put(HttpConstants.STRATEGY_KEY_NO_HEADER, noHeaderHttpStrategyContext);

        HttpStrategyContext mockHttpStrategyContext = new HttpStrategyContext(HttpConstants.STRATEGY_KEY_MOCK);
        // Mock uses the default header and signature strategies and shares the MSX local config.
        mockHttpStrategyContext.setHeaderStrategy(new DefaultHeaderStrategy());
        mockHttpStrategyContext.setSignatureStrategy(new DefaultSignatureStrategy());
        mockHttpStrategyContext.setInstanceStrategy(new DefaultInstanceStrategy());
        httpStrategyContextMap.put(HttpConstants.STRATEGY_KEY_MOCK, mockHttpStrategyContext);

        // MSXLocal_0200 uses the 0200 header and signature strategies with the MSX local config,
        // whose version is the app version rather than "0200".
        HttpStrategyContext local0200HttpStrategyContext = new HttpStrategyContext(HttpConstants.STRATEGY_KEY_LOCAL_0200);
        local0200HttpStrategyContext.setHeaderStrategy(new MSX0200HeaderStrategy());
        local0200HttpStrategyContext.setSignatureStrategy(new MSX0200SignatureStrategy());
        local0200HttpStrategyContext.setInstanceStrategy(new DefaultInstanceStrategy());
        httpStrategyContextMap.put(HttpConstants.STRATEGY_KEY_LOCAL_0200, local0200HttpStrategyContext);
    }

    /**
     * 【添加自定义http策略】
     */
    public void addHttpStrategy(HttpStrategyContext strategyContext)
    {
        // 不存在则添加，已存在则替换
        httpStrategyContextMap.put(strategyContext.getStrategyKey(), strategyContext);
    }

    /**
     * 【获取默认http策略】
     */
    public HttpStrategyContext getHttpStrategy(String strategyKey)
    {
        // Returns null for an unknown key.
        return httpStrategyContextMap.get(strategyKey);
    }

    /**
     * 【添加自定义Http配置项】
     */
    public void addHttpConfig(String strategyKey, BwtHttpConfig bwtHttpConfig)
    {
        // 不存在则添加，已存在则替换
        configMap.put(strategyKey, bwtHttpConfig);
    }

    /**
     * 【获取默认http配置项】
     */
    public BwtHttpConfig getHttpConfig(String strategyKey)
    {
        // An unknown key gets a fresh empty config that is not stored, so changes to it are lost
        // and each call returns a new object.
        if(configMap.containsKey(strategyKey))
        {
            return configMap.get(strategyKey);
        }
        return new BwtHttpConfig();
    }

    /**
     * 【设置语言】
     */
    public void setLanguage(String language)
    {
        for (Map.Entry<String, BwtHttpConfig> configEntry : configMap.entrySet())
        {
            // Shared configs are visited once per key, so the single MSX local object receives the
            // same language four times.
            configEntry.getValue().setLanguage(language);
        }
    }

    /**
     * 【获取ApplicationContext】
     */
    public Context getApplicationContext()
    {
        return applicationContext;
    }

    /**
     * 【创建服务】
     * @param strategyKey 使用的网络请求策略Key
     * @param service     service的接口
     * @return 服务实例
     */
    public  <T> T createService(String strategyKey, final Class<T> service)
    {
        return createService(strategyKey, service, null);
    }

    /**
     * 【创建服务】
     * @param strategyKey 使用的网络请求策略Key
     * @param service     service的接口
     * @return 服务实例
     */
    public <T> T createService(String strategyKey, final Class<T> service, List<Interceptor> interceptors)
    {
        // Unknown keys throw IllegalArgumentException instead of returning null.
        if(!httpStrategyContextMap.containsKey(strategyKey))
        {
            throw new IllegalArgumentException(String.format("无法找到 %1$s 对应的网络策略！", strategyKey));
        }
        HttpStrategyContext httpStrategyContext = httpStrategyContextMap.get(strategyKey);
        Retrofit retrofitInstance = httpStrategyContext.getRetrofitInstance();
        // The first call for a strategy builds and stores its Retrofit, and later calls reuse it.
        // Interceptors therefore take effect only on the call that builds it; those passed later
        // are ignored.
        if(null == retrofitInstance)
        {
            retrofitInstance = httpStrategyContext.getInstanceStrategy().createRetrofit(httpStrategyContext, interceptors);
            httpStrategyContext.setRetrofitInstance(retrofitInstance);
        }
        // Each call returns a new proxy from the cached Retrofit; getService reuses one.
        return retrofitInstance.create(service);
    }

    /**
     * 【获取服务】
     * @param strategyKey 使用的网络请求策略Key
     * @param service     service的接口
     * @return 单例服务
     */
    public  <T> T getService(String strategyKey, final Class<T> service)
    {
        return getService(strategyKey, service, null);
    }
    public <T> T getService(String strategyKey, final Class<T> service, List<Interceptor> interceptors)
    {
        // The cache key joins strategy and interface name, e.g. "Gateway-a.b.Api", so the same
        // interface under two strategies gives two entries.
        String cacheKey = strategyKey + "-" + service.getName();
        if(serviceMap.containsKey(cacheKey))
        {
            return (T)serviceMap.get(cacheKey);
        }
        // A failing createService, such as for an unknown key, throws before anything is cached.
        T reqService = createService(strategyKey, service, interceptors);
        serviceMap.put(cacheKey, reqService);
        return reqService;
    }

    /********************************
     * 单例相关的方法
     ********************************/
    /**
     * 【静态内部类持有单例】
     */
    private static class HttpManagerHolder
    {
        /**
         * Created when HttpManagerHolder is first loaded, on the first getInstance call; class
         * initialization makes this happen once.
         */
        private final static BwtHttpManager sInstance = new BwtHttpManager();
    }

    /**
     * 【获取网络请求的单例】
     * @return 返回BwtHttpManager类的唯一实例。
     */
    public static BwtHttpManager getInstance()
    {
        return HttpManagerHolder.sInstance;
    }
    /********************************/
}
