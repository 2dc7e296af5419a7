/*
 * Until closeHookMacAddress is called, WifiManager's getConnectionInfo returns a WifiInfo with a
 * blank MAC address, a blank BSSID and a null SSID instead of real connection data. hookMacAddress
 * uses reflection to swap WifiManager's private mService field for a dynamic proxy of the
 * IWifiManager interface. MacAddressInvocationHandler checks the shared isHookMacAddress flag on
 * every call and forwards all other calls to the real service. The placeholder WifiInfo is built
 * once and cached. closeHookMacAddress leaves the proxy installed but makes it pass every call
 * through.
 */
package com.torderix.metro.lanuch.privacy

import android.content.Context
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager

import com.torderix.metro.logger.Logger

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.lang.reflect.Proxy

/**
 * 未同意隐私政策前Hook获取mac地址以及信息的访问
 */
object HookPrivacyUtils {
    /**
     * Read on each proxied call, so changing it takes effect on the next call without reinstalling
     * the proxy.
     */
    private var isHookMacAddress = true
    private var cacheWifiInfo: WifiInfo? = null
    fun hookMacAddress(context: Context) {
        try {
            isHookMacAddress = true
            // 获取隐藏接口 IWifiManager 的类,用于创建代理
            val iWifiManagerClass = Class.forName("android.net.wifi.IWifiManager")
            //获取到WifiManager里面的mService的变量
            val mService = WifiManager::class.java.getDeclaredField("mService")
            //私有变量，只要设置可以访问就可以了
            mService.isAccessible = true
            //得到在WifiManager中的 mService 值(IWifiManager的实现类)
            val wifiManager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
            // The real service object, which the handler keeps as its forwarding target.
            val iWifiManagerValue = mService[wifiManager]
            //设置代理:给 IWifiManager对象设置监听-代理
            val proxyInstance = Proxy.newProxyInstance(iWifiManagerClass.classLoader,
                    arrayOf(iWifiManagerClass),
                    MacAddressInvocationHandler("getConnectionInfo", iWifiManagerValue))
            //将代理对象塞回去，更改WifiManager中的 mService 值
            mService[wifiManager] = proxyInstance
        } catch (e: Exception) {
            // If any reflection step throws, mService keeps its original value.
            e.printStackTrace()
        }
    }

    fun closeHookMacAddress() {
        isHookMacAddress = false
    }

    class MacAddressInvocationHandler constructor(private val methodName: String, private val real: Any?) : InvocationHandler {
        override fun invoke(proxy: Any, method: Method, args: Array<out Any>?): Any? {
            // Only the method named methodName is intercepted, and only while the flag is on.
            return if (isHookMacAddress && methodName == method.name) {
                if (cacheWifiInfo != null) {
                    //已缓存的
                    cacheWifiInfo!!
                } else {
                    var wifiInfo: WifiInfo? = null
                    try {
                        val cls = WifiInfo::class.java
                        // Created through its no-argument constructor, with private fields
                        // overwritten by reflection. If any step throws, the exception is printed,
                        // nothing is cached, and null is returned.
                        wifiInfo = cls.newInstance() as WifiInfo
                        val field1 = cls.getDeclaredField("mMacAddress")
                        field1.isAccessible = true
                        field1[wifiInfo] = ""
                        val field2 = cls.getDeclaredField("mBSSID")
                        field2.isAccessible = true
                        field2[wifiInfo] = ""
                        val field3 = cls.getDeclaredField("mWifiSsid")
                        field3.isAccessible = true
                        field3[wifiInfo] = null
                        cacheWifiInfo = wifiInfo
                        Logger.d("Not agreeing to a privacy agreement, Providing virtual values")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    wifiInfo
                }
            } else {
                Logger.d("agreeing to a privacy agreement, Providing Real values")
                try {
                    // Forwards the original arguments unchanged to the real service.
                    if (args == null) method.invoke(real) else method.invoke(real, *args)
                } catch (e: Exception) {
                    e.printStackTrace()
                    Logger.e("HookPrivacyUtils", e.toString())

                }
            }
        }
    }
}
