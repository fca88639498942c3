/*
 * Stands in for a tracing transaction that records nothing: INSTANCE is the shared object, every
 * child span is NoOpSpan.INSTANCE, finish calls and status changes are ignored, and the getters
 * return an empty name, SpanIdentity.EMPTY, a null status or a null active span. isFinished
 * reports true, so callers see it as already closed.
 */
package unnamed;

import io.sentry.Instrumenter;
import io.sentry.SpanStatus;

import java.util.Date;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NoOpSentryTransaction implements TracingTransaction {
    public static final NoOpSentryTransaction INSTANCE = new NoOpSentryTransaction();

    @Override
    @NotNull
    public TraceSpan startChild(@NotNull String operation, @Nullable String description, @Nullable Date timestamp, @NotNull Instrumenter instrumenter) {
        return NoOpSpan.INSTANCE;
    }

    @Override
    @NotNull
    public io.sentry.m getSpanContext() {
        // A new span context is built on every call, using the empty identity and the operation
        // name "op".
        return new io.sentry.m(SpanIdentity.EMPTY, io.sentry.n.A, "op", null, null);
    }

    @Override
    public void finish() {
    }

    @Override
    public void scheduleFinish() {
    }

    @Override
    @NotNull
    public io.sentry.p getTraceContext() {
        return new io.sentry.p(SpanIdentity.EMPTY, "", null, null, null, null, null, null);
    }

    @Override
    @NotNull
    public String getName() {
        return "";
    }

    @Override
    @NotNull
    public SpanIdentity getIdentity() {
        return SpanIdentity.EMPTY;
    }

    @Override
    @Nullable
    public ActiveSpan getLatestActiveSpan() {
        return null;
    }

    @Override
    public boolean isFinished() {
        return true;
    }

    @Override
    @Nullable
    public SpanStatus getStatus() {
        return null;
    }

    @Override
    public void setStatus(@Nullable SpanStatus status) {
    }
}
