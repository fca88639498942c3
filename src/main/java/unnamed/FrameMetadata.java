/*
 * Immutable holder for a frame's width, height and rotation, with a toString that prints all
 * three.
 */
package unnamed;

public class FrameMetadata {

  public final int width;
  public final int height;
  public final int rotation;

  public FrameMetadata(int width, int height, int rotation) {
    this.width = width;
    this.height = height;
    this.rotation = rotation;
  }

  @Override
  public String toString() {
    return "FrameMetadata{" +
        "width=" + width +
        ", height=" + height +
        ", rotation=" + rotation +
        '}';
  }
}
