/*
 * The last anchor in the chain. It depends on the switch anchor, and so on every earlier anchor,
 * plus nine feature startups ranging from the debug web view to sign auth. Waiting on this one
 * name therefore means the whole listed startup graph has completed. Its create does nothing
 * beyond a null check on the context, and it returns Unit.
 */
package com.vallenix.android.zebraenglish.startup.anchor;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import android.content.Context;

import com.rousetime.android_startup.AndroidStartup;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class MainEndAnchorStartUp extends AndroidStartup {
    @Override
    public boolean callCreateOnMainThread() {
        return true;
    }

    @Override
    public Object create(Context context) {
        createAnchor(context);
        return Unit.INSTANCE;
    }

    @Nullable
    @Override
    public List<String> dependenciesByName() {
        // The final entry sits in a different package, com.vallenix.android.encyclopedia, so its
        // name must be kept in step with that module.
        return CollectionsKt.listOf("com.vallenix.android.zebraenglish.startup.anchor.SwitchEndAnchorStartup", "com.vallenix.android.zebraenglish.startup.DebugWebViewStartUp", "com.vallenix.android.zebraenglish.startup.LeakUploaderStartup", "com.vallenix.android.zebraenglish.startup.ThreadHookerStartUp", "com.vallenix.android.zebraenglish.startup.X5StartUp", "com.vallenix.android.zebraenglish.startup.ZebraDataReportStartUp", "com.vallenix.android.zebraenglish.startup.ZebraActivityRouterStartUp", "com.vallenix.android.zebraenglish.startup.VideoCacheStartUp", "com.vallenix.android.zebraenglish.startup.SignAuthStartUp", "com.vallenix.android.encyclopedia.startup.BizEncyclopediaStartUp");
    }

    public void createAnchor(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
