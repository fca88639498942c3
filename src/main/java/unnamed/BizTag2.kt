package unnamed

/** A log tag of a business area: the same thing as [TagProvider]. */
typealias BizTag2 = TagProvider
