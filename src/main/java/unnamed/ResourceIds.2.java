package unnamed;

/**
 * Fixed resource ids. They must match the app's generated resources.
 */
public final class ResourceIds {
    public static final int identifier_hiad_str_2;
    public static final int identifier_hiad_str_3;
    public static final int status_bar_notification_info_overflow = 0x7f110405;

    static {
        identifier_hiad_str_2 = 0x7f11024f;
        identifier_hiad_str_3 = 0x7f110250;
    }
}
