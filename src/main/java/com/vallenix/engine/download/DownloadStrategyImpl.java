/*
 * Pre-download checks. networkInspect asks NetworkHelper whether a network is reachable, using the
 * application context held by the EngineManager singleton. storageInspect takes a raw byte size
 * and returns true.
 */
package com.vallenix.engine.download;

import android.content.Context;

import com.vallenix.engine.common.live.helper.NetworkHelper;
import com.vallenix.engine.sdk.impl.EngineManager;

public class DownloadStrategyImpl {
    public boolean networkInspect() {
        Context context = EngineManager.getInstance().getAppContext();
        return NetworkHelper.isNetworkAvailable(context);
    }

    public boolean storageInspect(long rawSizeBytes) {
        return true;
    }
}
