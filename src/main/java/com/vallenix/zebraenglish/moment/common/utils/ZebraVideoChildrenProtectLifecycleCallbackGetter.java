/*
 * Registers, at a router path, the getter that supplies a children-protection activity lifecycle
 * callback on each request.
 */
package com.vallenix.zebraenglish.moment.common.utils;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.BaseActivityLifecycle;

@Route(path = "/videocommon/ZebraVideoChildrenProtectLifecycleCallbackGetter")
public final class ZebraVideoChildrenProtectLifecycleCallbackGetter
        implements IZebraVideoChildrenProtectLifecycleCallbackGetter {
    @Override
    @NotNull
    public BaseActivityLifecycle createChildrenProtectLifecycleCallback() {
        // Builds a fresh callback on every call rather than sharing one instance.
        return new ZebraVideoChildrenProtectUtil.ChildrenProtectLifecycleCallback();
    }

    @Override
    public void init(@Nullable Context context) {

    }
}
