/*
 * Single-method interface whose next method yields one long per call.
 */
package unnamed;

public interface LongGenerator {

    long next();
}
