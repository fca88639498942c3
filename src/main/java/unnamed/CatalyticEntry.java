/*
 * Immutable value holding a URL, an integer category and a string-to-string property map. Its
 * equals, hashCode and toString are all built from these three fields, so two entries with equal
 * fields act as the same key in hash-based collections.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CatalyticEntry implements GroupResult {

    @NotNull
    public final String url;
    public final int category;
    @NotNull
    public final Map<String, String> props;

    public CatalyticEntry(@NotNull String url, int category, @NotNull Map<String, String> props) {
        // Only url gets a runtime null check; props is not checked, and hashCode treats a null map
        // as 0.
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
        this.category = category;
        this.props = props;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj != this) {
            if (obj instanceof CatalyticEntry) {
                CatalyticEntry catalyticEntry = (CatalyticEntry) obj;
                if (Intrinsics.areEqual(this.url, catalyticEntry.url)) {
                    boolean z = false;
                    // Equality needs the same url, the same category and equal props maps, so a
                    // match on url alone still returns false.
                    if ((this.category == catalyticEntry.category) && Intrinsics.areEqual(this.props, catalyticEntry.props)) {
                        z = true;
                    }
                    return z;
                }
            }
        } else return true;
        return false;
    }

    @Override
    public int hashCode() {
        int i = 0;
        String str = this.url;
        // Uses the usual 31-multiplier combination: for url hash h and category 2 this gives
        // (h*31+2)*31, and the map's hash is then added.
        int hashCode = ((((str != null ? str.hashCode() : 0) * 31) + this.category) * 31);
        Map<String, String> map = this.props;
        if (map != null) {
            i = map.hashCode();
        }
        return hashCode + i;
    }

    @Override
    @NotNull
    public String toString() {
        // The printed text carries the label APMCatalyticSelfContainedEntry, not this class's own
        // name.
        StringBuilder sb = StringBuilderFactory.create("APMCatalyticSelfContainedEntry(url=");
        sb.append(this.url);
        sb.append(", category=");
        sb.append(this.category);
        sb.append(", props=");
        sb.append(this.props);
        sb.append(")");
        return sb.toString();
    }
}
