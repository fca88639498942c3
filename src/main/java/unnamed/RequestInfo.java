/*
 * Supplies a request's Context, its identifier, string lookups by key and its ServerRegion config.
 */
package unnamed;

import android.content.Context;

public interface RequestInfo {
    Context getContext();

    String getIdentifier();

    String getString(String key);

    ServerRegion getConfig();
}
