/*
 * Resolves the user's time-zone string. A cached value wins, then the value stored in an MMKV file
 * keyed by the current user id, then one derived from the device. Loading the class may also
 * replace the JVM default TimeZone with the stored value. getZoneOffset only reads, and it never
 * writes the cache or the store.
 */
package unnamed;

import android.os.Build;

import com.tencent.mmkv.MMKV;
import com.zebra.android.lib.libCommon.LibCommonConfigManager;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.TimeZone;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class TimeZoneHelper {
    @NotNull
    public static final TimeZoneHelper INSTANCE = new TimeZoneHelper();

    static {
        String zone = TimeZoneState.cachedZoneOffset;
        if (zone == null) {
            // Not cached yet: read the offset stored for the current user
            MMKV mmkv = MMKV.mmkvWithID(StringBuilderFactory.create("TimeZoneStore_")
                    .append(LibCommonConfigManager.getConfig().getUserId()).toString());
            zone = mmkv.decodeString("zoneOffset");
        }
        // The default changes only for a non-empty value with getChangeDefaultTimeZone on.
        // TimeZone.getTimeZone falls back to GMT for an ID it does not recognise.
        if (!(zone == null || zone.length() == 0) && LibCommonConfigManager.getConfig().getChangeDefaultTimeZone()) {
            String storedZone = TimeZoneState.cachedZoneOffset;
            if (storedZone == null) {
                MMKV mmkv = MMKV.mmkvWithID(StringBuilderFactory.create("TimeZoneStore_")
                        .append(LibCommonConfigManager.getConfig().getUserId()).toString());
                storedZone = mmkv.decodeString("zoneOffset");
            }
            TimeZone.setDefault(TimeZone.getTimeZone(storedZone));
        }
    }

    @NotNull
    public static final String getZoneOffset() {
        String zone = TimeZoneState.cachedZoneOffset;
        if (zone == null) {
            MMKV mmkv = MMKV.mmkvWithID(StringBuilderFactory.create("TimeZoneStore_")
                    .append(LibCommonConfigManager.getConfig().getUserId()).toString());
            zone = mmkv.decodeString("zoneOffset");
        }
        // An empty stored string is not null, so it is returned as is and no zone is derived.
        if (zone == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ZoneId zoneId = ZoneId.systemDefault();
                LocalDateTime now = LocalDateTime.now();
                ZonedDateTime zonedNow = now.atZone(zoneId);
                ZoneOffset offset = zonedNow.getOffset();
                // UTC prints as "Z", so it is spelled out as +00:00 to keep the GMT±hh:mm form
                zone = String.format("GMT%6s", new Object[]{Intrinsics.areEqual(String.valueOf(offset), "Z") ? "+00:00" : String.valueOf(offset)});
            } else {
                // java.time is unavailable before API 26, so the default zone's short
                // standard-time display name is used instead.
                zone = TimeZone.getDefault().getDisplayName(false, 0);
            }
        }
        return zone;
    }
}
