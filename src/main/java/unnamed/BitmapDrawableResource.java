/*
 * Adapts a bitmap resource to a drawable one: the drawable is built on demand, while size,
 * recycling and initialization are all passed on to the bitmap resource it holds.
 */
package unnamed;

import com.bumptech.glide.load.engine.Resource;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

/**
 * A {@link Resource} that wraps a {@link Bitmap} resource in a {@link BitmapDrawable}.
 */
public final class BitmapDrawableResource implements Resource, Initializable {
  public final Resources resources;
  public final Resource<Bitmap> delegate;

  @Nullable
  public static Resource<BitmapDrawable> create(
      @NonNull Resources resources, @Nullable Resource<Bitmap> bitmapResource) {
    // A null bitmap resource yields null rather than a wrapper, so callers must check the result.
    if (bitmapResource == null) {
      return null;
    }
    return new BitmapDrawableResource(resources, bitmapResource);
  }

  public BitmapDrawableResource(
      @NonNull Resources resources, @NonNull Resource<Bitmap> bitmapResource) {
    // Only resources is null-checked here; the bitmap resource is stored as given.
    this.resources = Objects.requireNonNull(resources, "Argument must not be null");
    this.delegate = bitmapResource;
  }

  @NonNull
  @Override
  public Class<BitmapDrawable> getResourceClass() {
    return BitmapDrawable.class;
  }

  @NonNull
  @Override
  public Object get() {
    // Each call creates a new drawable over the delegate's current bitmap.
    return new BitmapDrawable(resources, delegate.get());
  }

  @Override
  public int getSize() {
    return delegate.getSize();
  }

  @Override
  public void recycle() {
    delegate.recycle();
  }

  @Override
  public void initialize() {
    if (delegate instanceof Initializable) {
      ((Initializable) delegate).initialize();
    }
  }
}
