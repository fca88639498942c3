/*
 * Generic Kotlin flow collector type that declares no members of its own.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

public final class NoOpFlowCollector<T> implements FlowCollector {
}
