/*
 * Functional contract for a call that takes eight typed arguments and returns R, and may throw any
 * exception.
 */
package unnamed;

public interface EightArgFunction<T1, T2, T3, T4, T5, T6, T7, T8, R> {
    R invoke(T1 arg1, T2 arg2, T3 arg3, T4 arg4, T5 arg5, T6 arg6, T7 arg7, T8 arg8) throws Exception;
}
