/*
 * Builds the analytics parameter array for a course card. It holds four fixed pairs from the clog
 * params and, only when isOlderDevice is true, an oldDevice flag stored as Integer 1 or 0. The
 * caller's pairs are appended last, in their given order. The three fields are not read here.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.List;

import kotlin.Pair;

@StabilityInferred(parameters = 0)
public final class ExtraParamsBuilder {
    public long lastReportTime;
    public boolean isEnabled;
    public boolean isLoggedIn;

    public final Pair<String, Object>[] buildParams(PediaCourseCardClogParams clogParams,
            boolean isOlderDevice, Pair<String, ? extends Object>... pairs) {

        List list = CollectionUtils3.mutableListOf(
                new Pair("nodeIndex", clogParams.nodeIndex),
                new Pair("language", clogParams.language),
                new Pair("cardSetId", clogParams.cardSetId),
                new Pair("cardId", clogParams.cardId)
        );

        if (isOlderDevice) {
            Integer oldDevice = clogParams.oldDevice ? 1 : 0;
            Pair pair = new Pair("oldDevice", oldDevice);
            list.add(pair);
        }

        CollectionsKt.addAll(list, pairs);

        return (Pair[]) list.toArray(new Pair[0]);
    }
}
