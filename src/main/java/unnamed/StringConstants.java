/*
 * Shares one zero-length String array that callers can reuse instead of allocating.
 */
package unnamed;

public interface StringConstants {
    public static final String[] STRING_EMPTY_ARRAY = new String[0];
}
