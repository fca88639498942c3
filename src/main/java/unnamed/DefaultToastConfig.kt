package unnamed

/**
 * No custom toast: both calls return false, so ZebraToastUtil shows its default layout.
 */
class DefaultToastConfig : ConfigBooleanProvider {
    override fun showCustomToast(msg: String, duration: Int): Boolean = false

    override fun showCustomToastWithImage(msg: String, needArrow: Boolean, duration: Int): Boolean = false
}
