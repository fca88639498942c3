/*
 * Forwards only those values whose key differs from the previous value's key, with keys compared
 * by the supplied comparer. Each subscription wraps the downstream observer in its own a instance,
 * which keeps that observer's last key and a flag for whether any key exists yet. Values arrive
 * either through onNext or, when pulled, through poll.
 */
package unnamed;

public final class DistinctUntilChangedObservable<T, K> extends AbstractObservableOperator<T, T> {

    public final ThrowingFunction<? super T, K> keySelector;

    public final TypePair<? super K, ? super K> comparer;
    public DistinctUntilChangedObservable(sx2<T> source, ThrowingFunction<? super T, K> keySelector, TypePair<? super K, ? super K> comparer) {
        super(source);
        this.keySelector = keySelector;
        this.comparer = comparer;
    }

    @Override
    public void subscribeActual(Observer2<? super T> subscriber) {
        source.subscribe(new a<>(subscriber, keySelector, comparer));
    }

    public static final class a<T, K> extends zh<T, T> {
        public final ThrowingFunction<? super T, K> keySelector;
        public final TypePair<? super K, ? super K> comparer;
        /**
         * Always holds the key of the most recent value seen, including values that were filtered
         * out, so each comparison is against the value just before.
         */
        public K lastKey;
        public boolean hasLastKey;

        public a(Observer2<? super T> actual, ThrowingFunction<? super T, K> keySelector, TypePair<? super K, ? super K> comparer) {
            super(actual);
            this.keySelector = keySelector;
            this.comparer = comparer;
        }

        @Override
        public void onNext(T value) {
            // When C is set the value is dropped; when D is nonzero it is passed on unfiltered,
            // and filtering happens in poll instead.
            if (C) {
                return;
            }

            if (D != 0) {
                z.onNext(value);
                return;
            }

            try {
                K key = keySelector.apply(value);

                // For keys 1, 1, 2 the first value is forwarded and sets the flag, the second
                // matches and is dropped, and the third differs and is forwarded.
                if (hasLastKey) {
                    boolean equal = comparer.test(lastKey, key);
                    lastKey = key;
                    if (equal) {
                        return;
                    }
                } else {
                    hasLastKey = true;
                    lastKey = key;
                }
            } catch (Throwable e) {
                a(e);
                return;
            }

            z.onNext(value);
        }

        @Override
        public T poll() throws Exception {
            // Pulls values from B until one has a key that differs from the previous key, or
            // returns null when B is empty. Skipped values still update lastKey.
            for (; ; ) {
                T v = B.poll();
                if (v == null) {
                    return null;
                }

                K key = keySelector.apply(v);
                if (!hasLastKey) {
                    hasLastKey = true;
                    lastKey = key;
                    return v;
                }
                if (!comparer.test(lastKey, key)) {
                    lastKey = key;
                    return v;
                }

                lastKey = key;
            }
        }

        @Override
        public int requestFusion(int mode) {
            // Fusion negotiation is delegated to c with the requested mode unchanged.
            return c(mode);
        }
    }
}
