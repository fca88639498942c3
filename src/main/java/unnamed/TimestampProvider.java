/*
 * Supplies a single long timestamp value on request.
 */
package unnamed;

public interface TimestampProvider {

  long getTimestamp();
}
