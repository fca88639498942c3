/*
 * Finds the views for annotated fields of an object and assigns them by reflection.
 * getAllDeclaredFields collects the fields declared on the object's class and its superclasses,
 * stopping at the first class that does not implement IViewHolder. injectViews reads each field's
 * ViewId annotation and takes the numeric id, or else looks the id up by resource name. It then
 * finds the view through an Activity, Dialog or View parent and stores it in the field. inject
 * wraps any checked reflection error in a RuntimeException.
 */
package com.zensazo.android.common.injector;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Injector {
    /**
     * Recursion ends at the first ancestor that is not assignable to ignoreClazz, which at the
     * latest is Object, since Object implements no interface. For a YtkLinearLayout subclass, for
     * example, the fields of the subclass and of YtkLinearLayout are returned, but none from
     * LinearLayout.
     */
    public static List<Field> getAllDeclaredFields(Class<?> clazz, Class<?> ignoreClazz) {
        final List<Field> allDeclaredFields = new ArrayList<>();
        /* Ignore the fields of classes that don't implement ignoreClazz. */
        if (!ignoreClazz.isAssignableFrom(clazz)) {
            return allDeclaredFields;
        }
        allDeclaredFields.addAll(Arrays.asList(clazz.getDeclaredFields()));
        if (clazz != Object.class && clazz.getSuperclass() != null) {
            allDeclaredFields.addAll(getAllDeclaredFields(clazz.getSuperclass(), ignoreClazz));
        }
        return allDeclaredFields;
    }

    /**
     * 一支神之手，接管手动findViewById这种无聊的事~
     */
    public static void inject(Object forInject, View parent) {
        try {
            injectViews(forInject, parent);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void injectViews(Object forInject, Object parent) throws Exception {
        View v;
        final List<Field> fields = getAllDeclaredFields(forInject.getClass(), IViewHolder.class);
        for (Field f : fields) {
            ViewId viewId = f.getAnnotation(ViewId.class);
            if (viewId == null) {
                continue;
            }
            int id = viewId.value(); // it may be 0
            // A field with neither an id nor a resource name has nothing to look up, so it is left
            // unchanged.
            if (id == 0 && viewId.resName().equals("")) {
                continue;
            }

            v = null;
            if (parent instanceof Activity) {
                final Activity holder = (Activity) parent;
                // Android's getIdentifier returns 0 for an unknown name, so the id check that
                // follows skips the lookup instead of searching for id 0.
                if (id == 0) {
                    id = holder.getResources().getIdentifier(viewId.resName(), "id", holder.getPackageName());
                }
                if (id != 0) {
                    v = holder.findViewById(id);
                }
            } else if (parent instanceof Dialog) {
                final Dialog holder = (Dialog) parent;
                if (id == 0) {
                    id =
                            holder.getContext().getResources()
                                    .getIdentifier(viewId.resName(), "id", holder.getContext().getPackageName());
                }
                if (id != 0) {
                    v = holder.findViewById(id);
                }
            } else if (parent instanceof View) {
                final View holder = (View) parent;
                if (id == 0) {
                    id =
                            holder.getContext().getResources()
                                    .getIdentifier(viewId.resName(), "id", holder.getContext().getPackageName());
                }
                if (id != 0) {
                    v = holder.findViewById(id);
                }
            }
            // The field keeps its previous value when no view was found or the parent is none of
            // the three supported types. If the field's type cannot hold the view, Field.set
            // throws IllegalArgumentException.
            if (v != null) {
                f.setAccessible(true);
                f.set(forInject, v);
            }
        }
    }
}
