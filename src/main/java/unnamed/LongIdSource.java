/*
 * Contract for a source that hands out one long value per next() call.
 */
package unnamed;

public interface LongIdSource {
    long next();
}
