/*
 * Runs a caller-supplied dial action. If the action throws, the error is logged with the number
 * under the PhoneUtil tag, and a toast shows a localized prompt followed by the number.
 */
package unnamed;

import kotlin.Unit;
import com.zebra.android.ui.ZToast;
import com.zebra.curry.resources.LangUtils;

import kotlin.Result;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PhoneCallUtil {
    public static final void dialPhone(@Nullable String phoneNumber, @NotNull Function0<Unit> action) {
        Object result;
        try {
            // Throwable is caught, not just Exception, so no failure from the action reaches the
            // caller.
            action.invoke();
            result = Unit.INSTANCE;
        } catch (Throwable e) {
            result = kotlin.ResultKt.createFailure(e);
        }
        Throwable exception = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
        if (exception != null) {
            Logger4.Logger2 logger = Logger4.tag("PhoneUtil");
            Intrinsics.checkNotNullExpressionValue(logger, "tag(\"PhoneUtil\")");
            logger.error(exception, "open call phone fail: " + phoneNumber);
            // A null number is shown as an empty string, so the toast holds only the prompt text.
            ZToast.INSTANCE.showMessage(new StringBuilder().append(LangUtils.formatString(StringResources18.servcommon_please_call)).append(phoneNumber == null ? "" : phoneNumber).toString());
        }
    }
}
