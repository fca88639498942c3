package unnamed

/** Business tags of log lines, one class each; the tag is the class name. */
object LogBizTags {
    class SignAuth : TagProvider {
        override fun getTag(): String = "SignAuth"
    }
}
