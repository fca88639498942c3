/*
 * Holds precomputed link and visit option values for file walks in a singleton; all of them are
 * built once in the static initializer and shared by every caller.
 */
package unnamed;

import java.nio.file.FileVisitOption;
import java.nio.file.LinkOption;
import java.util.Set;

import kotlin.collections.EmptySet;

import org.jetbrains.annotations.NotNull;

public final class FileWalkOptions {
   @NotNull
   public static final FileWalkOptions INSTANCE = new FileWalkOptions();
   @NotNull
   public static final LinkOption[] noFollowLinks;
   @NotNull
   public static final LinkOption[] noLinkOptions;
   @NotNull
   public static final Set<FileVisitOption> emptyVisitOptions;
   @NotNull
   public static final Set<FileVisitOption> followLinksOptions;

   /**
    * Following links means passing no link options, while not following links passes
    * NOFOLLOW_LINKS; each branch returns the same shared array on every call.
    */
   @NotNull
   public final LinkOption[] getLinkOptions(boolean followLinks) {
      return followLinks ? noLinkOptions : noFollowLinks;
   }

   static {
      noFollowLinks = new LinkOption[]{LinkOption.NOFOLLOW_LINKS};
      noLinkOptions = new LinkOption[0];
      // Walks that do not follow links use an empty visit set, and followLinksOptions holds only
      // FOLLOW_LINKS.
      emptyVisitOptions = (Set)EmptySet.INSTANCE;
      followLinksOptions = CollectionUtils2.setOf(new FileVisitOption[]{FileVisitOption.FOLLOW_LINKS});
   }
}
