/*
 * Declares the contract for a LinearLayout that runs screen mirroring, leaving every behaviour to
 * subclasses. A subclass builds its children in initView, hooks into a lifecycle through
 * bindPlayer, and answers stopMirror, isMirroring and release. The base class adds nothing but the
 * constructor's non-null check on the context.
 */
package com.vallenix.android.projection.mirror;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.LogData;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public abstract class AbsMirrorProjectionView extends LinearLayout {

    public AbsMirrorProjectionView(@NotNull Context context, @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The check runs after super, since Java requires the super call first; a null context
        // throws NullPointerException naming "context".
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public abstract void initView();

    /**
     * audioCover, logData and the stop callback may all be null; the callback takes a Boolean and
     * returns Unit, so a Kotlin lambda can be passed as is.
     */
    public abstract void bindPlayer(@NotNull LifecycleOwner lifecycleOwner, @Nullable ImageView audioCover, @Nullable LogData logData, @Nullable Function1<? super Boolean, Unit> mirrorStoppedBlock) ;

    public abstract void stopMirror();

    public abstract boolean isMirroring();

    public abstract void release();

}
