package unnamed;

/**
 * Generic contract exposing one accessor that returns an sx2 of the same type parameter.
 */
public interface Source2<T> {
    sx2<T> getSource();
}
