package unnamed;

/**
 * The result callback a recognition session holds for results of type T. Written from its
 * callers: the callers in the build only hold it in the session's reference and use no member of
 * it yet, so it declares none.
 */
public interface SuccessCallback<T> {
}
