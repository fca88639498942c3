/*
 * Implements AppTrackStorage by turning each call into ContentResolver.call on
 * TrackProviderUri.CONTENT_URI, naming the provider method by a string and passing arguments in a
 * Bundle. Writes put a string built from the ids or config under one key and ignore the reply;
 * reads take a long array or a string out of the reply Bundle. Every method catches any Throwable
 * and hands a message naming the provider method to Logger.b instead of rethrowing, so on failure
 * writes just return and reads return null. The only state is the Context kept from construction.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.oplus.nearx.track.internal.storage.db.common.entity.AppConfig;
import com.oplus.nearx.track.internal.storage.db.common.entity.AppIds;
import com.oplus.nearx.track.internal.utils.Logger;

import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Forwards the common track storage calls to the track content provider via {@link ContentResolver#call}.
 */
public final class TrackCommonDaoRemoteProxy implements AppTrackStorage {
    /**
     * Used only to get a ContentResolver at the start of each call.
     */
    public final Context context;

    public TrackCommonDaoRemoteProxy(@NotNull Context context) {
        // A null context is rejected here at construction instead of failing later inside a try
        // block, where it would be caught and only reported.
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public void updateAppIds(@NotNull AppIds ids) {
        Object object;
        Context receiver = this.context;
        try {
            ContentResolver contentResolver = receiver.getContentResolver();
            TrackProviderUri.Companion companion = TrackProviderUri.COMPANION;
            Uri uri = TrackProviderUri.CONTENT_URI;
            Bundle bundle = new Bundle();
            // The ids go as the toString() of what AppIds.Companion.a returns for them, under the
            // key "appIds", to the provider method "saveAppIds".
            bundle.putString("appIds", AppIds.Companion.a(ids).toString());
            object = contentResolver.call(uri, "saveAppIds", null, bundle);
        } catch (Throwable th) {
            object = AccountProfileHelper.createFailure(th);
        }
        // A Bundle returned by call is not a Result.Failure, so only a value stored by the catch
        // branch can reach Logger.b; the reply itself is discarded.
        Throwable exceptionOrNull = object instanceof Result.Failure ? ((Result.Failure) object).exception : null;
        if (exceptionOrNull != null) {
            Logger.b(TrackUtils.logger, "TrackCommonDaoRemoteProxy", Strings.concat("saveAppIds: error=", exceptionOrNull), null, null, 12);
        }
    }

    @Override
    @Nullable
    public Long[] getAppIds() {
        Throwable exceptionOrNull;
        Long[] lArr = null;
        Context receiver = this.context;
        try {
            ContentResolver contentResolver = receiver.getContentResolver();
            TrackProviderUri.Companion companion = TrackProviderUri.COMPANION;
            // No extras are sent; a null reply, or one without "appIdsArray", leaves lArr null, so
            // the caller gets the same null as on failure.
            Bundle bundle = contentResolver.call(TrackProviderUri.CONTENT_URI, "queryAppIds", null, null);
            if (bundle != null) {
                long[] longArray = SpeedFormatter.getLongArray(bundle, "appIdsArray");
                if (longArray != null) {
                    // Each long is boxed into the Long[] in order, e.g. a reply array {3, 7}
                    // yields Long[]{3L, 7L}, and an empty array yields an empty Long[], not null.
                    lArr = new Long[longArray.length];
                    int length = longArray.length;
                    for (int i = 0; i < length; i++) {
                        lArr[i] = longArray[i];
                    }
                }
            }
            return lArr;
        } catch (Throwable th) {
            Throwable exceptionOrNull2 = ResultUtils.exceptionOrNull(th);
            exceptionOrNull = exceptionOrNull2;
            if (exceptionOrNull != null) {
                Logger.b(TrackUtils.logger, "TrackCommonDaoRemoteProxy", Strings.concat("queryAppIds: error=", exceptionOrNull), null, null, 12);
            }
            return null;
        }
    }

    @Override
    public void insertAppConfig(@NotNull AppConfig config) {
        Object object;
        Context receiver = this.context;
        try {
            ContentResolver contentResolver = receiver.getContentResolver();
            TrackProviderUri.Companion companion = TrackProviderUri.COMPANION;
            Uri uri = TrackProviderUri.CONTENT_URI;
            Bundle bundle = new Bundle();
            // insertAppConfig sends the "appConfig" string to "saveAppConfig", while
            // updateAppConfig below sends the same key and string to "saveCustomHead"; the two
            // differ only in the provider method named.
            bundle.putString("appConfig", AppConfig.Companion.b(config).toString());
            object = contentResolver.call(uri, "saveAppConfig", null, bundle);
        } catch (Throwable th) {
            object = AccountProfileHelper.createFailure(th);
        }
        Throwable exceptionOrNull = object instanceof Result.Failure ? ((Result.Failure) object).exception : null;
        if (exceptionOrNull != null) {
            Logger.b(TrackUtils.logger, "TrackCommonDaoRemoteProxy", Strings.concat("saveAppConfig: error=", exceptionOrNull), null, null, 12);
        }
    }

    @Override
    public void updateAppConfig(@NotNull AppConfig config) {
        Object object;
        Context receiver = this.context;
        try {
            ContentResolver contentResolver = receiver.getContentResolver();
            TrackProviderUri.Companion companion = TrackProviderUri.COMPANION;
            Uri uri = TrackProviderUri.CONTENT_URI;
            Bundle bundle = new Bundle();
            bundle.putString("appConfig", AppConfig.Companion.b(config).toString());
            object = contentResolver.call(uri, "saveCustomHead", null, bundle);
        } catch (Throwable th) {
            object = AccountProfileHelper.createFailure(th);
        }
        Throwable exceptionOrNull = object instanceof Result.Failure ? ((Result.Failure) object).exception : null;
        if (exceptionOrNull != null) {
            Logger.b(TrackUtils.logger, "TrackCommonDaoRemoteProxy", Strings.concat("saveCustomHead: error=", exceptionOrNull), null, null, 12);
        }
    }

    @Override
    @Nullable
    public AppConfig getAppConfig(long appId) {
        Throwable exceptionOrNull;
        Context receiver = this.context;
        Object obj = null;
        try {
            ContentResolver contentResolver = receiver.getContentResolver();
            TrackProviderUri.Companion companion = TrackProviderUri.COMPANION;
            Uri uri = TrackProviderUri.CONTENT_URI;
            Bundle bundle = new Bundle();
            // The id goes as a long under "appId"; the reply's "appConfig" string, if present, is
            // passed to AppConfig.Companion.a for the return value.
            bundle.putLong("appId", appId);
            Bundle bundle2 = contentResolver.call(uri, "queryAppConfig", null, bundle);
            Bundle it = bundle2;
            if (it != null) {
                String result = SpeedFormatter.getString(it, "appConfig");
                if (result != null) {
                    obj = AppConfig.Companion.a(result);
                }
            }
            // obj stays null when there is no reply or no "appConfig" string, and casting null is
            // allowed, so the caller gets null just as on failure.
            return (AppConfig) obj;
        } catch (Throwable th) {
            Throwable exceptionOrNull2 = ResultUtils.exceptionOrNull(th);
            exceptionOrNull = exceptionOrNull2;
            if (exceptionOrNull != null) {
                Logger.b(TrackUtils.logger, "TrackCommonDaoRemoteProxy", Strings.concat("queryAppConfig: error=", exceptionOrNull), null, null, 12);
            }
            return null;
        }
    }
}
