package unnamed;

/**
 * A response type that can tell whether its parsed content is usable (ResponseValidator).
 */
public interface ICheckable {
    boolean isValid();
}
