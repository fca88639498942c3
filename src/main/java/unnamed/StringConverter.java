/*
 * Turns a value of type T into a String through its single method.
 */
package unnamed;

public interface StringConverter<T> {
    String convert(T obj);
}
