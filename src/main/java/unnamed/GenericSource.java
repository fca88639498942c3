/*
 * Joins ReadableSource and Disposable into one generic type and adds no members.
 */
package unnamed;

public interface GenericSource<T> extends ReadableSource<T>, Disposable {
}
