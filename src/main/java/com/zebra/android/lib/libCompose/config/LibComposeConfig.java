/*
 * Registers a compose configuration under the interface's route path; its init accepts a possibly
 * null context and does nothing.
 */
package com.zebra.android.lib.libCompose.config;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;

import org.jetbrains.annotations.Nullable;

@Route(path = ILibComposeConfig.PATH)
public final class LibComposeConfig implements ILibComposeConfig {
    @Override
    public void init(@Nullable Context context) {
    }
}
