package unnamed;

/**
 * Holds no state or behaviour.
 */
public class EmptyPlaceholder {
}
