package unnamed;

import io.sentry.Instrumenter;
import io.sentry.SpanStatus;

import java.util.Date;

import org.jetbrains.annotations.ApiStatus;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * This is a span in a trace tree. Children are created through startChild, and the span is closed
 * with finish.
 */
public interface TraceSpan {
  /** Finishes the span. */
  void finish();

  /**
   * This reports whether finish has already been called on this span.
   */
  boolean isFinished();

  /**
   * Returns the status of this span.
   *
   * @return the status
   */
  @Nullable
  SpanStatus getStatus();

  /**
   * This is experimental and may return null.
   */
  @ApiStatus.Experimental
  @Nullable
  io.sentry.p getExtraData();

  /**
   * Creates a new child span with the specified parameters.
   *
   * @return a span.
   */
  @ApiStatus.Internal
  @NotNull
  TraceSpan startChild(
      @NotNull String operation, @Nullable String description, @Nullable Date timestamp,
    @NotNull Instrumenter instrumenter);

  /**
   * This produces the header that carries this span's trace context to outgoing requests. It is
   * never null.
   */
  @NotNull
  io.sentry.m getTraceHeader();

  /**
   * Sets the status of this span.
   *
   * @param status the status of this span.
   */
  void setStatus(@Nullable SpanStatus status);
}
