package unnamed;

/**
 * A 9-arity function that returns a value to consume.
 *
 * @param <T1> the first value
 * @param <T2> the second value
 * @param <T3> the third value
 * @param <T4> the fourth value
 * @param <T5> the fifth value
 * @param <T6> the sixth value
 * @param <T7> the seventh value
 * @param <T8> the eighth value
 * @param <T9> the ninth value
 * @param <R>  the result type
 */
public interface h01<T1, T2, T3, T4, T5, T6, T7, T8, T9, R> {
    /**
     * Invoke with the given parameters.
     *
     * @param t1 the first argument
     * @param t2 the second argument
     * @param t3 the third argument
     * @param t4 the fourth argument
     * @param t5 the fifth argument
     * @param t6 the sixth argument
     * @param t7 the seventh argument
     * @param t8 the eighth argument
     * @param t9 the ninth argument
     * @return the final result
     * @throws Exception on error
     */
    R invoke(T1 t1, T2 t2, T3 t3, T4 t4, T5 t5, T6 t6, T7 t7, T8 t8, T9 t9) throws Exception;
}
