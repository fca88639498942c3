package unnamed

import com.zebra.lib.log.tags.ContainerTag

interface BizTagProvider {
    val bizTag: TagProvider

    /** The logger of this provider, tagged as TagBuilder.buildTag gives it. */
    val logTree: Logger4.Tree get() = TagBuilder.buildTag(this)

    object TagBuilder {
        /** A logger tagged "<biz tag>-<container tag>-<func tag>"; the container defaults to the native one. */
        @JvmStatic
        fun buildTag(provider: BizTagProvider): Logger4.Tree {
            val bizTag = provider.bizTag
            val containerTag: ContainerTag = ContainerTag.NativeContainer
            val funcTag: TagProvider? = null
            return Logger4.tag("${bizTag.tag}-${containerTag.tag}-${funcTag?.tag}")
        }
    }

    /** The same builder under the names callers use. */
    companion object {
        @JvmField
        val tagBuilder = TagBuilder

        @JvmField
        val builder = TagBuilder

        @JvmField
        val TAG_BUILDER = TagBuilder

        @JvmField
        val INSTANCE = TagBuilder

        @JvmField
        val instance = TagBuilder

        @JvmStatic
        fun buildTag(provider: BizTagProvider): Logger4.Tree = TagBuilder.buildTag(provider)

        @JvmStatic
        fun logger(provider: BizTagProvider): Logger4.Tree = TagBuilder.buildTag(provider)

        @JvmStatic
        fun loggerOf(provider: BizTagProvider): Logger4.Tree = TagBuilder.buildTag(provider)

        @JvmStatic
        fun of(provider: BizTagProvider): Logger4.Tree = TagBuilder.buildTag(provider)

        @JvmStatic
        fun tag(provider: BizTagProvider): Logger4.Tree = TagBuilder.buildTag(provider)
    }
}
