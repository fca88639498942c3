/*
 * Supplies long values one at a time through next().
 */
package unnamed;

public interface LongSource {
    long next();
}
