package unnamed;

/**
 * Callback with no arguments.
 */
public interface EventListener3 {
  void onEvent();
}
