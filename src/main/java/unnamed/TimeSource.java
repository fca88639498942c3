/*
 * Supplies the current time in milliseconds, so callers can be given a different clock.
 */
package unnamed;

public interface TimeSource {
   long getTimeMillis();
}
