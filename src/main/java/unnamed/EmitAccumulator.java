/*
 * Bi-function step that hands the Producer (second argument) to the stored consumer and returns
 * the first argument unchanged, so the state passes through untouched.
 */
package unnamed;

public final class EmitAccumulator<T, S> implements ThrowingBiFunction2 {

    public final ConsumerCallback<Producer<T>> consumer;

    public EmitAccumulator(ConsumerCallback<Producer<T>> consumerCallback) {
        this.consumer = consumerCallback;
    }

    public Object apply(Object obj, Object obj2) throws Exception {
        Producer producer = (Producer) obj2;
        this.consumer.accept(producer);
        return obj;
    }
}
