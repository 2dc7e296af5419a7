/*
 * Lazily created singleton that starts third-party ad SDKs. For each platform in FunctionConfig's
 * platform info, it finds an init class name in AdLoaderRegistry by lowercased platform type and
 * creates that class reflectively. It then registers itself as the result callback and posts
 * init(context, appId) to the main thread. Results are only logged.
 */
package com.solvaza.top.ad.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.solvaza.top.AdSdk;
import com.solvaza.top.api.FunctionConfig;
import com.solvaza.top.api.bean.PlatformInfoBean;
import com.solvaza.top.util.ALog;
import com.solvaza.top.util.ClassUtil;
import com.solvaza.top.util.PackageUtil;

import java.util.List;

public class ThirdSdkInitManager implements ThirdSdkInitCallback {
	
	private String logTag = "ThirdSdkInitManger";
	
	private static ThirdSdkInitManager instance;
	
	private static Handler mainHandler;
	
	private ThirdSdkInitManager() { }
	
	/**
	 * 获取实例
	 * @return ThirdSdkInitManager
	 */
	public static ThirdSdkInitManager getInstance(){
		// The second check inside the lock stops two threads that both saw null from each creating
		// an instance.
		if(instance == null){
			synchronized (ThirdSdkInitManager.class) {
				if(instance == null){
					instance = new ThirdSdkInitManager();
				}
			}
		}
		return instance;
	}
	
	/**
	 * 初始化三方sdk
	 */
	public void initThirdSdk(){
		List<PlatformInfoBean> platformInfo = FunctionConfig.instance().getPlatformInfo();//初始化信息
		if(platformInfo == null || platformInfo.size() == 0){
			ALog.i(logTag, "initThirdSdk error InitConfig is empty");
			return;
		}
		
		// Shared static handler on the main looper, created on the first call that has platform
		// info.
		if(mainHandler == null){
			mainHandler = new Handler(Looper.getMainLooper());
		}
		
		final Context context = AdSdk.getInstance().getContext();
		for(PlatformInfoBean info : platformInfo){
			// Lowercased to match the registry keys; a null platform type throws
			// NullPointerException here and ends the loop.
			final String platformType = info.getPlatformType().toLowerCase();
			final String appId = info.getThirdAppId();
			String initClassName = AdLoaderRegistry.thirdSdkInitClasses.get(platformType);
			// Platforms without a registered init class are skipped.
			if(initClassName == null || initClassName.length() <= 0){
		    	continue;
		    }
			
			Object initObject = ClassUtil.createInstanceByClass(initClassName);
		    // A null result, or an object that does not implement ThirdSdkInit, is skipped.
		    if(initObject ==null || !(initObject instanceof ThirdSdkInit)){
		    	continue;
		    }
		    
		    final ThirdSdkInit sdkInit = (ThirdSdkInit) initObject;

		    sdkInit.setThirdSdkInitCallback(this);
		    
		    // init runs later on the main thread, so initThirdSdk returns before any SDK is ready.
		    // context and appId are captured as finals for the posted task.
		    mainHandler.post(new Runnable() {  
                @Override
                public void run() { 
                	PackageUtil.getPackageName(context);
                	sdkInit.init(context, appId);  
                }  
		    });
		}
	}

	@Override
	public void onFailed(ThirdSdkInit third, String platformType) {
		ALog.i(logTag, "onFailed:" + platformType);
	}

	@Override
	public void onSucceed(String platformType) {
		ALog.i(logTag, "onSucceed:" + platformType);
	}
	
}
