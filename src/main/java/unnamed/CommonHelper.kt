package unnamed

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.zebra.android.common.util.ProductConfigManager

/**
 * Shared launch helpers: the startup inspector the application and the welcome page report to,
 * and opening the home page.
 */
object CommonHelper {
    @JvmStatic
    var delegate: AppStartupInspector? = null

    /** Device-identifier providers: the second and third one found installed, and their check run. */
    @JvmField
    var running = false

    @JvmField
    var foreground = false

    @JvmField
    var initialized = false

    /** The application context of [context], or [context] itself when it has none. */
    @JvmStatic
    fun toAppContext(context: Context?): Context? = context?.applicationContext ?: context

    /** The device ids that [level] asks for (see PackageCheckUtil.getPackages), by name. */
    @JvmStatic
    fun getDeviceIds(context: Context?, level: Int): HashMap<String, String> =
        HashMap(DeviceIdProvider.getInstance().getIds(toAppContext(context), PackageCheckUtil.getPackages(level)))

    /**
     * Opens the home page (the HD one on special devices) on [tab]. [nativeUrl] is passed on for
     * home to open after it shows; [homeTabBackUrl] and [homeTabBtnName] set its back button.
     */
    @JvmStatic
    @JvmOverloads
    fun openHome(
        context: Context,
        tab: Int,
        nativeUrl: String? = null,
        enterAnim: Int = 0,
        exitAnim: Int = 0,
        from: String? = null,
        homeTabBackUrl: String? = null,
        homeTabBtnName: String? = null
    ) {
        val path = if (ProductConfigManager.isSpecialDevice()) "/bizHomeHD/homeNewHDActivity" else "/home/homeActivity"
        ARouter.getInstance().build(path)
            .withInt("showing_tab", tab)
            .withString("native_url", nativeUrl)
            .withString("key_from", from)
            .withString("backUrl", homeTabBackUrl)
            .withString("btn_name", homeTabBtnName)
            .withTransition(enterAnim, exitAnim)
            .navigation(context)
    }
}
