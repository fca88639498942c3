/*
 * Exposes one interface constant whose value, the larger of 31 and 32, is 32.
 */
package unnamed;

public interface ApiConstants {
    int MAX_SUPPORTED_API = Math.max(31, 32);
}
