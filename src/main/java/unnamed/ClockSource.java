/*
 * Supplies a time reading in milliseconds through its single method.
 */
package unnamed;

public interface ClockSource {
    long getTimeMillis();
}
