/*
 * Base for a flowable that also subscribes to values of T, acting as a Reactive Streams processor
 * passing them through.
 */
package unnamed;

import org.reactivestreams.Processor;

public abstract class ValueStreamProcessor<T> extends AbstractFlowable<T> implements Processor<T, T>, TypedSubscriber<T> {

}
