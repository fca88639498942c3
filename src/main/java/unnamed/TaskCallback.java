/*
 * Marker interface that adds no members to BaseTaskCallback.
 */
package unnamed;

public interface TaskCallback extends BaseTaskCallback {
}
