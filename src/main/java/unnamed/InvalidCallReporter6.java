/*
 * On construction, when invalid-call tracing is enabled, logs the current stack trace under
 * "/invalidCall" with the key "error".
 */
package unnamed;

import com.vallenix.android.zebraenglish.log.SlsClog;

import kotlin.Pair;

/**
 * 构造时若开启了非法调用追踪，则上报当前调用栈
 */
public final class InvalidCallReporter6 implements Interceptor2 {
    public InvalidCallReporter6() {
        if (InvalidCallGuard.isTraceInvalidCallEnabled()) {
            SlsClog.Companion.logToConan("/invalidCall", new Pair<>("error", LogUtil.getStackTraceString()));
        }
    }
}
