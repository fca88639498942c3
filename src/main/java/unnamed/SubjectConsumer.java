/*
 * Adapts an Observer2 to Consumer: each accepted value goes straight to the downstream onNext,
 * with no terminal signals sent.
 */
package unnamed;

public final class SubjectConsumer<T> implements Consumer<T> {
    public final Observer2<T> downstream;

    public SubjectConsumer(Observer2<T> downstream) {
        this.downstream = downstream;
    }

    @Override
    public void accept(T t) throws Exception {
        this.downstream.onNext(t);
    }
}
