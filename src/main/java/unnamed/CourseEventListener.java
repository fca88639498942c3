/*
 * Marker interface that extends BaseListener2 and adds no members.
 */
package unnamed;

public interface CourseEventListener extends BaseListener2 {
}
