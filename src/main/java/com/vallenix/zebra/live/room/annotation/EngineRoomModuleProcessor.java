/*
 * Wires a room activity's feature modules to its live and replay engines by reflection. process
 * first runs RoomModuleProcessor over the activity, then takes the object held in the activity's
 * RoomModuleHolder field. In that holder it looks up the LiveEngine and ReplayEngine fields. For
 * each engine present, it walks the holder's class and superclasses, gets every RoomModule field's
 * object, and registers that module's engine callback and control claimer with the engine. The
 * live pass runs before the replay pass, and a failure in either pass is swallowed.
 */
package com.vallenix.zebra.live.room.annotation;

import androidx.fragment.app.FragmentActivity;

import com.vallenix.zebra.live.engine.ControllerBuilder;
import com.vallenix.zebra.live.engine.ILiveControllerCallback;
import com.vallenix.zebra.live.engine.IReplayControllerCallback;
import com.vallenix.zebra.live.room.LiveEngineManager;
import com.vallenix.zebra.live.room.ReplayEngineManager;
import com.vallenix.zebra.live.room.engine.LiveEngineCallbackSupplier;
import com.vallenix.zebra.live.room.engine.LiveEngineCtrlClaimer;
import com.vallenix.zebra.live.room.engine.ReplayEngineCallbackSupplier;
import com.vallenix.zebra.live.room.engine.ReplayEngineCtrlClaimer;

import java.lang.reflect.Field;

import org.jetbrains.annotations.NotNull;

import unnamed.ArrayUtils;

public final class EngineRoomModuleProcessor {
    @NotNull
    public static final EngineRoomModuleProcessor INSTANCE = new EngineRoomModuleProcessor();

    private EngineRoomModuleProcessor() {
    }

    private void initLiveEngineAndAddLiveEngineCallbacks(Object rm) {
        // Any Throwable from here, including one from a module's callback getter, stops the walk
        // and is ignored. Modules already added stay registered.
        try {
            Field[] fields;
            LiveEngineManager engine = null;
            Object liveEngine = RoomModuleProcessor.findAnnotatedFieldObject(rm,
                    LiveEngine.class);
            if (liveEngine instanceof LiveEngineManager) {
                engine = (LiveEngineManager) liveEngine;
            }
            // Without a LiveEngine field holding a LiveEngineManager, no module is touched.
            if (engine == null) {
                return;
            }
            Object builder = RoomModuleProcessor.findAnnotatedFieldObject(rm, LiveController.class);
            ControllerBuilder cb = null;
            if (builder instanceof ControllerBuilder) {
                cb = (ControllerBuilder) builder;
            }
            // Set before modules are wired. cb stays null when the LiveController field is missing
            // or does not hold a ControllerBuilder, and that null is passed on.
            engine.setControllerBuilder(cb);
            Class clazz = rm.getClass();
            // Starts at the holder's runtime class and climbs to Object, so modules declared in
            // base classes are registered too, with child class fields first.
            while (clazz != null) {
                Field[] declaredFields = clazz.getDeclaredFields();
                // Skips only this level when a class declares no fields and goes on to its
                // superclass, so modules in its superclasses are still wired.
                if (ArrayUtils.isArrayEmpty(declaredFields)) {
                    clazz = clazz.getSuperclass();
                    continue;
                }
                fields = declaredFields;
                for (Field field : fields) {
                    if (field.isAnnotationPresent(RoomModule.class)) {
                        // Only fields marked RoomModule are considered, and their object comes
                        // from RoomModuleProcessor.getOrCreateFieldObject on the holder.
                        Object instance = RoomModuleProcessor.getOrCreateFieldObject(rm, field);
                        // This check and the claimer check are independent, so a module that is
                        // both a supplier and a claimer is registered both ways.
                        if (instance instanceof LiveEngineCallbackSupplier) {
                            ILiveControllerCallback callback = ((LiveEngineCallbackSupplier) instance)
                                    .getLiveEngineCallback();
                            // A supplier that returns null is skipped rather than added.
                            if (callback != null) {
                                engine.addCallback(callback);
                            }
                        }
                        if (instance instanceof LiveEngineCtrlClaimer) {
                            engine.addLiveEngineCtrlClaimer((LiveEngineCtrlClaimer) instance);
                        }
                    }
                }
                clazz = clazz.getSuperclass();
            }
        } catch (Throwable e) {
            // 初始化过程中的异常被忽略
        }
    }

    /**
     * Same walk as the live pass but against the ReplayEngineManager. No controller builder is
     * looked up or set here.
     */
    private void initReplayEngineAndAddLiveEngineCallbacks(final Object rm) {
        try {
            Field[] fields;
            ReplayEngineManager engine = null;
            Object liveEngine = RoomModuleProcessor.findAnnotatedFieldObject(rm,
                    ReplayEngine.class);
            if (liveEngine instanceof ReplayEngineManager) {
                engine = (ReplayEngineManager) liveEngine;
            }
            if (engine == null) {
                return;
            }
            Class clazz = rm.getClass();
            while (clazz != null) {
                Field[] declaredFields = clazz.getDeclaredFields();
                if (ArrayUtils.isArrayEmpty(declaredFields)) {
                    clazz = clazz.getSuperclass();
                    continue;
                }
                fields = declaredFields;
                for (Field field : fields) {
                    if (field.isAnnotationPresent(RoomModule.class)) {
                        Object instance = RoomModuleProcessor.getOrCreateFieldObject(rm, field);
                        if (instance instanceof ReplayEngineCallbackSupplier) {
                            IReplayControllerCallback callback = ((ReplayEngineCallbackSupplier) instance)
                                    .getReplayEngineCallback();
                            if (callback != null) {
                                engine.addCallback(callback);
                            }
                        }
                        if (instance instanceof ReplayEngineCtrlClaimer) {
                            engine.addReplayEngineCtrlClaimer((ReplayEngineCtrlClaimer) instance);
                        }
                    }
                }
                clazz = clazz.getSuperclass();
            }
        } catch (Throwable e) {
            // 初始化过程中的异常被忽略
        }
    }

    /**
     * RoomModuleProcessor.process runs before the lookups below, so whatever it assigns on the
     * activity is visible to them.
     */
    public final void process(@NotNull FragmentActivity roomActivity) {
        RoomModuleProcessor.process(roomActivity);
        final Object roomModuleHolder = RoomModuleProcessor.findAnnotatedFieldObject(roomActivity,
                RoomModuleHolder.class);
        // An activity with no holder field, or a null one, gets no engine wiring.
        if (roomModuleHolder == null) {
            return;
        }
        // The two passes catch their own failures, so an error in the live pass does not stop the
        // replay pass.
        initLiveEngineAndAddLiveEngineCallbacks(roomModuleHolder);
        initReplayEngineAndAddLiveEngineCallbacks(roomModuleHolder);
    }
}
