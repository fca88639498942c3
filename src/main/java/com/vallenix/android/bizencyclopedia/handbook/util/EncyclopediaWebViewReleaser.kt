/*
 * Exposes one FlutterEngineReleaseConfigurator, created lazily on first access and then reused.
 */
package com.vallenix.android.bizencyclopedia.handbook.util

object EncyclopediaWebViewReleaser {

    val configurator by lazy { FlutterEngineReleaseConfigurator() }

}
