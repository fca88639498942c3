/*
 * Holds the engine module's supports in a static field. It starts as an object from
 * AppUtils3.createProxy, and init replaces it; LiveAndroid.initEngine passes LiveEngineSupports.
 */
package com.vallenix.zebra.live;

import androidx.annotation.NonNull;

import unnamed.AppUtils3;

public class LiveEngineModule {
    private static ILiveEngineSupports supports = (ILiveEngineSupports) AppUtils3.createProxy(ILiveEngineSupports.class);

    public static void init(@NonNull ILiveEngineSupports supports) {
        LiveEngineModule.supports = supports;
    }

    public static ILiveEngineSupports supports() {
        return supports;
    }

    public interface ILiveEngineSupports {
        String getCookieValueByName(String name);
        String getMentorRoleName();
    }
}
