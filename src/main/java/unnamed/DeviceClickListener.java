/*
 * Click listener bound to one device entry: on click it passes the clicked view and the device id
 * to the owner's onDeviceClick callback. The callback is read from the owner at click time, so one
 * replaced after construction is the one that runs.
 */
package unnamed;

import android.view.View;

import com.zebra.android.login.verify.device.manage.UserDeviceVo;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceClickListener implements View.OnClickListener {
    public final UserDeviceVo data;
    public final DeviceManageItem owner;

    public DeviceClickListener(DeviceManageItem deviceItemOwner, UserDeviceVo userDeviceVo) {
        this.owner = deviceItemOwner;
        this.data = userDeviceVo;
    }

    @Override
    public final void onClick(View view) {
        DeviceManageItem deviceItemOwner = this.owner;
        UserDeviceVo userDeviceVo = this.data;
        // Kotlin null checks on the captured owner and data; if either is null, the check throws
        // before the callback is reached.
        Intrinsics.checkNotNullParameter(deviceItemOwner, "this$0");
        Intrinsics.checkNotNullParameter(userDeviceVo, "$data");
        Function2<View, String, Unit> function2 = deviceItemOwner.onDeviceClick;
        Intrinsics.checkNotNullExpressionValue(view, "it");
        function2.invoke(view, userDeviceVo.getDeviceId());
    }
}
