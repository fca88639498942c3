package unnamed;

import org.jetbrains.annotations.Nullable;

public interface DownloadHandle {
   /**
    * The listener may be null. The result says whether this handle serves it.
    */
   boolean canHandle(@Nullable DownloadListener4 listener);

   void pause();
}
