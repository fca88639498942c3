/*
 * Converts a RawResponse into an ARouterConfig in one call.
 */
package unnamed;

public interface ResultMapper {
    ARouterConfig map(RawResponse rawResponse);
}
