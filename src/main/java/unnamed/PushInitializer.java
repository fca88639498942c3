package unnamed;

import com.vallenix.android.network.api.ServiceGenerator;
import com.vallenix.android.zebraenglish.push.api.PushApi;
import com.hpplay.component.common.utils.CLog;

/**
 * The push host group's listener: it sets up the push service for the group's current host. (The
 * color transfer function and the boolean reader that the decompiler merged in stand in
 * PushInitializerPieces.)
 */
public final class PushInitializer implements UrlGroup.Callback2 {
    public static final PushInitializer INSTANCE = new PushInitializer();
    /**
     * A second instance exists alongside INSTANCE. The class holds no fields, so both behave the
     * same.
     */
    public static final PushInitializer SECOND_INSTANCE = new PushInitializer();

    @Override
    public final void onKeyChanged(String str) {
        // Builds the push service against the host looked up for the push key.
        PushApi.pushInterface = ServiceGenerator.Companion.getDefault().create3(PushApi.PushInterface.class,
                "https://" + PushApi.apiConfig.resolve().getAddress("xyst") + "/example-notify-push/android/push/");
    }

    /**
     * Logs the whole builder after appending, not just the new value.
     */
    public static void appendAndLog(StringBuilder builder, boolean value, String tag) {
        builder.append(value);
        CLog.i(tag, builder.toString());
    }
}
