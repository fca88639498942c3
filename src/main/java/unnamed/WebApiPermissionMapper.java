/*
 * Translates permission keys such as PERMISSION_CAMERA into Android permission strings through a
 * fixed three-entry table, logging and skipping keys the table doesn't contain.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class WebApiPermissionMapper {

    public static final @NotNull WebApiPermissionMapper INSTANCE = null;
    public static final @NotNull Map<String, List<String>> PERMISSION_MAP;

    static {
        Pair[] pairs = new Pair[3];
        pairs[0] = new Pair<>("PERMISSION_CALENDAR", CollectionsKt.listOf(new String[]{"android.permission.WRITE_CALENDAR", "android.permission.READ_CALENDAR"}));
        pairs[1] = new Pair<>("PERMISSION_CAMERA", CollectionsKt.listOf("android.permission.CAMERA"));
        pairs[2] = new Pair<>("PERMISSION_RECORD", CollectionsKt.listOf("android.permission.RECORD_AUDIO"));
        // The map is built once, at class load; PERMISSION_CALENDAR expands to two permissions and
        // the others to one each.
        PERMISSION_MAP = kotlin.collections.MapsKt.mapOf(pairs);
    }

    public static @NotNull List<String> mapJsPermissions(@NotNull List<String> jsPermissionList) {
        Intrinsics.checkNotNullParameter(jsPermissionList, "jsPermissionList");
        var data = new ArrayList<String>();
        // Null entries are skipped without logging. Example: [PERMISSION_CALENDAR, null,
        // PERMISSION_CAMERA] yields WRITE_CALENDAR, READ_CALENDAR, CAMERA. Repeated keys add their
        // permissions again.
        for (var js : jsPermissionList) {
            if (js != null) {
                var bus = PERMISSION_MAP.get(js);
                if (bus == null || bus.isEmpty()) {
                    Logger.tag("WebApiPermissionUtils").d(js + " is not register in mapping table");
                } else {
                    data.addAll(bus);
                }
            }
        }
        return data;
    }
}
