/*
 * Single-method contract that builds an ARouterConfig from a Request.
 */
package unnamed;

public interface RequestFactory {
    ARouterConfig create(Request request);
}
