/*
 * Declares a provider interface that ARouter can resolve, since it extends IProvider, exposing a
 * preferences editor, an activity lifecycle callback and two initialisation calls.
 */
package com.zebra.service.crash.clean;

import com.alibaba.android.arouter.facade.template.IProvider;

import org.jetbrains.annotations.NotNull;

import unnamed.BaseActivityLifecycle;
import unnamed.SharedPrefsEditor;

public interface CrashCleanService extends IProvider {

    @NotNull
    SharedPrefsEditor getCrashCleanHelper();

    @NotNull
    BaseActivityLifecycle getCrashCleanCallBack();

    void initCrashClean();

    void initZebraDataReport();

}
