/*
 * Exposes one shared object that the web page's oifi module calls. initSdk hands the configured id
 * and key to ObveFenManager. startReceive sets the user parameters and the listener before
 * listening starts, and stopReceive ends listening. The footprint calls pass straight to
 * HistoryManager and return its results.
 */
package com.torderix.metro.oifi;

import android.app.Application;
import android.text.TextUtils;

import com.evsadex.obvefen.HistoryManager;
import com.evsadex.obvefen.ObveFenManager;
import com.evsadex.obvefen.database.DbHelper;
import com.evsadex.obvefen.database.ObveFenFootprintModel;
import com.evsadex.obvefen.database.ObveFenFootprintSelectModel;
import com.soundbus.swsdk.SoundSdk;
import com.soundbus.swsdk.callback.OnInitListener;
import com.torderix.metro.base.BaseApplication;
import com.torderix.metro.sharedata.CityManager;
import com.torderix.metro.sharedata.UserManager;
import com.torderix.modulemanager.BwtAutoModuleRegister;
import com.torderix.modulemanager.BwtConfigPath;

import java.util.List;

/**
 * The sound-wave service as the web page's "oifi" module uses it: the receiver of
 * {@link ObveFenManager}, with the SDK's app id and key from the module config (oifi/pid,
 * oifi/pKey), and the footprint records of {@link HistoryManager}, whose store each footprint call
 * opens (the page may list or add footprints before it starts listening).
 */
public class NewOifiManger {
    private static final NewOifiManger INSTANCE = new NewOifiManger();

    public static NewOifiManger getInstance() {
        return INSTANCE;
    }

    public void initSdk(Application application, OnInitListener listener) {
        // A missing config entry reaches the SDK as "", never as null.
        ObveFenManager.initSdk(application, config("pid"), config("pKey"), listener);
    }

    /**
     * Starts listening; the station status is asked for the signed-in user once the user is known.
     */
    public int startReceive(SoundSdk.onSoundListener listener) {
        // Reads the user through the application that ObveFenManager holds.
        UserManager userManager = UserManager.getInstance(ObveFenManager.mApplication);
        // A signed-out user gives a null id, which leaves the SDK's parameters as they were.
        String userId = userManager.isLogin() ? userManager.getUserInfo().getUserId() : null;
        // Parameters are set only when the id differs from the one the SDK already has, so
        // repeated starts for the same user do not set them again. The city is the one current at
        // that moment.
        if (!TextUtils.isEmpty(userId) && !userId.equals(ObveFenManager.INSTANCE.getUserId())) {
            ObveFenManager.setParams(userId, String.valueOf(CityManager.getCurrCityId()), "");
        }
        // The listener is set before listening starts, and the SDK's int result is returned
        // unchanged.
        ObveFenManager.setSoundListener(listener);
        return ObveFenManager.startReceive();
    }

    public int stopReceive() {
        return ObveFenManager.stopReceive();
    }

    public List<ObveFenFootprintModel> selectFootprintData(ObveFenFootprintSelectModel model) {
        // The store is set up with BaseApplication's instance, not with the application passed to
        // initSdk.
        DbHelper.init(BaseApplication.getINSTANCE());
        return HistoryManager.selectFootprintData(model);
    }

    public boolean addDataWithContents(List<ObveFenFootprintModel> list) {
        DbHelper.init(BaseApplication.getINSTANCE());
        return HistoryManager.addDataWithContents(list);
    }

    public boolean editDataWithContents(List<ObveFenFootprintModel> list) {
        DbHelper.init(BaseApplication.getINSTANCE());
        return HistoryManager.editDataWithContents(list);
    }

    public boolean removeDataWithContents(List<ObveFenFootprintModel> list) {
        DbHelper.init(BaseApplication.getINSTANCE());
        return HistoryManager.removeDataWithContents(list);
    }

    public boolean removeUserAllFootprintData() {
        DbHelper.init(BaseApplication.getINSTANCE());
        return HistoryManager.removeUserAllFootprintData();
    }

    private static String config(String key) {
        // Reads the value under the oifi module's path from the registered module config; a
        // missing key gives "" rather than null.
        String value = BwtAutoModuleRegister.getInstance().getConfig().get(new BwtConfigPath().appPath("oifi").appPath(key).toString());
        return value == null ? "" : value;
    }
}
