/*
 * Contract for the Cocos integration, exposed as an ARouter provider. It covers factories that
 * build a helper for a given Cocos activity, and accessors for the shared plugins, native helper,
 * manager helper, page route and lifecycle objects. It also supplies activity class names as
 * strings, an initialisation entry point, a debug-event emitter and a getter/setter pair for a
 * toast flag. ZebraCocosServiceApi implements it by forwarding every call to an implementation it
 * resolves at runtime.
 */
package com.vallenix.android.zebraenglish.cocos.api;

import com.alibaba.android.arouter.facade.template.IProvider;

import org.cocos2dx.cpp.activity.CocosLuaActivity;
import org.cocos2dx.cpp.activity.ICocosLuaFragmentAbility;
import org.cocos2dx.cpp.activity.ICocosLuaHelper;
import org.cocos2dx.cpp.activity.ISensorCocos2dxHelper;
import org.cocos2dx.cpp.activity.IZebraCocos2dxHelper;
import org.cocos2dx.cpp.activity.SensorCocos2dxActivity;
import org.cocos2dx.cpp.activity.ZebraCocos2dxActivity;
import org.cocos2dx.cpp.util.IBaseCocosPlugin;
import org.cocos2dx.cpp.util.ICocosNativeHelper;
import org.cocos2dx.cpp.util.plugin.audio.ICocosPlugin;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.BaseActivityLifecycle;
import org.cocos2dx.cpp.util.CocosLifecycleObserver;
import unnamed.CocosManagerHelper;
import unnamed.CocosPageRoute;

public interface ZebraCocosService extends IProvider {
    @NotNull
    ICocosLuaFragmentAbility createCocosLuaFragmentAbility();

    /**
     * Each call takes the activity the helper is built for, and z is passed on unchanged.
     */
    @NotNull
    ICocosLuaHelper createCocosLuaHelper(@NotNull CocosLuaActivity cocosLuaActivity, boolean z);

    @NotNull
    ISensorCocos2dxHelper createSensorCocos2dxHelper(@NotNull SensorCocos2dxActivity sensorCocos2dxActivity);

    @NotNull
    IZebraCocos2dxHelper createZebraCocos2dxHelper(@NotNull ZebraCocos2dxActivity zebraCocos2dxActivity, @NotNull String mainScript);

    /**
     * Both inputs and the result may be null.
     */
    @Nullable
    String emitWithLog(@Nullable String cocosDebugEvent, @Nullable String data, boolean z);

    @NotNull
    IBaseCocosPlugin getBaseCocosPlugin();

    @NotNull
    ICocosPlugin getCocosAudioPlugin();

    @NotNull
    String getCocosCameraActivityClassName();

    @NotNull
    CocosLifecycleObserver getCocosLifecycleObserver();

    @NotNull
    String getCocosLuaActivityClassName();

    @NotNull
    CocosManagerHelper getCocosManagerHelper();

    @NotNull
    ICocosNativeHelper getCocosNativeHelper();

    @NotNull
    CocosPageRoute getCocosPageRoute();

    @NotNull
    BaseActivityLifecycle getCocosUpActivityLifecycleCallbacks();

    @NotNull
    String getLandscapeCocosLuaActivityClassName();

    /**
     * Paired with setShowPointRemainToast; the setter takes no value, so the implementation
     * decides what it stores.
     */
    boolean getShowPointRemainToast();

    /**
     * Separate from IProvider's init(Context); this interface does not impose any order between
     * the two.
     */
    void initZebraCocos();

    void setShowPointRemainToast();
}
