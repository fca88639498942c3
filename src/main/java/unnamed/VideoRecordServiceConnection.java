/*
 * Keeps the shared VideoRecordServiceHelper in step with a bound service. On connect it stores the
 * service's AIDL proxy and registers the helper with the default EventBus; on disconnect it clears
 * the proxy, marks the service unbound and unregisters the helper. Both events are logged under
 * one tag.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.vallenix.android.zebraenglish.moment.IMomentAidlInterface;
import com.vallenix.zebraenglish.moment.common.utils.VideoRecordServiceHelper;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.Nullable;

public final class VideoRecordServiceConnection implements ServiceConnection {
    @Override // android.content.ServiceConnection
    public void onServiceConnected(@Nullable ComponentName name, @Nullable IBinder service) {
        VideoRecordServiceHelper videoRecordServiceHelper = VideoRecordServiceHelper.INSTANCE;
        VideoRecordServiceHelper.momentService = IMomentAidlInterface.Stub.asInterface(service);
        // Registration is guarded because EventBus rejects registering the same subscriber twice,
        // which a reconnect would otherwise cause.
        if (!EventBus.getDefault().isRegistered(videoRecordServiceHelper)) {
            EventBus.getDefault().register(videoRecordServiceHelper);
        }
        Logger.tag("VideoRecordSH").i(StringBuilderFactory.create(" VideoRecordService is connected  aidlService= ").append(VideoRecordServiceHelper.momentService).toString());
    }

    @Override // android.content.ServiceConnection
    public void onServiceDisconnected(@Nullable ComponentName name) {
        VideoRecordServiceHelper videoRecordServiceHelper = VideoRecordServiceHelper.INSTANCE;
        // The proxy and the bound flag are reset so the helper's state matches a lost connection.
        VideoRecordServiceHelper.momentService = null;
        VideoRecordServiceHelper.serviceBound = false;
        EventBus.getDefault().unregister(videoRecordServiceHelper);
        Logger.tag("VideoRecordSH").i(" VideoRecordService is disconnected");
    }
}
