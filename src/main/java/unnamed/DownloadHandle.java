package unnamed;

import org.jetbrains.annotations.Nullable;

public interface DownloadHandle {
   /**
    * The listener may be null. The result says whether the download succeeded.
    */
   boolean download(@Nullable DownloadListener4 listener);

   void pause();
}
