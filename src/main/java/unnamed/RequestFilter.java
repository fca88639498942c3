package unnamed;

/**
 * Joins RequestInterceptor and HttpRequestProcessor into one type without adding members.
 */
public interface RequestFilter extends RequestInterceptor, HttpRequestProcessor {
}
