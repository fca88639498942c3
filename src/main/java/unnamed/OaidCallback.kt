package unnamed

import com.github.gzuliyujiang.oaid.IGetter

/**
 * Receives the OAID that ReadDeviceIdsTask asks for and keeps it in MessageStateHolder, where the
 * device-id readers take it from.
 */
class OaidCallback : IGetter {
    override fun onOAIDGetComplete(result: String) {
        MessageStateHolder.message = result
        MessageStateHolder.mutableMessageFlow.value = result
    }

    override fun onOAIDGetError(error: Exception) {
        Logger4.tag("OaidCallback").e(error, "OAID lookup failed")
    }
}
