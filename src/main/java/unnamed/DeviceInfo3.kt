/*
 * Collects a device snapshot for FrogProto reporting: identifiers, model, OS, screen size, IMEI,
 * language and network type, mostly from constructor defaults evaluated at construction. Channel
 * and network type may start null. In that case init subscribes a listener for that field to the
 * application's NetworkStateObservable, passing it this instance, and keeps the listener in a
 * field. ScreenDimen holds the pixel size and diagonal in inches.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager
import android.util.DisplayMetrics
import android.view.WindowManager
import com.bramenia.android.frog.proto.FrogProto
import com.bramenia.android.network.state.observable.NetworkStateObservable
import java.util.Locale

// 设备信息
class DeviceInfo3(
    val application: Application,
    val platformType: FrogProto.PlatformType = FrogProto.PlatformType.ANDROID,
    // 设备标识
    val deviceId: String = DeviceIdentifier.getGlobalId(application).toString(),
    // 设备model
    val model: String = Build.MODEL,
    // 设备厂商
    val manufacturer: String = Build.MANUFACTURER,
    // 渠道号
    var channel: String? = null,
    // 操作系统
    val osType: String = "Android",
    // 操作系统版本号
    val osVersion: String = Build.VERSION.RELEASE,
    // 屏幕尺寸，对角线长度由像素数和 dpi 算出
    val screenDimen: ScreenDimen = (application.getSystemService(Context.WINDOW_SERVICE) as WindowManager).let { windowManager ->
        val metrics = DisplayMetrics()
        /**
         * Real metrics include the system bar areas, giving the full physical pixel size.
         */
        windowManager.defaultDisplay.getRealMetrics(metrics)
        val width = metrics.widthPixels.toDouble()
        val height = metrics.heightPixels.toDouble()
        val widthInInch = width / metrics.xdpi
        val heightInInch = height / metrics.ydpi
        /**
         * Diagonal by Pythagoras in inches. For example, 1080 px at 400 xdpi is 2.7 in, and 2400
         * px at 400 ydpi is 6.0 in, giving about 6.58 in.
         */
        ScreenDimen(width, height, Math.sqrt(heightInInch * heightInInch + widthInInch * widthInInch))
    },
    // imei
    // 使用 TelephonyManager.getDeviceId()
    // 读取IMEI需要 READ_PHONE_STATE 权限
    val imei: String = if (DeviceIdentifier.disabled) {
        ""
    } else {
        // Any exception, such as a missing permission, yields an empty string instead of failing
        // construction.
        try {
            (application.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).deviceId
        } catch (e: Exception) {
            ""
        }
    },
    // 用户使用的语言
    val language: String = Locale.getDefault().language,
    // 用户当前网络类型，为空时监听网络变化
    net: FrogProto.Net? = null,
    // oaid
    var oaid: String = "",
    // android_id
    var androidId: String = "",
) {
    // 用户当前网络类型，为空时监听网络变化
    var netType: FrogProto.Net? = net

    // Set only by init when the matching value started null; otherwise stays null.
    var netlistener: NetworkStateListener? = null
    var channelListener: NetworkStateListener? = null

    init {
        if (channel == null) {
            (DeviceInfoChannelListener(this).also {
                NetworkStateObservable.getInstance(application).subscribe(it)
                channelListener = it
            })
        }
        if (netType == null) {
            (DeviceInfoNetworkListener(this).also {
                NetworkStateObservable.getInstance(application).subscribe(it)
                netlistener = it
            })
        }
    }

    data class ScreenDimen(
        val widthInPixel: Double = 0.0,
        val heightInPixel: Double = 0.0,
        val diagonalLengthInInch: Double = 0.0,
    )
}
