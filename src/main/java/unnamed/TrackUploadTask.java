/*
 * Prepares one tracking upload for an app id. The constructor fetches a host balancer and builds
 * an uploader for that app. uploadJson parses the payload, stamps its head section and logs a copy
 * without the client id. On any failure it returns null instead of throwing.
 */
package unnamed;

import androidx.annotation.VisibleForTesting;

import com.oplus.nearx.track.TrackApi;
import com.oplus.nearx.track.internal.record.TrackBean;
import com.oplus.nearx.track.internal.utils.Logger;
import com.oplus.nearx.track.internal.utils.TrackParseUtil;

import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

public final class TrackUploadTask {
   public final long appId;
   public final String uploadHost;
   public final String backupHost;
   public final TrackBean trackBean;
   public final EventConfig remoteConfigManager;
   public final com.oplus.nearx.track.internal.balance.b hostBalancer;
   public final TrackUploader uploader;
   public int retryCount;

   public TrackUploadTask(long appId, @NotNull String uploadHost, @NotNull String backupHost, @NotNull TrackBean trackBean, @NotNull EventConfig remoteConfigManager) {
      super();
      Intrinsics.checkNotNullParameter(uploadHost, "uploadHost");
      Intrinsics.checkNotNullParameter(backupHost, "backupHost");
      Intrinsics.checkNotNullParameter(remoteConfigManager, "remoteConfigManager");
      this.appId = appId;
      this.uploadHost = uploadHost;
      this.backupHost = backupHost;
      this.trackBean = trackBean;
      this.remoteConfigManager = remoteConfigManager;
      // Resolved once per task from the app id, so every task for the same app asks TrackApi with
      // the same key.
      this.hostBalancer = TrackApi.w.a(this.appId).g();
      this.uploader = new TrackUploader(this.appId);
   }

   @VisibleForTesting(
      otherwise = 2
   )
   @Nullable
   public final JSONObject uploadJson(@NotNull String dataJson, long upload_timestamp) {
      Object result;
      try {
         // A malformed string makes this constructor throw; the catch below turns that into a null
         // return instead of an exception.
         JSONObject jsonObject = new JSONObject(dataJson);
         JSONObject joHead = jsonObject.optJSONObject("head");
         JSONObject joBody = jsonObject.optJSONObject("body");
         // The head is stamped only when both head and body are objects; if either is absent, the
         // JSON is still logged and returned unchanged.
         if (joHead != null && joBody != null) {
            long headSwitch = joBody.optLong("head_switch");
            TrackParseUtil.b.b(this.appId, joHead, upload_timestamp, headSwitch);
         }

         Logger logger = TrackUtils.logger;
         StringBuilder builder = (new StringBuilder()).append("appId=[").append(this.appId).append("], dataType=[")
               .append(this.trackBean.getData_type()).append("] dataJson=");
         // the logged copy leaves out the client id
         JSONObject logJson = new JSONObject(jsonObject.toString());
         // Re-parsing the serialized text gives a separate object, so removing $client_id here
         // leaves the returned jsonObject with its client id intact.
         JSONObject logHead = logJson.optJSONObject("head");
         if (logHead != null) {
            logHead.remove("$client_id");
         }

         Logger.b(logger, "TrackUpload", builder.append(logJson).toString(), null, null, 12);
         result = jsonObject;
      } catch (Throwable eX) {
         result = m6.d(eX);
      }

      // Only a Result.Failure carries an error. A successful parse leaves result holding the
      // JSONObject itself, so error stays null and nothing is logged here.
      Throwable error = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
      if (error != null) {
         Logger.d(TrackUtils.logger, "TrackUploadWithTrackBeanTask", TrackUtils.stackTraceOf(error), null, null, 12);
      }

      // Returns the parsed and stamped object on success, and null on any failure caught above.
      return (JSONObject)(result instanceof Result.Failure ? null : result);
   }
}
