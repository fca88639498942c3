/*
 * Lets callers build Epoxy models from a lambda: each buildModels pass hands this controller to
 * the callback given at construction.
 */
package com.zebra.android.common.base;

import com.airbnb.epoxy.AsyncEpoxyController;
import com.airbnb.epoxy.EpoxyController;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;

public final class BaseEpoxyController extends AsyncEpoxyController {
    @NotNull
    private final Function1<EpoxyController, Unit> buildModelsCallback;

    @SuppressWarnings("unchecked")
    public BaseEpoxyController(@NotNull Function1<? super EpoxyController, Unit> buildModelsCallback) {
        super();
        // Narrowing the wildcard is sound, because a callback that accepts a supertype also
        // accepts EpoxyController.
        this.buildModelsCallback = (Function1<EpoxyController, Unit>) buildModelsCallback;
    }

    @Override
    public void buildModels() {
        buildModelsCallback.invoke(this);
    }
}
