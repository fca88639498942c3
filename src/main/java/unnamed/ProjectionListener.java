/*
 * Marker interface that extends BaseListener and adds no methods of its own.
 */
package unnamed;

public interface ProjectionListener extends BaseListener {
}
