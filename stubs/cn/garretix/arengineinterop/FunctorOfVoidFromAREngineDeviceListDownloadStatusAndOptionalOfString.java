// Stand-in for the AR engine SDK (cn.garretix, not served by any registry; its native library is not here): the callback type
// of the supported-device list download (its status and an optional error message).
package cn.garretix.arengineinterop;

public interface FunctorOfVoidFromAREngineDeviceListDownloadStatusAndOptionalOfString {
    void invoke(int status, String message);
}
