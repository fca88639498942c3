/*
 * Supplies a time reading in milliseconds through its single method.
 */
package unnamed;

public interface ElapsedClock {
    long getTimeMillis();
}
