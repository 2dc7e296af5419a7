/*
 * Stores and reads the settings mode as an int under the key "mode" in the "bwt_oifi" preferences
 * file, through the shared SPUtil helper. Reading returns 1 when nothing has been stored.
 */
package com.torderix.metro.oifi.data;

import android.content.Context;

import com.torderix.metro.tools.SPUtil;

public class SpUtil {
    private static final String OIFI_SP_FILENAME = "bwt_oifi";
    public static void saveMode(Context context,int mode){
        put(context,"mode",mode);
    }

    public static int getMode(Context context){
        return SPUtil.getInt(context,OIFI_SP_FILENAME,"mode",1);
    }

    private static boolean put(Context context,String key,Object value){
        return SPUtil.put(context,OIFI_SP_FILENAME,key,value);
    }
}
