/*
 * Caches the device's position as a longitude/latitude string pair in static state shared by all
 * callers. getLocationInfo returns the cached pair once one exists; until then it starts a lookup
 * and returns "0.0","0.0", so early calls get that placeholder pair. A lookup reads the last known
 * fix from the best enabled provider. With fine permission it also registers a single GPS listener
 * that keeps refreshing the cache.
 */
package com.solvaza.top.util;

import android.content.Context;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;

public class LocationUtil {

    private static String TAG = "LocationUtil";

    private static LocationManager locationManager;

    private static String[] locationInfo;

    private static LocationListener locationListener;

    /**
     * Returns the pair in longitude, latitude order; each call made before a fix arrives runs
     * startLocation again and returns the zero pair.
     */
    public static String[] getLocationInfo(Context context) {

        if (locationInfo != null && locationInfo.length != 0) {
            return locationInfo;
        }

        startLocation(context);

        return new String[]{"0.0", "0.0"};
    }

    public static void start(Context context) {
        startLocation(context);
    }

    private static void startLocation(Context context) {

        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

        // 查找到服务信息
        Criteria criteria = new Criteria();

        criteria.setAccuracy(Criteria.ACCURACY_COARSE); // 低精度

        criteria.setAltitudeRequired(false); // 不要求海拔

        criteria.setBearingRequired(false); // 不要求方位

        criteria.setCostAllowed(true); // 允许有花费

        criteria.setPowerRequirement(Criteria.POWER_LOW); // 低功耗

        // 为获取地理位置信息时设置查询条件

        String bestProvider = locationManager.getBestProvider(criteria, true);

        // The last-known location is only requested when either location permission is granted;
        // updates also need fine permission and a "gps" provider, and are registered once.
        if (PermissionUtil.check(context, "android.permission.ACCESS_COARSE_LOCATION")
                || PermissionUtil.check(context, "android.permission.ACCESS_FINE_LOCATION")) {

            // 获取位置信息
            if (bestProvider != null) {
                // getLastKnownLocation may return null; updateLocationResult ignores that and
                // keeps any earlier pair.
                updateLocationResult(locationManager.getLastKnownLocation(bestProvider));
            }

            if (locationListener == null
                    && PermissionUtil.check(context, "android.permission.ACCESS_FINE_LOCATION")
                    && locationManager.getProvider("gps") != null) {
                // Updates come at least 2000 ms apart with no minimum distance; storing the
                // listener in the static field keeps later calls from registering a second one.
                locationManager.requestLocationUpdates("gps", 2000, 0, locationListener = new LocationListener() {

                    @Override
                    public void onStatusChanged(String provider, int status, Bundle extras) {
                    }

                    @Override
                    public void onProviderEnabled(String provider) {

                    }

                    @Override
                    public void onProviderDisabled(String provider) {
                        // Passing null leaves the cached pair untouched, so a disabled provider
                        // does not clear the last position.
                        updateLocationResult(null);
                    }

                    @Override
                    public void onLocationChanged(Location location) {
                        updateLocationResult(location);
                    }

                });
            }

        } else {
            Log.d(TAG, "NO Location Permission");
        }


    }

    private static void updateLocationResult(Location location) {
        if (location != null) {
            // Both values become strings by concatenation, e.g. a longitude of 116.4 is stored as
            // "116.4".
            locationInfo = new String[]{"" + location.getLongitude(), "" + location.getLatitude()};
            ALog.d(TAG, "updateLocationResult: " + location.toString());
        }
    }

}
