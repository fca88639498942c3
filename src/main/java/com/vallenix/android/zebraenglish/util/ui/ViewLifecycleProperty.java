/*
 * A read-write property delegate for a fragment that holds a value only while the fragment's view
 * lifecycle lasts. The constructor attaches the delegate as an observer to each view lifecycle the
 * fragment publishes. When that lifecycle is destroyed, onDestroy clears the value. Reading while
 * the value is cleared throws IllegalStateException, so the value must be set after the view is
 * created and read only before the view is destroyed.
 */
package com.vallenix.android.zebraenglish.util.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class ViewLifecycleProperty implements ReadWriteProperty<Object, Object>,
        DefaultLifecycleObserver {

    @Nullable
    public Object value;

    public ViewLifecycleProperty(Fragment fragment) {
        // Observes with the fragment itself as owner, so each new view lifecycle is picked up
        // across view recreation.
        // A null owner, which can occur while the view is destroyed, is skipped.
        fragment.getViewLifecycleOwnerLiveData().observe(fragment, owner -> {
            if (owner != null) {
                owner.getLifecycle().addObserver(this);
            }
        });
    }

    @Override
    public Object getValue(Object thisRef, KProperty<?> property) {
        // Casting thisRef means a delegate used on a non-Fragment owner fails with
        // ClassCastException before the null check.
        Intrinsics.checkNotNullParameter((Fragment) thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        Object current = this.value;
        // A null value covers three cases, all of which throw: never set, cleared by onDestroy, or
        // explicitly set to null.
        if (current == null) {
            throw new IllegalStateException("Called before onCreateView or after onDestroyView.".toString());
        }
        return current;
    }

    @Override
    public void onDestroy(
            @NotNull LifecycleOwner lifecycleOwner) {

        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        // Dropping the reference when the view lifecycle ends keeps the old view's objects from
        // outliving it.
        this.value = null;

    }

    @Override
    public void setValue(Object thisRef, KProperty<?> property, Object value) {
        Intrinsics.checkNotNullParameter((Fragment) thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        this.value = value;
    }
}
