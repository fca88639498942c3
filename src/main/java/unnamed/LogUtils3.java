package unnamed;

import com.zebra.lib.log.tags.BizTag;
import com.zebra.lib.log.tags.ContainerTag;

import io.sentry.exception.ExceptionMechanismException;

import java.lang.reflect.Method;

import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;

public final class LogUtils3 {
    public static final Logger.Tree buildAppLaunchTag() {
        BizTag bizTag = BizTag.AppLaunch;
        ContainerTag containerTag = ContainerTag.NativeContainer;
        if ((4 & 2) != 0) {
            containerTag = ContainerTag.NativeContainer;
        }
        StringBuilder builder = TagBuilderUtils.startBuilder(bizTag, "", containerTag, "containerTag");
        TagAppendUtils.appendTags(bizTag, builder, '-', containerTag, '-');
        return TagFactory.createTag(builder, null, "tag(\"${bizTag.tag}$TAG_S\u2026EPARATOR${funcTag?.tag}\")");
    }

    public static final boolean matchesMechanismType(io.sentry.l event) {
        Object success;
        try {
            Method declaredMethod = io.sentry.h.class.getDeclaredMethod("");
            declaredMethod.setAccessible(true);
            Object exception = declaredMethod.invoke(event);
            String type = null;
            ExceptionMechanismException exceptionMechanismException = exception instanceof ExceptionMechanismException ? (ExceptionMechanismException) exception : null;
            if (exceptionMechanismException != null) {
                ExceptionMechanism mechanism = exceptionMechanismException.getExceptionMechanism();
                if (mechanism != null) {
                    type = mechanism.type;
                }
            }
            success = Intrinsics.areEqual(type, "");
        } catch (Throwable th) {
            success = ResultUtils.createFailure(th);
        }
        return (Boolean) ((success instanceof Result.Failure ? ((Result.Failure) success).exception : null) != null ? Boolean.FALSE : success);
    }
}
