/*
 * Implements the balance event store by forwarding each operation to a content provider through
 * ContentResolver.call on TrackProviderContract.contentUri. Every request packs appId into a
 * Bundle next to the operation's own arguments, and the method string picks the operation on the
 * provider side. The three writes ignore the returned Bundle and only log a caught failure. The
 * three queries read a list of JSON strings from the reply and parse each into an entity,
 * returning null on any failure or empty answer. removeBalance sends records back in that same
 * JSON shape.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.oplus.nearx.track.internal.storage.db.app.balance.entity.BalanceCompleteness;
import com.oplus.nearx.track.internal.storage.db.app.balance.entity.BalanceHashCompleteness;
import com.oplus.nearx.track.internal.storage.db.app.balance.entity.BalanceRealtimeCompleteness;
import com.oplus.nearx.track.internal.utils.Logger;

import java.util.ArrayList;
import java.util.List;

import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

public final class BalanceEventDaoProviderImpl implements BalanceEventDao {

    /**
     * Sent under the key appId in every request Bundle built here; the instance keeps no other
     * per-request state.
     */
    public final long appId;

    /**
     * Used only to obtain the ContentResolver, which is fetched again on every call rather than
     * cached.
     */
    public final Context context;

    public BalanceEventDaoProviderImpl(long appId, @NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.appId = appId;
        this.context = context;
    }

    @Override
    public void cleanOverdueBalance() {
        // Holds either the Bundle returned by the provider or the value built from a caught
        // throwable, so one error check below covers both paths.
        Object result;
        try {
            // Getting the resolver is inside the try as well, so any Throwable from here through
            // the call, such as when no provider answers for the URI, goes to createFailure
            // instead of reaching the caller.
            ContentResolver contentResolver = this.context.getContentResolver();
            Uri uri = TrackProviderContract.contentUri;
            Bundle bundle = new Bundle();
            bundle.putLong("appId", this.appId);
            // The method string is what the provider receives to choose its operation, so it has
            // to stay in step with the provider's handler; the extras carry only appId here.
            result = contentResolver.call(uri, "cleanOverdueBalance", (String) null, bundle);
        } catch (Throwable th) {
            result = AccountProfileHelper.createFailure(th);
        }
        // A Bundle or null returned by call is never a Result.Failure, so only caught throwables
        // are logged, and the reply's contents are not inspected.
        Throwable error = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
        if (error != null) {
            Logger.d(TrackUtils.logger, "Track.BalanceEventDaoProviderImpl", StringBuilderFactory.create("appId=[").append(this.appId).append("] cleanOverdueBalance: error=").append(error).toString(), null, null, 12);
        }
    }

    /**
     * Sends eventTime, num and uploadType together with appId under the insertBalanceCreateCount
     * method and returns nothing; a failure is only logged.
     */
    @Override
    public void insertBalanceCreateCount(long eventTime, long num, int uploadType) {
        Object result;
        try {
            ContentResolver contentResolver = this.context.getContentResolver();
            Uri uri = TrackProviderContract.contentUri;
            Bundle bundle = new Bundle();
            // These four key names are what the provider has to read on its side.
            bundle.putLong("appId", this.appId);
            bundle.putLong("eventTime", eventTime);
            bundle.putLong("num", num);
            bundle.putInt("uploadType", uploadType);
            result = contentResolver.call(uri, "insertBalanceCreateCount", (String) null, bundle);
        } catch (Throwable th) {
            result = AccountProfileHelper.createFailure(th);
        }
        Throwable error = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
        if (error != null) {
            Logger.b(TrackUtils.logger, "Track.BalanceEventDaoProviderImpl", StringBuilderFactory.create("appId=[").append(this.appId).append("] insertBalanceCreateCount: error=").append(error).toString(), null, null, 12);
        }
    }

    /**
     * Same Bundle layout as insertBalanceCreateCount; only the method string differs, so the
     * provider alone decides where the numbers go.
     */
    @Override
    public void insertBalanceUploadCount(long eventTime, long num, int uploadType) {
        Object result;
        try {
            ContentResolver contentResolver = this.context.getContentResolver();
            Uri uri = TrackProviderContract.contentUri;
            Bundle bundle = new Bundle();
            bundle.putLong("appId", this.appId);
            bundle.putLong("eventTime", eventTime);
            bundle.putLong("num", num);
            bundle.putInt("uploadType", uploadType);
            result = contentResolver.call(uri, "insertBalanceUploadCount", (String) null, bundle);
        } catch (Throwable th) {
            result = AccountProfileHelper.createFailure(th);
        }
        Throwable error = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
        if (error != null) {
            Logger.d(TrackUtils.logger, "Track.BalanceEventDaoProviderImpl", StringBuilderFactory.create("appId=[").append(this.appId).append("] insertBalanceUploadCount: error=").append(error).toString(), null, null, 12);
        }
    }

    /**
     * Returns null for a null reply, a missing or empty data list, or any error. Otherwise it
     * returns a list that may be shorter than the reply, or even empty, because entries that fail
     * to parse are dropped. For example, a reply of three strings with one that is not valid JSON
     * gives a list of two.
     */
    @Override
    @Nullable
    public List<BalanceCompleteness> queryBalanceCompleteness() {
        try {
            ContentResolver contentResolver = this.context.getContentResolver();
            Uri uri = TrackProviderContract.contentUri;
            Bundle bundle = new Bundle();
            bundle.putLong("appId", this.appId);
            Bundle call = contentResolver.call(uri, "queryBalanceCompleteness", (String) null, bundle);
            if (call != null) {
                // The rows come back as JSON strings under the key queryBalanceCompletenessData,
                // separate from the method name.
                ArrayList<String> stringArrayListSafely = SpeedFormatter.getStringArrayListSafely(call, "queryBalanceCompletenessData");
                if (stringArrayListSafely == null || stringArrayListSafely.isEmpty()) {
                    return null;
                }
                ArrayList arrayList = new ArrayList();
                for (String str : stringArrayListSafely) {
                    // This check sits outside the per-entry try, so a null element throws to the
                    // outer catch and the whole query returns null instead of skipping that one
                    // entry.
                    Intrinsics.checkNotNullParameter(str, "jsonString");
                    Object result;
                    try {
                        JSONObject jsonObject = new JSONObject(str);
                        // optLong and optString give defaults (0 for the numbers) when a key is
                        // missing, so an object with absent fields still becomes an entity; only
                        // strings that are not JSON objects end up as failures.
                        long optLong = jsonObject.optLong("_id");
                        long optLong2 = jsonObject.optLong("eventTime");
                        long optLong3 = jsonObject.optLong("createNum");
                        long optLong4 = jsonObject.optLong("uploadNum");
                        String optString = jsonObject.optString("sequenceId");
                        Intrinsics.checkNotNullExpressionValue(optString, "jsonObj.optString(Balanc…eteness::sequenceId.name)");
                        result = new BalanceCompleteness(optLong, optLong2, optLong3, optLong4, optString);
                    } catch (Throwable th) {
                        result = AccountProfileHelper.createFailure(th);
                    }
                    // Entries that fail to parse are skipped
                    if (result instanceof Result.Failure) {
                        result = null;
                    }
                    BalanceCompleteness completeness = (BalanceCompleteness) result;
                    if (completeness != null) {
                        arrayList.add(completeness);
                    }
                }
                return arrayList;
            }
            return null;
        } catch (Throwable th) {
            // The outer catch covers the resolver call and the reading of the reply; the throwable
            // passes through ResultUtils.unwrapException before logging, and the caller gets null.
            Throwable unwrapException = ResultUtils.unwrapException(th);
            if (unwrapException != null) {
                Logger.d(TrackUtils.logger, "Track.BalanceEventDaoProviderImpl", StringBuilderFactory.create("appId=[").append(this.appId).append("] queryBalanceCompleteness: error=").append(unwrapException).toString(), null, null, 12);
            }
            return null;
        }
    }

    /**
     * Works like queryBalanceCompleteness with the same five JSON fields, but calls the
     * queryBalanceHashCompleteness method, reads queryBalanceHashCompletenessData and builds
     * BalanceHashCompleteness entities.
     */
    @Override
    @Nullable
    public List<BalanceHashCompleteness> queryBalanceHashCompleteness() {
        try {
            ContentResolver contentResolver = this.context.getContentResolver();
            Uri uri = TrackProviderContract.contentUri;
            Bundle bundle = new Bundle();
            bundle.putLong("appId", this.appId);
            Bundle call = contentResolver.call(uri, "queryBalanceHashCompleteness", (String) null, bundle);
            if (call != null) {
                ArrayList<String> stringArrayListSafely = SpeedFormatter.getStringArrayListSafely(call, "queryBalanceHashCompletenessData");
                if (stringArrayListSafely == null || stringArrayListSafely.isEmpty()) {
                    return null;
                }
                ArrayList arrayList = new ArrayList();
                for (String str : stringArrayListSafely) {
                    // As in queryBalanceCompleteness, a null element here aborts the whole query
                    // to null.
                    Intrinsics.checkNotNullParameter(str, "jsonString");
                    Object result;
                    try {
                        JSONObject jsonObject = new JSONObject(str);
                        long optLong = jsonObject.optLong("_id");
                        long optLong2 = jsonObject.optLong("eventTime");
                        long optLong3 = jsonObject.optLong("createNum");
                        long optLong4 = jsonObject.optLong("uploadNum");
                        String optString = jsonObject.optString("sequenceId");
                        Intrinsics.checkNotNullExpressionValue(optString, "jsonObj.optString(Balanc…eteness::sequenceId.name)");
                        result = new BalanceHashCompleteness(optLong, optLong2, optLong3, optLong4, optString);
                    } catch (Throwable th) {
                        result = AccountProfileHelper.createFailure(th);
                    }
                    // Entries that fail to parse are skipped
                    if (result instanceof Result.Failure) {
                        result = null;
                    }
                    BalanceHashCompleteness completeness = (BalanceHashCompleteness) result;
                    if (completeness != null) {
                        arrayList.add(completeness);
                    }
                }
                return arrayList;
            }
            return null;
        } catch (Throwable th) {
            Throwable unwrapException = ResultUtils.unwrapException(th);
            if (unwrapException != null) {
                Logger.d(TrackUtils.logger, "Track.BalanceEventDaoProviderImpl", StringBuilderFactory.create("appId=[").append(this.appId).append("] queryBalanceHashCompleteness: error=").append(unwrapException).toString(), null, null, 12);
            }
            return null;
        }
    }

    /**
     * Uses the shortened method name queryBalanceRCompleteness and data key
     * queryBalanceRCompletenessData, which the provider has to use as well; parsing follows
     * queryBalanceCompleteness with the same fields.
     */
    @Override
    @Nullable
    public List<BalanceRealtimeCompleteness> queryBalanceRealtimeCompleteness() {
        try {
            ContentResolver contentResolver = this.context.getContentResolver();
            Uri uri = TrackProviderContract.contentUri;
            Bundle bundle = new Bundle();
            bundle.putLong("appId", this.appId);
            Bundle call = contentResolver.call(uri, "queryBalanceRCompleteness", (String) null, bundle);
            if (call != null) {
                ArrayList<String> stringArrayListSafely = SpeedFormatter.getStringArrayListSafely(call, "queryBalanceRCompletenessData");
                if (stringArrayListSafely == null || stringArrayListSafely.isEmpty()) {
                    return null;
                }
                ArrayList arrayList = new ArrayList();
                for (String str : stringArrayListSafely) {
                    Intrinsics.checkNotNullParameter(str, "jsonString");
                    Object result;
                    try {
                        JSONObject jsonObject = new JSONObject(str);
                        long optLong = jsonObject.optLong("_id");
                        long optLong2 = jsonObject.optLong("eventTime");
                        long optLong3 = jsonObject.optLong("createNum");
                        long optLong4 = jsonObject.optLong("uploadNum");
                        String optString = jsonObject.optString("sequenceId");
                        Intrinsics.checkNotNullExpressionValue(optString, "jsonObj.optString(Balanc…eteness::sequenceId.name)");
                        result = new BalanceRealtimeCompleteness(optLong, optLong2, optLong3, optLong4, optString);
                    } catch (Throwable th) {
                        result = AccountProfileHelper.createFailure(th);
                    }
                    // Entries that fail to parse are skipped
                    if (result instanceof Result.Failure) {
                        result = null;
                    }
                    BalanceRealtimeCompleteness completeness = (BalanceRealtimeCompleteness) result;
                    if (completeness != null) {
                        arrayList.add(completeness);
                    }
                }
                return arrayList;
            }
            return null;
        } catch (Throwable th) {
            Throwable unwrapException = ResultUtils.unwrapException(th);
            if (unwrapException != null) {
                Logger.d(TrackUtils.logger, "Track.BalanceEventDaoProviderImpl", StringBuilderFactory.create("appId=[").append(this.appId).append("] queryBalanceRCompleteness: error=").append(unwrapException).toString(), null, null, 12);
            }
            return null;
        }
    }

    /**
     * Serialises each record into the same five-field JSON that the queries parse, so records read
     * by a query can be sent back unchanged in one call under balanceList.
     */
    @Override
    public void removeBalance(@Nullable List<? extends UploadRecord> list) {
        Object result;
        // A null or empty list returns before any provider call is made.
        if (list == null || list.isEmpty()) {
            return;
        }
        try {
            ArrayList<String> arrayList = new ArrayList<>();
            for (UploadRecord next : list) {
                // A null record throws here and lands in the catch below, and so does any failure
                // while building the JSON, so no part of the list is sent.
                Intrinsics.checkNotNullParameter(next, "data");
                JSONObject jSONObject = new JSONObject();
                jSONObject.put("_id", next.get_id());
                jSONObject.put("eventTime", next.getEventTime());
                jSONObject.put("createNum", next.getCreateNum());
                jSONObject.put("uploadNum", next.getUploadNum());
                jSONObject.put("sequenceId", next.getSequenceId());
                arrayList.add(jSONObject.toString());
            }
            ContentResolver contentResolver = this.context.getContentResolver();
            Uri uri = TrackProviderContract.contentUri;
            Bundle bundle = new Bundle();
            bundle.putLong("appId", this.appId);
            bundle.putStringArrayList("balanceList", arrayList);
            // Sent once for the whole list, only after every record has been serialised.
            result = contentResolver.call(uri, "removeBalance", (String) null, bundle);
        } catch (Throwable th) {
            result = AccountProfileHelper.createFailure(th);
        }
        Throwable error = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
        if (error != null) {
            Logger.d(TrackUtils.logger, "Track.BalanceEventDaoProviderImpl", StringBuilderFactory.create("appId=[").append(this.appId).append("] removeBalance: error=").append(error).toString(), null, null, 12);
        }
    }
}
