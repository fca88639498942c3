/*
 * Contract for analytics: an initialize call taking a context map, plus calls that report named
 * events and pages with parameter maps.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

public interface EventTracker {

    void initialize(Context ctx, Map<String, String> context);

    void trackEvent(Context ctx, String event, Map<String, String> params);

    void trackPage(Context ctx, String page, Map<String, String> params);
}
