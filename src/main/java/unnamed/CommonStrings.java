package unnamed;

/**
 * String ids the code reads from this class. Each takes its value from the generated R class.
 */
public final class CommonStrings {
    public static final int server_failed = R.string.server_failed;
    public static final int zebra_common_error_no_network = R.string.zebra_common_error_no_network;
    public static final int zebra_common_loading_short = R.string.zebra_common_loading_short;
    public static final int zebra_common_network_not_available = R.string.zebra_common_network_not_available;
}
