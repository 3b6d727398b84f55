/*
 * Registers the language-setting native module with React Native and contributes no view managers,
 * so JavaScript gets the module but no native UI components from this package.
 */
package com.galrenex.languagesetting;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class LanguageSettingPackage implements ReactPackage {
    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactApplicationContext) {
        // A new module object is built each time React asks for this package's modules, and it is
        // bound to the context passed in.
        return Arrays.<NativeModule>asList(
                new RNLanguagesettingModule(reactApplicationContext)
        );
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactApplicationContext) {
        return Collections.emptyList();
    }
}
