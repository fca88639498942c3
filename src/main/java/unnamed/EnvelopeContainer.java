/*
 * Pairs a Sentry envelope header with the items sent under it. One constructor takes a ready
 * header and item collection. The other builds the header from an SDK version and trace context
 * and wraps a single required item.
 */
package unnamed;

import io.sentry.SentryEnvelopeHeader;

import java.util.ArrayList;

import org.jetbrains.annotations.ApiStatus;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@ApiStatus.Internal
public final class EnvelopeContainer {
    @NotNull
    public final SentryEnvelopeHeader header;
    @NotNull
    public final Iterable<EnvelopeItem> items;

    public EnvelopeContainer(@NotNull SentryEnvelopeHeader header, @NotNull Iterable<EnvelopeItem> items) {
        Requirements.requireNonNull(header, "SentryEnvelopeHeader is required.");
        this.header = header;
        this.items = items;
    }

    public EnvelopeContainer(@Nullable SpanIdentity sdkVersion, @Nullable EnvelopeTraceContext traceContext, @NotNull EnvelopeItem item) {
        Requirements.requireNonNull(item, "SentryEnvelopeItem is required.");
        this.header = new SentryEnvelopeHeader(sdkVersion, traceContext);
        // The list is sized for the one item, and the field refers to this same list, so adding
        // after the assignment still lands in items.
        ArrayList<EnvelopeItem> arrayList = new ArrayList<>(1);
        this.items = arrayList;
        arrayList.add(item);
    }
}
