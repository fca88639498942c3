/*
 * Builds a new, ordered loader list on each call for DefaultCacheResourceReader. It puts a
 * MappingRuleHolder built from the context and a directory name first, then a FileResourceLoader
 * over the cache file, and both share the reader's inner mapping rule.
 */
package com.vallenix.android.ytkresourcecache

import unnamed.MappingRuleHolder
import unnamed.FileResourceLoader
import unnamed.ResourceLoader

internal class DefaultCacheResourceReaderInnerLoaders(
    private val outer: DefaultCacheResourceReader,
    private val assetsDirectory: String?,
) : () -> List<ResourceLoader> {
    override fun invoke() =
        listOf(
            MappingRuleHolder(
                outer.context,
                assetsDirectory ?: "cache",
                outer.innerMappingRule
            ),
            FileResourceLoader(outer.cacheFile, outer.innerMappingRule)
        )
}
