/*
 * Two view ids set in the static block, so callers read them at run time.
 */
package unnamed;

public final class ViewIds2 {
  public static final int ivFlashlight;

  public static final int previewView;

  static {
    ivFlashlight = 2131362865;
    previewView = 2131363538;
  }
}
