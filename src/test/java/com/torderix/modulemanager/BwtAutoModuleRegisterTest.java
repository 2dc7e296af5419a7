package com.torderix.modulemanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.solvaza.privacy.PrivacyModule;
import com.torderix.metro.tools.SPUtil;
import com.torderix.metro.usermanager.LoginConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import backend.Backend;

/**
 * The registry reads the bundled module config and initialises the modules it names; the privacy
 * agreement follows the flag the agreement dialog stores.
 */
@RunWith(RobolectricTestRunner.class)
public class BwtAutoModuleRegisterTest {

    @Test
    public void readsConfigAndInitialisesConfiguredModules() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BwtAutoModuleRegister register = BwtAutoModuleRegister.getInstance();
        register.initModules(app);

        String domainKey = new BwtConfigPath().appPath("appInfo")
                .appPath(BwtAutoModuleRegister.getReleaseOrDebug()).appPath("apiDomain").toString();
        assertEquals("appInfo/release/apiDomain", domainKey);
        assertEquals(Backend.URL, register.getConfig().get(domainKey));

        PrivacyModule module = (PrivacyModule) ((java.util.List<?>) field(register, "mModules")).stream()
                .filter(m -> m instanceof PrivacyModule).findFirst().get();
        assertSame(app, field(module, "mContext"));
    }

    @Test
    public void agreementFollowsStoredFlag() {
        Application app = RuntimeEnvironment.getApplication();
        BwtAutoModuleRegister register = BwtAutoModuleRegister.getInstance();
        register.initModules(app);
        assertFalse(register.isAgreeProtocol());

        SPUtil.put(app, LoginConstants.LOGIN_SP_FILE_NAME, LoginConstants.LOGIN_SP_AGREEMENT_KEY_NEW, true);
        assertTrue(register.isAgreeProtocol());
    }

    private static Object field(Object target, String name) throws Exception {
        Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(target);
    }
}
