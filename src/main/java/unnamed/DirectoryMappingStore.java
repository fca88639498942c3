/*
 * A CacheStorage that keeps the URL-to-key rule given at construction and adds no behaviour of its
 * own.
 */
package unnamed;

import java.io.File;

import org.jetbrains.annotations.NotNull;

public final class DirectoryMappingStore implements CacheStorage {
  public final UrlKeyGenerator mappingRule;

  public DirectoryMappingStore(
      @NotNull File directory, @NotNull UrlKeyGenerator mappingRule) {
    super();
    this.mappingRule = mappingRule;
  }
}
