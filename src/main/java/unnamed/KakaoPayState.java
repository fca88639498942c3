package unnamed;

/**
 * The state of a KakaoPay (or other pay app) hand-off from a web page: set when the page asks for
 * it and when the pay app is opened, read when the web page comes back.
 */
public final class KakaoPayState {
    public static boolean pending;
    public static String returnUrl;
    public static boolean launched;
    public static boolean clearHistoryPending;

    private KakaoPayState() {
    }
}
