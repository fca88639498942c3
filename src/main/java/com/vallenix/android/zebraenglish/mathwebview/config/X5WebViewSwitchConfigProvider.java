/*
 * Reads the WebView switch configuration from the shared config service through a singleton. It
 * treats X5 initialization reports only as log output plus an assertion, and stores nothing.
 */
package com.vallenix.android.zebraenglish.mathwebview.config;

import com.vallenix.android.zebraenglish.util.ZebraAssert;
import com.zebra.service.config.ConfigServiceApi;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.Logger4;
import unnamed.X5SwitchHolder;

public final class X5WebViewSwitchConfigProvider implements X5SwitchHolder {
   @NotNull
   public static final X5WebViewSwitchConfigProvider INSTANCE = new X5WebViewSwitchConfigProvider();

   @Override
   @Nullable
   public X5WebViewSwitchConfig getSwitchConfig() {
      // Looks up the all.androidWebViewSwitchConfig key with a null default and parses it as
      // X5WebViewSwitchConfig, so callers must handle null.
      return ConfigServiceApi.INSTANCE.getSwitchManager()
              .getConfig("all.androidWebViewSwitchConfig", null, X5WebViewSwitchConfig.class);
   }

   @Override
   public void setX5Initialized(boolean x5Initialized) {
        if (x5Initialized) {
          Logger4.tag("X5WebViewSwitch").d("x5Initialized should not be set to true, something is wrong ?");
        } else {
          Logger4.tag("X5WebViewSwitch").verbose("x5 not initialized");
        }
        // Passing true logs a debug message and fails the assertion, while false only logs
        // verbosely.
        ZebraAssert.INSTANCE.assertTrue(!x5Initialized, "x5Initialized should not be set to true, something is wrong ?");
   }
}
