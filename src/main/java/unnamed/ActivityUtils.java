/*
 * Shared PlaybackListener2 instance tagged "ActivityUtils", plus a helper that appends an
 * exception's string form to a message.
 */
package unnamed;

public final class ActivityUtils implements PlaybackListener2 {
    public static final ActivityUtils INSTANCE = new ActivityUtils();

    public static String appendException(String message, Exception e) {
        return message + e;
    }

    @Override
    public String getTag() {
        return "ActivityUtils";
    }
}
