/*
 * Provides fixed host naming parts (main and bucket prefixes, CDN suffix and main domain), each
 * created lazily on first access.
 */
package com.zebra.android.lib.net.config

import unnamed.HostSettings

class HostConfig : HostSettings {
    override val mainHostPrefix by lazy { "conan" }

    override val bucketPrefix by lazy { "conan" }

    override val cdnHostSuffix by lazy { ".assets.example" }

    override val mainDomain by lazy { "examplecorp" }
}
