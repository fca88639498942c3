/*
 * One callback type combining the sentry and scope callback contracts.
 */
package unnamed;

public interface CompositeCallback extends SentryCallback, ScopeCallback {}
