/*
 * Holds one int constant, log_level, assigned in a static block.
 */
package unnamed;

public final class ResArray {
    public static final int log_level;

    static {
        log_level = 2130903042;
    }
}
