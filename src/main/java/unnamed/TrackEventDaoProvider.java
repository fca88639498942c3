/*
 * Implements RecordQuery by forwarding every operation through ContentResolver.call to a content
 * provider at TrackEventUris.CONTENT_URI rather than touching storage here. Each method packs its
 * arguments, always including appId, into a Bundle, names a provider method such as insertEvent,
 * removeEvent, queryEvent, queryEventCount or updateEventCacheStatus, and reads the reply Bundle.
 * Events travel as JSON strings both ways: saveRecords and countRecords serialize them, and
 * queryByTimeAndLimit parses them back through TrackEventHelper. Any Throwable inside the try
 * blocks is caught, logged and turned into 0 or null, so to callers a failure looks the same as a
 * zero count or an empty query.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.oplus.nearx.track.internal.utils.Logger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

public final class TrackEventDaoProvider implements RecordQuery {
   /**
    * Sent as the "appId" long in every request bundle built below.
    */
   public final long appId;
   /**
    * Source of the ContentResolver, which is fetched anew on each call rather than cached.
    */
   public final Context context;

   public TrackEventDaoProvider(long appId, @NotNull Context context) {
      // context is the only constructor argument checked; a null throws at once, before any field
      // is set.
      Intrinsics.checkNotNullParameter(context, "context");
      this.appId = appId;
      this.context = context;
   }

   /**
    * Sends the ids, status under "eventCacheStatus", dataType, and the net type and upload type
    * TrackEventHelper derives from clazz to the provider's updateEventCacheStatus method, and
    * returns the reply's "count", defaulting to 0 when that key is missing.
    */
   @Override
   public int countByIds(@NotNull List<Long> ids, int status, int dataType, @NotNull Class<? extends TrackEvent> clazz) {
      // Fallback for a null reply Bundle; it is never changed, so that case yields 0.
      int count = 0;
      try {
         ContentResolver resolver = this.context.getContentResolver();
         TrackEventUris.Companion companion = TrackEventUris.Companion;
         Uri uri = TrackEventUris.CONTENT_URI;
         Bundle extras = new Bundle();
         extras.putLong("appId", this.appId);
         // The Bundle needs a primitive long[], so the boxed list is copied in iteration order; a
         // null element fails on unboxing and, like a null list, lands in the catch block with
         // result 0.
         long[] idArray = new long[ids.size()];
         Iterator<Long> iterator = ids.iterator();
         int index = 0;
         while (iterator.hasNext()) {
            idArray[index] = ((Number)iterator.next()).longValue();
            index++;
         }

         extras.putLongArray("_id", idArray);
         extras.putInt("dataType", dataType);
         extras.putInt("eventCacheStatus", status);
         extras.putInt("eventNetType", TrackEventHelper.getEventNetType(clazz));
         extras.putInt("uploadType", TrackEventHelper.getUploadTypeOf(clazz));
         // ContentResolver.call is synchronous and blocks this thread until the provider answers;
         // the arg string is null, so every parameter travels in extras.
         Bundle result = resolver.call(uri, "updateEventCacheStatus", null, extras);
         return result != null ? TrackUtils.getInt(result, "count", 0) : count;
      } catch (Throwable e) {
         // The error is logged only when ResultUtils.exceptionOrNull gives a non-null Throwable
         // for e; either way the method answers 0. The other methods handle failures the same way.
         Throwable error = ResultUtils.exceptionOrNull(e);
         if (error != null) {
            Logger.b(TrackLog.logger, "TrackEventDaoProviderImpl", StringConcat.concat("updateEventCacheStatus: error=", error), null, null, 12);
         }
         return 0;
      }
   }

   /**
    * Serializes each event into the nine-key JSON shape also written by saveRecords and sends the
    * strings to the provider's removeEvent method, returning the reply's "count", or 0 on a null
    * reply or any failure.
    */
   @Override
   public int countRecords(@NotNull List<? extends TrackEvent> data) {
      // Checked outside the try, so a null list throws to the caller instead of returning 0.
      Intrinsics.checkNotNullParameter(data, "data");
      int count = 0;
      try {
         ArrayList<String> eventList = new ArrayList<>();
         for (TrackEvent event : data) {
            // A null element throws here inside the try, so the whole batch is dropped and 0
            // returned; because the provider call comes after the loop, no partial request is ever
            // sent.
            Intrinsics.checkNotNullParameter(event, "event");
            JSONObject json = new JSONObject();
            // saveRecords writes exactly the same keys; keeping both lists identical keeps the
            // removeEvent and insertEvent payloads in one format.
            json.put("_id", event.get_id());
            json.put("data", event.getData());
            json.put("eventTime", event.getEventTime());
            json.put("netType", event.getNetType());
            json.put("isRealTime", event.isRealTime());
            json.put("uploadType", event.getUploadType());
            json.put("encryptType", event.getEncryptType());
            json.put("dataType", event.getDataType());
            json.put("eventCacheStatus", event.getEventCacheStatus());
            eventList.add(json.toString());
         }

         ContentResolver resolver = this.context.getContentResolver();
         TrackEventUris.Companion companion = TrackEventUris.Companion;
         Uri uri = TrackEventUris.CONTENT_URI;
         Bundle extras = new Bundle();
         extras.putLong("appId", this.appId);
         extras.putStringArrayList("eventList", eventList);
         Bundle result = resolver.call(uri, "removeEvent", null, extras);
         return result != null ? TrackUtils.getInt(result, "count", 0) : count;
      } catch (Throwable e) {
         Throwable error = ResultUtils.exceptionOrNull(e);
         if (error != null) {
            Logger.b(TrackLog.logger, "TrackEventDaoProviderImpl", StringConcat.concat("removeEvent: error=", error), null, null, 12);
         }
         return 0;
      }
   }

   /**
    * Delegates to queryByTimeAndLimit with -1 as dataType; every other argument passes through
    * unchanged.
    */
   @Nullable
   @Override
   public List<TrackEvent> queryByTime(long startIndex, int limit, int eventCacheStatus, @NotNull Class<? extends TrackEvent> clazz) {
      return this.queryByTimeAndLimit(startIndex, limit, -1, eventCacheStatus, clazz);
   }

   /**
    * Sends startIndex, limit, dataType, eventCacheStatus and the net and upload types derived from
    * clazz to the provider's queryEvent method, then parses each string in the reply's "queryData"
    * list into a TrackEvent.
    */
   @Nullable
   @Override
   public List<TrackEvent> queryByTimeAndLimit(long startIndex, int limit, int dataType, int eventCacheStatus, @NotNull Class<? extends TrackEvent> clazz) {
      // Unlike the failures inside the try, a null clazz throws to the caller here rather than
      // producing null.
      Intrinsics.checkNotNullParameter(clazz, "clazz");
      try {
         ContentResolver resolver = this.context.getContentResolver();
         TrackEventUris.Companion companion = TrackEventUris.Companion;
         Uri uri = TrackEventUris.CONTENT_URI;
         Bundle extras = new Bundle();
         extras.putLong("appId", this.appId);
         extras.putLong("startIndex", startIndex);
         extras.putInt("limit", limit);
         extras.putInt("dataType", dataType);
         extras.putInt("eventNetType", TrackEventHelper.getEventNetType(clazz));
         extras.putInt("uploadType", TrackEventHelper.getUploadTypeOf(clazz));
         extras.putInt("eventCacheStatus", eventCacheStatus);
         Bundle result = resolver.call(uri, "queryEvent", null, extras);
         if (result != null) {
            ArrayList queryData = TrackUtils.getStringArrayList(result, "queryData");
            // A null reply and a missing or empty "queryData" list both return null rather than an
            // empty list, so callers have to handle null.
            if (queryData == null || queryData.isEmpty()) {
               return null;
            }

            List<TrackEvent> events = new ArrayList<>();
            Iterator iterator = queryData.iterator();
            while (iterator.hasNext()) {
               String jsonStr = (String)iterator.next();
               // Strings that parseTrackEvent turns into null are skipped: three strings with one
               // unparseable give a list of two, and if none parse the result is an empty list,
               // not null.
               TrackEvent event = TrackEventHelper.parseTrackEvent(jsonStr);
               if (event != null) {
                  events.add(event);
               }
            }
            return events;
         }

         return null;
      } catch (Throwable e) {
         Throwable error = ResultUtils.exceptionOrNull(e);
         if (error != null) {
            Logger.b(TrackLog.logger, "TrackEventDaoProviderImpl", StringConcat.concat("queryEvent: error=", error), null, null, 12);
         }
         return null;
      }
   }

   /**
    * Sends the events to the provider's insertEvent method as JSON strings and returns the reply's
    * "count". Unlike countRecords, the list itself is not checked up front, so a null list fails
    * inside the try and yields 0.
    */
   @Override
   public int saveRecords(@NotNull List<? extends TrackEvent> events) {
      int count = 0;
      try {
         ArrayList<String> eventList = new ArrayList<>();
         for (TrackEvent event : events) {
            Intrinsics.checkNotNullParameter(event, "event");
            JSONObject json = new JSONObject();
            json.put("_id", event.get_id());
            json.put("data", event.getData());
            json.put("eventTime", event.getEventTime());
            json.put("netType", event.getNetType());
            json.put("isRealTime", event.isRealTime());
            json.put("uploadType", event.getUploadType());
            json.put("encryptType", event.getEncryptType());
            json.put("dataType", event.getDataType());
            json.put("eventCacheStatus", event.getEventCacheStatus());
            eventList.add(json.toString());
         }

         ContentResolver resolver = this.context.getContentResolver();
         TrackEventUris.Companion companion = TrackEventUris.Companion;
         Uri uri = TrackEventUris.CONTENT_URI;
         Bundle extras = new Bundle();
         extras.putLong("appId", this.appId);
         extras.putStringArrayList("eventList", eventList);
         Bundle result = resolver.call(uri, "insertEvent", null, extras);
         return result != null ? TrackUtils.getInt(result, "count", 0) : count;
      } catch (Throwable e) {
         Throwable error = ResultUtils.exceptionOrNull(e);
         if (error != null) {
            Logger.b(TrackLog.logger, "TrackEventDaoProviderImpl", StringConcat.concat("insertEvent: error=", error), null, null, 12);
         }
         return 0;
      }
   }

   /**
    * Asks the provider's queryEventCount method for the count matching dataType and the net and
    * upload types derived from clazz; a null reply or any failure gives 0.
    */
   @Override
   public int countByStatus(int dataType, @NotNull Class<? extends TrackEvent> clazz) {
      int count = 0;
      try {
         ContentResolver resolver = this.context.getContentResolver();
         TrackEventUris.Companion companion = TrackEventUris.Companion;
         Uri uri = TrackEventUris.CONTENT_URI;
         Bundle extras = new Bundle();
         extras.putLong("appId", this.appId);
         extras.putInt("dataType", dataType);
         extras.putInt("eventNetType", TrackEventHelper.getEventNetType(clazz));
         extras.putInt("uploadType", TrackEventHelper.getUploadTypeOf(clazz));
         Bundle result = resolver.call(uri, "queryEventCount", null, extras);
         return result != null ? TrackUtils.getInt(result, "count", 0) : count;
      } catch (Throwable e) {
         Throwable error = ResultUtils.exceptionOrNull(e);
         if (error != null) {
            Logger.b(TrackLog.logger, "TrackEventDaoProviderImpl", StringConcat.concat("queryEventCount: error=", error), null, null, 12);
         }
         return 0;
      }
   }
}
