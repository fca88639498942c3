// Stands in for android-startup's StartupProviderConfig (the fork the app uses), in the library's
// own package. A provider's meta-data names the class that implements it.
package com.rousetime.android_startup.provider;

import com.rousetime.android_startup.model.StartupConfig;

public interface StartupProviderConfig {
    StartupConfig getConfig();
}
