/*
 * Builds the member scope of a type parameter from its upper bounds. invoke collects the scope of
 * each bound and keeps the ones filterNonEmptyScopes returns. It then chooses by size: the empty
 * MemberScope for none, the scope itself for one, and a ChainedScope over all of them for more.
 * When the filtered count exceeds one, the result is further wrapped in a TypeIntersectionScope.
 * Both composite scopes carry the same label.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.TypeIntersectionScope;

public class TypeParameterScopeBuilder implements Function0 {
    public final TypeParameterOwner typeParameter;

    public TypeParameterScopeBuilder(TypeParameterOwner typeParameter) {
        this.typeParameter = typeParameter;
    }

    @Override
    public Object invoke() {
        // The label is "Scope for type parameter " followed by the parameter's name.
        String message = StringBuilderFactory.create("Scope for type parameter ").append(this.typeParameter.val$parameter.getName()).toString();
        Iterable upperBounds = this.typeParameter.this$0.getUpperBounds();
        Checks.requireNotNull(message, "message");
        Checks.requireNotNull(upperBounds, "types");

        ArrayList arrayList = new ArrayList(CollectionHelpers.sizeOrDefault(upperBounds, 10));
        for (UpperBoundType it : (Iterable<UpperBoundType>) upperBounds) {
            arrayList.add(it.getScope());
        }

        ScopeList filterNonEmptyScopes = CollectionUtilsKt.filterNonEmptyScopes(arrayList);
        int size = filterNonEmptyScopes.size();
        MemberScope memberScope;
        if (size != 0) {
            if (size != 1) {
                memberScope = new ChainedScope(message, (MemberScope[]) filterNonEmptyScopes.toArray(new MemberScope[0]), null);
            } else {
                memberScope = (MemberScope) filterNonEmptyScopes.get(0);
            }
        } else {
            memberScope = MemberScope.a.b;
        }
        return filterNonEmptyScopes.count > 1 ? new TypeIntersectionScope(message, memberScope, null) : memberScope;
    }
}
