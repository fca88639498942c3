/*
 * Runs a side-effect consumer for each item passing from an upstream observable to its observer.
 * In normal mode the consumer runs after each item is forwarded in onNext. When fusion is
 * negotiated, it runs instead as the downstream polls each item from the queue.
 */
package unnamed;

public final class ObservableDoOnNext<T> extends AbstractObservableOperator<T, T>
{
    public final Consumer<? super T> consumer;
    
    public ObservableDoOnNext(final ObservableSource<T> observableSource, final Consumer<? super T> consumer) {
        super(observableSource);
        this.consumer = consumer;
    }
    
    @Override
    public void subscribeActual(final Observer2<? super T> observer2) {
        this.source.subscribe(new DoOnNextObserver<T>(observer2, this.consumer));
    }
    
    public static final class DoOnNextObserver<T> extends FuseableObserverBase<T, T>
    {
        public final Consumer<? super T> onNextConsumer;
        
        public DoOnNextObserver(final Observer2<? super T> observer2, final Consumer<? super T> onNextConsumer) {
            super(observer2);
            this.onNextConsumer = onNextConsumer;
        }
        
        /**
         * The item is forwarded first, so the observer sees it before the consumer does.
         * sourceMode 0 means no fusion, and a consumer error goes to fail. In fused modes poll
         * runs the consumer, so it is not run twice.
         */
        @Override
        public void onNext(final T t) {
            this.downstream.onNext(t);
            if (this.sourceMode == 0) {
                try {
                    this.onNextConsumer.accept(t);
                }
                catch (Throwable error) {
                    this.fail(error);
                }
            }
        }
        
        /**
         * A null poll means the queue is empty, so the consumer sees only real items; its
         * exceptions propagate to whoever is polling.
         */
        @Override
        public T poll() throws Exception {
            final T poll = this.queue.poll();
            if (poll != null) {
                this.onNextConsumer.accept(poll);
            }
            return poll;
        }
        
        /**
         * The fusion mode comes from the base class's transitive boundary check, and the chosen
         * mode decides whether onNext or poll runs the consumer.
         */
        @Override
        public int requestFusion(final int n) {
            return this.transitiveBoundaryFusion(n);
        }
    }
}
