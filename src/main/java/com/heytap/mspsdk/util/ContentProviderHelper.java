/*
 * Runs a whole-table query on a content provider through an unstable client, so the death of the
 * provider's process does not kill the caller. The client is released on both the success and the
 * error path.
 */
package com.heytap.mspsdk.util;

import android.content.ContentProviderClient;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;

import com.heytap.mspsdk.log.MspLog;

public class ContentProviderHelper {
    public static Cursor unstableQuery(Context context, Uri uri) {
        ContentProviderClient unstableProvider = null;
        Cursor cursor = null;
        try {
            unstableProvider = context.getContentResolver().acquireUnstableContentProviderClient(uri);
            if (unstableProvider != null) {
                // All-null arguments ask for every column and row in default order; cursor stays
                // null when no provider matches the uri.
                cursor = unstableProvider.query(uri, null, null, null, null);
            }
        } catch (Throwable e) {
            // Any Throwable is logged and turned into a null result, and the finally block
            // releases the client before that return happens.
            try {
                MspLog.e("provider", "query error", e);
                return null;
            } finally {
                if (unstableProvider != null) {
                    // close() exists from API 24 (N); older releases only offer release().
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        unstableProvider.close();
                    } else {
                        unstableProvider.release();
                    }
                }
            }
        }
        if (unstableProvider != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                unstableProvider.close();
            } else {
                unstableProvider.release();
            }
        }
        return cursor;
    }
}
