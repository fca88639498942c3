/*
 * Reports the outcome of one file upload through SlsClog.logToConan under "OSS/uploadFile". Each
 * instance is tied to one file path and gets a random session id, so every report from it shares
 * that id. logUploadError builds one flat list of key-value pairs from the fixed fields, any
 * pendingExtras and the caller's extras, and sends it in a single call.
 */
package unnamed;

import com.vallenix.android.zebraenglish.log.SlsClog;

import java.util.ArrayList;
import java.util.UUID;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OssUploadLogger {
  @NotNull
  public final String filePath;
  @NotNull
  public final String sessionId;
  @NotNull
  public String serviceName;
  @Nullable
  public Pair<String, String>[] pendingExtras;

  public OssUploadLogger(@NotNull String filePath) {
    this.filePath = filePath;
    String valueOf = String.valueOf(UUID.randomUUID());
    this.sessionId = valueOf;
    this.serviceName = "";
  }

  public final void logUploadError(int i, @NotNull String exceptionName, @NotNull Pair<String, String>... extras) {
    Intrinsics.checkNotNullParameter(exceptionName, "exceptionName");
    Intrinsics.checkNotNullParameter(extras, "extras");
    Pair<String, String>[] pendingExtras = this.pendingExtras;
    Pair[] pairs;
    // Pending extras are prefixed with a timestamp pair; when there are none, no timestamp is
    // sent.
    if (pendingExtras != null) {
      SpreadBuilder params = new SpreadBuilder(2);
      String valueOf = String.valueOf(System.currentTimeMillis());
      ((ArrayList) params.list).add(new Pair<>("timestamp", valueOf));
      params.addSpread(pendingExtras);
      Pair[] sized = new Pair[params.size()];
      pairs = (Pair[]) ((ArrayList) params.list).toArray(sized);
      if (pairs == null) {
        pairs = new Pair[0];
      }
    } else {
      pairs = new Pair[0];
    }
    // Code 0 counts as success and codes 6 and 7 as no network; for example, code 7 sends success
    // "0" and noNetwork "1".
    boolean success = i == 0;
    boolean noNetwork = i == 6 || i == 7;
    SlsClog.Companion companion = SlsClog.Companion;
    SpreadBuilder params = new SpreadBuilder(9);
    String str = this.sessionId;
    ((ArrayList) params.list).add(new Pair<>("session", str));
    String valueOf2 = String.valueOf(i);
    ((ArrayList) params.list).add(new Pair<>("errorCode", valueOf2));
    String str2 = this.filePath;
    ((ArrayList) params.list).add(new Pair<>("filePath", str2));
    ((ArrayList) params.list).add(new Pair<>("reason", exceptionName));
    String str3 = this.serviceName;
    ((ArrayList) params.list).add(new Pair<>("serviceName", str3));
    String str4 = success ? "1" : "0";
    ((ArrayList) params.list).add(new Pair<>("success", str4));
    String str5 = noNetwork ? "1" : "0";
    ((ArrayList) params.list).add(new Pair<>("noNetwork", str5));
    // Output order is the seven fixed pairs, then the timestamp and pending extras, then the
    // caller's extras; duplicate keys are all kept.
    params.addSpread(pairs);
    params.addSpread(extras);
    Pair[] sized = new Pair[params.size()];
    SlsClog.Companion.logToConan("OSS/uploadFile", (Pair[]) ((ArrayList) params.list).toArray(sized));
  }
}
