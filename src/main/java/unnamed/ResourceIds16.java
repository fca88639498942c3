/*
 * Two public int constants with fixed values, used by name.
 */
package unnamed;

public final class ResourceIds16 {
    public static final int activity_endisable_service = 2131558439;
    public static final int hwpush_trans_activity = 2131558730;
}
