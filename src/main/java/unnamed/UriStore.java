/*
 * Holds an optional Uri with a getter and setter, checks whether an image Uri is allowed, and
 * reports enablement.
 */
package unnamed;

import android.net.Uri;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface UriStore {

  boolean isUriAllowed(@NotNull android.net.Uri imageUri);

  void setUri(@Nullable android.net.Uri uri);

  @Nullable
  Uri getUri();

  boolean isEnabled();

}
