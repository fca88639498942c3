/*
 * Generic interface parameterised by a result type, declaring no methods.
 */
package unnamed;

public interface ResultTask<TResult> {
}
