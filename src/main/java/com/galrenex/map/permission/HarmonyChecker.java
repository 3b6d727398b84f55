/*
 * Detects whether the device reports the Harmony OS brand by calling a static getOsBrand method
 * through reflection. Any failure, including the class being absent, returns false.
 */
package com.galrenex.map.permission;

public class HarmonyChecker {

    public static boolean isHarmonyOs() {
        try {
            Class buildExClass = Class.forName("com.huawei.system.BuildEx");
            // The Class object is passed as the invoke target; for a static method, reflection
            // ignores the target.
            Object osBrand = buildExClass.getMethod("getOsBrand").invoke(buildExClass);
            return "Harmony".equalsIgnoreCase(osBrand.toString());
        } catch (Throwable e) {
            return false;
        }
    }
}
