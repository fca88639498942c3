/*
 * Acts as a graph-search node handler that collects members from the static scopes of visited
 * descriptors into a shared set. The starting descriptor is skipped. For any other descriptor
 * whose static scope is an instance of c, the scope function's results are added to the set and
 * visit returns false; otherwise it returns true. The handler itself yields Unit, because its
 * output lives in the result set.
 */
package unnamed;

import kotlin.Unit;
import java.util.Collection;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

public final class StaticScopeCollector extends GraphSearch.NodeHandler {
    public final ScopedDescriptor defaultValue;
    public final Set<Object> result;
    public final Function1<MemberScope, Collection<Object>> scopeFunction;

    @SuppressWarnings("unchecked")
    public StaticScopeCollector(ScopedDescriptor classDescriptor, Set<Object> set,
            Function1<? super MemberScope, ? extends Collection<Object>> function1) {
        super();
        this.defaultValue = classDescriptor;
        this.result = set;
        // The unchecked cast drops the wildcards, so invoke returns Collection<Object>, which
        // addAll can take directly.
        this.scopeFunction = (Function1<MemberScope, Collection<Object>>) (Function1) function1;
    }

    @Override
    public Object getValue() {
        return Unit.INSTANCE;
    }

    @Override
    public boolean visit(Object node) {
        ScopedDescriptor current = (ScopedDescriptor) node;
        Intrinsics.checkNotNullParameter(current, "current");
        // This is an identity check: only the exact defaultValue instance is skipped, not
        // descriptors that are merely equal to it.
        if (current != this.defaultValue) {
            MemberScope scope = current.getStaticScope();
            Intrinsics.checkNotNullExpressionValue(scope, "current.staticScope");
            if (scope instanceof kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.c) {
                this.result.addAll(this.scopeFunction.invoke(scope));
                return false;
            }
        }
        return true;
    }
}
