/*
 * Saves the server's menu items for the current city as JSON in shared preferences, through one
 * instance shared by the whole process.
 */
package com.torderix.metro.homepage.menuedit;

import android.content.Context;

import com.google.gson.Gson;
import com.torderix.metro.basebiz.api.entity.ModuleGroupV3;
import com.torderix.metro.sharedata.CityManager;
import com.torderix.metro.tools.SPUtil;

/**
 * Keeps the editable home menus (the server's menu group) per city.
 */
public class HomeBusinessDataHelper {
    private static final String SP_FILE = "hp_home_menus";
    private static final HomeBusinessDataHelper INSTANCE = new HomeBusinessDataHelper();

    public static HomeBusinessDataHelper getInstance() {
        return INSTANCE;
    }

    public void updateMenusFromService(Context context, ModuleGroupV3 group) {
        // The key is "menus_" plus the current city id, so each city keeps one entry and a new
        // save replaces it; group must not be null.
        SPUtil.put(context, SP_FILE, "menus_" + CityManager.getCurrCityId(), new Gson().toJson(group.getItemList()));
    }
}
