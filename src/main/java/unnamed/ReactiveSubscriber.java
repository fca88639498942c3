/*
 * Declares a generic class that joins the flowable base with subscriber and disposable roles,
 * adding no members.
 */
package unnamed;

public final class ReactiveSubscriber<T> extends AbstractFlowable<T> implements Subscriber2<T>, Disposable {
}
