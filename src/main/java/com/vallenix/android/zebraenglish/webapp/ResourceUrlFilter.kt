/*
 * A stateless predicate that is true for URLs that isResourcePath accepts.
 */
package com.vallenix.android.zebraenglish.webapp

import unnamed.isResourcePath

object ResourceUrlFilter : (String) -> Boolean {
    override fun invoke(url: String): Boolean {
        return url.isResourcePath()
    }
}
