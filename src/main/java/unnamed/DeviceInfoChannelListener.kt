package unnamed

import android.content.Context
import android.telephony.TelephonyManager
import com.bramenia.android.apm.network.NetworkType

/**
 * Fills the Frog device info's carrier (sent as the operator) from the phone service on every network
 * change, since the carrier can change with the network.
 */
class DeviceInfoChannelListener(private val deviceInfo: DeviceInfo3) : NetworkStateListener {
    override fun onNetworkStateChanged(networkStateType: NetworkType, networkStateType2: NetworkType?) {
        val manager = deviceInfo.application.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
        deviceInfo.channel = manager?.networkOperatorName
    }
}
