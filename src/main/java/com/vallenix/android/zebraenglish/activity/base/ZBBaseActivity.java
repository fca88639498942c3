/*
 * Base activity that fixes the window background and settles screen orientation at creation. When
 * the resulting orientation is sensor landscape, it creates a SensorLandscapeLogic. Each onStart
 * enables that object and registers it on the default EventBus, and each onStop unregisters it, so
 * it only gets events between start and stop.
 */
package com.vallenix.android.zebraenglish.activity.base;

import android.os.Bundle;

import com.zebra.android.common.base.YtkActivity;
import com.zebra.android.lib.libCommon.LibCommonConfigManager;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.Nullable;

import unnamed.BaseActivityContract;
import unnamed.ColorResources;
import unnamed.SensorLandscapeLogic;

public abstract class ZBBaseActivity extends YtkActivity implements BaseActivityContract {
    @Nullable
    private SensorLandscapeLogic sensorLandscapeLogic;

    public ZBBaseActivity() {
        // The superclass uses its defaults for all five parameters.
        super();
    }

    @Nullable
    public SensorLandscapeLogic getSensorLandscapeLogic() {
        return this.sensorLandscapeLogic;
    }

    public void setSensorLandscapeLogic(@Nullable SensorLandscapeLogic sensorLandscapeLogic) {
        this.sensorLandscapeLogic = sensorLandscapeLogic;
    }

    @Override
    public int getWindowBgResId() {
        return ColorResources.bg_001;
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // An inherited orientation becomes landscape on large screens and portrait elsewhere
        if (getRequestedOrientation() == 3) {
            LibCommonConfigManager libCommonConfigManager = LibCommonConfigManager.INSTANCE;
            setRequestedOrientation(LibCommonConfigManager.getConfig().isLargeScreen() ? 6 : 1);
        }
        // 6 is SCREEN_ORIENTATION_SENSOR_LANDSCAPE. The check runs after the rewrite above, so
        // large-screen activities that inherited their orientation also get the helper, while
        // portrait ones leave it null.
        if (getRequestedOrientation() == 6) {
            setSensorLandscapeLogic(new SensorLandscapeLogic(this));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        SensorLandscapeLogic sensorLandscapeLogic = getSensorLandscapeLogic();
        if (sensorLandscapeLogic != null) {
            sensorLandscapeLogic.setEnabled(true);
        }
        // Registering here and unregistering in onStop pairs each start with one stop, and
        // EventBus rejects registering the same subscriber twice.
        SensorLandscapeLogic sensorLandscapeLogic2 = getSensorLandscapeLogic();
        if (sensorLandscapeLogic2 != null) {
            EventBus.getDefault().register(sensorLandscapeLogic2);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        SensorLandscapeLogic sensorLandscapeLogic = getSensorLandscapeLogic();
        if (sensorLandscapeLogic != null) {
            EventBus.getDefault().unregister(sensorLandscapeLogic);
        }
    }
}
