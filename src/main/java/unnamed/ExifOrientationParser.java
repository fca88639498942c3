/*
 * Glide image header parser that only reads EXIF orientation through ExifInterface, while both
 * image type queries report UNKNOWN. Byte buffer input is wrapped as a stream and goes through the
 * same stream method.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.exifinterface.media.ExifInterface;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

@RequiresApi(27)
public final class ExifOrientationParser implements ImageHeaderParser {
   @Override
   @NonNull
   public ImageType b(@NonNull InputStream is) {
      return ImageType.UNKNOWN;
   }

   @Override
   @NonNull
   public ImageType c(@NonNull ByteBuffer byteBuffer) {
      return ImageType.UNKNOWN;
   }

   @Override
   public int d(@NonNull ByteBuffer byteBuffer, @NonNull ArrayPool arrayPool) throws IOException {
      return this.a(new ByteBufferWriter.BufferInputStream(byteBuffer), arrayPool);
   }

   @Override
   public int a(@NonNull InputStream is, @NonNull ArrayPool byteArrayPool) throws IOException {
      int orientation = new ExifInterface(is).getAttributeInt("Orientation", 1);
      // A missing tag falls back to 1, and a stored 0 is reported as -1.
      return orientation == 0 ? -1 : orientation;
   }
}
