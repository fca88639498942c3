/*
 * Supplies the engine module's cookie lookup and mentor role name from one lazily created
 * instance. Cookie requests go to LiveAndroid's supports and the role name comes from
 * LiveAppConfigHelper, with no state kept here.
 */
package com.vallenix.zebra.live.support;

import com.vallenix.zebra.live.LiveAndroid;
import com.vallenix.zebra.live.LiveEngineModule;
import com.vallenix.zebra.live.helper.LiveAppConfigHelper;

public class LiveEngineSupports implements LiveEngineModule.ILiveEngineSupports {

    private static LiveEngineSupports instance;

    public static LiveEngineSupports getInstance() {
        if (instance == null) {
            synchronized (LiveEngineSupports.class) {
                if (instance == null) {
                    instance = new LiveEngineSupports();
                }
            }
        }
        return instance;
    }

    private LiveEngineSupports() {

    }

    @Override
    public String getCookieValueByName(String name) {
        return LiveAndroid.getSupports().getCookieValueByName(name);
    }

    @Override
    public String getMentorRoleName() {
        return LiveAppConfigHelper.getMentorRoleName();
    }
}
