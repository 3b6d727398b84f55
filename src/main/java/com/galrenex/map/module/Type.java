/*
 * Maps integer codes from JavaScript options to enums, with 0 and any unknown value falling back
 * to the first constant, BIKE or NONE.
 */
package com.galrenex.map.module;

public class Type {
    public enum Riding{BIKE,ELECTRIC_BIKE,MOTOR};
    public enum Mirror{NONE,BLE,HOT_SPOT};

    /**
     * For example 2 gives MOTOR and 5 gives BIKE.
     */
    public static Riding toRiding(int value) {
        switch (value) {
            case 1:
                return Riding.ELECTRIC_BIKE;
            case 2:
                return Riding.MOTOR;
            case 0:
            default:
                return Riding.BIKE;
        }
    }

    public static Mirror toMirror(int value) {
        switch (value) {
            case 1:
                return Mirror.BLE;
            case 2:
                return Mirror.HOT_SPOT;
            case 0:
            default:
                return Mirror.NONE;
        }
    }

}
