/*
 * ARouter provider contract returning a BaseActivityLifecycle callback used for consume-duration
 * tracking.
 */
package com.vallenix.zebraenglish.moment.common.utils;

import com.alibaba.android.arouter.facade.template.IProvider;

import org.jetbrains.annotations.NotNull;

import unnamed.BaseActivityLifecycle;

public interface IZebraVideoConsumeDurationLifecycleCallbackGetter
        extends IProvider {
    @NotNull
    public BaseActivityLifecycle createConsumeDurationLifecycleCallback();
}
