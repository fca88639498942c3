/*
 * Holds one raw resource id, assigned in the static initializer, so it is not a compile-time
 * constant.
 */
package unnamed;

public final class RawResourceIds {
    public static final int camera_scan_beep;

    static {
        camera_scan_beep = 2131755011;
    }
}
