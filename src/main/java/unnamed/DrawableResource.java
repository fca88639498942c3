/*
 * Wraps a Drawable as a resource that reports its runtime class and an estimated byte size;
 * recycle does nothing.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

public final class DrawableResource extends DrawableResourceBase<Drawable> {
  public DrawableResource(Drawable content) {
    super(content);
  }

  @NonNull
  @Override
  public Class<Drawable> getResourceClass() {
    return (Class<Drawable>) drawable.getClass();
  }

  @Override
  public int getSize() {
    // Counts four bytes per pixel. The floor of 1 keeps a drawable with no intrinsic size
    // positive, for example -1 × 10 × 4 = -40 becomes 1.
    return Math.max(1, drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 4);
  }

  @Override
  public void recycle() {}
}
