/*
 * Declares a sink fed with a DiscardReason plus either a DataCategory, a nullable
 * EnvelopeContainer or a nullable Charsets item; attachClientReport takes an EnvelopeContainer and
 * must return a non-null one.
 */
package unnamed;

import io.sentry.DataCategory;
import io.sentry.clientreport.DiscardReason;

import org.jetbrains.annotations.ApiStatus;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@ApiStatus.Internal
public interface ClientReportSink {
  void recordDiscarded(
      @NotNull final DiscardReason reason, @NotNull final DataCategory dataCategory);

  void recordDiscardedWithEvent(
      @NotNull final DiscardReason reason, @Nullable final EnvelopeContainer item);

  @NotNull
  EnvelopeContainer attachClientReport(@NotNull final EnvelopeContainer item);

  void recordDiscardedWithSpan(
      final @NotNull DiscardReason reason, final @Nullable Charsets item);
}
