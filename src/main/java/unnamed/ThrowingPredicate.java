package unnamed;

/**
 * Like a predicate, but test may throw a checked exception for the caller to handle.
 */
public interface ThrowingPredicate<T> {
  /**
   * Evaluates this predicate on the given argument.
   *
   * @param t the input argument
   * @return {@code true} if the input argument matches the predicate, otherwise {@code false}
   */
  boolean test(T t) throws Exception;
}
