/*
 * Clears the static frogParams held by VerifyParamsHolder when the observed lifecycle owner is
 * destroyed, then logs the reset under a tag built by TagFactory.
 */
package com.zebra.android.login.verify.utils;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import org.jetbrains.annotations.NotNull;

import unnamed.Logger;
import unnamed.TagFactory;
import unnamed.TagProvider;
import unnamed.VerifyParamsHolder;

/**
 * @see VerifyParamsHolder
 */
public final class SecondVerifyFrogParamMemStoreLifecycleObserver implements DefaultLifecycleObserver {

    @Override
    public void onDestroy(@NotNull LifecycleOwner owner) {
        // Any code that reads frogParams afterwards sees null until something sets it again.
        VerifyParamsHolder.frogParams = null;
        TagProvider tag = TagFactory.createSecondTagged("SecondVerifyFrogParamMS");
        Logger.tag(tag.getTag()).log("owner onDestroy frogParams set null");
    }
}
