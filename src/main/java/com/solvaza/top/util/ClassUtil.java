/*
 * Builds objects by class name through reflection, logging and swallowing any failure.
 */
package com.solvaza.top.util;

public class ClassUtil {

    /**
     * A new instance of the named class through its no-argument constructor, or null when the
     * class is absent or cannot be built.
     */
    public static Object createInstanceByClass(String className) {
        try {
            return Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (Exception | LinkageError e) {
            ALog.i("ClassUtil", "createInstanceByClass " + className + ": " + e);
            return null;
        }
    }
}
