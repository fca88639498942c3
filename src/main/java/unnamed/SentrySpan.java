/*
 * Tracing span that records its start on creation and finishes at most once, with its end time
 * worked out from nanosecond readings or from a stored timestamp. Children are made through the
 * owning TransactionTracer and only while this span and the root are unfinished and the
 * instrumenters match; in any other case a NoOpSpan is returned. Status is kept in the span
 * context, and an optional callback is told when the span finishes.
 */
package unnamed;

import io.sentry.Instrumenter;
import io.sentry.SpanStatus;
import io.sentry.util.Objects;

import java.util.Date;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import org.jetbrains.annotations.ApiStatus;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.VisibleForTesting;

@ApiStatus.Internal
public final class SentrySpan implements TraceSpan {
    @NotNull
    public final io.sentry.m spanContext;
    @Nullable
    public Long endNanos;
    @Nullable
    public Double finishTimestamp;
    @NotNull
    public final AtomicBoolean finished;
    @NotNull
    public final EventData hub;
    @NotNull
    public final Map<String, Object> data;
    @Nullable
    public MaskReadyCallback onFinish;
    @NotNull
    public final Date startDate;
    @Nullable
    public final Long startNanos;
    @NotNull
    public final TransactionTracer transaction;

    /**
     * Wraps an existing span context and sets no finish callback; unlike the other constructor, it
     * does not reject a null hub.
     */
    @VisibleForTesting
    public SentrySpan(@NotNull TransactionSpanContext context, @NotNull TransactionTracer transaction, @NotNull EventData hub, @Nullable Date date) {
        this.finished = new AtomicBoolean(false);
        this.data = new ConcurrentHashMap<>();
        this.spanContext = context;
        this.transaction = transaction;
        this.hub = hub;
        this.onFinish = null;
        // With an explicit start date there is no nanosecond start reading, so later timestamps
        // can come only from finishTimestamp.
        if (date != null) {
            this.startDate = date;
            this.startNanos = null;
            return;
        }
        this.startDate = PhoneUtils.currentDate();
        this.startNanos = Long.valueOf(System.nanoTime());
    }

    @Override
    public void finish() {
        // Keeps the current status and leaves finishWithTimestamp to read the clock for the end.
        finishWithTimestamp(this.spanContext.F, PhoneUtils.toSeconds(PhoneUtils.currentDate()), null);
    }

    @Override
    @NotNull
    public TraceSpan startChild(@NotNull String str, @Nullable String str2, @Nullable Date date, @NotNull Instrumenter instrumenter) {
        // Each of the three guards returns the shared no-op span instead of a real child.
        if (this.finished.get()) {
            return NoOpSpan.INSTANCE;
        }
        TransactionTracer tracer = this.transaction;
        io.sentry.n parentSpanId = this.spanContext.A;
        if (tracer.root.isFinished()) {
            return NoOpSpan.INSTANCE;
        }
        if (!tracer.instrumenter.equals(instrumenter)) {
            return NoOpSpan.INSTANCE;
        }
        Objects.requireNonNull(parentSpanId, "parentSpanId is required");
        Objects.requireNonNull(str, "operation is required");
        // The timer is cancelled only after all the guards pass, so a rejected call leaves it
        // running.
        tracer.cancelTimer();
        // The child takes the root context's z value as its trace id and this span's A value as
        // its parent, with a MaskReadyCallback bound to the tracer.
        SentrySpan sentrySpan = new SentrySpan(tracer.root.spanContext.z, parentSpanId, tracer, str, tracer.hub, date, new MaskReadyCallback(tracer));
        if (!sentrySpan.finished.get()) {
            sentrySpan.spanContext.E = str2;
        }
        tracer.children.add(sentrySpan);
        return sentrySpan;
    }

    @Override
    @NotNull
    public io.sentry.m getTraceHeader() {
        return this.spanContext;
    }

    @Override
    public boolean isFinished() {
        return this.finished.get();
    }

    @Override
    @Nullable
    public SpanStatus getStatus() {
        return this.spanContext.F;
    }

    @Override
    public void setStatus(@Nullable SpanStatus spanStatus) {
        this.spanContext.F = spanStatus;
    }

    public void finishWithTimestamp(@Nullable SpanStatus spanStatus, @NotNull Double d, @Nullable Long l) {
        // compareAndSet lets only the first call take effect, and later calls change nothing. The
        // callback runs before endNanos is set, so getTimestamp inside it falls back to
        // finishTimestamp.
        if (this.finished.compareAndSet(false, true)) {
            this.spanContext.F = spanStatus;
            this.finishTimestamp = d;
            MaskReadyCallback callback = this.onFinish;
            if (callback != null) {
                callback.onFinished(this);
            }
            this.endNanos = Long.valueOf(l == null ? System.nanoTime() : l.longValue());
        }
    }

    @Nullable
    public Double getTimestamp() {
        return toEpochSeconds(this.endNanos);
    }

    /**
     * Example: startDate at 1000 ms and l 500,000,000 ns after startNanos give 500 ms elapsed and
     * (1000 + 500) / 1000 = 1.5 seconds. Without both nanosecond readings, finishTimestamp is
     * returned, or null if the span has not finished.
     */
    @Nullable
    public Double toEpochSeconds(@Nullable Long l) {
        Double d;
        if (this.startNanos == null || l == null) {
            d = null;
        } else {
            double longValue = (double) (l.longValue() - this.startNanos.longValue());
            d = Double.valueOf(longValue / 1000000.0d);
        }
        if (d != null) {
            double time = (double) this.startDate.getTime();
            double doubleValue = d.doubleValue();
            return Double.valueOf((time + doubleValue) / 1000.0d);
        }
        Double d3 = this.finishTimestamp;
        if (d3 != null) {
            return d3;
        }
        return null;
    }

    public SentrySpan(@NotNull SpanIdentity traceId, @Nullable io.sentry.n parentSpanId, @NotNull TransactionTracer transaction, @NotNull String str, @NotNull EventData hub, @Nullable Date date, @Nullable MaskReadyCallback onFinish) {
        this.finished = new AtomicBoolean(false);
        this.data = new ConcurrentHashMap<>();
        // Builds a new context with a random UUID as span id, the given trace id, operation and
        // parent, and the root context's C value.
        this.spanContext = new io.sentry.m(traceId, new io.sentry.n(UUID.randomUUID()), str, parentSpanId, transaction.root.spanContext.C);
        this.transaction = transaction;
        Objects.requireNonNull(hub, "hub is required");
        this.hub = hub;
        this.onFinish = onFinish;
        if (date != null) {
            this.startDate = date;
            this.startNanos = null;
            return;
        }
        this.startDate = PhoneUtils.currentDate();
        this.startNanos = Long.valueOf(System.nanoTime());
    }
}
