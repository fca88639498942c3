/*
 * Uses the provider's onCreate as a start-up hook for the debug window, since Android creates a
 * declared content provider when the app process starts, before any activity runs. onCreate fills
 * static fields on DebugWindow with the context, a window helper, a log buffer and a logger, and
 * registers DebugWindow's activity tracker. It then calls init once those fields are set. The data
 * methods serve no data.
 */
package com.vallenix.android.zebraenglish.debugWindow;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.vallenix.android.zebraenglish.debugWindow.log.Logger;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import unnamed.LogBuffer;
import unnamed.WindowViewHelper;

public final class InitializeContentProvider extends ContentProvider {
    @Override
    public boolean onCreate() {
        Context context = getContext();
        if (context != null) {
            DebugWindow.context = context;
            // Lifecycle callbacks can only be registered on an Application, so any other kind of
            // Context skips activity tracking while the rest of setup still runs.
            Application application = context instanceof Application ? (Application) context : null;
            if (application != null) {
                application.registerActivityLifecycleCallbacks(DebugWindow.activityTracker);
            }
            DebugWindow.windowManager = new WindowViewHelper(context);
            DebugWindow.logStore = new LogBuffer(10000);
            DebugWindow.logPrinter = new Logger(DebugWindow.logChannel);
            // init comes after the assignments above; called earlier, it would run before they are
            // set.
            DebugWindow.INSTANCE.init();
        }
        // Returns true even when there is no context, so the provider still counts as loaded and
        // setup is simply skipped.
        return true;
    }

    @Nullable
    @Override
    public Cursor query(@NotNull Uri uri, @Nullable String[] projection, @Nullable String selection, @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        return null;
    }

    @Nullable
    @Override
    public String getType(@NotNull Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        return null;
    }

    @Nullable
    @Override
    public Uri insert(@NotNull Uri uri, @Nullable ContentValues values) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        return null;
    }

    @Override
    public int delete(@NotNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        return 0;
    }

    @Override
    public int update(@NotNull Uri uri, @Nullable ContentValues values, @Nullable String selection, @Nullable String[] selectionArgs) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        return 0;
    }
}
