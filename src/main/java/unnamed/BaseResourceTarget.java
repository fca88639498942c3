/*
 * Deprecated, empty abstract base that leaves the GlideRequestListener methods to subclasses.
 */
package unnamed;

@Deprecated
public abstract class BaseResourceTarget<ResourceT> implements GlideRequestListener<ResourceT> {
}
