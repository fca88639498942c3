/*
 * Wraps an already decoded Bitmap as a Glide Resource without further decoding. decode casts the
 * source and hands it to BitmapResource, which reports the bitmap's byte size and whose recycle is
 * a no-op.
 */
package unnamed;

import com.bumptech.glide.load.engine.Resource;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.io.IOException;

public final class BitmapDecoder3 implements ResourceDecoder {
  @Override
  public boolean handles(@NonNull Object source, @NonNull DecodeOptions decodeOptions) throws IOException {
    // Accepts every source, so decode must always receive a Bitmap.
    return true;
  }

  @Override
  public Resource decode(@NonNull Object source, int requestedWidth, int requestedHeight, @NonNull DecodeOptions decodeOptions)
      throws IOException {
    // A source that is not a Bitmap throws ClassCastException here.
    Bitmap bitmap = (Bitmap) source;
    return new BitmapResource(bitmap);
  }

  public static final class BitmapResource implements Resource {
    public final Bitmap bitmap;

    public BitmapResource(@NonNull Bitmap bitmap) {
      this.bitmap = bitmap;
    }

    @NonNull
    @Override
    public Class<Bitmap> getResourceClass() {
      return Bitmap.class;
    }

    @NonNull
    @Override
    public Object get() {
      return bitmap;
    }

    @Override
    public int getSize() {
      return SizeValidator.getBitmapByteSize(bitmap);
    }

    @Override
    public void recycle() {
      // Do nothing.
    }
  }
}
