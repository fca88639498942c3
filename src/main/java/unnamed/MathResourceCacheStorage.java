/*
 * Maps URLs to files inside a cache directory using a UrlKeyGenerator. The constructor also builds
 * a ResourceCache and a FileStreamFactory with the same directory and rule. The second constructor
 * picks defaults from bit flags before delegating.
 */
package unnamed;

import android.content.Context;

import com.vallenix.android.ytkresourcecache.ResourceCache;

import java.io.File;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MathResourceCacheStorage {
  @NotNull public final UrlKeyGenerator mappingRule;
  @NotNull public final String cacheDir;

  @NotNull public final StreamFactory storage;

  public MathResourceCacheStorage(
      @NotNull Context context,
      @NotNull UrlKeyGenerator mappingRule,
      @NotNull String cacheDir) {
    this.mappingRule = mappingRule;
    this.cacheDir = cacheDir;
    new ResourceCache(
        context,
        null,
        cacheDir,
        mappingRule);
    this.storage = new FileStreamFactory(cacheDir, mappingRule);
  }

  @Nullable
  public final File getFile(@Nullable String url) {
    if (url == null) {
      return null;
    }
    File cacheDirFile = new File(cacheDir);
    // Checked on every lookup so that a deleted directory is recreated. The result of mkdirs is
    // ignored, and the returned File may not exist yet.
    if (!cacheDirFile.exists()) {
      cacheDirFile.mkdirs();
    }
    // The file name is the rule's key for the URL, so two URLs that map to the same key share one
    // file.
    String key = mappingRule.toCacheKey(url);
    return new File(cacheDir, key);
  }

  // Bits in defaults select the default mapping rule (2) and the app cache dir (4).
  public MathResourceCacheStorage(
      Context context, UrlKeyGenerator mappingRule, String cacheDir, int defaults) {
    // Example: defaults = 6 uses HOST_PATH_KEY and the app cache dir; defaults = 2 uses
    // HOST_PATH_KEY with the given cacheDir; defaults = 0 keeps both arguments.
    this(
        context,
        (defaults & 2) != 0 ? UrlKeyGenerator.UrlKeyDefaults.HOST_PATH_KEY : mappingRule,
        (defaults & 4) != 0 ? context.getCacheDir().getAbsolutePath() : cacheDir);
  }
}
