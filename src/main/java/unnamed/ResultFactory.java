/*
 * A mutable holder for two values of one type.
 */
package unnamed;

public class ResultFactory<T> {

    public T first;
    public T second;
}
