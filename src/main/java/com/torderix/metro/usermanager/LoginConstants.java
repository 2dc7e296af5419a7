/*
 * Names the SharedPreferences file and the key holding the privacy agreement flag, read through
 * SPUtil.
 */
package com.torderix.metro.usermanager;

/**
 * Where the login module keeps its flags; the privacy agreement flag is stored there too.
 */
public class LoginConstants {
    public static final String LOGIN_SP_FILE_NAME = "login_sp";
    public static final String LOGIN_SP_AGREEMENT_KEY_NEW = "login_sp_agreement_key_new";
}
