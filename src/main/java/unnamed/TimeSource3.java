/*
 * Exposes one method returning a time value in milliseconds.
 */
package unnamed;

public interface TimeSource3 {

    long getTimeMillis();
}
