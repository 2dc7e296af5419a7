/*
 * Maps each ad platform name to the fully qualified class name of its SDK initializer and of its
 * loader for each ad format. Values are plain strings, so this class has no compile-time
 * dependency on platform classes; ThirdSdkInitManager, for example, instantiates entries of
 * thirdSdkInitClasses reflectively. The maps are public mutable HashMaps filled once in static
 * initializers.
 */
package com.solvaza.top.ad.adapter;

import com.solvaza.top.AdPlatforms;

import java.util.HashMap;
import java.util.Map;

public class AdLoaderRegistry {
    /**
     * Keys are AdPlatforms enum names, and ThirdSdkInitManager lowercases the platform type before
     * looking one up. A key with any uppercase letter would therefore never match.
     */
    public final static Map<String, String> thirdSdkInitClasses = new HashMap<String,String>();
    static {
    	thirdSdkInitClasses.put(AdPlatforms.gdt.name(), "com.solvaza.top.gdt.GdtThirdSdkInit");
    	thirdSdkInitClasses.put(AdPlatforms.bwt.name(), "com.solvaza.top.bwt.BwtThirdSdkInit");
    	thirdSdkInitClasses.put(AdPlatforms.channel.name(), "com.solvaza.top.channel.ChannelThirdSdkInit");
    	thirdSdkInitClasses.put(AdPlatforms.zhike.name(), "com.solvaza.top.zhike.ZhiKeThirdSdkInit");
    	
    }
    
	public final static Map<String, String> bannerLoaderClasses = new HashMap<String,String>();
    static {
    	bannerLoaderClasses.put(AdPlatforms.gdt.name(), "com.solvaza.top.gdt.GdtBannerAdLoader");
    	bannerLoaderClasses.put(AdPlatforms.bwt.name(), "com.solvaza.top.bwt.BwtBannerAdLoader");
    	bannerLoaderClasses.put(AdPlatforms.channel.name(), "com.solvaza.top.channel.ChannelBannerAdLoader");
    	bannerLoaderClasses.put(AdPlatforms.zhike.name(), "com.solvaza.top.zhike.ZhiKeBannerAdLoader");
    	
    }
    
	/**
	 * bwt has no entry here or in the interstitial and unified maps, so lookups for bwt in those
	 * maps return null.
	 */
	public final static Map<String, String> nativeLoaderClasses = new HashMap<String,String>();
	 static {
		 nativeLoaderClasses.put(AdPlatforms.gdt.name(), "com.solvaza.top.gdt.GdtNativeAdLoader");
		 nativeLoaderClasses.put(AdPlatforms.channel.name(), "com.solvaza.top.channel.ChannelNativeAdLoader");
		 nativeLoaderClasses.put(AdPlatforms.zhike.name(), "com.solvaza.top.zhike.ZhiKeNativeAdLoader");
	 }
	 
	 public final static Map<String, String> interstitialLoaderClasses = new HashMap<String,String>();
	 static {
		 interstitialLoaderClasses.put(AdPlatforms.gdt.name(), "com.solvaza.top.gdt.GdtInterstitialAdLoader");
		 interstitialLoaderClasses.put(AdPlatforms.channel.name(), "com.solvaza.top.channel.ChannelInterstitialAdLoader");
		 interstitialLoaderClasses.put(AdPlatforms.zhike.name(), "com.solvaza.top.zhike.ZhiKeInterstitialAdLoader");
	 }
	 
	 /**
	  * Only gdt and channel have unified loaders; lookups for any other platform return null.
	  */
	 public final static Map<String, String> unifiedLoaderClasses = new HashMap<String,String>();
	 static {
		 unifiedLoaderClasses.put(AdPlatforms.gdt.name(), "com.solvaza.top.gdt.GdtUnifiedAdLoader");
		 unifiedLoaderClasses.put(AdPlatforms.channel.name(), "com.solvaza.top.channel.ChannelUnifiedAdLoader");
	 }
	 
	 
}
