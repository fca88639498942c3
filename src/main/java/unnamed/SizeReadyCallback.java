package unnamed;

/**
 * Receives the width and height once they are known.
 */
public interface SizeReadyCallback {
  /**
   * Called with the resolved width and height.
   */
  void onSizeReady(int width, int height);
}
