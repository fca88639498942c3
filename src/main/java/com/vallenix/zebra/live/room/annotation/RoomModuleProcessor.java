/*
 * Wires room modules into an activity by reflection. process finds the activity's holder field and
 * room-interface field, then the holder's corner-stone field, creating any that are null through a
 * no-argument constructor. It stops quietly if one of them is still missing. It then scans the
 * activity and then the holder for fields marked RoomModule, and hooks each object into the
 * message handler, activity lifecycle, corner stone and room mediator according to the interfaces
 * it implements. Reflection failures throw only when Config.isTest() is true and are otherwise
 * swallowed.
 */
package com.vallenix.zebra.live.room.annotation;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleObserver;

import com.vallenix.zebra.live.module.general.cornerstone.CornerStoneContract;
import com.vallenix.zebra.live.room.RoomMessageHandler;
import com.vallenix.zebra.live.room.roominterface.RoomInterfaceOwner;
import com.bramenia.android.common.configuration.Config;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Locale;

import unnamed.ArrayUtils;

public class RoomModuleProcessor {
    /**
     * Fields are visited from the runtime class of ro up through every superclass, so modules
     * declared in a base class are registered too.
     */
    private static void doInitAction(@NonNull FragmentActivity activity, @NonNull Object ro,
                                     @NonNull com.vallenix.zebra.live.room.roominterface.RoomInterface<?> roomInterface,
                                     @NonNull Object cornerStone) {
        Class cls = ro.getClass();
        while (cls != null) {
            Field[] declaredFields = cls.getDeclaredFields();
            // A class with no declared fields is skipped, and the walk goes on to its superclass.
            if (ArrayUtils.isArrayEmpty(declaredFields)) {
                cls = cls.getSuperclass();
                continue;
            }

            for (Field field : declaredFields) {
                if (field.isAnnotationPresent(RoomModule.class)) {
                    // A null module field is filled in here, so the field on ro then holds the
                    // same instance that is registered below.
                    Object object = getOrCreateFieldObject(ro, field);
                    // The checks are independent, not else-if: a module that is both a message
                    // handler and a LifecycleObserver is registered in both places.
                    if (object instanceof RoomMessageHandler.IRoomMessageHandler) {
                        roomInterface.getRoomMessageHandler()
                                .registerMessageHandler((RoomMessageHandler.IRoomMessageHandler) object);
                    }

                    if (object instanceof LifecycleObserver) {
                        activity.getLifecycle().addObserver((LifecycleObserver) object);
                    }

                    if (object instanceof RoomInterfaceOwner) {
                        ((RoomInterfaceOwner) object).inject(roomInterface);
                    }

                    if (object instanceof CornerStoneContract.IUserDataHandler) {
                        registerRoomModuleToCornerStone(cornerStone, (CornerStoneContract.IUserDataHandler) object);
                    }

                    roomInterface.getRoomMediator().registerService(object, false);
                }
            }

            cls = cls.getSuperclass();
        }
    }

    /**
     * Returns the object in the first field carrying annotationClass, checking the runtime class's
     * own fields before its superclasses', or null when no field in the chain has it; a matching
     * null field is created on the spot.
     */
    public static Object findAnnotatedFieldObject(@NonNull Object object, @NonNull Class<? extends Annotation> annotationClass) {
        Class cls = object.getClass();
        while (cls != null) {
            Field[] declaredFields = cls.getDeclaredFields();
            if (ArrayUtils.isArrayEmpty(declaredFields)) {
                cls = cls.getSuperclass();
                continue;
            }

            for (Field field : declaredFields) {
                if (field.isAnnotationPresent(annotationClass)) {
                    return getOrCreateFieldObject(object, field);
                }
            }

            cls = cls.getSuperclass();
        }

        return null;
    }

    private static Object getFieldObject(@NonNull Object object, Field field) {
        try {
            // setAccessible lets private fields be read, and it also leaves the field writable for
            // the field.set call that getOrCreateFieldObject makes right after this.
            field.setAccessible(true);
            return field.get(object);
        } catch (IllegalAccessException e) {
            // When Config.isTest() is false the failure is hidden and null comes back, which the
            // caller treats as an empty field.
            if (Config.isTest()) {
                throw new RuntimeException(
                        String.format(Locale.getDefault(), "no %s object found ", field.getName()));
            } else {
                return null;
            }
        }
    }

    public static Object getOrCreateFieldObject(@NonNull Object object, Field field) {
        Object ret = getFieldObject(object, field);
        if (ret == null) {
            try {
                // The declared type of the field is instantiated, so it must be a concrete class
                // with an accessible no-argument constructor; an interface or abstract type makes
                // newInstance fail.
                Class<?> cls = Class.forName(field.getType().getName());
                ret = cls.newInstance();
                field.set(object, ret);
            } catch (ClassNotFoundException e) {
                // Outside tests, a lookup or instantiation failure leaves ret null; if only
                // field.set fails, the new object is still returned but not stored in the field.
                if (Config.isTest()) {
                    throw new RuntimeException(
                            String.format(Locale.getDefault(), "no %s object found ", field.getName()));
                }
            } catch (IllegalAccessException e) {
                if (Config.isTest()) {
                    throw new RuntimeException(
                            String.format(Locale.getDefault(), "no %s object found ", field.getName()));
                }
            } catch (InstantiationException e) {
                if (Config.isTest()) {
                    throw new RuntimeException(
                            String.format(Locale.getDefault(), "no %s object found ", field.getName()));
                }
            }
        }
        return ret;
    }

    /**
     * Needs the activity's RoomModuleHolder field, its RoomInterface field and the holder's
     * CornerStone field; if any is absent or cannot be created, nothing is registered.
     */
    public static void process(@NonNull FragmentActivity activity) {
        Object rmHolderObject = findAnnotatedFieldObject(activity, RoomModuleHolder.class);
        if (rmHolderObject == null) {
            return;
        }

        // The interface type is written fully qualified because the bare name RoomInterface here
        // is the annotation type passed to findAnnotatedFieldObject.
        com.vallenix.zebra.live.room.roominterface.RoomInterface roomInterface =
                (com.vallenix.zebra.live.room.roominterface.RoomInterface) findAnnotatedFieldObject(activity, RoomInterface.class);
        if (roomInterface == null) {
            return;
        }

        Object cornerStone = findAnnotatedFieldObject(rmHolderObject, CornerStone.class);
        if (cornerStone == null) {
            return;
        }

        // The activity's own modules are registered before the holder's, so their lifecycle
        // observers are added first.
        doInitAction(activity, activity, roomInterface, cornerStone);

        doInitAction(activity, rmHolderObject, roomInterface, cornerStone);
    }

    private static void registerRoomModuleToCornerStone(@NonNull Object cornerStone,
                                                        @NonNull CornerStoneContract.IUserDataHandler roomModule) {
        try {
            // The corner stone is typed as Object, so register is looked up by name: it must be
            // public, may be inherited, and must take exactly an IUserDataHandler.
            Method method = cornerStone.getClass().getMethod("register", CornerStoneContract.IUserDataHandler.class);
            method.invoke(cornerStone, roomModule);
        } catch (NoSuchMethodException e) {
            if (Config.isTest()) {
                throw new RuntimeException(e);
            }
        } catch (IllegalAccessException e) {
            if (Config.isTest()) {
                throw new RuntimeException(e);
            }
        } catch (InvocationTargetException e) {
            if (Config.isTest()) {
                throw new RuntimeException(e);
            }
        }
    }
}
