/*
 * Holds integer resource identifiers as constants. srl_tag is assigned in a static initializer, so
 * unlike the others it is not a compile-time constant, and its value is read at runtime instead of
 * being inlined into callers.
 */
package unnamed;

public final class ResourceIds18 {
    public static final int FixedBehind = 2131361802;

    public static final int FixedFront = 2131361803;

    public static final int MatchLayout = 2131361806;

    public static final int Scale = 2131361817;

    public static final int Translate = 2131361824;

    public static final int srl_tag;

    static {
        srl_tag = 2131363824;
    }
}
