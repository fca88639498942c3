/*
 * Small helpers. One builds a mutable one-element list. The other builds a coroutine scope on the
 * IO dispatcher under the given job, so cancelling that job cancels the scope.
 */
package unnamed;

import java.util.ArrayList;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class CoroutineHelper {

    public static ArrayList<String> createSingletonList(String element) {
        ArrayList<String> elements = new ArrayList<>();
        elements.add(element);
        return elements;
    }

    public static CoroutineScope createIoScope(CompletableJob job) {
        return CoroutineScopeKt.CoroutineScope(job.plus(Dispatchers.getIO()));
    }
}
