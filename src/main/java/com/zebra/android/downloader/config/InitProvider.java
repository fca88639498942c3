/*
 * Captures the application Context at startup by acting as a ContentProvider, which Android
 * creates, running its onCreate, before the Application's own onCreate. The context is stored in
 * the static Default.appContext for use elsewhere. The provider serves no data, so every query and
 * change method returns an empty result.
 */
package com.zebra.android.downloader.config;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class InitProvider extends ContentProvider {

    @Override
    public boolean onCreate() {
        // getContext is non-null once the system has attached the provider; the check throws
        // rather than letting null be stored.
        Context context = getContext();
        Intrinsics.checkNotNull(context);
        Default defaultInstance = Default.INSTANCE;
        // Keeping the application context rather than a short-lived one ties the static field to
        // the process lifetime.
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
        Default.appContext = applicationContext;
        return true;
    }

    /**
     * No rows exist, so delete and update report 0 rows changed; every method still rejects a null
     * uri.
     */
    @Override
    public int delete(@NotNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        return 0;
    }

    @Override
    @Nullable
    public String getType(@NotNull Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        return null;
    }

    @Override
    @Nullable
    public Uri insert(@NotNull Uri uri, @Nullable ContentValues values) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        return null;
    }

    @Override
    @Nullable
    public Cursor query(@NotNull Uri uri, @Nullable String[] projection, @Nullable String selection,
                        @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        return null;
    }

    @Override
    public int update(@NotNull Uri uri, @Nullable ContentValues values, @Nullable String selection,
                      @Nullable String[] selectionArgs) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        return 0;
    }
}
