/*
 * Supplies the URL key rule: the given UrlKeyGenerator, or HOST_PATH_KEY when none was given.
 */
package com.vallenix.android.ytkresourcecache

import unnamed.UrlKeyGenerator

internal class DefaultCacheResourceReaderInnerMappingRule(private val mappingRule: UrlKeyGenerator?) :
    () -> UrlKeyGenerator {
    override fun invoke(): UrlKeyGenerator = mappingRule ?: UrlKeyGenerator.UrlKeyDefaults.HOST_PATH_KEY
}
