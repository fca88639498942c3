package unnamed;

import org.jetbrains.annotations.Nullable;

/**
 * Holds the listener that receives the recorded privacy-sensitive method calls; set at startup.
 */
public final class RecordCallbackHolder {
    @Nullable
    public static MethodRecordCallListener listener;

    private RecordCallbackHolder() {
    }
}
