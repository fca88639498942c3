package unnamed

import com.bramenia.android.apm.network.NetworkType
import com.bramenia.android.frog.proto.FrogProto

/**
 * Keeps the Frog device info's network type in step with the network observable.
 */
class DeviceInfoNetworkListener(private val deviceInfo: DeviceInfo3) : NetworkStateListener {
    override fun onNetworkStateChanged(networkStateType: NetworkType, networkStateType2: NetworkType?) {
        // Maps each APM network type to the matching Frog proto value on every change; only the
        // first argument is read. The when has no else branch, so a new NetworkType constant stops
        // compilation until it gets a mapping.
        deviceInfo.netType = when (networkStateType) {
            NetworkType.WIFI -> FrogProto.Net.NET_WIFI
            NetworkType.CELLULAR_2G -> FrogProto.Net.NET_2G
            NetworkType.CELLULAR_3G -> FrogProto.Net.NET_3G
            NetworkType.CELLULAR_4G -> FrogProto.Net.NET_4G
            NetworkType.CELLULAR_5G -> FrogProto.Net.NET_5G
            NetworkType.ETHERNET -> FrogProto.Net.NET_ETHERNET
            NetworkType.OFFLINE -> FrogProto.Net.NET_OFFLINE
            NetworkType.UNKNOWN -> FrogProto.Net.NET_UNKNOWN
        }
    }
}
