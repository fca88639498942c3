/*
 * Looks up a Format and a binary payload for a metadata entry; both return null for every entry.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.metadata.Metadata;

public final class MetadataEntryUtil {

  @Nullable
  public static Format getFormat(Metadata.Entry entry) {
    return null;
  }

  @Nullable
  public static byte[] getBinaryPayload(Metadata.Entry entry) {
    return null;
  }
}
