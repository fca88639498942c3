/*
 * Exposes an optional callback that receives a web view LifecycleState; null means no callback is
 * set.
 */
package unnamed;

import kotlin.Unit;
import com.vallenix.android.ytkwebview.LifecycleState;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

public interface LifecycleCallbackProvider {
    @Nullable
    Function1<LifecycleState, Unit> getLifecycleCallback();
}
