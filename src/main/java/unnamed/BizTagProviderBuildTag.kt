package unnamed

/** The logger of a tag provider, as BizTagProvider.TagBuilder.buildTag gives it, called on the provider. */
fun BizTagProvider.buildTag(): Logger4.Tree = BizTagProvider.TagBuilder.buildTag(this)
