/*
 * Supplies values of type T through the Observable2 returned by provide.
 */
package unnamed;

public interface ResultProvider<T> {
    Observable2<T> provide();
}
