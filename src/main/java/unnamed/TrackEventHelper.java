/*
 * Prepares tracking events for upload and supplies small helpers around them. filterEvent looks up
 * a cloud rule for the event's group and id, drops events with no rule or whose track type is
 * disabled, copies the rule onto the event through applyRule, and then drops events outside their
 * sampling intervals. parseTrackEvent turns a stored JSON record into one of five storage entity
 * types chosen by upload type and net type, while getEventNetType and getUploadTypeOf map those
 * entity classes back to the two values. getProcessName caches the process name in a static field,
 * and the remaining methods handle formatting, resource file lookup and a monthly quota.
 */
package unnamed;

import kotlin.text.StringsKt;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;

import com.vallenix.android.zebraenglish.storage.ResourceFileHelper;
import com.oplus.nearx.track.TrackApi;
import com.oplus.nearx.track.internal.common.DataType;
import com.oplus.nearx.track.internal.common.EventNetType;
import com.oplus.nearx.track.internal.common.UploadType;
import com.oplus.nearx.track.internal.record.TrackBean;
import com.oplus.nearx.track.internal.remoteconfig.cloudconfig.entity.EventRuleEntity;
import com.oplus.nearx.track.internal.storage.db.app.track.entity.TrackEventAllNet;
import com.oplus.nearx.track.internal.storage.db.app.track.entity.TrackEventHashAllNet;
import com.oplus.nearx.track.internal.storage.db.app.track.entity.TrackEventHashWifi;
import com.oplus.nearx.track.internal.storage.db.app.track.entity.TrackEventRealTime;
import com.oplus.nearx.track.internal.storage.db.app.track.entity.TrackEventWifi;
import com.oplus.nearx.track.internal.utils.Logger;
import com.oplus.nearx.track.internal.utils.PhoneMsgUtil;
import com.oplus.nearx.track.internal.utils.TrackTypeHelper;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicIntegerArray;

import kotlin.Result;

import org.jetbrains.annotations.ApiStatus;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

/**
 * Besides the resolver methods and getMonthlyQuota, every method is static, and all fields are
 * static, so instances hold no state of their own.
 */
@ApiStatus.Internal
public final class TrackEventHelper implements ResourceFileResolver {

    /**
     * Cache for getProcessName; null or empty means no name is known yet and the lookup runs
     * again.
     */
    @Nullable
    public static String processName;

    /**
     * SHARED_INSTANCE and INSTANCE are separate objects, but with no instance fields they behave
     * identically.
     */
    @NotNull
    public static final TrackEventHelper SHARED_INSTANCE = new TrackEventHelper();

    @NotNull
    public static final TrackEventHelper INSTANCE = new TrackEventHelper();

    /**
     * Returns the same TrackBean, possibly changed by applyRule, or null when it must not be
     * uploaded; each drop is logged with appId and the event. With an empty filter map no rule is
     * applied and only the sampling check below can still drop the event.
     */
    @Nullable
    public final static TrackBean filterEvent(@NotNull TrackBean trackEvent, long appId) {
        boolean matched = false;
        TrackBean result = trackEvent;

        // The filter map comes from the TrackApi entry for this appId and is keyed by group and id
        // joined with an underscore.
        Map filterMap = TrackApi.w.a(appId).j.a();
        RuntimeChecks.checkNotNull(filterMap, "filterMap");
        if (!filterMap.isEmpty()) {
            // Example: group "page" and id "open" look up key "page_open"; a missing key means the
            // event is not whitelisted and is dropped.
            EventRuleEntity eventRuleEntity = (EventRuleEntity) filterMap.get(trackEvent.getEvent_group() + "_" + trackEvent.getEvent_id());
            if (eventRuleEntity == null) {
                Object[] objArr = {"event is not on the whitelist"};
                Logger logger = TrackUtils.logger;
                String str = "appId=[" + appId + "], result=[success:false, msg:\"" + objArr[0] + "\"], data=[" + trackEvent + "]";
                Logger.i(logger, "TrackRecord", str, null, null, 12);
                return null;
            } else if (eventRuleEntity.getTrackType() != 4 && eventRuleEntity.getTrackType() != 2) {
                applyRule(trackEvent, eventRuleEntity);
            } else {
                // Refreshes the enabled track types and checks the rule's type against them.
                TrackTypeHelper.a companion = TrackTypeHelper.i;
                Objects.requireNonNull(companion);
                // TrackTypeHelper.f is recomputed on every call while the h value is true;
                // otherwise only when a_4 is set, which this branch then clears so later calls
                // reuse f.
                if (((Boolean) TrackTypeHelper.h.getValue()).booleanValue()) {
                    TrackTypeHelper.f = companion.b();
                } else if (TrackTypeHelper.a_4.get()) {
                    TrackTypeHelper.f = companion.b();
                    TrackTypeHelper.a_4.set(false);
                }
                String tempLog = ("checkTrackType systemTrackType[" + TrackTypeHelper.f + ']');
                Logger.b(TrackUtils.logger, "TrackTypeHelper", tempLog, null, null, 12);

                // The d bits are forced on and the c bits are cleared from f. Example: f=1011,
                // c=0010, d=0100 gives 1001 | 0100 = 1101.
                String trackTypeBinary = Integer.toBinaryString(companion.d() | (~companion.c() & TrackTypeHelper.f));
                RuntimeChecks.checkExpressionNotNull(trackTypeBinary, "base");
                TrackTypeHelper.e = companion.a(trackTypeBinary);
                String tempLog2 = ("checkTrackType trackTypeBinary[" + TrackTypeHelper.e + ']');
                Logger.b(TrackUtils.logger, "TrackTypeHelper", tempLog2, null, null, 12);

                int systemBits = companion.b();
                int extraBits = companion.d();
                // Same formula with a fresh b() in place of the cached f; & binds tighter than |,
                // so it reads (b & ~c) | d, and its result overwrites TrackTypeHelper.e set above.
                String trackTypeBinary2 = Integer.toBinaryString(systemBits & ~companion.c() | extraBits);
                RuntimeChecks.checkExpressionNotNull(trackTypeBinary2, "base");
                TrackTypeHelper.e = companion.a(trackTypeBinary2);
                String tempLog3 = ("getTrackTypeBinary trackTypeBinary[" + TrackTypeHelper.e + ']');

                Logger.b(TrackUtils.logger, "TrackTypeHelper", tempLog3, null, null, 12);

                String binary = TrackTypeHelper.e;
                RuntimeChecks.checkNotNull(binary, "base");
                List<Integer> result1 = new ArrayList<>();
                // A string whose length differs from the item array leaves the list empty, which
                // drops the event just below.
                if (binary.length() != TrackTypeHelper.b.length) {
                    Logger.b(TrackUtils.logger, "TrackTypeHelper", "parasTrackTypeList() sp binary length not match trackTypeArray size", null, null, 12);
                } else {
                    // The rightmost digit belongs to the first entry of TrackTypeHelper.b.
                    int index = binary.length();
                    // Example with three items and "101": index 2 reads b[0] and adds it, index 1
                    // skips b[1], index 0 adds b[2].
                    while (--index >= 0) {
                        TrackTypeItem item = TrackTypeHelper.b[binary.length() - 1 - index];
                        if (RuntimeChecks.areEqual(String.valueOf(binary.charAt(index)), "1")) {
                            result1.add(Integer.valueOf(item.type));
                        }
                    }
                    Logger.b(TrackUtils.logger, "TrackTypeHelper", "parasTrackTypeList() trackTypes=" + result1, null, null, 12);
                }

                // With no enabled track type at all the event is dropped before its own type is
                // compared.
                if (result1.isEmpty()) {
                    Object[] objArr2 = {"DataFilterList"};
                    String str2 = "appId=[" + appId + "] " + "EventFilter: filterEventInternal() trackTypeList is empty,can not upload";
                    Logger.b(TrackUtils.logger, objArr2[0].toString(), str2, null, null, 12);
                    return null;
                }
                // When the rule's type is not enabled, result becomes null and the final branch
                // returns null.
                if (result1.contains(eventRuleEntity.getTrackType())) {
                    applyRule(trackEvent, eventRuleEntity);
                } else {
                    Object[] objArr3 = {"event is disabled by setTrackTypeEnable"};
                    Logger logger2 = TrackUtils.logger;
                    String str3 = "appId=[" + appId + "], result=[success:false, msg:\"" + objArr3[0] + "\"], data=[" + trackEvent + "]";
                    Logger.i(logger2, "TrackRecord", str3, null, null, 12);
                    result = null;
                }
            }
        }

        if (result != null) {
            // A blank interval list or the full range "[0-100000]" skips sampling, so the event
            // passes unchanged.
            if (!(StringsKt.isBlank(result.getEvent_sample_intervals()) || RuntimeChecks.areEqual(result.getEvent_sample_intervals(), "[0-100000]"))) {
                // percent is derived from a PhoneMsgUtil value and is the number each interval is
                // tested against.
                int percent = com.oplus.nearx.track.internal.utils.a.a(PhoneMsgUtil.o.b());
                String sampleIntervals = result.getEvent_sample_intervals();
                try {
                    // Intervals are comma-separated, each written as "[min-max]".
                    List<String> strings = kotlin.text.a.f0(sampleIntervals, new String[]{","}, false, 0, 6);
                    // More than 10 intervals leaves matched false, so the event is dropped.
                    if (strings.size() <= 10) {
                        matched = false;
                        for (String it : strings) {
                            // Strips the first and last characters, the brackets, leaving
                            // "min-max" to split on the dash.
                            String string = it.substring(1, it.length() - 1);
                            RuntimeChecks.checkExpressionNotNull(string, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                            List<String> intArray = kotlin.text.a.f0(string, new String[]{"-"}, false, 0, 6);
                            int min = Integer.parseInt(intArray.get(0));
                            int max = Integer.parseInt(intArray.get(1));
                            // Reversed bounds are swapped and both bounds are inclusive. Example:
                            // "[0-500],[900-300]" with percent 700 misses 0..500, then matches
                            // 300..900 and stops.
                            if (min > max) {
                                int temp = min;
                                min = max;
                                max = temp;
                            }
                            if (min <= percent && max >= percent) {
                                matched = true;
                                break;
                            }
                        }
                    } else {
                        Logger.d(TrackUtils.logger, "TrackExt", "sample interval more than 10", null, null, 12);
                    }
                } catch (Exception exception) {
                    Logger.d(TrackUtils.logger, "TrackExt", StringUtils3.concat("sampleIntervals exception:", exception), null, null, 12);
                }

                if (!matched) {
                    Object[] objArr = {"event is not on the sample intervals"};
                    Logger logger = TrackUtils.logger;
                    String str = "appId=[" + appId + "], result=[success:false, msg:\"" + objArr[0] + "\"], data=[" + trackEvent + "]";
                    Logger.i(logger, "TrackRecord", str, null, null, 12);
                    return null;
                }
            }
            return result;
        } else {
            return result;
        }
    }

    /**
     * Copies the rule's head switch, track type, upload type, data type and sampling intervals
     * onto the event and marks its cache status as 1; filterEvent calls it once a rule is
     * accepted.
     */
    public static final void applyRule(TrackBean trackEvent, EventRuleEntity eventRuleEntity) {
        EventRuleEntity receiver = eventRuleEntity;

        trackEvent.setHead_switch(receiver.getHeadSwitch());
        trackEvent.setTrack_type(receiver.getTrackType());
        trackEvent.setUpload_type(receiver.getUploadType());
        trackEvent.setData_type(receiver.getDataType());
        trackEvent.setEvent_cache_status(1);
        trackEvent.setEvent_sample_intervals(receiver.getSamplingIntervals());
        // Realtime events keep the net type they already have; other upload types take it from the
        // rule.
        if (receiver.getUploadType() != UploadType.REALTIME.value()) {
            String acceptNetType = receiver.getAcceptNetType();
            EventNetType type;

            int hashCode = acceptNetType.hashCode();
            // The hash test only short-cuts the equals call, so exactly "WIFI" maps to wifi and
            // every other value, lower-case "wifi" included, maps to all-net.
            if (hashCode != 2664213
                    || !acceptNetType.equals("WIFI")) {
                type = EventNetType.NET_TYPE_ALL_NET;
            } else {
                type = EventNetType.NET_TYPE_WIFI;
            }
            trackEvent.setEvent_net_type(type);
        }
    }

    /**
     * Returns null when the JSON does not parse, when building the entity throws, or when
     * uploadType is not realtime, timing or hash. Absent keys fall back to timing upload, all-net,
     * BIZ data and cache status 0, so "{}" yields a TrackEventAllNet.
     */
    @Nullable
    public final static DataRecord parseTrackEvent(@NotNull String jsonString) {
        DataRecord obj;
        RuntimeChecks.checkNotNull(jsonString, "jsonString");

        obj = (DataRecord) null;

        Object result;
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            long id = jsonObject.optLong("_id");
            String data = jsonObject.optString("data");
            long eventTime = jsonObject.optLong("eventTime");
            EventNetType allNetType = EventNetType.NET_TYPE_ALL_NET;
            int netType = jsonObject.optInt("netType", allNetType.value());
            UploadType timingType = UploadType.TIMING;
            int uploadType = jsonObject.optInt("uploadType", timingType.value());
            int encryptType = jsonObject.optInt("encryptType");
            int dataType = jsonObject.optInt("dataType", DataType.BIZ.value());
            int eventCacheStatus = jsonObject.optInt("eventCacheStatus", 0);
            boolean isAllNet;
            // Any netType other than the all-net value is treated as wifi below.
            if (netType == allNetType.value()) {
                isAllNet = true;
            } else {
                isAllNet = false;
            }
            Object record;
            // Realtime records ignore the net type; timing and hash each split into an all-net and
            // a wifi entity. Example: hash upload with a wifi net value yields TrackEventHashWifi.
            if (uploadType == UploadType.REALTIME.value()) {
                record = new TrackEventRealTime(id, data, eventTime, 0, false, 0, encryptType, dataType, eventCacheStatus, 56, null);
            } else if (uploadType == timingType.value()) {
                if (isAllNet) {
                    record = new TrackEventAllNet(id, data, eventTime, 0, false, 0, encryptType, dataType, eventCacheStatus, 56, null);
                } else {
                    record = new TrackEventWifi(id, data, eventTime, 0, false, 0, encryptType, dataType, eventCacheStatus, 56, null);
                }
            } else if (uploadType == UploadType.HASH.value()) {
                Object obj2;
                if (isAllNet) {
                    obj2 = new TrackEventHashAllNet(id, data, eventTime, 0, false, 0, encryptType, dataType, eventCacheStatus, 56, null);
                } else {
                    obj2 = new TrackEventHashWifi(id, data, eventTime, 0, false, 0, encryptType, dataType, eventCacheStatus, 56, null);
                }
                record = obj2;
            } else {
                String tempLog = ("return null uploadType=[" + uploadType + "] is wrong");
                Logger.l(TrackUtils.logger, "TrackExt", tempLog, null, null, 12);
                record = null;
            }
            result = record;
        } catch (Throwable T) {
            // The failure object is recognised by the Result.Failure check below and replaced by
            // null rather than returned.
            result = AccountProfileHelper.createFailure(T);
        }

        return (DataRecord) (result instanceof Result.Failure ? obj : result);
    }

    /**
     * Reverses the parse mapping for net type: wifi entity classes give the wifi value, realtime
     * and all-net classes give all-net, and an unknown class is logged and also gets all-net.
     */
    public final static int getEventNetType(@NotNull Class<?> clazz) {
        int v;

        if (RuntimeChecks.areEqual(clazz, TrackEventRealTime.class)) {
            v = EventNetType.NET_TYPE_ALL_NET.value();
        } else if (RuntimeChecks.areEqual(clazz, TrackEventHashWifi.class)) {
            v = EventNetType.NET_TYPE_WIFI.value();
        } else if (RuntimeChecks.areEqual(clazz, TrackEventHashAllNet.class)) {
            v = EventNetType.NET_TYPE_ALL_NET.value();
        } else if (RuntimeChecks.areEqual(clazz, TrackEventWifi.class)) {
            v = EventNetType.NET_TYPE_WIFI.value();
        } else if (RuntimeChecks.areEqual(clazz, TrackEventAllNet.class)) {
            v = EventNetType.NET_TYPE_ALL_NET.value();
        } else {
            String tempLog = ("return all_net when clazz=[" + clazz + "] is wrong");
            Logger.l(TrackUtils.logger, "TrackExt", tempLog, null, null, 12);
            v = EventNetType.NET_TYPE_ALL_NET.value();
        }
        return v;
    }

    /**
     * Checks the cached field first. On API 28 and later the Application result is returned and
     * stored as is; older versions try /proc/<pid>/cmdline, then the ActivityManager process list,
     * caching the first non-null name and returning null when both fail.
     */
    @Nullable
    public final static String getProcessName(@NotNull Context context) {
        try {
            RuntimeChecks.checkParameterNotNull(context, "context");
            String cached = processName;
            boolean isEmpty;
            // An empty cached name counts as unset, so the lookup runs again.
            if (cached != null && cached.length() != 0) {
                isEmpty = false;
            } else {
                isEmpty = true;
            }
            if (!isEmpty) {
                return processName;
            }
            if (Build.VERSION.SDK_INT >= 28) {
                return processName = Application.getProcessName();
            }
            String concatWithInt = ComposeUtils.concatWithInt("/proc/", android.os.Process.myPid(), "/cmdline");
            byte[] bytes = new byte[1024];
            // The stream is opened outside the inner try, so a failure to open reaches the outer
            // catch and is rethrown instead of moving on to the ActivityManager lookup.
            FileInputStream input = new FileInputStream(concatWithInt);
            Object result;
            try {
                int read;
                try {
                    read = input.read(bytes);
                } catch (Throwable th) {
                    PediaCardsetTracker.closeFinally(input, th);
                    throw th;
                }
                PediaCardsetTracker.closeFinally(input, null);
                // A read of zero or fewer bytes gives null and moves on to the next source; trim
                // removes trailing NUL bytes, since it strips every leading and trailing character
                // up to U+0020.
                result = read > 0 ? new String(bytes, 0, read).trim() : null;
            } catch (Throwable T) {
                result = AccountProfileHelper.createFailure(T);
            }

            Object localObj;
            if (result instanceof Result.Failure) {
                localObj = null;
            } else {
                localObj = result;
            }

            String fromCmdline = (String) localObj;
            if (fromCmdline != null) {
                processName = fromCmdline;
                return fromCmdline;
            }
            // Last source: the running process entry whose pid equals this process's pid.
            int pId = android.os.Process.myPid();
            Object system = context.getSystemService("activity");
            Object manager = system instanceof ActivityManager ? system : null;
            ActivityManager activityManager = (ActivityManager) manager;
            String runningName;
            // A missing ActivityManager, a null process list or no pid match all give null, and
            // nothing is cached.
            if (activityManager != null) {
                List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
                if (processes != null) {
                    Iterator<ActivityManager.RunningAppProcessInfo> iterator = processes.iterator();
                    ActivityManager.RunningAppProcessInfo item;
                    while (true) {
                        if (!iterator.hasNext()) {
                            item = null;
                            break;
                        }
                        item = iterator.next();
                        if (item.pid == pId) {
                            break;
                        }
                    }
                    ActivityManager.RunningAppProcessInfo it = item;
                    if (it != null) {
                        runningName = it.processName;
                    } else {
                        runningName = null;
                    }
                } else {
                    runningName = null;
                }
            } else {
                runningName = null;
            }
            if (runningName != null) {
                processName = runningName;
                return runningName;
            }
            return null;
        } catch (Throwable throwable) {
            // rethrow always throws, so any throwable, checked ones included, leaves this method
            // as it is; the outer throw is never reached.
            throw rethrow(throwable);
        }
    }

    /**
     * Maps entity classes back to upload types: realtime, the two hash classes and the two timing
     * classes; an unknown class is logged and treated as timing.
     */
    public final static int getUploadTypeOf(@NotNull Class<?> clazz) {
        int v;

        if (RuntimeChecks.areEqual(clazz, TrackEventRealTime.class)) {
            v = UploadType.REALTIME.value();
        } else if (RuntimeChecks.areEqual(clazz, TrackEventHashAllNet.class)) {
            v = UploadType.HASH.value();
        } else if (RuntimeChecks.areEqual(clazz, TrackEventHashWifi.class)) {
            v = UploadType.HASH.value();
        } else if (RuntimeChecks.areEqual(clazz, TrackEventAllNet.class)) {
            v = UploadType.TIMING.value();
        } else if (RuntimeChecks.areEqual(clazz, TrackEventWifi.class)) {
            v = UploadType.TIMING.value();
        } else {
            String tempLog = ("return TIMING when clazz=[" + clazz + "] is wrong");
            Logger.l(TrackUtils.logger, "TrackExt", tempLog, null, null, 12);
            v = UploadType.TIMING.value();
        }
        return v;
    }

    /**
     * Joins records as "{a,b}"; for example records printing "x" and "y" give "{x,y}", while a
     * null or empty list gives an empty string.
     */
    public final static String formatList(List<? extends UploadRecord> list) {
        if ((list == null || list.isEmpty())) {
            return "";
        }
        StringBuffer buffer = new StringBuffer();
        buffer.append("{");
        Iterator<? extends UploadRecord> it = list.iterator();
        while (it.hasNext()) {
            buffer.append(it.next().toString());
            buffer.append(",");
        }
        // Removes the trailing comma; the list is non-empty here, so the last character is always
        // a comma.
        buffer.deleteCharAt(buffer.length() - 1);
        buffer.append("}");
        String stringBuffer = buffer.toString();
        RuntimeChecks.checkExpressionNotNull(stringBuffer, "buffer.toString()");
        return stringBuffer;
    }

    @NotNull
    public static List<Integer> toIntList(@NotNull AtomicIntegerArray receiver) {

        // Each element is read separately, so concurrent writes can produce a list that mixes
        // older and newer values.
        ArrayList result = new ArrayList(receiver.length());
        int length = receiver.length();

        for (int index = 0; index < length; ++index) {
            result.add(Integer.valueOf(receiver.get(index)));
        }

        return (List) result;
    }

    @NotNull
    public static Map<String, Integer> toDateMap(@NotNull Calendar calendar) {
        HashMap<String, Integer> map = new HashMap<>();
        // Uses the Calendar field constants; month is zero-based, so March is stored as 2, and the
        // hour is the 24-hour value.
        map.put("year", calendar.get(1));
        map.put("month", calendar.get(2));
        map.put("dayOfMonth", calendar.get(5));
        map.put("hourOfDay", calendar.get(11));
        map.put("minute", calendar.get(12));
        map.put("second", calendar.get(13));
        return map;
    }

    @Nullable
    @Override
    public File resolveFile(@Nullable String it) {
        return ResourceFileHelper.INSTANCE.getResourceFileForUrl(it);
    }

    @Override
    public boolean isAvailable(@Nullable String it) {
        File resourceFileForUrl = ResourceFileHelper.INSTANCE.getResourceFileForUrl(it);
        // True only when a file is resolved and that file exists on disk.
        return resourceFileForUrl != null ? resourceFileForUrl.exists() : false;
    }

    /**
     * Returns the stored monthly quota when enabled and positive, otherwise 30.
     */
    public int getMonthlyQuota() {
        boolean enabled = TrackEventHelper.quotaEnabled;
        int quota = 30;
        // When the quota is disabled the store is never read, so repository may stay unset.
        if (enabled) {
            OfflineVideoRepository repo = repository;
            Integer value = null;
            if (repo == null) {
                // With quotaEnabled set, repository must be assigned first; otherwise this call
                // throws.
                RuntimeChecks.throwUninitializedProperty("repository");
                throw null;
            }
            Integer stored = repo.getStore().getInt("monthly_quota", 0);
            // Example: a stored 12 gives 12, while a missing key reads as 0 and, like any value of
            // 0 or less, gives 30.
            if (stored.intValue() > 0) {
                value = stored;
            }
            if (value != null) {
                quota = value;
            }
        }
        return quota;
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Whether the stored monthly quota is used.
     */
    public static volatile boolean quotaEnabled;
    /**
     * Static and shared by all instances; it must be set before quotaEnabled is turned on and
     * getMonthlyQuota is called.
     */
    public static OfflineVideoRepository repository;
}
