/*
 * Declares only the route path and companion holder for the Flutter settings provider, so
 * implementers need only ZConfig's init.
 */
package com.zebra.android.service.zebraFlutter.config;

import com.vallenix.android.arouter.ZConfig;

public interface IZebraFlutterConfig extends ZConfig {

    String PATH = "/IZebraFlutterConfig/IZebraFlutterConfig";

    FlutterConfigCompanion Companion = FlutterConfigCompanion.INSTANCE;

    final class FlutterConfigCompanion{
        public static final FlutterConfigCompanion INSTANCE = new FlutterConfigCompanion();
    }
}
