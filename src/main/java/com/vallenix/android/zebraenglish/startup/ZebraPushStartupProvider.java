/*
 * Empty StartupProvider subclass; all of its behaviour is inherited.
 */
package com.vallenix.android.zebraenglish.startup;

import com.rousetime.android_startup.provider.StartupProvider;

public final class ZebraPushStartupProvider extends StartupProvider {
}
