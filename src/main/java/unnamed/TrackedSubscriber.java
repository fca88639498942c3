/*
 * Marker interface extending NullableType without adding any members.
 */
package unnamed;

public interface TrackedSubscriber extends NullableType {
}
