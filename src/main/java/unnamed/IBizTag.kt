package unnamed

/** The tag-provider interface under the name some callers use: the same thing as [TagProvider]. */
typealias IBizTag = TagProvider
