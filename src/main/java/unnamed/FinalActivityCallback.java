package unnamed;

/**
 * One of YtkActivity's built-in lifecycle callbacks. Its callers only build it and call the
 * BaseYtkActivity hooks, none of which it overrides.
 */
public final class FinalActivityCallback extends BaseYtkActivity {
}
