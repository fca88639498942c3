package com.zebra.lib.log.tags

import unnamed.Logger4
import unnamed.TagProvider

/**
 * Logger of class T in this container: its tag is "<simple name of T>-<container tag>-<func tag>",
 * with "null" for a missing func tag.
 */
inline fun <reified T> ContainerTag.buildLogger(funcTag: TagProvider? = null): Logger4.Tree =
    Logger4.tag("${T::class.java.simpleName}-${tag}-${funcTag?.tag}")
