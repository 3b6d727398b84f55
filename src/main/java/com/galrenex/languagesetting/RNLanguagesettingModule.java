/*
 * A React Native native module with no methods of its own: the bridge only learns its name.
 */
package com.galrenex.languagesetting;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

/**
 * The language setting native module, registered by LanguageSettingPackage.
 */
public class RNLanguagesettingModule extends ReactContextBaseJavaModule {

    public RNLanguagesettingModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        // JS reaches this module as NativeModules.RNLanguagesetting, so renaming it here breaks
        // every JS lookup.
        return "RNLanguagesetting";
    }
}
