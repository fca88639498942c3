package unnamed;

/**
 * Implementation that doesn't process anything.
 */
public class NoOpResultSource<R> implements TypedMarker<R> {
    /**
     * Shared no-op instance.
     */
    public static final NoOpResultSource<?> EMPTY = new NoOpResultSource<>();
    
    /**
     * Shared no-op callback instance.
     */
    public static final ResultType<?> EMPTY_CALLBACK = new NoOpCallback<>();
    
    /**
     * Callback that doesn't do anything.
     */
    public static class NoOpCallback<T> implements ResultType<T> {
    }
}
