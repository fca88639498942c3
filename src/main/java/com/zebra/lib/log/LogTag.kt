package com.zebra.lib.log

import unnamed.Logger4
import unnamed.TagProvider

/**
 * The logger of a business tag and a container tag with no function tag, tagged
 * "<biz tag>-<container tag>-null".
 */
fun tag(bizTag: TagProvider, containerTag: TagProvider): Logger4.Tree =
    Logger4.tag("${bizTag.tag}-${containerTag.tag}-null")
