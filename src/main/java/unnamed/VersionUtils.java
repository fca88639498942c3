package unnamed;

import org.jetbrains.annotations.Nullable;

/**
 * Compares dotted version names such as "8.5.2" and "8.6.0", part by part as numbers.
 */
public final class VersionUtils {

    private VersionUtils() {
    }

    /**
     * Negative when v1 is older than v2, 0 when equal, positive when newer. The digits at the start
     * of each part count ("8.6.0-beta" reads as 8.6.0); a part without digits counts as 0. With
     * commonPartsOnly, only the parts both names have are compared ("8.6" equals "8.6.1");
     * otherwise a missing part counts as 0 ("8.6" is older than "8.6.1").
     */
    public static int compareVersions(@Nullable String v1, @Nullable String v2, boolean commonPartsOnly) {
        String[] a = v1 == null ? new String[0] : v1.split("\\.");
        String[] b = v2 == null ? new String[0] : v2.split("\\.");
        int n = commonPartsOnly ? Math.min(a.length, b.length) : Math.max(a.length, b.length);
        for (int i = 0; i < n; i++) {
            long x = i < a.length ? leadingNumber(a[i]) : 0L;
            long y = i < b.length ? leadingNumber(b[i]) : 0L;
            if (x != y) {
                return x < y ? -1 : 1;
            }
        }
        return 0;
    }

    private static long leadingNumber(String part) {
        long value = 0L;
        for (int i = 0; i < part.length() && Character.isDigit(part.charAt(i)); i++) {
            value = value * 10 + (part.charAt(i) - '0');
        }
        return value;
    }
}
