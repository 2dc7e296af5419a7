/*
 * Common base for ad types that owns one AdLoader built by AdLoaderFactory in the constructor. It
 * forwards pause, resume and destroy events of its own Activity to that loader through a listener
 * registered with ActivityLifecycleDispatcher. Callers set the placement id with setAdId before
 * loadAd. Failures are reported to the listener of type T as AdError code 100. release unregisters
 * the lifecycle listener and drops the Activity reference.
 */
package com.solvaza.top.ad;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.solvaza.top.ad.loader.AdLoader;
import com.solvaza.top.ad.loader.AdLoaderFactory;
import com.solvaza.top.api.ApiManager;
import com.solvaza.top.exception.AdError;
import com.solvaza.top.lifecycle.ActivityLifecycleDispatcher;
import com.solvaza.top.lifecycle.ActivityLifecycleListener;
import com.solvaza.top.util.ALog;

public abstract class BaseAd<T extends AdListener> implements Ad {
	
    /**
     * Load timeout in milliseconds; setTimeout can only lower it from this starting value.
     */
    protected long mTimeOut = 3000;
    
    protected Activity mActivity;
    
    protected String mPosId;
    
    protected AdLoader mAdLoader;
    
    private ActivityLifecycleListener mLifecycleListener;
    
    protected T mAdListener;
    
    public BaseAd(Activity activity) {
        mActivity = activity;
        // Each callback compares the event's Activity with mActivity, so events from other screens
        // are ignored.
        mLifecycleListener = new ActivityLifecycleListener() {

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (mAdLoader != null && activity == mActivity) {
                	mAdLoader.release();;
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {
                if (mAdLoader != null && activity == mActivity) {
                	mAdLoader.onPaused();
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
                if (mAdLoader != null && activity == mActivity) {
                	mAdLoader.onResumed();
                }
            }

        };
        // The loader is created before the listener is registered, so the first forwarded event
        // already has a loader to reach.
        initAdLoader();
        ActivityLifecycleDispatcher.getInstance().registerListener(mLifecycleListener);
    }
    
    private void checkAdSettings() {
        if (TextUtils.isEmpty(mPosId)) {
            ALog.i(getClass().getSimpleName(), "posId为空（调用setAdId('广告位的posId')）");
        }
    }

	private void initAdLoader() {
		mAdLoader = AdLoaderFactory.create(this);
	}
	
	public T getAdListener() {
        return mAdListener;
    }
	
	public Context getContext() {
		return mActivity != null ? mActivity : null;
	}
	
	public long getTimeout() {
		return mTimeOut;
	}

	public void loadAd() {
		if(ApiManager.isSdkReady()) {
			checkAdSettings();
			
			// A null posId skips the load and reports "do not support". An empty string passes
			// this check and is only logged by checkAdSettings.
			if(mAdLoader != null && mPosId != null) {
				mAdLoader.loadAd(mPosId);
			} else {
				// Without a listener, failures are dropped silently.
				if (getAdListener() == null) {
	                return;
	            }
				getAdListener().onAdFailed(new AdError(100, "do not support " + getClass().getSimpleName()));
			}
		} else {
			if (getAdListener() == null) {
                return;
            }
			getAdListener().onAdFailed(new AdError(100, "init error"));
		}
		
	}
	
	public void release() {
		if (mLifecycleListener != null) {
            ActivityLifecycleDispatcher.getInstance().unregisterListener(mLifecycleListener);
        }
		
		// After this, getContext returns null and no lifecycle event can match mActivity.
		if(mActivity != null) {
			mActivity = null;
		}
	}

	public String getAdId() {
		return mPosId;
	}

	public void setAdId(String posId) {
		mPosId = posId;		
	}

	public void setAdListener(T listener) {
	    mAdListener = listener;
    }

	public void setTimeout(long timeout) {
		// Zero or negative values are ignored, and the smaller value is kept. Starting from 3000,
		// setTimeout(5000) leaves 3000 and setTimeout(1000) gives 1000; a later setTimeout(2000)
		// still leaves 1000.
		if(timeout > 0) {
			mTimeOut = Math.min(mTimeOut, timeout);
		}
	}
}
