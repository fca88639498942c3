/*
 * Logging helpers. getLogger returns a tree tagged for app launch in the native container and
 * builds it through TagBuilder on every call. matchesMechanismType inspects the exception
 * mechanism of a Sentry event through reflection.
 */
package unnamed;

import com.zebra.lib.log.tags.BizTag;
import com.zebra.lib.log.tags.ContainerTag;

import io.sentry.SentryBaseEvent;
import io.sentry.SentryEvent;
import io.sentry.exception.ExceptionMechanismException;
import io.sentry.protocol.Mechanism;

import java.lang.reflect.Method;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class LogUtils3 {
    public static Logger4.Tree getLogger() {
        return buildAppLaunchTag();
    }

    public static final Logger4.Tree buildAppLaunchTag() {
        BizTag bizTag = BizTag.AppLaunch;
        ContainerTag containerTag = ContainerTag.NativeContainer;
        if ((4 & 2) != 0) {
            containerTag = ContainerTag.NativeContainer;
        }
        StringBuilder builder = TagBuilder.startTag(bizTag, "", containerTag, "containerTag");
        TagBuilder.appendTags(bizTag, builder, '-', containerTag, '-');
        return TagBuilder.build(builder, null, "tag(\"${bizTag.tag}$TAG_S\u2026EPARATOR${funcTag?.tag}\")");
    }

    public static final boolean matchesMechanismType(SentryEvent event) {
        Object success;
        try {
            // The exception is read through a declared method of SentryBaseEvent that is opened
            // reflectively. Any failure here, such as a missing method or an access error, lands
            // in the catch.
            Method declaredMethod = SentryBaseEvent.class.getDeclaredMethod("");
            declaredMethod.setAccessible(true);
            Object exception = declaredMethod.invoke(event);
            String type = null;
            // An exception that is not an ExceptionMechanismException, or one that has no
            // mechanism, leaves type null.
            ExceptionMechanismException exceptionMechanismException = exception instanceof ExceptionMechanismException ? (ExceptionMechanismException) exception : null;
            if (exceptionMechanismException != null) {
                Mechanism mechanism = exceptionMechanismException.getExceptionMechanism();
                if (mechanism != null) {
                    type = mechanism.getType();
                }
            }
            success = Intrinsics.areEqual(type, "");
        } catch (Throwable th) {
            success = ResultKt.createFailure(th);
        }
        // A captured failure becomes false, so the method never throws. Otherwise it returns the
        // Boolean from the comparison.
        return (Boolean) ((success instanceof Result.Failure ? ((Result.Failure) success).exception : null) != null ? Boolean.FALSE : success);
    }
}
