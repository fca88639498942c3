package unnamed;

import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;

import com.vallenix.android.network.api.ServiceGenerator;
import com.vallenix.android.zebraenglish.push.api.PushApi;
import kotlin.jvm.internal.Intrinsics;
import com.hpplay.component.common.utils.CLog;

/**
 * One singleton serves both as a color transfer function and as a config listener that sets up the
 * push service.
 */
public final class PushInitializer implements DoubleFunction, ConfigManager.BaseListener {
    public static final PushInitializer INSTANCE = new PushInitializer();
    /**
     * A second instance exists alongside INSTANCE. The class holds no fields, so both behave the
     * same.
     */
    public static final PushInitializer SECOND_INSTANCE = new PushInitializer();

    @Override
    public final double invoke(double d) {
        return ColorSpaces.b(d);
    }

    @Override
    public final void initPush(String str) {
        // Builds the push service against the host looked up for the push key.
        PushApi.pushInterface = (PushApi.PushInterface) ServiceCreator.create(ServiceGenerator.Companion,
                StringBuilderUtils.newBuilder("https://").append(PushApi.hostProvider.get().getHost("xyst")).toString()
                        + "/example-notify-push/android/push/", null,
                PushApi.PushInterface.class);
    }

    /**
     * Logs the whole builder after appending, not just the new value.
     */
    public static void appendAndLog(StringBuilder builder, boolean value, String tag) {
        builder.append(value);
        CLog.i(tag, builder.toString());
    }

    /**
     * The reader hands back a boxed Boolean. The null check fails with the expression text as its
     * message before unboxing.
     */
    public static boolean readBoolean(ValueStore.Reader reader, int index, String expression) {
        Boolean value = reader.getBoolean(index);
        Intrinsics.checkNotNullExpressionValue(value, expression);
        return value;
    }
}
