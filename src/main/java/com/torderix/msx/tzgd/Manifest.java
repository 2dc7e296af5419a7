/*
 * Holds permission name strings as compile-time constants, grouped in the nested permission class
 * so code can refer to them as Manifest.permission.NAME instead of repeating the literals.
 */
package com.torderix.msx.tzgd;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.torderix.msx.tzgd.permission.C2D_MESSAGE";

        public static final String MESSAGE = "com.torderix.msx.tzgd.push.permission.MESSAGE";

        public static final String MIPUSH_RECEIVE = "com.torderix.msx.tzgd.permission.MIPUSH_RECEIVE";

        public static final String PROCESS_PUSH_MSG = "com.torderix.msx.tzgd.permission.PROCESS_PUSH_MSG";

        public static final String PUSH_PROVIDER = "com.torderix.msx.tzgd.permission.PUSH_PROVIDER";

        public static final String PUSH_WRITE_PROVIDER = "com.torderix.msx.tzgd.permission.PUSH_WRITE_PROVIDER";

        public static final String bridge = "com.torderix.msx.tzgd.andpermission.bridge";

        /**
         * Unlike the others, this name has its own prefix and ends with the application package
         * rather than starting with it.
         */
        public static final String tzgd = "getui.permission.GetuiService.com.torderix.msx.tzgd";
    }
}
