/*
 * Marker interface that adds no members to ClassDescriptor.
 */
package unnamed;

public interface CallbackContract extends ClassDescriptor {

}
