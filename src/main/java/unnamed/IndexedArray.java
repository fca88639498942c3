/*
 * Contract mapping values to indexes, with a size, a tag and a factory taking a size.
 */
package unnamed;

public interface IndexedArray<T> {

    int indexOf(T value);

    int size();

    String getTag();

    T newArray(int size);

}
