/*
 * Passes its type descriptor and scope context to MemberScopeOwner, and answers getMemberScope
 * with the same static MemberScope value on every call.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

public final class StaticMemberScopeDescriptor extends MemberScopeOwner {
    public StaticMemberScopeDescriptor(TypeDescriptor typeDescriptor, ScopeContext scopeContext) {
        super(typeDescriptor, scopeContext);
    }

    @Override
    public MemberScope getMemberScope() {
        return MemberScope.a.b;
    }
}
