/*
 * Sets ZERO when the class is initialized; the same static block also reads SharedConstants.VALUE
 * into a local.
 */
package unnamed;

public final class ZeroConstants {
    public static final int ZERO;

    static {
        ZERO = 0;
        int value = SharedConstants.VALUE;
    }
}
