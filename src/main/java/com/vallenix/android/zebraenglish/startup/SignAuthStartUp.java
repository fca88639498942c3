/*
 * Runs on the main thread after SwitchEndAnchorStartup. create delegates to createInternal and
 * always returns Unit.INSTANCE. createInternal performs only the non-null check on its context.
 */
package com.vallenix.android.zebraenglish.startup;

import android.content.Context;

import com.rousetime.android_startup.AndroidStartup;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import unnamed.CollectionUtils3;

public final class SignAuthStartUp extends AndroidStartup {

    @Override
    public Object create(Context context) {
        // A null context makes the check in createInternal throw before Unit is returned.
        createInternal(context);
        return Unit.INSTANCE;
    }

    @NotNull
    @Override
    public List<String> dependenciesByName() {
        return CollectionUtils3.listOfSingle("com.vallenix.android.zebraenglish.startup.anchor.SwitchEndAnchorStartup");
    }

    @Override
    public boolean callCreateOnMainThread() {
        return true;
    }

    public void createInternal(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        //noop
    }
}
