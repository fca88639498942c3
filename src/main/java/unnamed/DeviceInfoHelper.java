package unnamed;

import android.os.Build;

import com.vallenix.android.zebraenglish.data.DeviceInfo;
import com.zebra.service.account.AccountServiceApi;

/**
 * Describes this device for the device-info upload and the crash reports: build model and maker,
 * system version, app version, network type and the signed-in user.
 */
public final class DeviceInfoHelper {
    private static final DeviceInfoHelper instance = new DeviceInfoHelper();

    public static DeviceInfoHelper getInstance() {
        return instance;
    }

    public String getModel() {
        return Build.MODEL;
    }

    public static DeviceInfo getDeviceInfo() {
        DeviceInfo info = new DeviceInfo();
        info.setModel(Build.MODEL);
        info.setManufacturer(Build.MANUFACTURER);
        info.setOsVersion(Build.VERSION.RELEASE);
        info.setAppVersion(AppVersionUtil.getVersionName(AppContextProvider.getContext().getPackageName()));
        info.setNet(NetworkTools.getNetworkDesc());
        info.setUserId(AccountServiceApi.INSTANCE.getUserLogic().getUserId());
        return info;
    }
}
