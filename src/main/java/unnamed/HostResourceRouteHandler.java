/*
 * Turns a route's query parameters into a network diagnosis request. route URL-decodes the hosts
 * and resources parameters and splits each on ';' into non-empty entries. It then reads a
 * traceroute flag and passes all three to NetworkDiagnoseRouter.startNetworkDiagnose.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class HostResourceRouteHandler implements RouteHandler {

   /**
    * The single pattern this handler reports through getValidNativePatterns.
    */
   @NotNull
   private static final String[] VALID_NATIVE_PATTERNS = {"networkDiagnose"};


   @Override
   @NotNull
   public String[] getValidNativePatterns() {
      return VALID_NATIVE_PATTERNS;
   }

   @Override
   public boolean route(@NotNull String path, @NotNull Map<String, String> parameters, @Nullable Object extra) {
      Intrinsics.checkNotNullParameter(path, "path");
      Intrinsics.checkNotNullParameter(parameters, "parameters");
      String value;
      // A missing key gives an empty string. The split below turns that into one empty piece,
      // which the length check drops, so hosts ends up empty.
      if (parameters.containsKey("hosts")) {
         value = ArrayUtils.urlDecode(parameters.get("hosts"));
         Intrinsics.checkNotNullExpressionValue(value, "decodeUrl(parameters[key])");
      } else {
         value = "";
      }

      // Split on ';' and keep only non-empty entries
      Iterable<String> parts = StringsKt.split(value, new char[]{';'}, false, 0);
      List<String> hosts = new ArrayList<>();
      Iterator<String> iterator = parts.iterator();

      while (iterator.hasNext()) {
         String part = iterator.next();
         // Drops the empty pieces left by leading, trailing or doubled separators; for example,
         // "a;;b;" yields a and b.
         if (part.length() > 0) {
            hosts.add(part);
         }
      }

      if (parameters.containsKey("resources")) {
         value = ArrayUtils.urlDecode(parameters.get("resources"));
         Intrinsics.checkNotNullExpressionValue(value, "decodeUrl(parameters[key])");
      } else {
         value = "";
      }

      parts = StringsKt.split(value, new char[]{';'}, false, 0);
      List<String> resources = new ArrayList<>();
      iterator = parts.iterator();

      while (iterator.hasNext()) {
         String part = iterator.next();
         if (part.length() > 0) {
            resources.add(part);
         }
      }

      boolean traceroute;
      // Traceroute is on only when toIntOrDefault yields exactly 1. The default of -1 passed here
      // counts as off.
      if (StringUtils.toIntOrDefault(parameters.get("traceroute"), -1) == 1) {
         traceroute = true;
      } else {
         traceroute = false;
      }

      // The first argument is passed as null and the last as 1, and the route always reports
      // itself handled.
      NetworkDiagnoseRouter.startNetworkDiagnose(null, hosts, resources, traceroute, 1);
      return true;
   }
}
