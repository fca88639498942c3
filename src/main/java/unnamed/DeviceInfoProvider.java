/*
 * Reports device facts for other code: identifiers, carrier, CPU model, memory figures, product
 * id, root and emulator checks, uptime, OS and app versions, and running processes. Getters marked
 * nullable may have no data on some devices.
 */
package unnamed;

import android.app.ActivityManager;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 设备信息数据提供器。
 */
public interface DeviceInfoProvider {

    /**
     * The device id is always non-null, unlike the oaid below.
     */
    @NotNull
    String getDeviceId();

    /**
     * 获取匿名设备id
     *
     * @return oaid, or null
     */
    @Nullable
    String getOaid();

    @Nullable
    String getCarrier();

    @Nullable
    String getCpuModel();

    @Nullable
    Long getTotalMemory();

    @Nullable
    Long getFreeMemory();

    @Nullable
    ActivityManager.MemoryInfo getMemoryInfo();

    int getProductId();

    boolean isRooted();

    boolean isEmulator();

    long getUptime();

    @NotNull
    String getOsVersion();

    @NotNull
    String getVersionName();

    @NotNull
    List<py0> getRunningProcesses();
}
